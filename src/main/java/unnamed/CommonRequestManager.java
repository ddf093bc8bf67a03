package unnamed;

import android.content.Context;

import com.xm.ark.base.net.AdServer;
import com.xm.ark.base.net.ICommonRequestListener;

/**
 * The app's requests to the ad server.
 */
public final class CommonRequestManager {
    private static final CommonRequestManager INSTANCE = new CommonRequestManager();

    public static CommonRequestManager getInstance(Context context) {
        return INSTANCE;
    }

    /** Asks the ad server for the preload config: the listener gets a PreLoadBean, or the failure. */
    public void requestPreLoadConfig(ICommonRequestListener listener) {
        AdServer.requestPreLoadConfig(listener);
    }
}
