/*
 * Holds the single device profile: a persistent device id, the push token and the device
 * attributes that go into outgoing request payloads. It stores values through a PushStore and
 * sends token updates through the shared RequestDispatcher. It also listens for that dispatcher's
 * responses, for config updates and for app events. init must run first, since every other method
 * depends on the store, dispatcher and handler it creates. A rate-limited token send is retried
 * with a growing delay. A server error sets a stored flag, so the token is sent again on the next
 * app open.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.n5_2;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import rp.FetchResult;

/**
 * <code>DeviceProfile</code> enum will be used to manage device profile and its updates.<br> All device related operations (getting and setting) will be handled here.
 */
public enum DeviceProfile implements EventListener, ContextProvider, ParamProvider {
    /**
     * 单例枚举
     */
    INSTANCE;

    /**
     * Stays null until init runs; init uses it as the sign that setup has happened, and
     * buildPayload returns null while it is null.
     */
    public Context context;
    public PushStore store;
    /**
     * The dispatcher shared through RequestDispatcher.instance, which all token sends go through.
     */
    public RequestDispatcher manager;
    public Handler handler;
    /**
     * Counts backoff retries after HTTP 429 responses; only init sets it, to zero.
     */
    public AtomicInteger retryCount;

    /**
     * Update device token
     */
    public final void refreshDeviceToken() {
        // Passes force = true, so the stored token is sent even though it equals itself; the 429
        // retry and the app-open resend depend on this.
        sendDeviceToken(getDeviceToken(), true);
    }

    /**
     * Get unique device identification. If is null, new will be created and saved internally
     *
     * @return Device identification
     */
    public final synchronized String getDeviceId() {
        // Synchronized, so two threads that both find no id cannot each create and store a
        // different UUID.
        String deviceID = store.getString("uuid");
        if (TextUtils.isEmpty(deviceID)) {
            deviceID = UUID.randomUUID().toString();
            // Seconds since the epoch, not milliseconds, so 1,700,000,000,123 ms is stored as
            // 1,700,000,000.
            long currentTime = System.currentTimeMillis() / 1000;
            //installed_at is kept in seconds
            store.putString("uuid", deviceID);
            store.putLong("installed_at", currentTime);
        }
        n5_2.u(2, "PIODP gU Device Id: " + deviceID);
        return deviceID;
    }

    /**
     * Returns the stored device token.
     *
     * @return Device token, or null if none is stored
     */
    public final String getDeviceToken() {
        String deviceToken = store.getString("registration_key");
        n5_2.u(2, "PIODP gDT Device token: " + deviceToken);
        return deviceToken;
    }

    /**
     * Register device token
     *
     * @param token new device token
     */
    public final void registerDeviceToken(String token) {
        // Sends before storing, so sendDeviceToken compares the new token with the previous one;
        // storing first would make them equal and the send would be skipped.
        if (!TextUtils.isEmpty(token)) {
            sendDeviceToken(token);
            store.putString("registration_key", token);
        }
    }

    /**
     * Sends only if the token differs from the stored one.
     */
    public final void sendDeviceToken(String token) {
        sendDeviceToken(token, false);
    }

    private void sendDeviceToken(String token, boolean force) {
        // Nothing is sent and no retry flag is set while the SDK is unconfigured.
        if (!ConfigManager.INSTANCE.isConfigured()) {
            n5_2.u(2, "PIODP sDT SDK not configured");
            return;
        }
        if (TextUtils.isEmpty(token)) {
            n5_2.u(2, "PIODP sDT Device token is null");// 设备token为空
            return;
        }
        // A missing stored token becomes an empty string, so any non-empty token counts as
        // changed.
        String preToken = getDeviceToken();
        if (TextUtils.isEmpty(preToken)) {
            preToken = "";
        }
        // The match ignores case, so a token that differs from the stored one only in letter case
        // is not resent unless force is set.
        if (force || !preToken.equalsIgnoreCase(token)) {
            n5_2.u(2, "PIODP sDT Device token changed, sending updated token");
            //Prepare payload
            final HashMap<String, String> params = new HashMap<>();
            params.put("di", getDeviceId());
            params.put("dt", token);
            //execute request
            HashMap<String, String> requestParams = new HashMap<>();
            // The id and token are form-encoded into one payload string, matching the content type
            // set below.
            requestParams.put("payload", PushIOUtils.mapToQueryString(params, false));
            requestParams.put("httpRequestUrl", ConfigManager.INSTANCE.getUrl(17));
            requestParams.put("httpRequestContentType", "application/x-www-form-urlencoded");
            requestParams.put("httpRequestType", "POST");
            manager.sendRequest(requestParams);
        } else {
            n5_2.u(2, "PIODP sDT Device token unchanged");
        }
    }

    public final void init(Context context) {
        // Later calls do nothing, even with another context, once a context is set.
        if (this.context == null) {
            this.context = context;
            // Create the shared dispatcher once and listen to its responses
            if (RequestDispatcher.instance == null) {
                // Created only when no shared dispatcher exists, so every caller shares one
                // instance and its listener list.
                RequestDispatcher dispatcher = new RequestDispatcher(1);
                dispatcher.init(context);
                if (dispatcher.listeners == null) {
                    dispatcher.listeners = new CopyOnWriteArrayList<>();
                }
                RequestDispatcher.instance = dispatcher;
            }
            this.manager = RequestDispatcher.instance;
            // The contains check keeps this profile from being registered twice, which would log
            // and handle each response twice.
            CopyOnWriteArrayList listeners = this.manager.listeners;
            if (!listeners.contains(this)) {
                listeners.add(this);
            }
            this.retryCount = new AtomicInteger();
            this.retryCount.set(0);
            // Delayed retries are posted to the main thread's looper.
            this.handler = new Handler(Looper.getMainLooper());
            // Must come before the config listener is added below, because getDeviceId reads from
            // this store.
            this.store = new PushStore(context);
            //Listen to config updates
            ConfigManager.INSTANCE.addConfigListener(getDeviceId(), this);
        }
    }

    @Override
    public final void onSuccess(FetchResult result) {
        n5_2.u(2, "PIODP oS response: " + (String) result.body);
    }

    @Override
    public final void onError(FetchResult result) {
        n5_2.u(2, "PIODP oF response: " + (String) result.body);
        // 429 starts a timed retry; other server errors only set a flag that onEvent acts on
        // later.
        final int statusCode = result.statusCode;

        //	Backoff retry for 429, mark token for resend on server errors
        if (statusCode == 429) {
            // The check runs before the increment, so the count goes 1 to 6 and there are at most
            // six retries, delayed 2, 4, 8, 16, 32 and 64 seconds.
            if (retryCount.get() > 5) {
                return;
            }
            // The delay is 2 to the power of the new count, in seconds; at a count of 3 that is
            // 2^3 * 1000 = 8000 ms before refreshDeviceToken sends again.
            new Thread(new Runnable() {
                public void run() {
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            refreshDeviceToken();
                        }
                    }, Double.valueOf(Math.pow(2, retryCount.incrementAndGet()) * 1000).longValue());
                }
            }).start();
        } else if (PushIOUtils.isServerError(statusCode)) {
            // commit writes synchronously, so the flag is saved before this method returns.
            SharedPreferences.Editor editor = store.editor;
            editor.putBoolean("flagDTRetry", true);
            editor.commit();
        }
    }

    @Override
    public final void onEvent(AppEvent appEvent) {
        n5_2.u(2, "PIODP oET " + appEvent);
        // Events are ignored while unconfigured, so a pending flag stays set until an app open
        // arrives after configuration.
        if (ConfigManager.INSTANCE.isConfigured()) {
            switch (appEvent.name) {
                // All app open events
                case "$ExplicitAppOpen":
                case "$PushAppOpen":
                case "$DeepLinkAppOpen":
                    // If a device token resend is pending
                    if (store.prefs.getBoolean("flagDTRetry", false)) {
                        // The flag is cleared before the resend, so if that send fails with a
                        // server error onError sets it again for the next app open.
                        SharedPreferences.Editor editor = store.editor;
                        editor.putBoolean("flagDTRetry", false);
                        editor.commit();
                        // Resend to server
                        sendDeviceToken(getDeviceToken(), true);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final HashMap buildPayload(int requestType) {
        HashMap<String, String> paramsHash;
        // Request types arrive as ordinal + 1
        switch (requestType - 1) {
            // requestType 8 lands here: device id, OS level, root state, model, disk sizes and app
            // version.
            case 7:
                if (context == null) {
                    // Context is missing.
                    n5_2.u(2, "PIODP gCRC Context missing.. call init");
                    return null;
                } else {
                    paramsHash = new HashMap<>();
                    // Device id
                    paramsHash.put("deviceId", getDeviceId());
                    // osversion
                    paramsHash.put("osVer", String.valueOf(Build.VERSION.SDK_INT));
                    // Three checks run in turn and stop at the first hit: a test-keys build tag,
                    // the Superuser.apk file, then the shell commands.
                    boolean jailbroken = false;
                    // Rooted
                    String[] pathsToCheck = {"/system/app/Superuser.apk", "/system/xbin/which su", "/system/bin/which su", "which su"};
                    String buildTags = Build.TAGS;
                    if (buildTags != null && buildTags.contains("test-keys")) {
                        jailbroken = true;
                    } else {
                        try {
                            jailbroken = new File(pathsToCheck[0]).exists();
                        } catch (Exception e) {
                            n5_2.u(2, androidx.lifecycle.i.j(e, new StringBuilder("PIODP iR ")));
                        }
                        if (!jailbroken) {
                            // Starts at 1 because index 0 is the file path checked above; any
                            // command that runs and exits with status 0 marks the device as rooted.
                            for (int i = 1; i < pathsToCheck.length; i++) {
                                Process process = null;
                                try {
                                    // A command that cannot start throws and is skipped; the
                                    // process is destroyed in every case.
                                    process = Runtime.getRuntime().exec(pathsToCheck[i]);
                                    if (process.waitFor() == 0) {
                                        jailbroken = true;
                                        break;
                                    }
                                } catch (Exception ignored) {
                                } finally {
                                    if (process != null) {
                                        process.destroy();
                                    }
                                }
                            }
                        }
                    }
                    // Sent as the text "true" or "false".
                    paramsHash.put("jailbroken-rooted", Boolean.toString(jailbroken));
                    //model
                    paramsHash.put("model", Build.MODEL);

                    //freedisk
                    StatFs statFs_int = new StatFs(context.getFilesDir().getAbsolutePath());
                    // Whole megabytes, rounded down: 5,368,709,120 bytes / 1,048,576 = 5120.
                    long bytesAvailable_int = statFs_int.getAvailableBytes();
                    long megAvailable_int = bytesAvailable_int / (1024 * 1024);
                    paramsHash.put("freeDiskSpace", String.valueOf(megAvailable_int));

                    //Availabledisk
                    StatFs statFs = new StatFs(context.getFilesDir().getAbsolutePath());
                    // Reads total bytes rather than available bytes, under the key
                    // availableDiskSpace.
                    long bytesAvailable = statFs.getTotalBytes();
                    long megAvailable = bytesAvailable / (1024 * 1024);
                    paramsHash.put("availableDiskSpace", String.valueOf(megAvailable));

                    try {
                        // If the package is not found, the appVer key is left out and the map is
                        // still returned.
                        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        paramsHash.put("appVer", info.versionName);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                }
                return paramsHash;
            // requestType 2: the device token, which may be null, and the device id.
            case 1:
                if (context == null) {
                    // Context is missing.
                    n5_2.u(2, "PIODP gUC Context missing.. call init");
                    return null;
                } else {
                    paramsHash = new HashMap<>();
                    // Device token
                    paramsHash.put("dt", getDeviceToken());
                    // Device id
                    paramsHash.put("di", getDeviceId());
                }
                return paramsHash;
            // requestType 7: the same id under both device_id and di.
            case 6:
                if (context == null) {
                    // Context is missing.
                    n5_2.u(2, "PIODP gEC Context missing.. call init");
                    return null;
                } else {
                    paramsHash = new HashMap<>();
                    // Device id
                    paramsHash.put("device_id", getDeviceId());
                    paramsHash.put("di", getDeviceId());
                }
                return paramsHash;
            // requestType 3 and, below, requestType 9 send only the device id.
            case 2:
                if (context == null) {
                    // Context is missing.
                    n5_2.u(2, "PIODP gEC Context missing.. call init");
                    return null;
                } else {
                    paramsHash = new HashMap<>();
                    // Device id
                    paramsHash.put("di", getDeviceId());
                }
                return paramsHash;
            // requestType 1: the full registration payload.
            case 0:
                if (context == null) {
                    // Context is missing.
                    n5_2.u(2, "PIODP gRC Context missing.. call init");
                    return null;
                } else {
                    TimeZone tz = TimeZone.getDefault();
                    paramsHash = new HashMap<>();
                    // Device token
                    paramsHash.put("dt", getDeviceToken());
                    // Device id
                    paramsHash.put("di", getDeviceId());
                    // getDeviceId above has already set both values when the uuid was missing, so
                    // this branch runs when a uuid exists without an installed_at.
                    long insts = store.prefs.getLong("installed_at", 0);
                    if (insts == 0) {
                        //Generate UUID if not already available
                        if (TextUtils.isEmpty(store.getString("uuid"))) {
                            store.putString("uuid", UUID.randomUUID().toString());
                        }

                        insts = System.currentTimeMillis() / 1000;
                        store.putLong("installed_at", insts);
                    }
                    // Installed @
                    paramsHash.put("ins", new StringBuilder("").append(insts).toString());
                    try {
                        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        paramsHash.put("appv", info.versionName);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    // The operator is the mobile network code string from TelephonyManager.
                    paramsHash.put("cr", ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperator());
                    paramsHash.put("l", Locale.getDefault().toString());
                    paramsHash.put("mf", Build.MANUFACTURER);
                    paramsHash.put("mod", Build.MODEL);
                    paramsHash.put("osv", String.valueOf(Build.VERSION.SDK_INT));
                    paramsHash.put("w", String.valueOf(context.getResources().getDisplayMetrics().widthPixels));
                    paramsHash.put("h", String.valueOf(context.getResources().getDisplayMetrics().heightPixels));
                    paramsHash.put("d", String.valueOf(context.getResources().getDisplayMetrics().density));
                    if (tz != null) {
                        paramsHash.put("tz", tz.getID());
                        // getOffset gives milliseconds at the current instant, daylight saving
                        // included; UTC+5:30 gives 19,800,000 / 1000 = 19800.
                        paramsHash.put("utc", String.valueOf(tz.getOffset((new Date()).getTime()) / 1000));
                    }
                }
                return paramsHash;
            case 8:
                if (context == null) {
                    // Context is missing.
                    n5_2.u(2, "PIODP gPCC Context missing.. call init");
                    return null;
                } else {
                    paramsHash = new HashMap<>();
                    // Device id
                    paramsHash.put("di", getDeviceId());
                }
                return paramsHash;
        }
        // Any requestType not handled above, such as 5 or 10, gets null.
        return null;
    }
}
