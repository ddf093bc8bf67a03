/*
 * Robolectric tests of the application's start: the runner has already created the manifest
 * application, so tests either check what that start left or change a pref, the process name or a
 * system service and call onCreate again. They cover first-launch bookkeeping, the proxy chosen
 * per process, the privacy-gated notice, widget refresh and font scale.
 */
package com.lorvaria.cleaner.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.BatteryManager;
import android.widget.TextView;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.launch.CleanerADStartActivity;
import com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBattery4X1;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import unnamed.LaunchPrefs;
import unnamed.PrefKeys;
import unnamed.PrefUtil;
import unnamed.PrivacyManager;
import unnamed.SdkState;

@RunWith(RobolectricTestRunner.class)
public class CleanerApplicationTest {

    private final CleanerApplication app = (CleanerApplication) RuntimeEnvironment.getApplication();

    @Test
    public void startLeavesTheAppReady() {
        // Each of these holds from the runner's start alone; this test calls nothing itself.
        assertTrue(LaunchPrefs.getFirstLaunchTime() > 0);
        assertTrue(PrefUtil.getBoolean(PrefKeys.KEY_APP_LAUNCHED, false));
        assertTrue(CleanerApplication.Companion.isProxyReady());
        assertTrue(SdkState.initialized);
        assertTrue(ImageLoader.getInstance().isInited());
        assertEquals(app, CleanerApplication.get());
    }

    @Test
    public void anotherProcessTakesTheSecondaryProxy() {
        // A name other than the package makes ProcessUtil.isMainProcess false; initialized is
        // reset first, so its staying false shows this start skipped the SDK init.
        ShadowApplication.setProcessName(app.getPackageName() + ":push");
        SdkState.initialized = false;

        app.onCreate();

        assertTrue(CleanerApplication.Companion.isProxyReady());
        assertFalse(SdkState.initialized);
    }

    @Test
    public void localNoticeOnlyWithoutPrivacyAgreement() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posted by the start done before the test, when no agreement was stored; tapping it opens
        // CleanerADStartActivity.
        PendingIntent contentIntent = shadowOf(manager).getAllNotifications().get(0).contentIntent;
        assertEquals(CleanerADStartActivity.class.getName(),
                shadowOf(contentIntent).getSavedIntent().getComponent().getClassName());

        manager.cancelAll();
        PrefUtil.putBoolean(PrefKeys.KEY_PRIVACY_AGREED, true);
        // Drops PrivacyManager's cached answer so the next onCreate reads the stored agreement.
        PrivacyManager.init();
        app.onCreate();
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void firstLaunchTimeIsSetOnce() {
        long first = LaunchPrefs.getFirstLaunchTime();
        // Moves the stored time 1000 ms back; after another onCreate it must still read first -
        // 1000, so onCreate keeps an existing value.
        LaunchPrefs.setFirstLaunchTime(first - 1000);
        app.onCreate();
        assertEquals(first - 1000, LaunchPrefs.getFirstLaunchTime());
    }

    @Test
    public void placedWidgetIsRefreshed() {
        int id = shadowOf(AppWidgetManager.getInstance(app))
                .createWidget(WidgetClearBoostBattery4X1.class, R.layout.widget_clear_boost_battery_4x1);
        // The widget is expected to show this capacity of 42 as the text 42%.
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 42);

        app.onCreate();

        TextView view = (TextView) shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id);
        assertEquals("42%", view.getText().toString());
    }

    @Test
    public void resourcesKeepTheAppFontScale() {
        Configuration config = new Configuration(app.getResources().getConfiguration());
        config.fontScale = 1.3f;
        // Puts 1.3 on the base resources so onConfigurationChanged has a scale to undo; the
        // expected 1.0 matches ResourcesUtil.FONT_SCALE.
        app.getBaseContext().getResources().updateConfiguration(config, null);

        app.onConfigurationChanged(config);

        assertEquals(1.0f, app.getBaseContext().getResources().getConfiguration().fontScale, 0f);
    }
}
