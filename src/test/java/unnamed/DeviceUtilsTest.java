/*
 * Robolectric tests for two helpers. SdkHelper answers only once a static initialized flag allows
 * it, and its init asks the package manager for an open-id service. StatusBarUtils changes flags
 * and colour, which the test reads back from a real activity window. The first two tests share
 * SdkHelper's static state, so each sets that state up itself.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void sdkHelperAnswersOnlyAfterInit() {
        // The flag is static and outlives a test, so it is reset here; without this, an earlier
        // init in the same run would let the first two calls succeed.
        SdkState.initialized = false;
        assertThrows(RuntimeException.class, SdkHelper::isInitialized);
        assertThrows(RuntimeException.class, () -> SdkHelper.getOuid(app));

        // With no service registered for the open-id intent, init still runs but leaves the helper
        // reporting false and a null id.
        SdkHelper.init(app);
        assertFalse(SdkHelper.isInitialized());
        assertNull(SdkHelper.getOuid(app));
    }

    @Test
    public void sdkHelperSeesTheOpenIdService() {
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = OuidSdk.SERVICE_PACKAGE;
        info.serviceInfo.name = "IdentifyService";
        // The shadow package manager resolves only an intent equal to this one, action and package
        // both, so init now finds a service.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(OuidSdk.SERVICE_ACTION).setPackage(OuidSdk.SERVICE_PACKAGE), info);

        SdkHelper.init(app);
        assertTrue(SdkHelper.isInitialized());
    }

    @Test
    public void statusBarTextAndColour() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Window window = activity.getWindow();
        int layout = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

        // Passing true leaves the light-status-bar flag clear; passing false adds it on top of the
        // two layout flags.
        StatusBarUtils.setLightStatusBar(activity, true);
        assertEquals(layout, window.getDecorView().getSystemUiVisibility());
        assertEquals(Color.TRANSPARENT, window.getStatusBarColor());
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0);

        StatusBarUtils.setLightStatusBar(activity, false);
        assertEquals(layout | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, window.getDecorView().getSystemUiVisibility());

        // Set by hand so the next call can be seen to remove it while applying red.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        StatusBarUtils.setStatusBarColor(activity, Color.RED);
        assertEquals(Color.RED, window.getStatusBarColor());
        assertEquals(0, window.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
