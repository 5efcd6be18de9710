/*
 * Fetches inbox messages from a server, keeps them in a local SQLite inbox, and syncs each
 * message's read status, through one shared manager built by getInstance. An app-open event
 * reaching onAppEvent first posts the ids of cached messages for a read-status check, then calls
 * fetchMessages. fetchMessages purges expired rows, applies a next-request-time gate and submits
 * the fetch on the fetcher's executor. Fetch results arrive in onFetchSucceeded or onFetchFailed,
 * which route on the result's extraData tag: read-status replies update existing rows, and inbox
 * replies go to saveMessages. Fetch timing is kept in the preference store under modifiedSince and
 * next_req_time, and tracking events are sent only while the tracking preference is on.
 */
package app.dispatch;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.n5_2;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.support.EventTracker;
import app.support.RequestParams;
import network.FetchResult;

public final class MessageCenterManager implements PayloadProvider, EventListener {

    /**
     * Set by getInstance on its first call and returned unchanged by every later call.
     */
    public static MessageCenterManager instance;
    public Context context;
    public MessageFetcher fetcher;
    public PushStore prefStore;
    /**
     * Checked by saveMessages once new messages have been stored and at least one message center
     * name was collected.
     */
    public CopyOnWriteArrayList pendingListeners;
    /**
     * Keyed by message id, taken from the part of a read-status update tag after the colon.
     */
    public ConcurrentHashMap listenerMap;
    /**
     * Keyed by the fetch result's extraData string.
     */
    public HashMap callbackMap;
    /**
     * Start of the current one-hour throttle window; shouldThrottle moves it forward once an hour
     * or more has passed.
     */
    public Date windowStart;
    /**
     * Calls counted in the current window; shouldThrottle stops counting at 20.
     */
    public int requestCount;

    /**
     * Parses the ISO date string s, adds i days and formats the result in the device's default
     * time zone. If parsing fails, the calendar keeps the current time, so the result is now plus
     * i days. saveMessages uses 15 for inbox rows and 30 for form-link rows, both counted from the
     * fetch time.
     */
    public static String addDays(int i, String s) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(PushIOUtils.parseIsoDate(s));
        } catch (ParseException ex) {
            n5_2.u(2, "PIOMCM cED " + ex.getMessage());
        }
        // Calendar.add carries over month and year boundaries, so adding 15 days late in a month
        // lands in the next month.
        calendar.add(Calendar.DAY_OF_MONTH, i);
        return (PushIOUtils.formatDate(calendar.getTime(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ", TimeZone.getDefault()));
    }

    /**
     * Builds the manager lazily on first use, keeping the context it was given. The fetcher, maps
     * and listener list are all created before the instance is published, so later calls always
     * get a fully wired object.
     */
    public static MessageCenterManager getInstance(Context context) {
        if (MessageCenterManager.instance == null) {
            final MessageCenterManager manager = new MessageCenterManager();
            manager.windowStart = new Date();
            manager.requestCount = 0;
            manager.context = context;
            manager.prefStore = new PushStore(context);
            new AtomicInteger().set(0);
            final MessageFetcher messageFetcher = new MessageFetcher(0);
            manager.fetcher = messageFetcher;
            messageFetcher.init(context);
            // Makes this manager the fetcher's listener.
            messageFetcher.listener = manager;
            manager.callbackMap = new HashMap();
            manager.listenerMap = new ConcurrentHashMap();
            manager.pendingListeners = new CopyOnWriteArrayList();
            new HashMap();
            // Registers with ComponentRegistry as an event listener; onAppEvent is the method that
            // handles those events.
            ComponentRegistry.instance.addEventListener(manager);
            // Published only after every field is set, so a caller never sees a half-built
            // manager.
            MessageCenterManager.instance = manager;
        }
        return (MessageCenterManager.instance);
    }

    // Logs the text in chunks of at most 1000 characters
    public static void logLongString(String s) {
        if (!TextUtils.isEmpty(s)) {
            int i = 0;
            while (i < s.length()) {
                int min = Math.min(s.length(), i + 1000);
                n5_2.u(2, s.substring(i, min));
                i += 1000;
            }
        }
    }

    /**
     * Routes on extraData. A failed read-status fetch just returns. A failed read-status update
     * returns once the message id after the colon has been checked against listenerMap. Any other
     * tag, or an empty one, counts as a failed inbox fetch: the optional JSON "status" is read as
     * the reason, and a PIO_MC_FETCH_RESPONSE event is tracked with the HTTP status and a message
     * count of zero.
     */
    @Override
    public final void onFetchFailed(final FetchResult fetchResult) {
        if (!TextUtils.isEmpty((String) fetchResult.extraData)) {
            // The fetch tag must match exactly, ignoring case. The update tag is matched with
            // startsWith, which is case-sensitive, because a message id follows it.
            if (((String) fetchResult.extraData).equalsIgnoreCase("TYPE_MC_MESSAGE_FETCH_READ_STATUS")) {
                n5_2.u(2, "PIOMCM oF " + (String) fetchResult.extraData);
                return;
            } else if (((String) fetchResult.extraData).startsWith("TYPE_MC_MESSAGE_UPDATE_READ_STATUS")) {
                // Splits at the first colon, so "TYPE_MC_MESSAGE_UPDATE_READ_STATUS:abc" gives
                // "abc". A tag with no colon, or with only spaces after it, returns without doing
                // anything.
                final int index = ((String) fetchResult.extraData).indexOf(":");
                if (index == -1) {
                    return;
                }
                final String substring = ((String) fetchResult.extraData).substring(index + 1).trim();
                if (substring.isEmpty()) {
                    return;
                }
                n5_2.u(2, "PIOMCM oF messageId: " + substring);
                if (this.listenerMap != null && this.listenerMap.get(substring) != null) {
                    // stored listeners cannot be used here
                    throw new ClassCastException();
                }
                return;
            }
        }

        n5_2.u(2, "PIOMCM oF Error while getting messages");
        // reason stays null when the body is empty, is not a JSON object, or has no "status" key.
        String reason = null;
        if (!TextUtils.isEmpty((String) fetchResult.response)) {
            logLongString((String) fetchResult.response);
            try {
                reason = PushIOUtils.optStringOrDefault(new JSONObject((String) fetchResult.response), "status", null);
            }
            catch (Exception ex2) {
                // reason stays unknown
            }
        }
        n5_2.u(2, "PIOMCM oF Reason: " + reason + (String) fetchResult.extraData);
        final RequestParams requestParams = new RequestParams();
        requestParams.put("wt.ev", "PIO_MC_FETCH_RESPONSE");
        // The numeric status code is turned into a string by concatenation. For example, 500
        // becomes "500".
        requestParams.put("rsys.mc.status", "" + fetchResult.statusCode);
        // A failed fetch stored nothing, so the tracked count is always "0".
        requestParams.put("rsys.mc.msgCount", "0");
        this.trackEvent(requestParams);
        if (this.callbackMap != null && !this.callbackMap.isEmpty() && this.callbackMap.get((String) fetchResult.extraData) != null) {
            // stored callbacks cannot be used here
            throw new ClassCastException();
        }
        if (!TextUtils.isEmpty((String) fetchResult.extraData)) {
            n5_2.u(3, "[PIOMessageCenter] Fetch MessageCenter messages failed, Error: " + "ERROR_INVALID_RESPONSE_STATUS");
        }
    }

    /**
     * Uses the same extraData tags as onFetchFailed. A read-status reply is a JSON array of
     * objects with messageId, status and modifiedDt, and each entry updates one InboxMessage row.
     * An update reply only checks listenerMap. Everything else is treated as an inbox reply and
     * handed to saveMessages with the current time as the fetch time.
     */
    @Override
    public final void onFetchSucceeded(final FetchResult fetchResult) {
        n5_2.u(2, "PIOMCM oS");
        n5_2.u(3, "[PIOMessageCenter] Fetch MessageCenter messages succeeded.");
        n5_2.u(2, "PIOMCM oS response: " + ((String) fetchResult.response));
        if (!TextUtils.isEmpty((String) fetchResult.extraData)) {
            if (((String) fetchResult.extraData).equalsIgnoreCase("TYPE_MC_MESSAGE_FETCH_READ_STATUS")) {
                n5_2.u(2, "PIOMCM oS Message Read Status received successfully");
                if (TextUtils.isEmpty((String) fetchResult.response)) {
                    n5_2.u(2, "PIOMCM oS Message Read Status empty response received");
                    return;
                }
                try {
                    // A JSON error partway through the array stops the loop, but rows already
                    // updated for earlier entries keep their new status.
                    final JSONArray jsonArray = new JSONArray((String) fetchResult.response);
                    String string;
                    JSONObject jsonObject;
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        jsonObject = jsonArray.getJSONObject(i);
                        // org.json optString returns an empty string for a missing key, so an
                        // entry without messageId matches no row, and a missing status is written
                        // as empty.
                        string = jsonObject.optString("messageId");
                        final String optString = jsonObject.optString("status");
                        final String optString2 = jsonObject.optString("modifiedDt");
                        this.updateReadStatus(string, optString, optString2);
                    }
                }
                catch (JSONException ex) {
                    n5_2.u(2, "PIOMCM oS Message Read Status invalid JSON received");
                }
                return;
            }
            else if (((String) fetchResult.extraData).startsWith("TYPE_MC_MESSAGE_UPDATE_READ_STATUS")) {
                final int index = ((String) fetchResult.extraData).indexOf(":");
                if (index == -1) {
                    return;
                }
                final String substring = ((String) fetchResult.extraData).substring(index + 1).trim();
                if (substring.isEmpty()) {
                    return;
                }
                n5_2.u(2, "PIOMCM oS messageId: " + substring);
                // A successful update with no stored listener ends here and never reaches the
                // inbox parsing below.
                if (this.listenerMap != null) {
                    if (this.listenerMap.get(substring) != null) {
                        // stored listeners cannot be used here
                        throw new ClassCastException();
                    }
                    n5_2.u(2, "PIOMCM oS listener: null");
                }
                return;
            }
        }

        try {
            // Parsed only to check that the body is a JSON object. A JSON array or plain text goes
            // to the catch and is never saved.
            new JSONObject((String) fetchResult.response);
            n5_2.u(2, "PIOMCM oS Message Inbox messages received successfully");
            n5_2.u(3, "[PIOMessageCenter] Response received for fetching messages, response: " + ((String) fetchResult.response));
            // The same timestamp is stored as modifiedSince and passed as the fetch time, so each
            // row's fetch_datetime and computed expiries agree with the stored value. It is stored
            // even when saveMessages later ignores the response because of an API key mismatch.
            String s = PushIOUtils.getCurrentDateString("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
            this.prefStore.putString("modifiedSince", s);
            // saveMessages reads this third argument as the API key the request was made for.
            this.saveMessages((String) fetchResult.response, s, (String) fetchResult.extraData);
        }
        catch (JSONException ex2) {
            n5_2.u(3, "[PIOMessageCenter] Fetch rich content for inbox message succeeded.");
            if (this.callbackMap != null && !this.callbackMap.isEmpty() && this.callbackMap.get((String) fetchResult.extraData) != null) {
                // stored callbacks cannot be used here
                throw new ClassCastException();
            }
        }
    }

    /**
     * Acts only once ConfigManager is configured, and only for the three app-open events. The
     * read-status check runs only when pio_mc_message_read_status_enabled is set. fetchMessages
     * runs on every handled app-open, whether or not the check ran or found rows.
     */
    @Override
    public final void onAppEvent(final AppEvent appEvent) {
        n5_2.u(2, "PIOMCM oET " + appEvent);
        final ConfigManager configManager = ConfigManager.INSTANCE;
        if (configManager.isConfigured()) {
            switch (appEvent.name) {
                case "$DeepLinkAppOpen":
                case "$ExplicitAppOpen":
                case "$PushAppOpen": {
                    if (!this.prefStore.prefs.getBoolean("pio_mc_message_read_status_enabled", false)) {
                        n5_2.u(2, "PIOMCM cAGMS Message Read Status feature not enabled");
                    }
                    else {
                        n5_2.u(2, "PIOMCM cAGMS Checking Status");
                        // The query selects only the id column from InboxMessage.
                        final ArrayList rows = InboxDatabase.getInstance(this.context).query("SELECT id FROM InboxMessage");
                        if (rows.isEmpty()) {
                            n5_2.u(2, "PIOMCM cAGMS No messages available");
                        }
                        else {
                            final ArrayList<ExtendedUserInfo> list = new ArrayList<ExtendedUserInfo>();
                            final Iterator<ContentValues> iterator = rows.iterator();
                            String asString;
                            while (iterator.hasNext()) {
                                final ContentValues contentValues = iterator.next();
                                // Each cached row becomes an ExtendedUserInfo. A parse error
                                // inside the inner try still adds the row, with its remaining
                                // fields left as they were.
                                final ExtendedUserInfo extendedUserInfo = new ExtendedUserInfo();
                                extendedUserInfo.customKeyValuePairs = new HashMap();
                                asString = contentValues.getAsString("id");
                                extendedUserInfo.id = asString;
                                extendedUserInfo.deeplinkUrl = contentValues.getAsString("deeplink_url");
                                extendedUserInfo.iconUrl = contentValues.getAsString("icon_url");
                                extendedUserInfo.message = contentValues.getAsString("message");
                                extendedUserInfo.subject = contentValues.getAsString("subject");
                                extendedUserInfo.messageCenterName = contentValues.getAsString("message_center_name");
                                extendedUserInfo.richMessageUrl = contentValues.getAsString("richmessage_url");
                                final String asString2 = contentValues.getAsString("readStatus");
                                // isRead is true only for "R" in any letter case. Null, empty, "U"
                                // or any other value reads as unread.
                                extendedUserInfo.isRead = (!TextUtils.isEmpty(asString2) && asString2.equalsIgnoreCase("R"));
                                extendedUserInfo.readStatusTimestamp = contentValues.getAsString("readStatusTimestamp");
                                // The custom pairs, expiry and sent timestamps share one try, so a
                                // failure on the custom pairs also skips both timestamps for that
                                // row.
                                try {
                                    final String asString3 = contentValues.getAsString("custom_key_value_pairs");
                                    if (!TextUtils.isEmpty(asString3)) {
                                        extendedUserInfo.customKeyValuePairs = PushIOUtils.jsonToMap(asString3);
                                    }
                                    final String asString4 = contentValues.getAsString("expiry_ts");
                                    if (!TextUtils.isEmpty(asString4)) {
                                        extendedUserInfo.expiryTimestamp = PushIOUtils.parseIsoDate(asString4);
                                    }
                                    final String asString5 = contentValues.getAsString("sent_ts");
                                    if (!TextUtils.isEmpty(asString5)) {
                                        extendedUserInfo.sentTimestamp = PushIOUtils.parseIsoDate(asString5);
                                    }
                                }
                                catch (Exception ex) {
                                    n5_2.u(2, "PIOMCM cVTIM " + ex);
                                }
                                list.add(extendedUserInfo);
                                // One PIO_MC_MSG_READ_FROM_SDK_CACHE engagement is tracked per
                                // cached row. Rows with an empty id are skipped by
                                // trackEngagement.
                                this.trackEngagement("PIO_MC_MSG_READ_FROM_SDK_CACHE", extendedUserInfo.id);
                            }
                            if (list.isEmpty()) {
                                n5_2.u(2, "PIOMCRM cAGMS No messages");
                            }
                            else {
                                String requestUrl = null;
                                if (!list.isEmpty()) {
                                    // Joins the ids with commas and no trailing separator. For
                                    // example, ids a, b and c give "a,b,c".
                                    final StringBuilder sb = new StringBuilder();
                                    for (int i = 0; i < list.size(); ++i) {
                                        sb.append(list.get(i).id);
                                        if (i < list.size() - 1) {
                                            sb.append(",");
                                        }
                                    }
                                    asString = sb.toString();
                                }
                                else {
                                    asString = null;
                                }
                                if (TextUtils.isEmpty(asString)) {
                                    n5_2.u(2, "PIOMCRM fMRS No messageIds");
                                }
                                else {
                                    final HashMap hashMap = new HashMap();
                                    hashMap.put("messageIds", asString);
                                    final MessageFetcher messageFetcher = this.fetcher;
                                    if (hashMap.isEmpty()) {
                                        n5_2.u(2, "PIOMCRM fMRS Unable to fetch Message Read Status");
                                    }
                                    else {
                                        // An empty URL leaves requestUrl null, so no read-status
                                        // request is sent.
                                        final String url = configManager.buildUrl(20);
                                        if (TextUtils.isEmpty(url)) {
                                            n5_2.u(3, "PIOConfM cMCMRSU Unable to create URL");
                                        }
                                        else {
                                            requestUrl = url;
                                        }
                                        n5_2.u(2, "PIOMCRM fMRS Request Url: " + requestUrl);
                                        if (!TextUtils.isEmpty(requestUrl)) {
                                            // Form-encoded POST whose payload carries messageIds.
                                            // The extraData tag sends the reply to the read-status
                                            // branches of onFetchSucceeded and onFetchFailed.
                                            final HashMap request = new HashMap();
                                            request.put("httpRequestUrl", requestUrl);
                                            request.put("httpRequestHeaderAccept", "application/json");
                                            request.put("httpRequestType", "POST");
                                            request.put("httpRequestContentType", "application/x-www-form-urlencoded");
                                            request.put("payload", PushIOUtils.buildPayload(hashMap, false));
                                            request.put("httpRequestExtraData", "TYPE_MC_MESSAGE_FETCH_READ_STATUS");
                                            messageFetcher.sendRequest(request);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Called after the read-status request is handed to the fetcher, or straight
                    // away when the check was skipped or found nothing.
                    this.fetchMessages();
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Does nothing but report when messageCenterEnabled is off. Otherwise it purges expired rows
     * and then applies the gate. If the last fetch was more than 24 hours ago, next_req_time is
     * cleared and the fetch goes ahead. If not, a stored next request time at or after now skips
     * the fetch. Example: last fetch 30 hours ago means a fetch; last fetch 2 hours ago with the
     * next time still ahead means a skip.
     */
    public final void fetchMessages() {
        n5_2.u(2, "PIOMCM fM fetching messages ");
        n5_2.u(3, "[PIOMessageCenter] Fetch messages for MessageCenter: " + "ORCL_RI_ALL");
        if (!this.prefStore.prefs.getBoolean("messageCenterEnabled", false)) {
            n5_2.u(2, "PIOMCM fM Message Center feature is disabled");
            n5_2.u(3, "[PIOMessageCenter] Fetch  MessageCenter messages failed. Error: Message Center not enabled. Call setMessageCenterEnabled to fetch the messages.");
        }
        else {
            // Expired rows are purged from both tables each time an enabled fetch is attempted,
            // before the gate is checked, so even a skipped fetch cleans the store.
            InboxDatabase.getInstance(this.context).execute("InboxMessage", "DELETE FROM InboxMessage WHERE datetime('now') > datetime(expiry_datetime)");
            InboxDatabase.getInstance(this.context).execute("FormLink", "DELETE FROM FormLink WHERE datetime('now') > datetime(expiry_datetime)");
            final Date lastModifiedSince = this.getLastModifiedSince();
            final Date date = new Date();
            n5_2.u(2, "PIOMCM iTFF modifiedSince: " + lastModifiedSince + " | currentDT: " + date);
            n5_2.u(2, "PIOMCM iTFF nextRequestTS: " + this.getNextRequestTime() + " | currentDT: " + date);
            if (PushIOUtils.getHoursBetween(lastModifiedSince, date) > 24L) {
                this.saveNextRequestTime(null);
            }
            else {
                final Date nextRequestTime = this.getNextRequestTime();
                // compareTo >= 0 means a next request time exactly equal to now also skips.
                if (nextRequestTime != null && nextRequestTime.compareTo(date) >= 0) {
                    n5_2.u(2, "PIOMCM fM Skipping fetch...");
                    n5_2.u(3, "[PIOMessageCenter] Not making messages fetch request. Error: Nextfetch time is not reached.");
                    return;
                }
            }
            // The request event is tracked before the fetch is submitted, so it is recorded even
            // if the fetch later fails.
            final RequestParams requestParams = new RequestParams();
            requestParams.put("wt.ev", "PIO_MC_FETCH_REQUEST");
            this.trackEvent(requestParams);
            // Set before the task is submitted, so the task has the message center name when it
            // runs.
            this.fetcher.messageCenterName = "ORCL_RI_ALL";
            ((ExecutorService) this.fetcher.executor).submit(new androidx.appcompat.app.v0_2(this.fetcher, 11));
        }
    }

    /**
     * Returns null when modifiedSince has never been stored or cannot be parsed; the
     * ParseException does not reach the caller.
     */
    public final Date getLastModifiedSince() {
        final String string = this.prefStore.getString("modifiedSince");
        n5_2.u(2, "PIOMCM gLRTS modifiedSince: " + string);
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        try {
            return PushIOUtils.parseIsoDate(string);
        }
        catch (ParseException ex) {
            n5_2.u(2, "PIOMCM gLRTS " + ex.getMessage());
            return null;
        }
    }

    /**
     * Same rules as getLastModifiedSince, applied to the server-supplied next_req_time.
     */
    public final Date getNextRequestTime() {
        final String string = this.prefStore.getString("next_req_time");
        n5_2.u(2, "PIOMCM gNRTS nextRequestTS: " + string);
        if (TextUtils.isEmpty((CharSequence)string)) {
            return null;
        }
        try {
            return PushIOUtils.parseIsoDate(string);
        }
        catch (ParseException ex) {
            n5_2.u(2, "PIOMCM gNRTS " + ex.getMessage());
            return null;
        }
    }

    /**
     * Fixed one-hour window. The first call an hour or more after windowStart resets the count and
     * starts a new window there. Calls 1 to 20 in a window return false and raise the count to 20.
     * Call 21 and later return true without incrementing, until the window resets.
     */
    public final boolean shouldThrottle() {
        final Date date = new Date();
        if (PushIOUtils.getHoursBetween(this.windowStart, date) >= 1L) {
            this.requestCount = 0;
            this.windowStart = date;
        }
        if (this.requestCount >= 20) {
            return true;
        }
        ++this.requestCount;
        return false;
    }

    /**
     * s is the response body, s2 the fetch time and asString, at first, the request's API key.
     * Nothing is saved unless that key and the configured key are both non-empty and equal
     * ignoring case. The method then stores next_req_time and writes one InboxMessage row and one
     * FormLink row per message. Along the way it collects each distinct message_center_name.
     */
    public final void saveMessages(final String s, final String s2, String asString) {
        final Context context = this.context;
        n5_2.u(2, "PIOMCM sM request apiKey: " + asString);
        final String localApiKey = ConfigManager.INSTANCE.getApiKey();
        n5_2.u(2, "PIOMCM sM local apiKey: " + localApiKey);
        if (!TextUtils.isEmpty((CharSequence)asString) && !TextUtils.isEmpty((CharSequence)localApiKey) && asString.equalsIgnoreCase(localApiKey)) {
            n5_2.u(2, "PIOMCM sM Parse json");
            if (TextUtils.isEmpty((CharSequence)s)) {
                return;
            }
            logLongString(s);
            try {
                final JSONObject jsonObject = new JSONObject(s);
                // asString is reused here, and again below for icon_url, once the key comparison
                // is done.
                asString = PushIOUtils.optStringOrDefault(jsonObject, "next_req_time", null);
                if (!TextUtils.isEmpty(asString)) {
                    // Only a Z at the very end is rewritten. For example, "...12:00:00Z" becomes
                    // "...12:00:00+00:00", while a string that already has a numeric offset is
                    // left unchanged.
                    asString = asString.replaceAll("Z$", "+00:00");
                }
                // Saved before the messages array is checked, so a reply without messages still
                // moves the fetch gate. A missing key passes null.
                this.saveNextRequestTime(asString);
                final JSONArray optJSONArray = jsonObject.optJSONArray("messages");
                final CopyOnWriteArrayList list = new CopyOnWriteArrayList();
                // With no messages array the method returns before tracking a response event.
                if (optJSONArray == null) {
                    return;
                }
                final RequestParams requestParams = new RequestParams();
                requestParams.put("wt.ev", "PIO_MC_FETCH_RESPONSE");
                // The status is fixed at "200" because this path only runs on a successful inbox
                // fetch.
                requestParams.put("rsys.mc.status", "200");
                requestParams.put("rsys.mc.msgCount", "" + optJSONArray.length());
                this.trackEvent(requestParams);
                JSONObject jsonObject2;
                ContentValues contentValues;
                ContentValues contentValues2;
                for (int i = 0; i < optJSONArray.length(); ++i) {
                    jsonObject2 = optJSONArray.optJSONObject(i);
                    asString = PushIOUtils.optStringOrDefault(jsonObject2, "icon_url", null);
                    final String optStringOrDefault = PushIOUtils.optStringOrDefault(jsonObject2, "richmessage_url", null);
                    final String optStringOrDefault2 = PushIOUtils.optStringOrDefault(jsonObject2, "subject", null);
                    final String optStringOrDefault3 = PushIOUtils.optStringOrDefault(jsonObject2, "deeplink_url", null);
                    final String optStringOrDefault4 = PushIOUtils.optStringOrDefault(jsonObject2, "richmessage_html", null);
                    final String optStringOrDefault5 = PushIOUtils.optStringOrDefault(jsonObject2, "id", null);
                    this.trackEngagement("PIO_MC_MSG_FETCHED", optStringOrDefault5);
                    final String optStringOrDefault6 = PushIOUtils.optStringOrDefault(jsonObject2, "message", null);
                    final String optStringOrDefault7 = PushIOUtils.optStringOrDefault(jsonObject2, "message_center_name", null);
                    final String optStringOrDefault8 = PushIOUtils.optStringOrDefault(jsonObject2, "device_id", null);
                    final String optStringOrDefault9 = PushIOUtils.optStringOrDefault(jsonObject2, "user_id", null);
                    final String optStringOrDefault10 = PushIOUtils.optStringOrDefault(jsonObject2, "form_link", null);
                    String optStringOrDefault11 = PushIOUtils.optStringOrDefault(jsonObject2, "sent_ts", null);
                    if (!TextUtils.isEmpty(optStringOrDefault11)) {
                        optStringOrDefault11 = optStringOrDefault11.replaceAll("Z$", "+00:00");
                    }
                    String optStringOrDefault12 = PushIOUtils.optStringOrDefault(jsonObject2, "expiry_ts", null);
                    if (!TextUtils.isEmpty(optStringOrDefault12)) {
                        optStringOrDefault12 = optStringOrDefault12.replaceAll("Z$", "+00:00");
                    }
                    final JSONObject optJSONObject = jsonObject2.optJSONObject("custom_key_value_pairs");
                    final String s3 = (optJSONObject != null) ? optJSONObject.toString() : null;
                    // A message without read_status is stored as unread, "U".
                    final String optStringOrDefault13 = PushIOUtils.optStringOrDefault(jsonObject2, "read_status", "U");
                    String optStringOrDefault14 = PushIOUtils.optStringOrDefault(jsonObject2, "modified_ts", null);
                    if (!TextUtils.isEmpty(optStringOrDefault14)) {
                        optStringOrDefault14 = optStringOrDefault14.replaceAll("Z$", "+00:00");
                    }
                    contentValues = new ContentValues();
                    contentValues.put("icon_url", asString);
                    contentValues.put("richmessage_url", optStringOrDefault);
                    contentValues.put("subject", optStringOrDefault2);
                    contentValues.put("expiry_ts", optStringOrDefault12);
                    contentValues.put("deeplink_url", optStringOrDefault3);
                    contentValues.put("richmessage_html", optStringOrDefault4);
                    contentValues.put("id", optStringOrDefault5);
                    contentValues.put("sent_ts", optStringOrDefault11);
                    contentValues.put("message", optStringOrDefault6);
                    contentValues.put("message_center_name", optStringOrDefault7);
                    contentValues.put("device_id", optStringOrDefault8);
                    contentValues.put("user_id", optStringOrDefault9);
                    // Inbox rows expire 15 days after the fetch time s2; fetchMessages deletes
                    // them once that time has passed.
                    contentValues.put("expiry_datetime", addDays(15, s2));
                    contentValues.put("fetch_datetime", s2);
                    contentValues.put("custom_key_value_pairs", s3);
                    contentValues.put("readStatus", optStringOrDefault13);
                    contentValues.put("readStatusTimestamp", optStringOrDefault14);
                    this.trackEngagement("PIO_MC_MSG_RECEIVED", optStringOrDefault5);
                    InboxDatabase.getInstance(context).insert("InboxMessage", contentValues);
                    this.trackEngagement("PIO_MC_MSG_SAVED_TO_SDK_CACHE", optStringOrDefault5);
                    contentValues2 = new ContentValues();
                    contentValues2.put("messageID", optStringOrDefault5);
                    contentValues2.put("form_link", optStringOrDefault10);
                    // Form-link rows live 30 days, twice as long as their inbox rows, and are
                    // keyed by messageID. form_link may be null.
                    contentValues2.put("expiry_datetime", addDays(30, s2));
                    InboxDatabase.getInstance(context).insert("FormLink", contentValues2);
                    // Keeps each message center name once; a missing name is added once as null.
                    if (!list.contains(optStringOrDefault7)) {
                        list.add(optStringOrDefault7);
                    }
                }
                if (!list.isEmpty() && !this.pendingListeners.isEmpty()) {
                    final Iterator iterator = this.pendingListeners.iterator();
                    if (iterator.hasNext()) {
                        throw de.zalvenex.org.bouncycastle.jcajce.provider.asymmetric.a_2.e(iterator);
                    }
                }
            }
            catch (JSONException | SQLiteException ex) {
                n5_2.u(2, "PIOMCM sM " + ex);
            }
            return;
        }
        // Reached when either key is empty or the two differ, so replies for another API key are
        // ignored.
        n5_2.u(2, "PIOMCM sM Message received for different apiKey.. ignoring this message");
    }

    /**
     * Does nothing unless messageCenterTrackingEnabled is set, and it defaults to false. Otherwise
     * it adds the "custom" system marker and the current user id. It builds a summary from the
     * event name and message id, when present, and passes the params to EventTracker.
     */
    public final void trackEvent(final RequestParams requestParams) {
        if (!this.prefStore.prefs.getBoolean("messageCenterTrackingEnabled", false)) {
            n5_2.u(2, "PIOMCM sMCTE Message Center Events Tracking Disabled");
            return;
        }
        requestParams.put("wt.sys", "custom");
        final String uniqueIdentifier = UserIdProvider.INSTANCE.getUserId();
        requestParams.put("rsys.mc.userId", uniqueIdentifier);
        // The null check only guards the summary text; the track call below runs either way.
        if (requestParams.params != null) {
            String s = "PIOMCM sMCTE";
            if (requestParams.params.containsKey("wt.ev")) {
                s = s + " Sending " + (String)requestParams.params.get("wt.ev");
            }
            if (requestParams.params.containsKey("rsys.mc.messageId")) {
                s = s + " for messageId " + (String)requestParams.params.get("rsys.mc.messageId");
            }
            n5_2.u(2, s);
        }
        EventTracker.getInstance().track(requestParams);
    }

    /**
     * fetchMessages passes null here once more than 24 hours have passed since modifiedSince.
     * saveMessages passes the server's value with a trailing Z rewritten as +00:00.
     */
    public final void saveNextRequestTime(final String s) {
        n5_2.u(2, "PIOMCM sNRTS nextRequestTS: " + s);
        n5_2.u(2, "[PIOMessageCenter] Current date : " + PushIOUtils.getCurrentDateString("yyyy-MM-dd'T'HH:mm:ssZZZZZ") + " MessageCenter messages will be next fetched on date: " + s);
        this.prefStore.putString("next_req_time", s);
    }

    /**
     * s is the event name and s2 the message id. The tracking preference is checked here and again
     * in trackEvent. An empty id stops the call before any params are built.
     */
    public final void trackEngagement(final String s, String s2) {
        n5_2.u(2, "PIOMCM tMCE " + s2);
        if (!this.prefStore.prefs.getBoolean("messageCenterTrackingEnabled", false)) {
            n5_2.u(2, "PIOMCM tMCE Message Center Events Tracking Disabled");
            return;
        }
        if (TextUtils.isEmpty((CharSequence)s2)) {
            n5_2.u(2, "PIOMCM tMCE Invalid messageId");
            n5_2.u(3, "[PIOMessageCenter] messageId is empty, MessageCenter engagement cannot be tracked");
            return;
        }
        final RequestParams requestParams = new RequestParams();
        requestParams.put("wt.ev", s);
        requestParams.put("rsys.mc.messageId", s2);
        this.trackEvent(requestParams);
    }

    /**
     * Sets readStatus and readStatusTimestamp on the InboxMessage row whose id equals s. No row is
     * inserted when the id is absent.
     */
    public final void updateReadStatus(final String s, final String s2, final String s3) {
        final ContentValues contentValues = new ContentValues();
        contentValues.put("readStatus", s2);
        contentValues.put("readStatusTimestamp", s3);
        final SQLiteOpenHelper helper = InboxDatabase.getInstance(this.context);
        // Locks the helper object, so this update does not interleave with other code that locks
        // the same instance.
        synchronized (helper) {
            SQLiteDatabase database = null;
            try {
                database = helper.getWritableDatabase();
                database.beginTransaction();
                database.update("InboxMessage", contentValues, "id = ?", new String[]{s});
                // Marks the transaction successful only after the update returns without an
                // exception.
                database.setTransactionSuccessful();
            }
            catch (Exception ex) {
                // Any failure, including one while opening the database, is caught here, so
                // callers such as the read-status loop carry on with their next entry.
                n5_2.u(2, "Unable to update data in InboxMessage, error:  " + ex.getMessage());
            }
            finally {
                // Runs on every path. If opening failed, the database passed in is still null.
                InboxDatabase.endTransaction(database, "InboxMessage");
            }
        }
    }
}
