/*
 * Captures exception stack traces as JSON files in the app's private files directory and later
 * uploads them together in one POST when an app-open event arrives. getInstance builds a single
 * shared reporter, registers it as a response listener on the shared type-0 RequestDispatcher and
 * as an event listener on the component registry. reportException writes one file per crash,
 * onEventTracked gathers every readable file into a payload and records which file names it
 * covered, and onRequestSucceeded deletes only those recorded names. Context data is pulled fresh
 * from the registered ContextProvider listeners before each write or upload, and the
 * crashLoggingEnabled preference (default true) gates both writing and sending.
 */
package app.dispatch;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.n5_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.common.CommonUtils;
import format.StringFormatter;
import network.FetchResult;
import util.CollectionUtils;

/**
 * Implements RequestListener to learn the outcome of each upload and EventListener to start
 * uploads from tracked app-open events.
 */
public final class CrashReporter implements RequestListener, EventListener {
    /**
     * Set by the first getInstance call and returned unchanged by every later call.
     */
    public static CrashReporter instance;
    public static final Monitor lock = new Monitor();
    /**
     * Held weakly so the reporter does not keep the Context alive; file operations below re-read
     * it each time and skip their work when the referent is gone.
     */
    public static WeakReference contextRef = null;
    public RequestDispatcher requestManager;
    public PushStore persistence = null;
    /**
     * ContextProvider objects whose maps are merged into contextData; copy-on-write, so iterating
     * in populateContextData is not disturbed by concurrent adds.
     */
    public CopyOnWriteArrayList listeners = null;
    /**
     * Rebuilt by populateContextData before each crash write and each upload; when two providers
     * return the same key, putAll keeps the later provider's value.
     */
    public HashMap contextData = null;
    /**
     * Names of the log files that existed when the last upload payload was built; volatile so the
     * value written in onEventTracked is seen by whichever thread runs onRequestSucceeded.
     */
    private volatile ArrayList uploadedLogFiles = null;

    /**
     * Builds the reporter only on the first call; later calls ignore their context argument and
     * return the cached instance, so the dispatcher wiring below runs once.
     */
    public static CrashReporter getInstance(Context context) {
        if (instance == null) {
            CrashReporter crashReporter = new CrashReporter();
            crashReporter.persistence = new PushStore(context);
            contextRef = new WeakReference(context);
            crashReporter.listeners = new CopyOnWriteArrayList();
            if (contextRef == null) {
                n5_2.u(5, "PIOCLM rCP Context missing.. call init");
            } else {
                // The device profile becomes the first context provider, so its keys can be
                // overridden by providers added later.
                crashReporter.listeners.add(DeviceProfile.INSTANCE);
            }
            // Reuses the shared type-0 dispatcher if one exists; type 0 delivers results through
            // RequestListener callbacks, which this class implements.
            if (RequestDispatcher.primaryInstance == null) {
                RequestDispatcher.primaryInstance = new RequestDispatcher(0);
            }
            RequestDispatcher requestDispatcher = RequestDispatcher.primaryInstance;
            crashReporter.requestManager = requestDispatcher;
            // Must run before the listener list is read: for type 0 it creates that list, and
            // without it the list would be null and the reporter would never hear about upload
            // results.
            requestDispatcher.initialize(context);
            CopyOnWriteArrayList copyOnWriteArrayList = requestDispatcher.listeners;
            if (copyOnWriteArrayList == null) {
                n5_2.u(5, "PIOCRReqM rCL call init first");
            } else if (!copyOnWriteArrayList.contains(crashReporter)) {
                requestDispatcher.listeners.add(crashReporter);
            }
            // Registration is what lets app-open events reach onEventTracked and trigger uploads.
            ComponentRegistry.instance.addEventListener(crashReporter);
            instance = crashReporter;
        }
        return instance;
    }

    /**
     * Serialises the exception into a new .piotrace file named by a random UUID. Nothing is
     * written when the thread is null, crash logging is disabled, the context reference is
     * missing, or 10 or more log files already exist. The outcome is only passed to
     * CommonUtils.appendFlag as a flag, never returned to the caller.
     */
    public final void reportException(Exception exc, Thread thread) {
        // Becomes true only when the check after writing finds exactly one file with the new name.
        boolean z = false;
        if (thread == null) {
            n5_2.u(2, "PIOCLM hE Invalid parameters.");
        } else if (!this.persistence.prefs.getBoolean("crashLoggingEnabled", true)) {
            n5_2.u(2, androidx.lifecycle.i.j(exc, CommonUtils.logAndCreateBuilder(2, "PIOCLM hE Exception: ", new Object[]{"PIOCLM hE Crash logging feature disabled."})));
        } else if (contextRef == null) {
            n5_2.u(2, "PIOCLM hE Call init first.");
        } else {
            String[] logFiles = PushStore.getLogFiles(contextRef);
            // Cap of 10 stored files: with 9 on disk the crash is written as the 10th, with 10 it
            // is dropped and only printed to standard error.
            if ((logFiles != null ? logFiles.length : 0) >= 10) {
                n5_2.u(2, "PIOCLM hE Max file limit reached. Ignoring the exception.");
                exc.printStackTrace();
            } else {
                StringWriter stringWriter = new StringWriter();
                exc.printStackTrace(new PrintWriter(stringWriter));
                String uuid = UUID.randomUUID().toString();
                String stringWriter2 = stringWriter.toString();
                JSONObject jSONObject = new JSONObject();
                // Refreshed right before the JSON is built so app and OS fields reflect the moment
                // of the crash.
                populateContextData();
                try {
                    jSONObject.put("crashId", uuid);
                    jSONObject.put("stackTrace", stringWriter2);
                    jSONObject.put("sdkVer", "7.1.3");
                    HashMap hashMap = this.contextData;
                    if (hashMap != null) {
                        // Each optional field is copied only when some provider supplied it, so
                        // the stored object may lack any of them.
                        if (hashMap.containsKey("appVer")) {
                            jSONObject.put("appVer", this.contextData.get("appVer"));
                        }
                        if (this.contextData.containsKey("osVer")) {
                            jSONObject.put("osVer", this.contextData.get("osVer"));
                        }
                        if (this.contextData.containsKey("freeDiskSpace")) {
                            // Disk space arrives as a string and is stored as an int; a value that
                            // is not a decimal integer within int range makes Integer.parseInt
                            // throw NumberFormatException, which the JSONException handler below
                            // does not catch.
                            jSONObject.put("freeDiskSpace", Integer.parseInt((String) this.contextData.get("freeDiskSpace")));
                        }
                        if (this.contextData.containsKey("availableDiskSpace")) {
                            jSONObject.put("availableDiskSpace", Integer.parseInt((String) this.contextData.get("availableDiskSpace")));
                        }
                    }
                } catch (JSONException e) {
                    // After a JSON failure the object keeps whatever fields were already put and
                    // still goes on to be written.
                    n5_2.u(2, "PIOCLM hE " + e.getMessage());
                }
                WeakReference weakReference = contextRef;
                // The random UUID gives each crash its own file name, for example a 36-character
                // UUID followed by the .piotrace suffix.
                String str = CollectionUtils.concat(uuid, ".piotrace");
                String jSONObject2 = jSONObject.toString();
                if (!TextUtils.isEmpty(jSONObject2)) {
                    BufferedWriter bufferedWriter = null;
                    boolean writeFailed = false;
                    try {
                        // The referent may already be cleared; in that case no file is written and
                        // no exception occurs.
                        Context context = weakReference != null ? (Context) weakReference.get() : null;
                        if (context == null) {
                            n5_2.u(3, "PIOPerM Not saving file [" + str + "] weak ref context is null ");
                        } else {
                            File file = new File(context.getFilesDir(), str);
                            if (!TextUtils.isEmpty(jSONObject2) && TextUtils.getTrimmedLength(jSONObject2) > 0) {
                                n5_2.u(2, "PIOPerM wTF writing content:\n " + jSONObject2);
                                // FileWriter without the append flag replaces any existing file of
                                // the same name.
                                bufferedWriter = new BufferedWriter(new FileWriter(file));
                                bufferedWriter.write(jSONObject2);
                                bufferedWriter.flush();
                            }
                        }
                    } catch (IOException e) {
                        n5_2.u(3, "PIOPerM Failed to write value to " + str, e);
                        writeFailed = true;
                    } finally {
                        // Closing in the finally block releases the file handle even when write or
                        // flush throws.
                        if (bufferedWriter != null) {
                            try {
                                bufferedWriter.close();
                            } catch (IOException e2) {
                                n5_2.u(2, androidx.lifecycle.i.h(e2, new StringBuilder("PIOPerM error writing file: ")));
                            }
                        }
                    }
                    // A cleared context also leaves writeFailed false, so this check still runs
                    // and reports false because no context is available.
                    if (!writeFailed) {
                        // The crash counts as stored only if exactly one matching file is found afterwards
                        Context context = null;
                        try {
                            if (weakReference != null) {
                                context = (Context) weakReference.get();
                            }
                            if (context != null) {
                                File filesDir = context.getFilesDir();
                                if (filesDir != null) {
                                    n5_2.u(3, " PIOPerM iFA Searching for file " + str);
                                    // Creates the files directory when absent, so listing it does
                                    // not fail because the directory is missing.
                                    if (filesDir.exists() || filesDir.mkdir()) {
                                        // Uses FileNameFilter with mode 0 on the new name; only a
                                        // result of exactly one match sets the flag.
                                        String[] matches = filesDir.list(new FileNameFilter(str, 0));
                                        if (matches != null && matches.length == 1) {
                                            z = true;
                                        }
                                    }
                                } else {
                                    n5_2.u(3, "PIOPerM iFA file path is null.");
                                }
                            }
                        } catch (Exception e3) {
                            n5_2.u(2, androidx.lifecycle.i.j(e3, new StringBuilder("PIOPerM iFA error: ")));
                        }
                        n5_2.u(2, CommonUtils.appendFlag("PIOCLM hE result: ", z));
                        // Returning here means the false result line below is reached only when
                        // the JSON string was empty or the write threw.
                        return;
                    }
                }
                n5_2.u(2, CommonUtils.appendFlag("PIOCLM hE result: ", false));
            }
        }
    }

    /**
     * Clears and refills contextData from every provider's getContextData(8), skipping null maps.
     * Clearing first means a key a provider stopped returning does not survive from the previous
     * call.
     */
    public final void populateContextData() {
        n5_2.u(2, "PIOCLM pCLD");
        HashMap hashMap = this.contextData;
        if (hashMap != null) {
            hashMap.clear();
        } else {
            this.contextData = new HashMap();
        }
        n5_2.u(2, "PIOCLM pCD dumping contexts..");
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            HashMap data = ((ContextProvider) it.next()).getContextData(8);
            if (data != null) {
                this.contextData.putAll(data);
            }
        }
    }

    /**
     * Returns the text of each stored log file in the order PushStore.getLogFiles lists them.
     * Files whose context is gone, which are missing, fail to open or are empty are left out. An
     * IOException part way through keeps the lines read so far.
     */
    public final ArrayList readCrashLogs() {
        ArrayList arrayList = new ArrayList();
        String[] logFiles = PushStore.getLogFiles(contextRef);
        if (logFiles != null) {
            for (String str : logFiles) {
                WeakReference weakReference = contextRef;
                Context context = weakReference != null ? (Context) weakReference.get() : null;
                String content = null;
                if (context != null) {
                    File file = context.getFileStreamPath(str);
                    if (file != null && file.exists()) {
                        StringBuilder sb = new StringBuilder();
                        BufferedReader bufferedReader = null;
                        try {
                            bufferedReader = new BufferedReader(new InputStreamReader(context.openFileInput(str)));
                            while (true) {
                                String readLine = bufferedReader.readLine();
                                if (readLine == null) {
                                    break;
                                }
                                sb.append(readLine);
                                // A separator follows every line, so a one-line JSON file comes
                                // back with a trailing separator, which the JSONObject parser
                                // accepts.
                                sb.append(System.getProperty("line.separator"));
                            }
                        } catch (IOException e) {
                            n5_2.u(2, "PIOPerM rFF Failed to read content from " + str + " : " + e.getMessage());
                        } finally {
                            if (bufferedReader != null) {
                                try {
                                    bufferedReader.close();
                                } catch (IOException ignored) {
                                }
                            }
                        }
                        // Reached after an IOException too, so a partial read still counts as
                        // content, while a failed open gives an empty string that is skipped
                        // below.
                        content = sb.toString();
                    }
                }
                // TextUtils.isEmpty covers both the null left when no file was read and the empty
                // string.
                if (!TextUtils.isEmpty(content)) {
                    arrayList.add(content);
                } else {
                    n5_2.u(2, CollectionUtils.concatThree("PIOCLM gST file: ", str, " is empty"));
                }
            }
        }
        return arrayList;
    }

    @Override // app.dispatch.RequestListener
    public final void onRequestFailed(String str) {
        // Files are not deleted on failure, so they remain on disk and are read again by the next
        // app-open upload.
        n5_2.u(2, StringFormatter.concat("PIOCLM oF ", str));
    }

    /**
     * Any 200 or 202 response deletes the log files that were present when the last upload payload
     * was built; files written later are kept.
     */
    @Override // app.dispatch.RequestListener
    public final void onRequestSucceeded(FetchResult fetchResult) {
        n5_2.u(2, "PIOCLM oS " + fetchResult);
        WeakReference weakReference = contextRef;
        String[] logFiles = PushStore.getLogFiles(weakReference);
        // No stored files means nothing to delete, whatever the response.
        if (logFiles == null || logFiles.length <= 0) {
            return;
        }
        n5_2.u(2, StringFormatter.appendAndBuild(logFiles.length, " stacktrace(s)", new StringBuilder("PIOCLM dCL Found ")));
        ArrayList uploaded = this.uploadedLogFiles;
        for (String str : logFiles) {
            // Example: with a snapshot of a and b and files a, b and c on disk, only a and b are
            // deleted. A null snapshot means no upload has been submitted since the reporter was
            // built, so nothing is deleted.
            if (uploaded == null || !uploaded.contains(str)) {
                continue;
            }
            // Each deletion has its own try block, so one failing file does not stop the rest from
            // being removed.
            try {
                if (contextRef != null) {
                    n5_2.u(2, "PIOCLM dCL Delete file: " + str);
                    WeakReference weakReference2 = contextRef;
                    Context context = weakReference2 != null ? (Context) weakReference2.get() : null;
                    // deleteFile also returns false when the file is already gone, which is logged
                    // the same way as a cleared context.
                    if (context == null || !context.deleteFile(str)) {
                        n5_2.u(2, "PIOCLM dCL Failed to delete file: " + str);
                    } else {
                        n5_2.u(2, "PIOCLM dCL " + str + " deleted successfully");
                    }
                }
            } catch (Exception e) {
                n5_2.u(2, androidx.lifecycle.i.j(e, new StringBuilder("PIOCLM dCL Failed to delete file: ")));
            }
        }
    }

    /**
     * Uploads only for the three app-open event names and only once configuration exists; every
     * other event name falls to the default branch and does nothing.
     */
    @Override // app.dispatch.EventListener
    public final void onEventTracked(AppEvent event) {
        n5_2.u(2, "PIOCLM oET " + event);
        ConfigManager configManager = ConfigManager.INSTANCE;
        if (configManager.isConfigured()) {
            String type = event.name;
            switch (type) {
                case "$DeepLinkAppOpen":
                case "$ExplicitAppOpen":
                case "$PushAppOpen": {
                    if (!this.persistence.prefs.getBoolean("crashLoggingEnabled", true)) {
                        n5_2.u(2, "PIOCLM sCL Crash logging feature disabled");
                        return;
                    }
                    JSONObject jSONObject = new JSONObject();
                    // The file list is taken before contents are read, so a file written between
                    // here and readCrashLogs is sent but left out of the snapshot; it survives the
                    // success callback and is sent again next time.
                    String[] sentLogFiles = PushStore.getLogFiles(contextRef);
                    populateContextData();
                    HashMap hashMap = this.contextData;
                    if (hashMap == null) {
                        n5_2.u(2, "PIOCLM sCL no context provided");
                        return;
                    }
                    try {
                        // The rooted flag arrives as a string; Boolean.parseBoolean turns null or
                        // anything but "true" (any case) into false.
                        jSONObject.putOpt("jailbroken-rooted", Boolean.valueOf(Boolean.parseBoolean((String) hashMap.get("jailbroken-rooted"))));
                        // putOpt skips null values, so a missing deviceId or model just leaves
                        // that key out of the payload.
                        jSONObject.putOpt("deviceId", this.contextData.get("deviceId"));
                        jSONObject.putOpt("model", this.contextData.get("model"));
                        JSONArray jSONArray = new JSONArray();
                        ArrayList readCrashLogs = readCrashLogs();
                        // With no readable files nothing is sent and the previous snapshot is left
                        // in place.
                        if (readCrashLogs.isEmpty()) {
                            n5_2.u(2, "PIOCLM sCL No stacktraces found.");
                            return;
                        }
                        Iterator it = readCrashLogs.iterator();
                        while (it.hasNext()) {
                            // Each file must hold a JSON object; a malformed file is logged and
                            // left out of the array.
                            try {
                                jSONArray.put(new JSONObject((String) it.next()));
                            } catch (JSONException e) {
                                n5_2.u(2, "PIOCLM sCL Skipping malformed crash log: " + e.getMessage());
                            }
                        }
                        jSONObject.put("crashLogs", jSONArray);
                    } catch (JSONException e) {
                        // The partly built object is still sent after this failure, as long as the
                        // readable-file check above passed.
                        n5_2.u(2, "PIOCLM sCL Error building JSON: " + e.getMessage());
                    }
                    BaseRequestHandler baseRequestHandler2 = this.requestManager;
                    String jSONObject2 = jSONObject.toString();
                    String url = configManager.getUrl(8);
                    n5_2.u(3, StringFormatter.concat("PIOCRReqM sCL Request Url: ", url));
                    // An empty or null URL skips the request and also leaves the snapshot
                    // unchanged.
                    if (!TextUtils.isEmpty(url)) {
                        HashMap hashMap2 = new HashMap();
                        hashMap2.put("httpRequestUrl", url);
                        hashMap2.put("httpRequestContentType", "application/json");
                        hashMap2.put("httpRequestType", "POST");
                        hashMap2.put("payload", jSONObject2);
                        // The snapshot is replaced just before submission so the success callback
                        // deletes exactly these names; a null file list yields an empty snapshot,
                        // which deletes nothing.
                        this.uploadedLogFiles = sentLogFiles != null ? new ArrayList(Arrays.asList(sentLogFiles)) : new ArrayList();
                        baseRequestHandler2.submitRequest(hashMap2);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }
}
