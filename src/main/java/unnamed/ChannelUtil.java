/*
 * Reads the release channel from the CHANNEL meta-data entry in the app's manifest.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The release channel, from the manifest's meta-data.
 */
public final class ChannelUtil {
    public static final String META_CHANNEL = "CHANNEL";

    public static String getChannel(Context context) {
        try {
            // A missing entry gives the empty-string default, and a package name that can't be
            // found also ends in the empty string.
            return context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString(META_CHANNEL, "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
