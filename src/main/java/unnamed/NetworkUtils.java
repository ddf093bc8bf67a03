/*
 * Static helpers that read Wi-Fi state through the application context's WifiManager: one returns
 * the current SSID and one reports whether Wi-Fi is enabled and holds an address.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;

@SuppressLint("MissingPermission")
public final class NetworkUtils {

    /**
     * Reads elapsedRealtime and discards the value, so the call has no visible result.
     */
    public static void reportUptime() {
        SystemClock.elapsedRealtime();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 获取连接wifi的SSID
     *
     * @return wifi SSID
     */
    public static String getWifiSsid(Context context) {
        // Uses the application context so that no Activity is held by the service lookup; the
        // service name comes from StringDecoder.
        final WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(StringDecoder.decode(""));
        // A missing manager gives a null info, which falls through to the fallback value below.
        WifiInfo wifiInfo = wifiManager == null ? null : wifiManager.getConnectionInfo();
        String ssid;
        if (wifiInfo != null) {
            // Removes every occurrence of a StringDecoder string from the reported SSID before
            // returning it.
            ssid = wifiInfo.getSSID().replace(StringDecoder.decode(""), "");
        } else {
            ssid = StringDecoder.decode("");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return ssid;
    }

    /**
     * 检查wifi是否已开启并已获得IP地址
     *
     * @return wifi是否已连接
     */
    public static boolean isWifiConnected(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(StringDecoder.decode(""));
        if (wifiManager == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return false;
        }

        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // getConnectionInfo() 可能返回 null，所以需要做非空处理
        int myIpAddress = wifiInfo == null ? 0 : wifiInfo.getIpAddress();
        // Both conditions must hold: enabled Wi-Fi with address 0, including the case where
        // connection info was null, counts as not connected.
        boolean connected = wifiManager.isWifiEnabled() && myIpAddress != 0;
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return connected;
    }
}
