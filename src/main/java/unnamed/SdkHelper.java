/*
 * Records once, in SdkState, whether OuidSdk supports the application context, and exposes that
 * result and the OUID lookup. Both of those throw RuntimeException until init has run.
 */
package unnamed;

import android.content.Context;

/**
 * @Description: sdk的初始化
 */
public class SdkHelper {
    public static void init(Context context) {
        SdkState.supported = OuidSdk.Holder.instance.isSupported(context.getApplicationContext());
        SdkState.initialized = true;
    }

    /**
     * Returns the stored support flag, not whether init ran; init must come first.
     */
    public static boolean isInitialized() {
        if (SdkState.initialized) {
            return SdkState.supported;
        } else {
            throw new RuntimeException("SDK Need Init First!");
        }
    }

    public static String getOuid(Context context) {
        if (SdkState.initialized) {
            return OuidSdk.Holder.instance.getId(context.getApplicationContext(), "OUID");
        } else {
            throw new RuntimeException("SDK Need Init First!");
        }
    }
}
