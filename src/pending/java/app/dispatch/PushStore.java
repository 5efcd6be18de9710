/*
 * Wraps the private "pushio_store" shared preferences, committing each write at once. Constructing
 * one also sets up the process-wide secure store one time. On first run it copies selected keys
 * from the app's package-named preferences into the private store. The static helper lists log
 * files in the app's files directory.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;

import app.casino.ui.PrefsKeyBuilder;

import com.google.android.gms.internal.measurement.n5_2;

import l9.SecurePrefs;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PushStore {

    public final SharedPreferences prefs;
    /**
     * One editor shared by every write; each put is followed by commit, so values reach disk in
     * call order.
     */
    public final SharedPreferences.Editor editor;

    public PushStore(Context context) {
        prefs = context.getSharedPreferences("pushio_store", Context.MODE_PRIVATE);
        editor = prefs.edit();

        // The compareAndSet makes only the first PushStore across all threads create the secure
        // prefs; if that creation throws, securePrefs stays unset and no later instance tries
        // again.
        SecretStore ss = SecretStore.INSTANCE;
        // Set up the secure store only once
        if (ss.initialized.compareAndSet(false, true)) {
            try {
                Context applicationContext = context.getApplicationContext();
                PrefsKeyBuilder keyBuilder = new PrefsKeyBuilder(applicationContext, "rsys_master_key");
                keyBuilder.setDefaultScheme();
                ss.securePrefs = SecurePrefs.create(applicationContext, "pio_secure_prefs", keyBuilder.build());
            } catch (GeneralSecurityException | IOException e) {
                n5_2.u(2, androidx.lifecycle.i.j(e, new StringBuilder("PIOSS init ")));
            }
        }

        // The marker is written only after the copy loop, so a run that is cut short repeats the
        // whole migration.
        if (!prefs.getBoolean("pushio_data_migrated", false)) {
            SharedPreferences sp = context.getSharedPreferences(context.getApplicationContext().getPackageName(), 0);
            // getAll is called again inside the loop to get the entries.
            if (sp.getAll() != null) {
                for (Map.Entry<String, ?> entry : sp.getAll().entrySet()) {
                    Object v = entry.getValue();
                    String key = entry.getKey();
                    List<String> listed = new ArrayList<>();
                    listed.add("publisher.");
                    listed.add("uuid");
                    listed.add("installed_at");
                    listed.add("registration_key");
                    listed.add("last_version");
                    listed.add("project_id");
                    listed.add("pushio_eid");
                    listed.add("user_id");
                    listed.add("pio_verified_user_id");
                    listed.add("retry_backoff_time");
                    listed.add("broadcast_registered_key");
                    listed.add("last_update");
                    listed.add("small_icon_res");
                    listed.add("large_icon_res");
                    listed.add("notification_service");
                    listed.add("stack_notifications");
                    listed.add("notification_count");

                    // Keys are matched exactly against the list, so "publisher." matches only that
                    // exact key, while any key starting with "category." is copied too.
                    if (!listed.contains(key)) {
                        if (!key.startsWith("category.")) {
                            // Key is neither persisted key nor personalization category key
                            continue;
                        }
                    }

                    // Values of other types are skipped.
                    if (v instanceof String) {
                        putString(key, (String) v);
                    } else if (v instanceof Set<?>) {
                        editor.putStringSet(key, (Set<String>) v);
                        editor.commit();
                    } else if (v instanceof Integer) {
                        putInt((Integer) v, key);
                    } else if (v instanceof Long) {
                        putLong(key, (Long) v);
                    } else if (v instanceof Float) {
                        editor.putFloat(key, (Float) v);
                        editor.commit();
                    } else if (v instanceof Boolean) {
                        editor.putBoolean(key, (Boolean) v);
                        editor.commit();
                    }
                }
            }
            editor.putBoolean("pushio_data_migrated", true);
            editor.commit();
        }
    }

    /**
     * Returns commit's result: false when the write to disk failed.
     */
    public final boolean remove(String key) {
        editor.remove(key);
        return editor.commit();
    }

    /**
     * Null when the key is absent.
     */
    public final String getString(String key) {
        return prefs.getString(key, null);
    }

    public final boolean putString(String key, String value) {
        editor.putString(key, value);
        return editor.commit();
    }

    public final void putLong(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * The value comes before the key, unlike the other put methods.
     */
    public final void putInt(int value, String key) {
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Returns 0 when the key is absent.
     */
    public final int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    /**
     * Returns null if the reference is null, its context has been collected, or there is no files
     * directory.
     */
    public static String[] getLogFiles(WeakReference<Context> context) {
        Context ctx = null;
        if (context != null) {
            ctx = context.get();
        }
        String[] files = null;
        if (ctx != null) {
            File fileDirectory = ctx.getFilesDir();
            if (fileDirectory != null) {
                n5_2.u(3, " PIOPerM f" +
                                         "FWE Searching for logs in: " + fileDirectory.getAbsolutePath());

                // A directory that neither exists nor can be created yields an empty array;
                // otherwise file names are filtered by CrashReporter.lock.
                if (fileDirectory.exists() || fileDirectory.mkdir()) {
                    files = fileDirectory.list(CrashReporter.lock);
                } else {
                    files = new String[0];
                }
            } else {
                n5_2.u(3, "PIOPerM fFWE file path is null.");
            }
        }
        return files;
    }

}
