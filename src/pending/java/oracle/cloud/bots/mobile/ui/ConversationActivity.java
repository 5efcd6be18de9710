/*
 * Hosts the chat screen's conversation, header and footer fragments, all sharing one
 * ConversationPresenter created in onCreate. It also wires a LocationHelper with a 10-second
 * location request and a location client. Lifecycle callbacks toggle the presenter's visibility,
 * stop location updates and redraw messages. The chat language and the host app's own language are
 * kept in preferences. saveDefaultLanguage records the host language once and applies the chat
 * language. applyPendingLanguage restores the host language and clears the stored value, and runs
 * at most once per activity through finishHandled.
 */
package oracle.cloud.bots.mobile.ui;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.x_2;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.c1_2;

import cache.SizedCache;

import callbacks.LocationUpdateCallback;

import co.codemind.meridianbet.pe.R;

import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.api.internal.q_2;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.snackbar.Snackbar;

import config.AppConfig;

import o50.AutoScrollRunnable;
import o50.ConversationController;

import conversation.ConversationFragment;

import ui.footer.FooterFragment;
import ui.footer.FooterSettings;

import header.HeaderFragment;

import holders.LazyHolder;

import java.util.ArrayList;
import java.util.Locale;

import listeners.ListenerKeys;

import locale.LocaleContextWrapper;

import location.LocationHelper;

import locationclient.LocationApiClient;

import locationsettings.LocationSettingsQuery;
import locationsettings.Priorities;

import app.network.util.ApiService;

import permissions.PermissionChecks;

import prefs.Preferences;

import presentation.ConversationPresenter;
import presentation.ResponseHandler;

import registry.ListenerRegistry;

import sdk.BotsSdk;

import socket.ProgressListener;
import socket.SessionManager;

import stack.StackTraces;

import states.StatusMatcher;

import app.dispatch.TypedDispatcher;

import views.BaseActivity;

/**
 * Activity that hosts the conversation, header and footer fragments.
 */
public class ConversationActivity extends BaseActivity {
    /**
     * Replaced on every onCreate, so it refers to the controller of the most recently created
     * activity; onActivityResult goes through it.
     */
    public static ConversationController uiHelper;
    /**
     * Set in onCreate and cleared in onDestroy.
     */
    public static ConversationActivity instance = null;
    /**
     * Read from the "LocaleChanged" intent extra in onCreate. While it is true, onDestroy leaves
     * the presenter's d and e fields untouched. A back press resets it.
     */
    public static boolean localeChanged = false;

    public ConversationFragment conversationFragment;
    public HeaderFragment headerFragment;
    public FooterFragment footerFragment;
    public LocationHelper locationHelper;
    public ConversationPresenter presenter;
    /**
     * Set by onPause or onStop when the activity is finishing, so the host language is restored
     * only once across onPause, onStop and onDestroy.
     */
    public boolean finishHandled = false;

    static {
        new Handler();
    }

    /**
     * Asks the location client to check the settings for the helper's request. The request list is
     * empty if no request was set. Both listeners are registered with the activity, so the Task
     * API detaches them when the activity stops.
     */
    public static void checkLocationSettings(ConversationActivity activity) {
        final ArrayList<LocationRequest> locationRequests = new ArrayList<>();
        final LocationRequest mLocationRequest = (LocationRequest) activity.locationHelper.locationRequest;
        if (mLocationRequest != null) {
            locationRequests.add(mLocationRequest);
        }
        LocationSettingsQuery settingsQuery = new LocationSettingsQuery(locationRequests, false, false);
        com.google.android.gms.common.api.a_2 apiOptions = b_2.a;
        com.google.android.gms.common.api.e_2 apiSettings = com.google.android.gms.common.api.e_2.c;
        ApiService api = LocationApiClient.API;
        f_2 mSettingsClient = new LocationApiClient(activity, activity, api, apiOptions, apiSettings);
        q_2 taskCallBuilder = q_2.d();
        taskCallBuilder.d = new TypedDispatcher(settingsQuery, 9);
        taskCallBuilder.c = 2426;
        mSettingsClient.d(0, taskCallBuilder.c())
                .addOnSuccessListener(activity, new LazyHolder(activity, 23))
                .addOnFailureListener(activity, new TypedDispatcher(activity, 19));
    }

    /**
     * Restores the language the host app used before the chat changed it.
     */
    public final void applyPendingLanguage() {
        // The saved host language is applied and then overwritten with an empty string, so a
        // second call finds nothing and does nothing.
        Preferences.getInstance(this);
        if (!TextUtils.isEmpty(Preferences.sharedPreferences.getString("odaas_parent_app_language", ""))) {
            Preferences.getInstance(this);
            applyLocale(Preferences.sharedPreferences.getString("odaas_parent_app_language", ""));
            Preferences.getInstance(this);
            Preferences.putString("odaas_parent_app_language", "");
        }
    }

    public final void applyLocale(String localeTag) {

        Configuration config = getResources().getConfiguration();

        // The tag is split at hyphens. "pt-BR" gives language "pt" and country "BR", and "en"
        // gives "en" with an empty country. "" splits into one empty part, so both are empty; any
        // third part such as a script is ignored.
        String[] localStrArray = localeTag.split("-");
        Locale useLocale = null;
        int localStrLength = localStrArray.length;
        String lang = localStrLength > 0 ? localStrArray[0] : "", country = localStrLength > 1 ? localStrArray[1] : "";
        useLocale = new Locale(lang, country);

        // current locale
        Locale currentLocale;
        // getLocales exists from API 24, but this check uses "greater than", so API 24 itself
        // reads config.locale.
        if (Build.VERSION.SDK_INT > 24) {
            currentLocale = config.getLocales().get(0);
        } else {
            currentLocale = config.locale;
        }
        // switch to the new locale if one is given and its language differs from the current one
        if (!localeTag.equals("") && !currentLocale.getLanguage().equals(useLocale.getLanguage())) {
            Locale.setDefault(useLocale);
            config.setLocale(useLocale);
        }
        // This runs even when the locale was left unchanged. The configuration and display metrics
        // of a wrapped configuration context are pushed into this activity's Resources, so later
        // lookups through getResources use them.
        Context context = createConfigurationContext(config);
        context = new LocaleContextWrapper(context);
        Resources resources = getResources();
        resources.updateConfiguration(context.getResources().getConfiguration(), context.getResources().getDisplayMetrics());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only request code 892 is handled, and only for OK or cancelled results. The snackbar
            // attaches to the content view of uiHelper's activity.
            case 892:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        uiHelper.onLocationEnabled();
                        break;
                    case Activity.RESULT_CANCELED:
                        Snackbar.make(uiHelper.activity.findViewById(android.R.id.content),
                                R.string.odaas_require_location_permission, Snackbar.LENGTH_SHORT)
                            .show();
                        break;
                }
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        // Fragment cleanup runs before finish. Resetting localeChanged makes onDestroy clear the
        // presenter's references.
        super.onBackPressed();
        localeChanged = false;
        if (conversationFragment != null) {
            conversationFragment.cleanUp();
            conversationFragment.detach();
        }
        finish();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On an orientation change, the existing adapter is redrawn, or the messages are reloaded
        // if there is no adapter, and the stored chat language is applied again.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ||
            newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            final c1_2 adapter = conversationFragment.messagesAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                conversationFragment.reloadMessages();
            }
            saveDefaultLanguage();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppConfig config = BotsSdk.getConfig();
        if (config != null) {
            // The chat language is applied before setContentView, so the layout inflates with the
            // updated resources.
            saveDefaultLanguage();
        }
        // True when this activity was started from a language switch. See onDestroy.
        localeChanged = getIntent().getBooleanExtra("LocaleChanged", false);
        setTheme(R.style.OdaasDefault);
        setContentView(R.layout.activity_conversation);
        instance = this;
        final ResponseHandler responseHandler = new ResponseHandler(Preferences.getInstance(this), 9);
        ConversationPresenter newPresenter = new ConversationPresenter(responseHandler);
        // onCreate runs on the main thread, so this Handler posts to the main looper.
        newPresenter.handler = new Handler();
        newPresenter.firstLoad = true;
        presenter = newPresenter;
        uiHelper = new ConversationController(this);

        LocationHelper helper = new LocationHelper();
        helper.presenter = presenter;
        locationHelper = helper;
        helper.locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        com.google.android.gms.common.api.e_2 apiSettings = com.google.android.gms.common.api.e_2.c;
        ApiService api = LocationApiClient.API;
        com.google.android.gms.common.api.a_2 apiOptions = b_2.a;
        // Unlike checkLocationSettings, the activity argument here is null.
        helper.locationClient = new LocationApiClient(this, null, api, apiOptions, apiSettings);

        // location request with a 10 second interval at priority 100
        LocationRequest request = LocationRequest.j();
        helper.locationRequest = request;
        long fastestInterval = request.f;
        long interval = request.e;
        // If fastestInterval is still one sixth of the old interval, it becomes 1666, which is
        // 10000 / 6 rounded down, matching the new 10000 interval.
        if (fastestInterval == interval / 6L) {
            request.f = 1666L;
        }
        // A value that still equals the old interval follows it to 10000.
        if (request.l == interval) {
            request.l = 10000L;
        }
        request.e = 10000L;
        request.f = 10000L;
        Priorities.check(100);
        request.d = 100;
        helper.locationCallback = new LocationUpdateCallback(helper);

        ConversationPresenter currentPresenter = presenter;
        if (currentPresenter.e != null) {
            if (BotsSdk.getConfig() != null) {
                BotsSdk.getConfig();
            }
        }
        if (BotsSdk.getConfig() != null) {
            // Chat UI settings come from the SDK config only when the SDK has one.
            currentPresenter.chatSettings = BotsSdk.getConfig().uiSettings;
        }
        ProgressListener progressListener = new ProgressListener();
        progressListener.presenter = currentPresenter;
        // A new listener bound to this presenter replaces the static default used by
        // SessionManager.
        SessionManager.defaultProgressListener = progressListener;

        // On a fresh start, each fragment is created and added with its container id and a tag.
        // The same names serve as saved-state keys in onSaveInstanceState and for
        // findFragmentByTag in onResume.
        if (savedInstanceState == null) {
            conversationFragment = new ConversationFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.a_2 xReplace = new androidx.fragment.app.a_2(fragmentManager);
            xReplace.c("fragmentConversation");
            xReplace.d(R.id.odaas_fragment_conversation, conversationFragment,
                    "ConversationFragment", 1);
            xReplace.h();

            footerFragment = new FooterFragment();
            androidx.fragment.app.a_2 xReplace1 = new androidx.fragment.app.a_2(fragmentManager);
            xReplace1.c("fragmentFooter");
            xReplace1.d(R.id.odaas_fragment_footer, footerFragment, "FooterFragment", 1);
            xReplace1.h();

            // The default input text is taken from the intent only on a fresh start.
            footerFragment.defaultInputText = getIntent().getStringExtra("DEFAULT_INPUT_TEXT");
            headerFragment = new HeaderFragment();
            androidx.fragment.app.a_2 xReplace2 = new androidx.fragment.app.a_2(fragmentManager);
            xReplace2.c("fragmentHeader");
            xReplace2.d(R.id.odaas_fragment_header, headerFragment, "HeaderFragment", 1);
            xReplace2.h();
        } else {
            // When restoring, the fragments come back under the keys written in
            // onSaveInstanceState. Any of them may come back null, hence the null checks below.
            conversationFragment = (ConversationFragment) getSupportFragmentManager().getFragment(savedInstanceState,
                    "ConversationFragment");
            headerFragment = (HeaderFragment) getSupportFragmentManager().getFragment(savedInstanceState,
                    "HeaderFragment");
            footerFragment = (FooterFragment) getSupportFragmentManager().getFragment(savedInstanceState,
                    "FooterFragment");
        }
        // The presenter is assigned on both paths, because restored fragments must point at the
        // presenter built in this onCreate.
        if (footerFragment != null)    footerFragment.presenter  = presenter;
        if (headerFragment != null)    headerFragment.presenter  = presenter;
        if (conversationFragment != null) conversationFragment.presenter = presenter;
        // Code 895 is requested for notifications, but onRequestPermissionsResult only acts on
        // 326, so this result is not handled here.
        if (config != null && config.notificationsEnabled) {
            if (PermissionChecks.check(this, "android.permission.POST_NOTIFICATIONS")
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[] { "android.permission.POST_NOTIFICATIONS"}, 895);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ConversationPresenter currentPresenter = presenter;
        // When localeChanged is true, the presenter's d and e are left intact. Otherwise the
        // presenter is marked hidden and both are cleared.
        if (currentPresenter != null && !localeChanged) {
            currentPresenter.visible = false;
            if (currentPresenter.d != null) {
                if (currentPresenter.e != null) {
                    if (BotsSdk.getConfig() != null) {
                        BotsSdk.getConfig();
                    }
                }
            }
            currentPresenter.d = null;
            currentPresenter.e = null;
        }
        // Restores the host language here only if onPause or onStop have not already done so.
        if (!finishHandled) applyPendingLanguage();
        instance = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (footerFragment.settingsHolder != null) {
            FooterSettings dataHandler = (FooterSettings) footerFragment.settingsHolder.e;
            if (dataHandler != null) {
                BotsSdk.getConfig();
            }
        }
        ConversationPresenter currentPresenter = presenter;
        currentPresenter.visible = false;
        // When a controller is attached, location updates registered with the helper's callback
        // are removed through a listener key built from that callback, and its updates are paused.
        ConversationController conversationController = (ConversationController) currentPresenter.d;
        if (conversationController != null) {
            LocationHelper helper = conversationController.activity.locationHelper;
            if (helper != null) {
                f_2 locationClient = (LocationApiClient) helper.locationClient;
                if (locationClient != null) {
                    locationClient.c(ListenerKeys.keyFor((LocationUpdateCallback) helper.locationCallback,
                            LocationUpdateCallback.class.getSimpleName()), 2418)
                            .continueWith(x_2.e, SizedCache.CONTINUATION);
                }
            }
            ((ConversationController) currentPresenter.d).pauseUpdates();
        }
        if (currentPresenter.e != null) {
            if (BotsSdk.getConfig() != null) {
                BotsSdk.getConfig();
            }
        }
        // While finishing, the host language is restored the first time this runs; finishHandled
        // keeps onStop and onDestroy from repeating it.
        if (isFinishing()) {
            if (!finishHandled) {
                finishHandled = true;
                applyPendingLanguage();
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode,
                                                 final String[] permissions,
                                                 final int[] grantResults) {
        switch (requestCode) {
            // An empty grant array, which is what a cancelled request returns, counts as a denial
            // and shows the snackbar.
            case 326: {
                if (grantResults.length > 0 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    final LocationManager locationManager =
                            (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                    // If GPS is off, AutoScrollRunnable is posted instead of requesting updates. A
                    // null LocationManager falls through to requesting updates directly.
                    if (locationManager != null &&
                            !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        runOnUiThread(new AutoScrollRunnable(ConversationActivity.this, 0));
                    } else {
                        locationHelper.requestLocationUpdates();
                    }
                } else {
                    Snackbar.make(findViewById(android.R.id.content),
                            R.string.odaas_require_location_permission, Snackbar.LENGTH_SHORT).show();
                }
            }
        }
        // The superclass is called for every request code, including the unhandled ones.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ConversationPresenter currentPresenter = presenter;
        currentPresenter.visible = true;
        ConversationController conversationController = (ConversationController) currentPresenter.d;
        // All the steps below need both the controller and e: notifications are cancelled, the SDK
        // progress listener is bound back to this presenter, the connection status is refreshed
        // and the messages are redrawn.
        if (conversationController != null && currentPresenter.e != null) {
            NotificationManager notificationManager =
                    (NotificationManager) conversationController.activity.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }
            if (BotsSdk.isInitialized()) {
                ListenerRegistry listenerRegistry = (ListenerRegistry) BotsSdk.state.listenerRegistry;
                if (listenerRegistry != null) {
                    ProgressListener progressListener = (ProgressListener) listenerRegistry.progressListener;
                    if (progressListener != null) {
                        progressListener.presenter = currentPresenter;
                    }
                }
            } else {
                // If the SDK is not initialized, this is reported with a method name from the
                // current stack trace instead of rebinding the listener.
                BotsSdk.reportUninitialized(StackTraces.current()[0].getMethodName());
            }
            currentPresenter.updateConnectionStatus(BotsSdk.getConnectionStatus());
            ResponseHandler.refresh();
            ConversationActivity hostActivity = ((ConversationController) currentPresenter.d).activity;
            // After a restore the field may be null, so it is looked up again by the tag used in
            // onCreate.
            if (hostActivity.conversationFragment == null) {
                hostActivity.conversationFragment = (ConversationFragment) hostActivity.getSupportFragmentManager()
                        .findFragmentByTag("ConversationFragment");
            }
            ConversationActivity shownActivity = ((ConversationController) currentPresenter.d).activity;
            ConversationFragment fragment = shownActivity.conversationFragment;
            if (fragment != null && fragment.isAdded()) {
                ConversationFragment shownFragment = shownActivity.conversationFragment;
                c1_2 adapter = shownFragment.messagesAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                } else {
                    shownFragment.reloadMessages();
                }
            }
        }
        // This reconnect check runs whether or not a controller is attached.
        if (StatusMatcher.matches(BotsSdk.getConnectionStatus(), 3)) {
            BotsSdk.reconnect();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // These keys are read back in onCreate when savedInstanceState is not null.
        getSupportFragmentManager().putFragment(outState, "ConversationFragment", conversationFragment);
        getSupportFragmentManager().putFragment(outState, "HeaderFragment", headerFragment);
        getSupportFragmentManager().putFragment(outState, "FooterFragment", footerFragment);
    }

    @Override
    public final void onStop() {
        super.onStop();

        ConversationPresenter currentPresenter = presenter;
        ConversationController conversationController = (ConversationController) currentPresenter.d;
        if (conversationController != null) {
            conversationController.pauseUpdates();
        }
        if (currentPresenter.e != null) {
            if (BotsSdk.getConfig() != null) {
                BotsSdk.getConfig();
            }
        }
        // This is checked again here, with the same finishHandled guard, so the host language is
        // restored whichever of onPause and onStop first sees the activity finishing.
        if (isFinishing()) {
            if (!finishHandled) {
                finishHandled = true;
                applyPendingLanguage();
            }
        }
    }

    /**
     * Remembers the host app's language once and applies the chat language if one is set.
     */
    public final void saveDefaultLanguage() {
        Preferences.getInstance(this);
        // The host language is recorded only if none is stored yet. It is formatted as language
        // plus "-country", for example "en-US", or just "fr" without a country, which is the form
        // applyLocale splits.
        if (TextUtils.isEmpty(Preferences.sharedPreferences.getString("odaas_parent_app_language", ""))) {
            Preferences.getInstance(this);
            Locale hostLocale = getResources().getConfiguration().getLocales().get(0);
            String useLocale = hostLocale.getLanguage()
                    + (TextUtils.isEmpty(hostLocale.getCountry()) ? "" : "-" + hostLocale.getCountry());
            Preferences.putString("odaas_parent_app_language", useLocale);
        }

        Preferences.getInstance(this);
        String pendingLanguage = Preferences.sharedPreferences.getString("odaas_multi_lang_chat_lang", "");
        if (BotsSdk.getConfig() != null) {
            BotsSdk.getConfig();
            // The chat language is applied only when the SDK has a config and a non-empty tag is
            // stored.
            if (!TextUtils.isEmpty(pendingLanguage)) {
                applyLocale(pendingLanguage);
            }
        }
    }
}
