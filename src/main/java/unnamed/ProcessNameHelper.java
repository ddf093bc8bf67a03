package unnamed;

import com.lorvaria.base.CommonApp;
import com.xm.ark.base.utils.device.AppUtils;

/**
 * The name of the current process.
 */
public final class ProcessNameHelper {

    public static String getProcessName() {
        return AppUtils.getCurProcessName(CommonApp.getInstance().getContext());
    }
}
