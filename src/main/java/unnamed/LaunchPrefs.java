/*
 * Reads and writes the launch flag and the first launch time through PrefUtil.
 */
package unnamed;

/**
 * The launch state kept across starts.
 */
public final class LaunchPrefs {

    public static void setAppLaunched(boolean launched) {
        PrefUtil.putBoolean(PrefKeys.KEY_APP_LAUNCHED, launched);
    }

    public static long getFirstLaunchTime() {
        // Gives 0 when no time has been stored.
        return PrefUtil.getLong(PrefKeys.KEY_FIRST_LAUNCH_TIME, 0L);
    }

    public static void setFirstLaunchTime(long time) {
        PrefUtil.putLong(PrefKeys.KEY_FIRST_LAUNCH_TIME, time);
    }
}
