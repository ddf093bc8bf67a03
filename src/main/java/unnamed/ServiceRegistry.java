package unnamed;

import android.app.Application;
import android.content.ComponentCallbacks;

/**
 * Registers an app-wide event listener with the application.
 */
public final class ServiceRegistry {

    public static void register(Application app, ComponentCallbacks listener) {
        app.registerComponentCallbacks(listener);
    }
}
