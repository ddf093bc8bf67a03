package com.lorvaria.cleaner.base;

import android.app.Application;

/**
 * The application base of the app's modules.
 */
public class BaseApplication extends Application {
}
