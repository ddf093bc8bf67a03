/*
 * Tracks the activities alive in this process, in creation order. register hooks this object into
 * the application's callbacks; creation adds an activity and destruction removes it. init only
 * stores the application and doesn't start tracking.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities of this process, from the application's activity callbacks.
 */
public final class LifecycleManager implements Application.ActivityLifecycleCallbacks {
    private static final LifecycleManager INSTANCE = new LifecycleManager();

    /**
     * Activities created before register are missing from this list. It is a plain ArrayList,
     * filled from the activity callbacks, which run on the main thread.
     */
    public final List<Activity> activities = new ArrayList<>();
    public Application application;

    public static LifecycleManager getInstance() {
        return INSTANCE;
    }

    public void register(Application app) {
        app.registerActivityLifecycleCallbacks(this);
    }

    /** The main process: the application whose activities are kept. */
    public void init(Application app) {
        application = app;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removes that instance; an activity not in the list leaves it unchanged.
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
