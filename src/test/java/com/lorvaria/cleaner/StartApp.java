package com.lorvaria.cleaner;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.lorvaria.cleaner.base.CleanerApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ProcessNameHelper;

/**
 * Starts the app as Android does, with Robolectric as the host: the application from the manifest
 * (attachBaseContext, onCreate), then the launcher activity. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName() + " in process " + ProcessNameHelper.getProcessName()
                + ", proxy ready: " + CleanerApplication.Companion.isProxyReady());
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcherClass = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcherClass, launcher).setup().get();
        System.out.println("launcher: " + activity.getClass().getName() + ", shown: " + activity.getWindow().getDecorView().isShown());
    }
}
