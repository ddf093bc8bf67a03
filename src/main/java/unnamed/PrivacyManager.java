package unnamed;

import android.content.Context;

/**
 * The user's agreement to the privacy policy, kept in the app's preferences: not agreed until stored.
 */
public final class PrivacyManager {
    private static Boolean agreed;

    /** A new start reads the stored agreement again. */
    public static void init() {
        agreed = null;
    }

    public static boolean isAgreed(Context context) {
        if (agreed == null) {
            agreed = context.getSharedPreferences(PrefUtil.PREF_NAME, Context.MODE_PRIVATE)
                    .getBoolean(PrefKeys.KEY_PRIVACY_AGREED, false);
        }
        return agreed;
    }
}
