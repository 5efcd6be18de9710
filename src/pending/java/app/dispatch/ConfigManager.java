/*
 * Keeps the SDK configuration for the app: account token, API key, project id, hosts and routing
 * URLs, in a PushStore, and builds request URLs and parameters from them. init must run first,
 * because it sets the context, store, listener map and permission list and may load a JSON config
 * file from assets. configure and saveConfig write values that getUrl, getApiKey and isConfigured
 * later read back. App-open events and configure trigger a remote config fetch through
 * ConfigRequestManager, limited to once per 24 hours by a timestamp stored under the key
 * accountToken+apiKey. The response comes back through onSuccess or onFailure.
 */
package app.dispatch;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.cellular.CellularSession;
import app.util.common.CommonUtils;
import app.support.EventTracker;
import unnamed.CollectionUtils;

import com.google.android.gms.internal.measurement.n5_2;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * A single enum constant makes this a process-wide singleton, so its mutable fields are shared by
 * every caller.
 */
public enum ConfigManager implements ContextProvider, ParamProvider, EventListener {

    INSTANCE;

    /**
     * Holds Permission values in the order they were requested; requestPermission keeps out
     * duplicates.
     */
    public CopyOnWriteArrayList permissions;
    /**
     * Maps a string key (a device id or accountToken+apiKey) to a DeviceProfile that is refreshed
     * when configuration is applied; stays null until init.
     */
    public HashMap listeners;
    public String appName;
    /**
     * Created in init; nearly every method dereferences it without a null check, so calling them
     * before init throws.
     */
    public PushStore store;
    public Context context;

    /**
     * Called by ConfigRequestManager.onResponse for any status other than 200 or 202.
     */
    @Override
    public final void onFailure(network.FetchResult response) {
        n5_2.u(2, "PIOConfM oF response: " + response);
        String errorBody = (String) response.errorBody;
        if (!TextUtils.isEmpty(errorBody)) {
            this.store.putString(errorBody, null);
        }
    }

    /**
     * Called by ConfigRequestManager.onResponse for status 200 or 202, with the body expected to
     * be config JSON.
     */
    @Override
    public final void onSuccess(network.FetchResult response) {
        n5_2.u(2, "PIOConfM oS response: " + response);
        String configJson = (String) response.body;
        if (!TextUtils.isEmpty(configJson)) {
            try {
                ConfigPayload newConfig = new ConfigPayload(configJson);
                ConfigPayload activeConfig = getActiveConfig();
                // Rewrites storage only when the fetched payload differs from the stored active
                // one, which avoids re-running saveConfig's side effects for an unchanged config.
                if (!newConfig.equals(activeConfig)) {
                    this.saveConfig(newConfig);
                }
                // The timestamp is written even when the config did not change, under the same
                // accountToken+apiKey key that shouldFetchConfig reads, so every successful fetch
                // restarts the 24-hour window.
                String configKey = newConfig.accountToken + newConfig.apiKey;
                String timestamp = PushIOUtils.getCurrentDateString("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
                this.store.putString(configKey, timestamp);
            } catch (Exception ex) {
                n5_2.u(2, androidx.lifecycle.i.j(ex, new StringBuilder("PIOConfM oS ")));
            }
        } else {
            n5_2.u(2, "PIOConfM oS Empty config-json received");
        }
    }

    /**
     * Returns null for every request kind except kinds 0 and 6. Kind 0 gets only the library
     * version. Kind 6 gets the app label, the stored API key and the stored riAppId, any of which
     * may be null.
     */
    @Override
    public final HashMap getRequestParams(int requestType) {
        int requestKind = text.StringFormatter.getRequestKind(requestType);
        if (requestKind != 0) {
            if (requestKind != 6) {
                return null;
            }
            HashMap params = new HashMap();
            params.put("app_name", this.appName);
            params.put("pushio_api_key", this.getApiKey());
            params.put("ri_app_id", this.store.getString("riAppId"));
            return params;
        }
        HashMap params = new HashMap();
        params.put("libv", "7.1.3");
        return params;
    }

    /**
     * Only the three app-open event names trigger anything; every other event is logged and
     * ignored.
     */
    @Override
    public final void onEvent(AppEvent event) {
        n5_2.u(2, "PIOConfM oET " + event);
        String eventName = event.name;
        eventName.getClass();
        switch (eventName) {
            case "$DeepLinkAppOpen":
            case "$ExplicitAppOpen":
            case "$PushAppOpen": {
                ConfigPayload config = getActiveConfig();
                Object[] logParams = new Object[]{"PIOConfM fC " + config};
                n5_2.u(2, logParams);
                // Without a stored active config there are no credentials to fetch with, so
                // nothing is sent.
                if (config != null) {
                    String apiKey = config.apiKey;
                    String accountToken = config.accountToken;
                    boolean shouldFetch = this.shouldFetchConfig(accountToken + apiKey);
                    if (shouldFetch) {
                        ConfigRequestManager.getInstance().sendRequest(accountToken, apiKey);
                    }
                }
                break;
            }
        }
    }

    /**
     * Ignores the call before init (map still null), for a null listener, or for an empty key. A
     * second listener under the same key replaces the first.
     */
    public final void addConfigListener(String deviceId, DeviceProfile listener) {
        n5_2.u(2, text.StringFormatter.concat("PIOConfM Adding config listener for ", deviceId));
        if (this.listeners == null) return;
        if (listener == null) return;
        if (TextUtils.isEmpty(deviceId)) return;
        this.listeners.put(deviceId, listener);
    }

    /**
     * Creates the list lazily if init has not run, and adds each permission at most once, so a
     * repeated request only logs.
     */
    public final void requestPermission(Permission permission) {
        n5_2.u(2, "PIOConfM rP Need " + permission);
        if (permission == null) {
            n5_2.u(2, "PIOConfM rP Permission is null");
            return;
        }
        if (this.permissions == null) this.permissions = new CopyOnWriteArrayList();
        if (!this.permissions.contains(permission)) {
            n5_2.u(2, "PIOConfM rP Adding permission: " + permission);
            this.permissions.add(permission);
        } else {
            n5_2.u(2, "PIOConfM rP " + permission + " already added");
        }
    }

    /**
     * Validates the token and key first, then takes one of three paths. If no active config is
     * stored, it saves this one, refreshes listeners and maybe fetches. If the stored one has the
     * same credentials, it keeps the stored one, refreshes listeners and maybe fetches. If the
     * credentials differ, it unregisters the current setup and returns.
     */
    public final void configure(ConfigPayload config) {
        String apiKey = config.apiKey;
        String accountToken = config.accountToken;
        if (TextUtils.isEmpty(accountToken)) {
            n5_2.u(2, "PIOConfM c Unable to configure the SDK, kindly provide the correct Account Token value.");
            return;
        }
        if (TextUtils.isEmpty(apiKey)) {
            n5_2.u(2, "PIOConfM c Unable to configure the SDK, kindly provide the correct API Key value.");
            return;
        }
        this.addConfigListener(accountToken + apiKey, null);
        EventTracker.initialize((Application) this.context.getApplicationContext());

        if (this.store.prefs.contains("config_active")) {
            ConfigPayload activeConfig = getActiveConfig();
            if (activeConfig != null) {

                String activeApiKey = activeConfig.apiKey;
                String activeAccountToken = activeConfig.accountToken;

                // Comparison ignores case, so credentials that differ only in letter case count as
                // unchanged and take the refresh path, not the switch path.
                if (!apiKey.equalsIgnoreCase(activeApiKey) || !accountToken.equalsIgnoreCase(activeAccountToken)) {

                    // Credentials changed: unregister the active configuration before switching
                    UnregisterManager unregisterManager = UnregisterManager.instance;
                    // The session carries the old API key, the new config and the new token and
                    // key, so whatever handles the unregister outcome has both the old and the new
                    // credentials.
                    CellularSession session = new CellularSession();
                    session.holder = this;
                    session.primary = activeApiKey;
                    session.secondary = config;
                    session.tertiary = accountToken;
                    session.extra = apiKey;

                    Context appContext = unregisterManager.context;
                    ConcurrentHashMap unregisterData = unregisterManager.unregisterData;

                    // Checked before any unregister data is built; with no network the session is
                    // told of the failure and the new config is not applied.
                    if (!PushIOUtils.isNetworkAvailable(appContext)) {
                        n5_2.u(2, "PIORegM uA Network unavailable");
                        session.onUnregisterFailed("Network Unavailable");
                        return;
                    }

                    n5_2.u(2, "PIORegM pUD");
                    // Rebuilds the unregister body from scratch: each provider's request-type-2
                    // parameters are merged in order, nulls become empty strings, and a later
                    // provider overwrites any key an earlier one set.
                    if (unregisterData != null) unregisterData.clear();
                    n5_2.u(2, "PIORegM pUD dumping unreg data..");
                    Iterator iterator = unregisterManager.providers.iterator();
                    while (iterator.hasNext()) {
                        ContextProvider provider = (ContextProvider) iterator.next();
                        Map params = provider.getRequestParams(2);
                        if (params != null) {
                            PushIOUtils.replaceNullsWithEmpty((HashMap) params);
                            unregisterData.putAll(params);
                        }
                    }
                    // Marks the unregister as caused by a credential switch.
                    unregisterData.put("reason", "switch");
                    unregisterManager.session = session;
                    HashMap payload = new HashMap();
                    payload.put("payload", PushIOUtils.mapToQueryString(unregisterData, false));
                    payload.put("registration_type", "unregister");
                    payload.put("httpRequestExtraData", "unregister");
                    unregisterManager.requestSender.send(payload);
                    // Returns without saving the new config or fetching; only the session holds
                    // the new credentials at this point.
                    return;
                }

                // Same credentials: the stored config stays as is, and the refresh and fetch check
                // use its key.
                String configKey = CollectionUtils.concat(activeAccountToken, activeApiKey);
                this.unregisterConfigListener(configKey, this.isConfigured());

                boolean shouldFetch = this.shouldFetchConfig(activeAccountToken + activeApiKey);
                if (shouldFetch) {
                    ConfigRequestManager.getInstance().sendRequest(activeAccountToken, activeApiKey);
                }
            }

        } else {
            // No active config yet, so this config becomes the active one before the listener
            // refresh and fetch check.
            this.saveConfig(config);
            String configKey = accountToken + apiKey;

            this.unregisterConfigListener(configKey, this.isConfigured());
            boolean shouldFetch = this.shouldFetchConfig(configKey);
            if (shouldFetch) {
                ConfigRequestManager.getInstance().sendRequest(accountToken, apiKey);
            }
        }
    }

    /**
     * Reads the whole asset file as UTF-8 text, then hands it to configure. It needs init to have
     * set the context, and it logs and returns on a null context or empty file name.
     */
    public final void configureFromAssets(String fileName) {
        if (this.context == null) {
            n5_2.u(2, "PIOConfM c Context is null.. call init() first");
            return;
        }
        if (TextUtils.isEmpty(fileName)) {
            n5_2.u(2, "PIOConfM c configuration failed... configFileName is required");
            return;
        }

        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();

        try {
            reader = new BufferedReader(new InputStreamReader(this.context.getAssets().open(fileName), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line is re-terminated with a newline, so the text passed to the parser
                // keeps its line breaks.
                sb.append(line).append("\n");
            }

        } catch (Exception ex) {
            n5_2.u(2, "PIOConfM rCF " + ex.getMessage());
            // A missing asset gets extra log lines pointing to configure as the alternative.
            if (ex instanceof FileNotFoundException) {
                n5_2.u(2, "Local " + fileName + " not found. Ensure that you have downloaded the " + fileName + " from Responsys -> Mobile App Console, and included it in the assets directory.");
                n5_2.u(2, "You can also use `PushIOManager.configure( )` to configure the SDK");
            }
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {
                    n5_2.u(2, androidx.lifecycle.i.h(ex, new StringBuilder("PIOConfM rCF ")));
                }
            }
        }

        // If reading failed partway, the lines already read are still parsed, and bad JSON then
        // fails in the ConfigPayload constructor.
        String configJson = sb.toString();
        if (!TextUtils.isEmpty(configJson)) {
            try {
                ConfigPayload config = new ConfigPayload(configJson);
                // Parse and configure errors are only logged; the caller gets no signal.
                this.configure(config);
            } catch (Exception ex) {
                n5_2.u(2, androidx.lifecycle.i.j(ex, new StringBuilder("PIOConfM c ")));
                ex.getMessage();
            }
        } else {
            n5_2.u(2, "PIOConfM c unable to read config file");
        }
    }

    /**
     * Returns whatever saveConfig last stored under "apiKey", or what the store returns when the
     * key is absent.
     */
    public final String getApiKey() {
        PushStore config = this.store;
        return config.getString("apiKey");
    }

    /**
     * Returns a new list, empty when nothing was requested, with the manifest permission strings
     * in request order.
     */
    public final ArrayList getPermissionNames() {
        ArrayList permissionNames = new ArrayList();
        if (this.permissions != null && !this.permissions.isEmpty()) {
            Iterator permissionIterator = this.permissions.iterator();

            while (permissionIterator.hasNext()) {
                Permission permission = (Permission) permissionIterator.next();

                CharSequence permissionName = permission.permissionName;
                permissionNames.add(permissionName);
            }
        }
        return permissionNames;
    }

    /**
     * Reads the stored secret even when SecretStore is not initialized; that case is only logged.
     */
    public final String getSecret() {
        SecretStore secretStore = SecretStore.INSTANCE;
        if (!secretStore.initialized.get()) {
            n5_2.u(2, "PIOSS cIL Not Initialized. Call init() first");
        }
        return secretStore.prefs.getString("pio_secret", null);
    }

    /**
     * Rebuilds the active config from the JSON that saveConfig stored. It returns null when
     * nothing is stored or the JSON cannot be parsed.
     */
    public final ConfigPayload getActiveConfig() {
        String configJson = this.store.getString("config_active");
        if (!TextUtils.isEmpty(configJson)) {
            try {
                ConfigPayload config = new ConfigPayload(configJson);
                return config;
            } catch (Exception ex) {
                n5_2.u(2, androidx.lifecycle.i.j(ex, new StringBuilder("PIOConfM gSC ")));
            }
        }
        return null;
    }

    public final String getUrl(int eventType) {
        if (!TextUtils.isEmpty(this.store.getString("globalRoutingUrl"))) {
            if (eventType != 0) {
                n5_2.u(2, "PIOConfM gGRUFRT requestType: ".concat(CommonUtils.eventTypeName(eventType)));
                StringBuilder url = new StringBuilder();
                String globalRoutingUrl = this.store.getString("globalRoutingUrl");
                if (TextUtils.isEmpty(globalRoutingUrl)) {
                    n5_2.u(2, "PIOConfM gGRUFRT globalRoutingUrl not set");
                    return null;
                } else {
                    // The presence of a stored secret selects the API version in the routing URL.
                    // A base containing "/v3/" becomes "/v4/" when a secret exists, and "/v4/"
                    // becomes "/v3/" when it does not.
                    boolean isSecretsApiAvailable = !TextUtils.isEmpty(this.getSecret());
                    if (isSecretsApiAvailable) {
                        globalRoutingUrl = globalRoutingUrl.replace("/v3/", "/v4/");
                    } else {
                        globalRoutingUrl = globalRoutingUrl.replace("/v4/", "/v3/");
                    }

                    n5_2.u(2, text.StringFormatter.concat("PIOConfM gGRUFRT ", globalRoutingUrl));
                    // With base B, stored token T and key K, the URL so far is B/T/K/. For
                    // example, kind 0 then yields B/T/K/reg.
                    url.append(globalRoutingUrl).append("/").append(this.store.getString("accountToken")).append("/").append(this.getApiKey()).append("/");

                    // Appends the path segment for the request kind. A kind with no case leaves
                    // the URL ending in the key and a slash.
                    switch (text.StringFormatter.getRequestKind(eventType)) {
                        case 0:
                            url.append("reg");
                            break;
                        case 1:
                            url.append("del");
                            break;
                        case 5:
                            // A stored conversion URL replaces the whole built URL for kind 5;
                            // without one, the generic "conv" path is used.
                            String conversionUrl = this.store.getString("conversionUrl");
                            Object[] logData = new Object[]{text.StringFormatter.concat("PIOConfM gUFRT conversion url: ", conversionUrl)};
                            n5_2.u(2, logData);
                            if (TextUtils.isEmpty(conversionUrl)) {
                                url.append("conv");
                            } else {
                                return conversionUrl;
                            }
                            break;
                        case 8:
                            url.append("inapp");
                            break;
                        case 21:
                            url.append("pcar");
                            break;
                        case 6:
                        case 15:
                            url.append("conv");
                            break;
                        case 16:
                            url.append("devicetoken/");
                            break;
                        case 7:
                            url.append("clog");
                            break;
                        case 2:
                            url.append("open");
                            break;
                        case 9:
                            url.append("geo");
                            break;
                        case 3:
                            url.append("ibox");
                            break;
                        case 10:
                            url.append("bcnt");
                            break;
                        case 13:
                            url.append("iboxopened");
                            break;
                        case 14:
                            url.append("iboxdisplayed");
                            break;
                        case 18:
                            url.append("fetchpriid");
                            break;
                        case 11:
                            url.append("rcont");
                            break;
                        case 19:
                            url.append("fetchiboxstatus");
                            break;
                        case 20:
                            url.append("iboxstatus");
                            break;
                        case 4:
                            url.append("rei");
                            break;
                        case 12:
                            url.append("fc/");
                            break;
                    }

                    n5_2.u(2, "PIOConfM gGRUFRT url: " + url.toString());
                    return url.toString();
                }
            }
        } else if (eventType != 0) {
            // The builder starts with the https scheme; the host comes from the apiHost that
            // saveConfig stores, or its default.
            StringBuilder url = CommonUtils.newFormattedBuilder(2, "https://", new Object[]{"PIOConfM gUFRT requestType: ".concat(CommonUtils.eventTypeName(eventType))});
            PushStore store = this.store;
            String apiHost = store.getString("apiHost");
            if (TextUtils.isEmpty(apiHost)) {
                n5_2.u(2, "PIOConfM gUFRT apiHost not set");
                return null;
            } else {
                url.append(apiHost);
                PushStore config = this.store;
                url.append("/");
                String accountToken = config.getString("accountToken");
                // With a stored token, the path gets "v2/", the token and "/". Without one, raw
                // types 4 and 5 return null, and other types continue without that prefix.
                if (!TextUtils.isEmpty(accountToken)) {
                    CommonUtils.appendAll(url, "v2/", accountToken, "/");
                } else {
                    if (eventType != 4 && eventType != 5) {
                        // do nothing
                    } else {
                        return null;
                    }
                }

                switch (text.StringFormatter.getRequestKind(eventType)) {
                    case 0:
                        url.append("r/");
                        break;
                    case 1:
                        url.append("d/");
                        break;
                    case 5:
                        String targetUrl = this.store.getString("conversionUrl");
                        Object[] logData = new Object[]{text.StringFormatter.concat("PIOConfM gUFRT conversion url: ", targetUrl)};
                        n5_2.u(2, logData);
                        if (TextUtils.isEmpty(targetUrl)) {
                            url.append("e/");
                        } else {
                            return targetUrl;
                        }
                        break;
                    case 8:
                        url.append("iam/");
                        break;
                    case 6:
                    case 15:
                        url.append("e/");
                        break;
                    case 16:
                        url.append("devicetoken/");
                        break;
                    case 7:
                        url.append("ce/");
                        break;
                    case 2:
                        url.append("e/");
                        break;
                    case 9:
                        url.append("events/");
                        break;
                    case 3:
                        url.append("i/");
                        break;
                    case 10:
                        url.append("ub/");
                        break;
                    case 13:
                        url.append("io/");
                        break;
                    case 14:
                        url.append("id/");
                        break;
                    case 4:
                        url.append("events/");
                        break;
                    case 12:
                        url.append("fc/");
                        break;
                }

                // With no stored API key the URL is discarded and the method falls through to
                // return null.
                if (!TextUtils.isEmpty(this.getApiKey())) {
                    url.append(this.getApiKey());
                    n5_2.u(2, "PIOConfM gUFRT url: " + url.toString());
                    return url.toString();
                }
            }
        }
        return null;
    }

    /**
     * Runs only once: later calls with a context already set do nothing, even with a different
     * context.
     */
    public final void init(Context context) {
        if (this.context == null) {
            this.context = context;
            // The store must exist before isConfigured and configureFromAssets, which both read
            // it.
            this.store = new PushStore(context);
            this.listeners = new HashMap();
            this.permissions = new CopyOnWriteArrayList();

            // The assets file is read only when the store does not already hold an API key, token
            // and project id, so stored values take priority over the bundled file.
            boolean isConfigured = this.isConfigured();
            if (!isConfigured) {
                String configFileName = "pushio_config.json";

                this.configureFromAssets(configFileName);
            }

            ApplicationInfo appInfo = context.getApplicationInfo();
            PackageManager pm = context.getPackageManager();
            // The app label is set only after the assets config is applied.
            this.appName = pm.getApplicationLabel(appInfo).toString();
            ConfigRequestManager configRequestManager = ConfigRequestManager.getInstance();
            configRequestManager.init(context);
            // Registers this manager as the receiver of fetch responses, routed to onSuccess and
            // onFailure.
            configRequestManager.listener = this;
            ComponentRegistry.instance.ComponentRegistry_init(this);
        }
    }

    /**
     * True only when init has created the store and a non-empty API key, token and project id are
     * stored; saveConfig stores all three only when the project id is present.
     */
    public final boolean isConfigured() {
        if (this.store == null || TextUtils.isEmpty(this.getApiKey()) || TextUtils.isEmpty(this.store.getString("accountToken")) || TextUtils.isEmpty(this.store.getString("project_id"))) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns true when no timestamp is stored under the key, when it cannot be parsed, or when 24
     * or more whole hours have passed. For example, a fetch 10 hours ago gives 10 < 24 and returns
     * false, while one 30 hours ago returns true.
     */
    public final boolean shouldFetchConfig(String configKey) {
        String lastFetchTs = this.store.getString(configKey);
        Object[] logData = {text.StringFormatter.concat("PIOConfM gLFTS lastFetchTS: ", lastFetchTs)};
        n5_2.u(2, logData);
        Date lastFetchTime = null;
        if (!TextUtils.isEmpty(lastFetchTs)) {
            try {
                lastFetchTime = PushIOUtils.parseIsoDate(lastFetchTs);
            } catch (ParseException e) {
                n5_2.u(2, "PIOConfM gLFTS " + e.getMessage());
            }
        }

        Date currentTime = new Date();
        Object[] logTimes = {"PIOConfM iTFF lastFetchDT: " + lastFetchTime + " | currentDT: " + currentTime};
        n5_2.u(2, logTimes);

        boolean shouldFetch = true;
        if (lastFetchTime != null) {
            // Fetch at most once every 24 hours
            long hoursDiff = PushIOUtils.getHoursBetween(lastFetchTime, currentTime);
            if (hoursDiff < 24L) {
                n5_2.u(2, new Object[]{"PIOConfM iTFF Skipping config fetch"});
                shouldFetch = false;
            }
        }

        return shouldFetch;
    }

    /**
     * Refreshes the device token of the listener stored under the current device id and keeps it,
     * then removes the listener under configKey and refreshes it, so that one runs only once.
     * Synchronized so concurrent calls do not interleave on the shared map.
     */
    public final synchronized void unregisterConfigListener(String configKey, boolean configured) {
        if (!configured) {
            new Exception("SDK configuration failed");
        }

        if (this.listeners != null) {
            String currentDeviceId = DeviceProfile.INSTANCE.getDeviceId();

            if (this.listeners.containsKey(currentDeviceId)) {
                DeviceProfile currentConfig = (DeviceProfile) this.listeners.get(currentDeviceId);
                if (currentConfig != null) {
                    currentConfig.refreshDeviceToken();
                }
            }

            DeviceProfile configToRefresh = (DeviceProfile) this.listeners.remove(configKey);
            if (configToRefresh != null) {
                configToRefresh.refreshDeviceToken();
            }
        }
    }

    /**
     * Needs the project id: without it nothing is stored and no side effects run. Otherwise it
     * writes each field to the store, then the combined JSON as the active config, then
     * initializes tracking and the device profile and records an event.
     */
    public final void saveConfig(ConfigPayload config) {
        n5_2.u(2, "PIOConfM oC overwriting with " + config.apiKey);
        if (TextUtils.isEmpty(config.projectId)) {
            n5_2.u(2, "Unable to configure the SDK, kindly provide the correct Sender Id / Google Project Number.");
            return;
        }
        String conversionUrl;
        // conversionUrl, riAppId and account are written only when non-empty, so an empty value
        // leaves any earlier stored value in place.
        if (!TextUtils.isEmpty(config.conversionUrl)) {
            conversionUrl = config.conversionUrl;
            this.store.putString("conversionUrl", conversionUrl);
        }

        if (!TextUtils.isEmpty(config.riAppId)) {
            String rsysId = config.riAppId;
            this.store.putString("riAppId", rsysId);
        }

        if (!TextUtils.isEmpty(config.account)) {
            String account = config.account;
            this.store.putString("account", account);
        }

        String apiHost = config.apiHost;
        if (TextUtils.isEmpty(apiHost)) {
            // The stored host falls back to a default, while the JSON below records the payload's
            // raw apiHost.
            apiHost = "api.pushio.com";
        }
        this.store.putString("apiHost", apiHost);
        String globalRoutingUrl = config.globalRoutingUrl;
        this.store.putString("globalRoutingUrl", globalRoutingUrl);
        String apiKey = config.apiKey;
        this.store.putString("apiKey", apiKey);
        String accountToken = config.accountToken;
        this.store.putString("accountToken", accountToken);
        String projectId = config.projectId;
        this.store.putString("project_id", projectId);
        String smsShortUrlHostName = config.smsShortUrlHostName;
        this.store.putString("smsShortUrlHostName", smsShortUrlHostName);

        String configAsJson;
        try {
            // Builds the nested pushio and google objects that getActiveConfig parses back.
            // Because putOpt skips null values, absent fields are omitted, not written as null.
            JSONObject parentJson = new JSONObject();
            JSONObject pushioJson = new JSONObject();
            JSONObject googleJson = new JSONObject();
            pushioJson.putOpt("apiKey", config.apiKey);
            pushioJson.putOpt("accountToken", config.accountToken);
            pushioJson.putOpt("conversionUrl", config.conversionUrl);
            pushioJson.putOpt("riAppId", config.riAppId);
            pushioJson.putOpt("account", config.account);
            pushioJson.putOpt("apiHost", config.apiHost);
            pushioJson.putOpt("globalRoutingUrl", config.globalRoutingUrl);
            pushioJson.putOpt("smsShortUrlHostName", config.smsShortUrlHostName);
            googleJson.putOpt("projectId", config.projectId);
            parentJson.put("pushio", pushioJson);
            parentJson.put("google", googleJson);
            configAsJson = parentJson.toString();
        } catch (Exception ex) {
            n5_2.u(2, androidx.lifecycle.i.j(ex, new StringBuilder("PIOConf aJS ")));
            configAsJson = null;
        }

        // If building the JSON failed, null is written here in place of the active config.
        this.store.putString("config_active", configAsJson);
        EventTracker.initialize((Application) this.context.getApplicationContext());
        Context application = this.context.getApplicationContext();
        DeviceProfile deviceProfile = DeviceProfile.INSTANCE;
        deviceProfile.init(application);

        // The tracked event carries the API key just stored and the device id from the profile
        // initialized above.
        HashMap payload = new HashMap();
        payload.put("rsys.apiKey", this.getApiKey());
        payload.put("rsys.deviceId", deviceProfile.getDeviceId());
        EventTracker eventTracker = EventTracker.getInstance();
        eventTracker.trackEvent("rsys", payload);
    }

}
