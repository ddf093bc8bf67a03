package unnamed;

import android.app.Application;

/**
 * The part of the application's start that belongs to one process; ready once it has run.
 */
public abstract class AppProxy {
    public final Application app;
    private boolean ready;

    protected AppProxy(Application app) {
        this.app = app;
    }

    public void onCreate() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }
}
