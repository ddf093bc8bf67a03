/*
 * Adjusts an Activity window's status bar and measures its height. On Lollipop and later the
 * setters clear translucency, enable system-bar background drawing, lay content under the bar,
 * then pick icon contrast and a bar color. On KitKat they only make the bar translucent, and below
 * KitKat they do nothing. The height is resolved once by reflection into a resource id and cached
 * in a shared static field.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

public class StatusBarUtils {

    /**
     * Cached pixel height; zero or less means not resolved yet, so getStatusBarHeight looks it up
     * again.
     */
    public static int statusBarHeight;

    /**
     * A null activity or window makes this a no-op; lightText true omits
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR so icons stay light, false requests dark icons.
     */
    public static void setLightStatusBar(final Activity activity, final boolean lightText) {
        if (activity != null) {
            final Window window = activity.getWindow();
            if (window != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The translucent flag must be off or the system ignores the color set with
                    // setStatusBarColor below.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                    if (lightText) {
                        // setSystemUiVisibility replaces the whole flag set, so each branch lists
                        // every flag it needs.
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        // On the Flyme ROM type dark text is also requested through
                        // StatusBarTextUtils.
                        if (RomUtils.getRomType() == RomUtils.ROM_FLYME) {
                            StatusBarTextUtils.setDarkText(activity, true);
                        }
                    }

                    // setStatusBarColor only takes effect with this flag; transparent plus the
                    // fullscreen layout shows content behind the bar.
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(Color.TRANSPARENT);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Always requests dark icons whatever color is passed, and keeps content laid out under the
     * bar.
     */
    public static void setStatusBarColor(final Activity activity, final int color) {
        if (activity != null) {
            final Window window = activity.getWindow();
            if (window != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(color);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * With a positive cache or null resources it just returns the field (0 if never resolved);
     * otherwise any exception is printed and leaves the cache unchanged, so the next call retries.
     */
    public static int getStatusBarHeight(Resources resources) {
        if (statusBarHeight <= 0 && resources != null) {
            try {
                // The class is built with its no-arg constructor and a public field read; its
                // string form must parse as an int resource id.
                Class<?> clazz = Class.forName(StringDecoder.decode(""));
                Object object = clazz.newInstance();
                Field field = clazz.getField(StringDecoder.decode(""));
                int resId = Integer.parseInt(field.get(object).toString());
                statusBarHeight = resources.getDimensionPixelSize(resId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return statusBarHeight;
    }

    /**
     * Returns 0 below KitKat, where the setters never lay content under the bar.
     */
    public static int getStatusBarHeightCompat(Resources resources) {
        int bar = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            bar = getStatusBarHeight(resources);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return bar;
    }
}
