/*
 * Checks whether a widget provider has instances on the home screen. It refreshes the battery
 * widget by running the provider's onUpdate with the ids placed now.
 */
package com.lorvaria.cleaner.widget.widgetprovider;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import com.lorvaria.base.CommonApp;

/**
 * Whether the app's widgets are placed, and their refresh.
 */
public final class WidgetClearBoostBatteryUpdateUtil {

    public static boolean hasWidget(Context context, Class<?> cls) {
        return AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, cls)).length > 0;
    }

    public static void update() {
        Context context = CommonApp.getInstance().getContext();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, WidgetClearBoostBattery4X1.class));
        // With no widget placed, the battery isn't read at all. A fresh provider works here
        // because onUpdate keeps no state between calls.
        if (ids.length > 0) {
            new WidgetClearBoostBattery4X1().onUpdate(context, manager, ids);
        }
    }
}
