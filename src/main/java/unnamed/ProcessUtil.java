package unnamed;

import android.app.Application;

import com.xm.ark.base.utils.device.AppUtils;

/**
 * Whether the current process is the app's main process (named after the package).
 */
public final class ProcessUtil {

    public static boolean isMainProcess(Application application) {
        return application.getPackageName().equals(AppUtils.getCurProcessName(application));
    }
}
