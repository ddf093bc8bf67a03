package unnamed;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.lorvaria.base.CommonApp;

/**
 * Starts the modules that the app's code uses: the util library on the application.
 */
public class ModuleInitializer {

    public void init() {
        Utils.init((Application) CommonApp.getInstance().getContext());
    }
}
