package unnamed;

import android.content.Context;

import com.lorvaria.base.CommonApp;

/**
 * What the ad code needs from the app: its context and its preload setting.
 */
public final class AdSdkEnv {

    public static Context getContext() {
        return CommonApp.getInstance().getContext();
    }

    public static boolean isPreloadEnabled() {
        return PrefUtil.getBoolean(PrefKeys.KEY_AD_PRELOAD_ENABLED, true);
    }
}
