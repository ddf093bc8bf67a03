package unnamed;

import android.util.Log;

/**
 * The app's analytics events. Its server is not part of this build: each event goes to the log.
 */
public final class SensorsHelper {
    public static final SensorsHelper SA = new SensorsHelper();
    public static final String TAG = "SensorsHelper";

    public void trackElementClick(String page, String element, String type, String position, String extra) {
        Log.i(TAG, "click " + page + " " + element + " " + type + " " + position + " " + extra);
    }

    public void showActivity(String page, String name, String from) {
        Log.i(TAG, "show " + page + " " + name + " " + from);
    }
}
