package unnamed;

import android.app.Activity;

/**
 * The back key may leave a screen when it goes back to another of the app's screens, not out of the app.
 */
public final class BackPressChecker {

    public static boolean canExit(Activity activity) {
        return !activity.isTaskRoot();
    }
}
