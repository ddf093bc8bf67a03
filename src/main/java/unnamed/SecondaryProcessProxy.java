package unnamed;

import android.app.Application;

/**
 * The start of the app's other processes: they need no more than the application's common start.
 */
public class SecondaryProcessProxy extends AppProxy {

    public SecondaryProcessProxy(Application app) {
        super(app);
    }
}
