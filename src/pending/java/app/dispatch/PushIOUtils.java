/*
 * Static helpers for converting dp to pixels, dumping intents, maps and arrays to n5_2.u,
 * formatting and parsing dates, SHA-256 hex hashing, building and parsing URL query strings, retry
 * backoff delays, checking connectivity and checking deep-link URIs. The URI check runs as a
 * chain: isShowIamUri calls isSchemeValid, which calls getAppIdFromScheme and then
 * isAppIdMatching. isAppIdMatching compares the app id with the API key held by the shared
 * ConfigManager.INSTANCE, and may initialise that singleton from an asset file first.
 * parseQueryString depends on isNumeric to decide which values become numbers.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BaseBundle;
import android.text.TextUtils;

import app.message.DisplayStyle;
import app.util.common.CommonUtils;
import com.google.android.gms.internal.measurement.n5_2;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly and serves
 * purely as a holder of helpers.
 */
public abstract class PushIOUtils
{

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel for non-negative values. For
     * example, dp 3 at density 2.625 gives 7.875 + 0.5 = 8.375, which becomes 8.
     */
    public static int dipToPixels(final int dp, Context context)
    {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }

    /**
     * A null array is ignored. Otherwise a header line goes out first, then one line per element
     * in index order.
     */
    public static void dumpArray(Object[] mArray)
    {
        if (mArray != null) {
            n5_2.u(2, "PIOCU dA dumping array...");
            for (int i = 0; i < mArray.length; i++) {
                n5_2.u(2, "PIOCU dA " + mArray[i]);
            }
        }
    }

    /**
     * Emits the intent's action, data, type, package and scheme, then each category and each extra
     * as key = value. The categories and extras sections are skipped when they are null, and a
     * null intent emits nothing.
     */
    public static void dumpIntent(Intent intent)
    {
        if (intent != null) {
            n5_2.u(2, "PIOCU dI dumping intent...");
            n5_2.u(2, (new StringBuilder()).append("PIOCU dI Action: ").append(intent.getAction()).toString());
            n5_2.u(2, (new StringBuilder()).append("PIOCU dI Data: ").append(intent.getDataString()).toString());
            n5_2.u(2, (new StringBuilder()).append("PIOCU dI Type: ").append(intent.getType()).toString());
            n5_2.u(2, (new StringBuilder()).append("PIOCU dI Package: ").append(intent.getPackage()).toString());
            n5_2.u(2, (new StringBuilder()).append("PIOCU dI Scheme: ").append(intent.getScheme()).toString());
            n5_2.u(2, "PIOCU dI --- ---");
            Set<String> categories = intent.getCategories();
            if (categories != null) {
                Iterator<String> iter = categories.iterator();
                n5_2.u(2, "PIOCU dI dumping categories...");
                while (iter.hasNext()) {
                    n5_2.u(2, (new StringBuilder()).append("PIOCU dI [ ").append(iter.next()).append(" ]").toString());
                }
                n5_2.u(2, "PIOCU dI --- ---");
            }
            BaseBundle bundle = intent.getExtras();
            if (bundle != null) {
                Iterator<String> iter = bundle.keySet().iterator();
                n5_2.u(2, "PIOCU dI dumping extras...");
                while (iter.hasNext()) {
                    String key = iter.next();
                    n5_2.u(2, (new StringBuilder()).append("PIOCU dI [").append(key).append(" = ").append(bundle.get(key)).append("]").toString());
                }
            }
        }
    }

    /**
     * A raw Map is accepted, so entries are cast individually. Keys and values are printed through
     * string concatenation, so null entries appear as "null".
     */
    public static void dumpMap(Map map)
    {
        if (map != null) {
            n5_2.u(2, "PIOCU dM dumping map...");
            Iterator i = map.entrySet().iterator();
            while(i.hasNext()) {
                Map.Entry entry = (Map.Entry) i.next();
                n5_2.u(2, "PIOCU dM " + entry.getKey() + " : " + entry.getValue());
            }
        }
    }

    /**
     * Formats the current instant in the device's default time zone, using the given
     * SimpleDateFormat pattern.
     */
    public static String getCurrentDateString(String dateFormat)
    {
        String currentDate = formatDate(new Date(), dateFormat, TimeZone.getDefault());
        n5_2.u(2, (new StringBuilder()).append("PIOCU gCDS dt: ").append(currentDate).toString());
        return currentDate;
    }

    /**
     * Expects text such as a date, a literal T, the time and a zone suffix. Text that does not
     * match the pattern makes parse throw ParseException.
     */
    public static Date parseIsoDate(String dateString)
        throws ParseException
    {
        // A new formatter is created on each call because SimpleDateFormat instances are not
        // thread-safe and should not be shared.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault());
        Date date = dateFormat.parse(dateString);
        n5_2.u(2, (new StringBuilder()).append("PIOCU gD dt: ").append(date.getTime()).toString());
        return date;
    }

    /**
     * The time zone is set explicitly, so the same Date prints different wall-clock text for
     * different zones. The pattern uses the device's default locale.
     */
    public static String formatDate(Date date, String dateFormat, TimeZone timeZone)
    {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.getDefault());
        simpleDateFormat.setTimeZone(timeZone);
        String formattedDate = simpleDateFormat.format(date);
        n5_2.u(2, (new StringBuilder()).append("PIOCU gDAS dt: ").append(formattedDate).toString());
        return formattedDate;
    }

    /**
     * Returns -1 when startDate is null. TimeUnit.convert truncates toward zero, so 90 minutes
     * apart gives 1, and an end 90 minutes before the start gives -1.
     */
    public static long getHoursBetween(Date startDate, Date endDate)
    { 
        TimeUnit timeUnit = TimeUnit.HOURS;
        if (startDate == null) {
            return -1L;
        }
        return timeUnit.convert(endDate.getTime() - startDate.getTime(), TimeUnit.MILLISECONDS);
    }

    /**
     * Returns null for null or empty input, and also if SHA-256 is unavailable. Otherwise it
     * returns 64 lowercase hex characters for the 32-byte digest. The method is synchronized on
     * the class.
     */
    public static synchronized String sha256Hex(String input)
    {
        try
        {
            if (TextUtils.isEmpty(input)) {
                n5_2.u(2, (new StringBuilder()).append("PIOCU cH Invalid input: ").append(input).toString());
                return null;
            }
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(input.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(2 * hash.length);
            for (byte b : hash) {
                // Masking with 0xff turns a signed byte such as -1 into 255, which becomes "ff". A
                // byte of 10 gives "a", which is then padded to "0a" so every byte contributes
                // exactly two characters.
                String hex = Integer.toHexString(b & 0xff);
                if (hex.length() == 1) sb.append('0');
                sb.append(hex);
            }

            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            n5_2.u(2, (new StringBuilder()).append("PIOCU cH not available: ").append(e.getMessage()).toString());
        }
        return null;
    }

    /**
     * Matching ignores case, so "bannerheader" and "BANNERHEADER" both map to BANNER_HEADER. Any
     * other string returns null, and type must be non-null.
     */
    public static DisplayStyle parseDisplayType(String type)
    {
        DisplayStyle type2;
        if (type.equalsIgnoreCase("ALERT")) {
            type2 = DisplayStyle.ALERT;
        } else if (type.equalsIgnoreCase("FULLSCREEN")) {
            type2 = DisplayStyle.FULLSCREEN;
        } else if (type.equalsIgnoreCase("bannerHeader")) {
            type2 = DisplayStyle.BANNER_HEADER;
        } else if (type.equalsIgnoreCase("bannerFooter")) {
            type2 = DisplayStyle.BANNER_FOOTER;
        } else if (type.equalsIgnoreCase("INTERSTITIAL")) {
            type2 = DisplayStyle.INTERSTITIAL;
        } else {
            type2 = null;
        }
        return type2;
    }

    /**
     * Loads a location manager class by name through reflection, calls its static
     * getInstance(Context) with a null receiver, and then calls getLocationManager on the result.
     * Any failure along the way returns null, such as the class or a method being absent or an
     * invocation throwing.
     */
    public static Object getOracleLocationManager(Context context)
    {
        Object oracleLocationManager;
        try {
            Class<?> oracleCXLocationManagerClass = Class.forName("com.oracle.cx.mobile.location.OracleCXLocationManager");
            Method getInstanceMethod = oracleCXLocationManagerClass.getDeclaredMethod("getInstance", new Class[] {Context.class});
            Object oracleCXLocationManager = getInstanceMethod.invoke(null, context);
            Method getLocationManagerMethod = oracleCXLocationManagerClass.getDeclaredMethod("getLocationManager", new Class[0]);
            oracleLocationManager = getLocationManagerMethod.invoke(oracleCXLocationManager, new Object[0]);
        } catch (Exception e) {
            n5_2.u(2, androidx.lifecycle.i.j(e, new StringBuilder("PIOCU gLMI Class not available: ")));
            oracleLocationManager = null;
        }
        return oracleLocationManager;
    }

    /**
     * Returns null rather than an empty map when the URL has no query. Parameters are split on
     * "&", and only the first occurrence of a repeated name is kept.
     */
    public static HashMap<String, String> getQueryParams(URL url) {
        HashMap<String, String> params = new HashMap<>();
        String query = url.getQuery();
        if (TextUtils.isEmpty(query)) {
            n5_2.u(2, "PIOCU gQPAM query params not found");
            return null;
        }
        String name;
        for (String param : query.split("&")) {
            int pos = param.indexOf("=");
            try {
                name = param;
                // If there is no "=" or it is the first character, the whole parameter is used as
                // the name without decoding. For example, "flag" maps to name "flag" with a null
                // value.
                if (pos > 0) {
                    name = URLDecoder.decode(param.substring(0, pos), "UTF-8");
                }
                String value = null;
                // A value is decoded only when something follows the "=". So "a=" and "a" both
                // store a null value for key "a".
                if (pos > 0 && param.length() > pos + 1) {
                    value = URLDecoder.decode(param.substring(pos + 1), "UTF-8");
                }
                if (!params.containsKey(name)) {
                    params.put(name, value);
                }
            } catch (UnsupportedEncodingException e) {
                n5_2.u(2, "PIOCU gQPAM " + e.getMessage());
            }
        }
        return params;
    }

    /**
     * The scheme must start with "pio-" and have at least one more character. For example,
     * "pio-ABC" gives "ABC", while "pio-" alone and "http" both give null.
     */
    public static String getAppIdFromScheme(String scheme)
    {
        String prefix = "pio-";
        String schemeAppId = null;
        if (TextUtils.isEmpty(scheme) || !scheme.startsWith("pio-")) {
            return null;
        }
        if (scheme.length() > prefix.length()) {
            // Because startsWith has already passed, indexOf returns 0, so this is simply the text
            // after the four-character prefix.
            String appId = scheme.substring(scheme.indexOf("pio-") + prefix.length());
            schemeAppId = appId;
            n5_2.u(2, (new StringBuilder()).append("PIOCU schemeAppId: ").append(schemeAppId).toString());
        }
        return schemeAppId;
    }

    /**
     * Doubles the base of 500 with each retry and adds random jitter from 100 up to 899. For
     * example, retryCount 3 gives 8 × 500 = 4000 plus jitter, a value between 4100 and 4899.
     */
    public static long getBackoffDelay(int retryCount) {
        return (long)((double)((long) Math.pow(2.0D, retryCount) * 500L) + ThreadLocalRandom.current().nextInt(100, 900));
    }

    /**
     * Returns false for a null context. Otherwise it walks every network, skips any whose
     * NetworkInfo is null, and stops at the first one that is connected or connecting.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean isConnected = false;
        if (context == null) {
            n5_2.u(2, "PIOCU hIC Context missing.. call init");
            return false;
        }

        // "connectivity" is the string value of Context.CONNECTIVITY_SERVICE.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
        Network[] allNetworks = cm.getAllNetworks();
        NetworkInfo networkInfo = null;
        if (allNetworks != null)
            for (Network network : allNetworks) {
                networkInfo = cm.getNetworkInfo(network);
                if (networkInfo != null) {
                    n5_2.u(2, "PIOCM hIC network: " + networkInfo.toString());
                    if (networkInfo.isConnectedOrConnecting()) {
                        isConnected = true;
                        break;
                    }
                }
        }
        n5_2.u(2, CommonUtils.appendFlag("PIOCU hIC ", isConnected));
        return isConnected;
    }

    /**
     * Only the status codes 500 to 504 count as server errors, so 505 and above return false.
     */
    public static boolean isServerError(int statusCode)
    {
        return Arrays.asList(new Integer[] {
                            Integer.valueOf(500), Integer.valueOf(501), Integer.valueOf(502), Integer.valueOf(503), Integer.valueOf(504)
                    })
                    .contains(Integer.valueOf(statusCode));
    }

    /**
     * Derives the app id from the configured API key and compares it with appId. The result is
     * false if either one is empty.
     */
    public static boolean isAppIdMatching(Context context, String appId) {
        boolean result = false;

        ConfigManager mConfigManager = ConfigManager.INSTANCE;
        LogHelper logger = LogHelper.getInstance(context);
        String str = null;
        try {
            str = mConfigManager.getApiKey();
        }
        catch (Exception e) {
            logger.logException(e);
        }
        // The key is masked as "****" whenever it is non-empty, so only an empty or null key is
        // printed as is.
        n5_2.u(2, (new StringBuilder()).append("CU apiKey: ").append(TextUtils.isEmpty(str) ? str : "****").toString());
        // If no key is available yet, the config is reloaded from assets. The file is
        // "<account>_pushio_config.json" when an account value is stored, and "pushio_config.json"
        // otherwise. init runs before configureFromAssets.
        if (TextUtils.isEmpty(str)) {
            String config = mConfigManager.store.getString("account");
            String configFromAssets;
            if (!TextUtils.isEmpty(config)) {
                configFromAssets = config + "_pushio_config.json";
            } else {
                configFromAssets = "pushio_config.json";
            }
            mConfigManager.init(context);
            mConfigManager.configureFromAssets(configFromAssets);
            try {
                str = mConfigManager.getApiKey();
            }
            catch (Exception e) {
                logger.logException(e);
                str = null;
            }
        }

        if (!TextUtils.isEmpty(str)) {
            // A key containing underscores must split into exactly two parts, and the first part
            // becomes the app id. For example, "ABC_android" gives "ABC", while "A_B_C" gives
            // null. A key with no underscore is used whole.
            if (str.contains("_")) {
                String[] tempArray = str.split("_");
                if (tempArray.length == 2) {
                    str = tempArray[0];
                } else {
                    str = null;
                }
            }
            n5_2.u(2, (new StringBuilder()).append("CU appId: ").append(str).toString());
            if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(str)) {
                result = str.equals(appId);
            }
        }
        return result;
    }

    /**
     * Any exception thrown while extracting or matching the app id is caught, and the method
     * returns false.
     */
    public static boolean isSchemeValid(Context context, String scheme) {
        boolean result = false;
        try {
            String appId = getAppIdFromScheme(scheme);
            if (!TextUtils.isEmpty(appId)) {
                result = isAppIdMatching(context, appId);
            }
        }
        catch (Exception e) {
            n5_2.u(2, (new StringBuilder()).append("PIOCU Invalid scheme: ").append(scheme).toString());
            n5_2.u(2, androidx.lifecycle.i.j(e, new StringBuilder("PIOCU ")));
        }
        return result;
    }

    /**
     * Accepts a leading digit or the locale's minus sign, then only digits with at most one locale
     * decimal separator. In a locale that uses "." this makes "-12.5" and "12." valid, and "1.2.3"
     * and "+5" invalid. A lone minus sign also passes, because the loop over the remaining
     * characters is empty.
     */
    public static boolean isNumeric(String strNum) {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
        // The text direction of the locale's display name is read but does not change the separator used
        if (Character.getDirectionality(Locale.getDefault().getDisplayName().charAt(0)) != 1) {
        }
        char localeSpecificMinus  = symbols.getMinusSign();
        if (TextUtils.isEmpty(strNum) || (!Character.isDigit(strNum.charAt(0)) && strNum.charAt(0) != localeSpecificMinus)) {
            return false;
        }
        char localeSpecificPoint  = symbols.getDecimalSeparator();
        boolean isDecimalSeparatorFound = false;
        for (char c : strNum.substring(1).toCharArray()) {
            if (!Character.isDigit(c)) {
                if (c != localeSpecificPoint || isDecimalSeparatorFound) {
                    return false;
                }
                isDecimalSeparatorFound = true;
            }
        }
        return true;
    }

    public static boolean isShowIamUri(Context context, Uri uri) {
        boolean result = false;
        n5_2.u(2, "CU iVAU: " + uri);
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        n5_2.u(2, (new StringBuilder()).append("CU scheme: ").append(scheme).toString());
        if (isSchemeValid(context, scheme)) {
            n5_2.u(2, "CU iSV");
            String uriString = uri.toString();
            String authority = uri.getAuthority();
            n5_2.u(2, (new StringBuilder()).append("CU uri_auth: ").append(authority).toString());
            if (!TextUtils.isEmpty(authority) && authority.equals("show_iam")) {
                result = !TextUtils.isEmpty(uriString);
            }
        }
        return result;
    }

    /**
     * Malformed JSON throws JSONException. Every value is stored through optString, so numbers,
     * booleans and nested objects become their string form.
     */
    public static HashMap<String, String> jsonToMap(String t) throws JSONException {
        JSONObject jObject = new JSONObject(t);
        HashMap<String, String> map = new HashMap<>();
        Iterator<String> keys = jObject.keys();

        while (keys.hasNext()) {
            String key = keys.next();
            String value = jObject.optString(key);
            map.put(key, value);
        }

        return map;
    }

    /**
     * Joins entries in the map's iteration order as key=value separated by "&", with both sides
     * URL-encoded as UTF-8. A null map returns null and an empty map returns "". Keys must be
     * Strings because of the cast.
     */
    public static String mapToQueryString(AbstractMap props, boolean allowEmpty) {
        String name = "UTF-8";
        if (props == null) {
            return null;
        }
        StringBuilder extra = new StringBuilder();
        Set<Map.Entry> set = (Set<Map.Entry>) props.entrySet();
        Object tmp = null;
        for (Map.Entry entry : set) {
            tmp = entry.getValue();
            // When allowEmpty is false, null and empty values are dropped entirely. When it is
            // true they are kept as "key=". For example, {a:"1 2", b:""} gives "a=1+2", or
            // "a=1+2&b=" when allowEmpty is true.
            if ((!allowEmpty && (tmp == null || TextUtils.isEmpty(tmp.toString())))) {
                continue;
            } else {
                if (extra.length() > 0) {
                    extra.append("&");
                    }
                try {
                    String value = "";
                    if (tmp != null && !TextUtils.isEmpty(tmp.toString())) {
                        value = URLEncoder.encode(tmp.toString(), name);
                        }
                    String key = URLEncoder.encode((String) entry.getKey(), name);
                    extra.append(key + "=" + value);
                } catch (UnsupportedEncodingException e) {
                    n5_2.u(2, "PIOCU mTUOS " + e.getMessage());
                }
            }
        }
        n5_2.u(2, "PIOCU mTUQS  extra: " + extra.toString());
        return extra.toString();
    }

    /**
     * The default applies only when the object is null or the key is missing or JSON null. Any
     * other value is returned as its string form.
     */
    public static String optStringOrDefault(JSONObject jsonObject, String name, String defaultString) {
        if (jsonObject == null || jsonObject.isNull(name)) {
            return defaultString;
        }
        return jsonObject.optString(name, null);
    }

    /**
     * Emits the message in pieces of at most 1000 characters. For example, 2500 characters go out
     * as 1000, 1000 and 500, and an empty message emits nothing.
     */
    public static void logLongString(String message) {
        final int chunkSize = 1000;
        int index = 0;
        while (index < message.length()) {
            n5_2.u(2, message.substring(index, Math.min(message.length(), index + chunkSize)));
            index += chunkSize;
        }
    }

    /**
     * Method to replace null values with empty in map
     *
     * @param map map to operate on
     */
    public static void replaceNullsWithEmpty(Map map) {
        // Entry.setValue writes through to the map itself, so the map must support entry updates.
        for (Map.Entry element: (Set<Map.Entry>) map.entrySet()) {
            if (element.getValue() == null)
                element.setValue("");
        }
    }


        /**
         * Splits on "&", decodes each name and value as UTF-8, and converts the values into typed
         * objects. Numeric text becomes a Number, case-insensitive "true" or "false" becomes a
         * Boolean, and a trailing "=" gives null. A repeated name keeps its last value. For
         * example, "n=5&ok=TRUE" gives {n:5, ok:true}.
         */
        public static HashMap<String, Object> parseQueryString (String queryString){
        HashMap<String, Object> retval = new HashMap<String, Object>();
        String[] params = queryString.split("&");
        String name = "UTF-8";
        for (String param : params) {
            Number numberValue = null;
            Boolean booleanValue = null;
            Object value = null;
            String propName = null;
            int pos = param.indexOf("=");
            try {
                propName = URLDecoder.decode(param.substring(0, pos), name);
                if (!param.endsWith("=")) {
                    value = URLDecoder.decode(param.substring(pos + 1), name);
                } else {
                    value = null;
                }

                // isNumeric treats null as non-numeric, so null values skip both conversions.
                // Numeric text goes through the default-locale NumberFormat, which produces a Long
                // for whole numbers and a Double otherwise.
                if (isNumeric((String) value)) {
                    try {
                        numberValue = NumberFormat.getInstance(Locale.getDefault()).parse((String) value);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // If parsing fails, the decoded string is kept as the value.
                    if (numberValue != null) {
                        value = numberValue;
                    }
                } else if (!TextUtils.isEmpty((String) value) && ("true".equalsIgnoreCase((String) value) || "false".equalsIgnoreCase((String) value))) {
                    booleanValue = Boolean.parseBoolean((String) value);
                    value = booleanValue;
                }
                retval.put(propName, value);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return retval;
    }

}
