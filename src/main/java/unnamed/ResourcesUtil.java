package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Keeps the app's text at its own size: the system font scale is not applied.
 */
public final class ResourcesUtil {
    public static final float FONT_SCALE = 1.0f;

    public static void adjustResources(Resources res) {
        if (res != null && isConfigChanged(res.getConfiguration())) {
            Configuration config = new Configuration(res.getConfiguration());
            config.fontScale = FONT_SCALE;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
    }

    public static boolean isConfigChanged(Configuration config) {
        return config.fontScale != FONT_SCALE;
    }
}
