/*
 * Sends the HTTP GET that fetches remote config and passes the response back to ConfigManager. It
 * is a lazily created singleton: ConfigManager.init sets its listener, and sendRequest builds the
 * request from ConfigManager's URL for type 13. onResponse treats status 200 and 202 as success
 * and everything else as failure.
 */
package app.dispatch;

import android.text.TextUtils;

import com.google.android.gms.internal.measurement.n5_2;

import app.util.common.CommonUtils;

import java.util.HashMap;

public final class ConfigRequestManager extends BaseRequestHandler {

    public static ConfigRequestManager instance;
    /**
     * Holds a copy of the last request's data; it is replaced on each send and cleared when any
     * response arrives.
     */
    public HashMap pendingRequests;
    public ConfigManager listener;

    public static ConfigRequestManager getInstance() {
        if (instance == null) {

            ConfigRequestManager configRequestManager = new ConfigRequestManager();
            configRequestManager.pendingRequests = new HashMap();
            instance = configRequestManager;
        }
        return instance;
    }

    @Override
    public final void onConnectionChanged(boolean isConnected) {
        n5_2.u(2, CommonUtils.appendFlag("PIOConfReqM oCC isConnected: ", isConnected));
    }

    /**
     * Only status 200 or 202 counts as success; any other code, including other 2xx codes, goes to
     * onFailure. A response before init sets the listener is logged and dropped.
     */
    @Override
    public final void onResponse(network.FetchResult response) {
        this.pendingRequests.clear();
        int statusCode = response.statusCode;

        if (statusCode == 202 || statusCode == 200) {
            n5_2.u(2, "PIOConfReqM oS " + (String) response.body);
            ConfigManager configListener = this.listener;
            if (configListener != null) {
                configListener.onSuccess(response);
            }

        } else {
            n5_2.u(2, "PIOConfReqM oF " + (String) response.body);
            ConfigManager configListener = this.listener;
            if (configListener != null) {
                configListener.onFailure(response);
            }
        }
    }

    public final void sendRequest(String accountToken, String apiKey) {
        ConfigManager manager = ConfigManager.INSTANCE;
        String url = manager.getUrl(13);
        if (TextUtils.isEmpty(url)) {
            n5_2.u(2, "PIOConfReqM sR request url is empty");
        } else {
            HashMap requestData = new HashMap();
            requestData.put("httpRequestUrl", url);
            requestData.put("httpRequestHeaderAccept", "application/json");
            requestData.put("httpRequestType", "GET");
            // The extra data is accountToken+apiKey, the same key ConfigManager uses for its
            // last-fetch timestamp.
            requestData.put("httpRequestExtraData", accountToken + apiKey);
            if (this.pendingRequests != null) this.pendingRequests.clear();
            this.pendingRequests = new HashMap(requestData);
            // An empty URL, for example with no stored host or API key, means nothing is
            // dispatched.
            this.dispatch(requestData);
        }
    }

}
