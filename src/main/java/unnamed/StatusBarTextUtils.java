/*
 * Sets or clears Flyme's dark status-bar icon bit by reflection on the window's layout params and
 * reapplies them; where those fields do not exist, as on other ROMs, it returns false and changes
 * nothing.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

import java.lang.reflect.Field;

/**
 * Dark status-bar text on Flyme, through its window flag.
 */
public final class StatusBarTextUtils {

    public static boolean setDarkText(Activity activity, boolean dark) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        try {
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int flags = meizuFlags.getInt(lp);
            // OR sets the bit, AND with its complement clears it; all other bits are kept.
            meizuFlags.setInt(lp, dark ? flags | bit : flags & ~bit);
            activity.getWindow().setAttributes(lp);
            return true;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return false;
        }
    }
}
