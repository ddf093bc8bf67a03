package com.lorvaria.base;

import android.app.Application;
import android.content.Context;

/**
 * The app's context for the modules: the base context from attachBaseContext, then the application.
 */
public class CommonApp {

    private static final CommonApp INSTANCE = new CommonApp();

    private Context context;
    private Application application;

    public static CommonApp getInstance() {
        return INSTANCE;
    }

    public void attach(Context base) {
        context = base;
    }

    public void init(Application app) {
        application = app;
    }

    public Context getContext() {
        return application != null ? application.getApplicationContext() : context;
    }
}
