/*
 * Decides whether conditions are right for sending: the battery must be at or above a configured
 * minimum, and there must be an active network, which must be Wi-Fi when Wi-Fi-only sending is
 * set. isHealthy caches the battery result for BATTERY_CHECK_MILLIS but checks the network on
 * every call. A kind-2 SettingsObserver refreshes that cache when the minimum-charge setting
 * changes.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.util.Log;

import app.util2.AppUtils;

public final class HealthStatus {
    public final Context context;
    /**
     * Volatile because SettingsObserver writes these fields without holding the isHealthy lock.
     */
    public volatile boolean cachedHealthy;
    public volatile long lastCheckMillis;
    
    public HealthStatus(Context context, ConfigManager configManager) {
        this.context = context;
        configManager.addObserver(new SettingsObserver(this, 2));
    }
    
    public boolean isBatteryOk() {
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Registering a null receiver returns the sticky battery broadcast without actually
        // registering anything.
        Intent batteryStatus = context.registerReceiver(null, intentFilter);
        int level;
        int scale;
        double percent = 0;
        // If no battery broadcast is available, the result is false.
        if (batteryStatus != null) {
            level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            // A missing level (-1) or a level of 0 is treated as a failure and logged.
            if (level <= 0) {
                AppUtils.logError("ORAHealthStatus", "Unable to determine battery level.");
                return false;
            }
            scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // For example, level 45 with scale 50 gives 90.0. That passes a minimum of 20 and
            // fails a minimum of 95.
            percent = (level / (double) scale) * 100.0;
            AppUtils.logLong(3, "ORAHealthStatus", "Battery level: " + percent);
            if (percent >= ConfigSetting.BATTERY_MIN_CHG_PERCENT.getIntValue()) {
                return true;
            }
        }
        return false;
    }

    public boolean isNetworkAvailable() {
        boolean isConnected;
        boolean wifiOnly;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        // Android version >= Q (Api 29)
        if (Build.VERSION.SDK_INT >= 29) {
            boolean isWifiOnly;
            // With no active network the check fails immediately.
            Network activeNetwork = manager.getActiveNetwork();
            if (activeNetwork == null) {
                return false;
            }
            // With Wi-Fi-only sending set, the active network must report Wi-Fi transport.
            // Otherwise any active network counts.
            isWifiOnly = ConfigSetting.ONLY_SEND_OVER_WIFI.getBoolValue();
            if (isWifiOnly) {
                NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(activeNetwork);
                return networkCapabilities != null
                        && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
            }
            return true;
        }

        // Older Android versions
        try {
            NetworkInfo activeNetworkInfo = null;
            // On older releases a null manager leaves the info null, which counts as not
            // connected.
            if (manager != null) {
                @SuppressWarnings("deprecation") NetworkInfo info = manager.getActiveNetworkInfo();
                activeNetworkInfo = info;
            }
            isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
            wifiOnly = ConfigSetting.ONLY_SEND_OVER_WIFI.getBoolValue();
            // Wi-Fi-only mode requires the active network to be Wi-Fi and connected or connecting.
            if (wifiOnly) {
                @SuppressWarnings("deprecation") boolean isWifi =
                    activeNetworkInfo != null &&
                    activeNetworkInfo.isConnectedOrConnecting() &&
                    activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI;
                return isWifi;
            }
            return isConnected;
        } catch (RuntimeException e) {
            // Any runtime exception during the check is logged, and the network is reported as
            // unavailable.
            Log.e("ORAHealthStatus", "Unable to determine network connectivity: ", e);
        }
        return false;
    }
    
    public synchronized boolean isHealthy() {
        // lastCheckMillis starts at 0, so the first call always reads the battery. With an
        // interval of 60000, later calls within a minute reuse the cached result.
        if (System.currentTimeMillis() - lastCheckMillis >= ConfigSetting.BATTERY_CHECK_MILLIS.getIntValue()) {
            lastCheckMillis = System.currentTimeMillis();
            cachedHealthy = isBatteryOk();
        }
        return cachedHealthy && isNetworkAvailable();
    }
}
