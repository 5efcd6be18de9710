/*
 * Holds one event's parameters in a map keyed by names lowercased with the English locale, so
 * lookups ignore case as long as every write goes through putParam. The tracking constructors add
 * a standard set of fields, including the current time in milliseconds under "wt.ets", and then
 * merge the caller's extra map last. Extra entries whose keys match a standard field therefore
 * overwrite it.
 */
package app.support;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class RequestParams {
    public Map params;

    public RequestParams() {
        params = new HashMap();
    }

    /**
     * Calls toString on the name, so a null name throws here; getParam returns null for that case
     * instead.
     */
    public final boolean hasParam(String name) {
        if (params.containsKey(name.toString().toLowerCase(Locale.ENGLISH)))
            return true;
        else
            return false;
    }

    public final String getParam(String name) {
        // Null or empty names give null without touching the map.
        if (TextUtils.isEmpty(name))
            return null;
        else
            return (String)params.get(name.toLowerCase(Locale.ENGLISH));
    }

    public RequestParams(String contentUri, String device, String host, String version, String locale, Map params) {
        this.params = new HashMap();
            putParam("wt.ets", String.valueOf(System.currentTimeMillis()));
            putParam("dcsuri", contentUri);
            putParam("wt.ti", device);
            putParam("wt.pi", host);
            putParam("wt.sys", version);
            putParam("wt.dl", locale);
            putParam("user-agent", System.getProperty("http.agent"));
        // Runs after the standard fields, so an entry such as "WT.TI" in the map replaces the
        // device value. Values pass through String.valueOf, so a null value is stored as the text
        // "null".
        putAllParams(params);
    }

    public RequestParams(String uri, String page, String card, String region, String format, String data, Map meta) {
        // The extra data value is stored under "wt.ev" after the six-argument constructor has
        // finished.
        this(uri, page, card, region, format, meta);
        putParam("wt.ev", data);
    }

    /**
     * Does not create the map: params stays null until something assigns it.
     */
    public RequestParams(int i) {
    }
    
    public final void putParam(String name, String value) {
        // A null name is dropped silently, but a null value is stored under its key.
        if (name == null)
            return;
        params.put(name.toLowerCase(Locale.ENGLISH), value);
    }

    public final void putAllParams(Map params) {
        if (params != null) {
            for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                putParam((String) entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
    }
}
