/*
 * Shows the battery charge as a percentage on every placed 4x1 widget. The system calls onUpdate,
 * and WidgetClearBoostBatteryUpdateUtil calls it directly to refresh on demand.
 */
package com.lorvaria.cleaner.widget.widgetprovider;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.BatteryManager;
import android.widget.RemoteViews;

import com.lorvaria.cleaner.R;

/**
 * The 4x1 home-screen widget: the battery level.
 */
public class WidgetClearBoostBattery4X1 extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        BatteryManager battery = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_clear_boost_battery_4x1);
        // The capacity property is the charge as a whole percentage, so a reading of 57 shows as
        // 57%.
        views.setTextViewText(R.id.tv_battery, battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) + "%");
        appWidgetManager.updateAppWidget(appWidgetIds, views);
    }
}
