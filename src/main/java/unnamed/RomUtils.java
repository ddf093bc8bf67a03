package unnamed;

import android.os.Build;

/**
 * Which ROM the phone runs, as far as the app's status bar cares.
 */
public final class RomUtils {
    public static final int ROM_OTHER = 0;
    /** Flyme sets dark status-bar text through its own window flag ({@link StatusBarTextUtils}). */
    public static final int ROM_FLYME = 5;

    public static int getRomType() {
        return "meizu".equalsIgnoreCase(Build.MANUFACTURER) ? ROM_FLYME : ROM_OTHER;
    }
}
