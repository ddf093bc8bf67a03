package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * App-wide events: when the system runs low on memory, the image loader's memory cache goes.
 */
public class AppEventListener implements ComponentCallbacks2 {

    @Override
    public void onTrimMemory(int level) {
        if (level >= TRIM_MEMORY_RUNNING_LOW) {
            onLowMemory();
        }
    }

    @Override
    public void onLowMemory() {
        ImageLoader.getInstance().clearMemoryCache();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }
}
