/*
 * Static getters and setters over one private SharedPreferences file, looked up through the
 * CommonApp context on every call; setters use apply, so a value is readable at once while the
 * disk write happens later.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvaria.base.CommonApp;

/**
 * The app's preferences: one store for every key of {@link PrefKeys}.
 */
public final class PrefUtil {
    /**
     * PrivacyManager opens this same name itself, so the two must keep matching.
     */
    public static final String PREF_NAME = "cleaner_prefs";

    private static SharedPreferences prefs() {
        return CommonApp.getInstance().getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
