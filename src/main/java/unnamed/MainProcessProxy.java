package unnamed;

import android.app.Application;

/**
 * The main process's start: the device SDK and the ad preload config.
 */
public class MainProcessProxy extends AppProxy {

    public MainProcessProxy(Application app) {
        super(app);
    }

    @Override
    public void onCreate() {
        SdkHelper.init(app);
        AdPreloadManager.getInstance().requestPreloadConfig();
        super.onCreate();
    }
}
