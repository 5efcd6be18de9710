/*
 * Runs one of many unrelated jobs chosen by the integer taskType. The jobs include websocket frame
 * delivery and writing, APK download polling, messenger IPC connection and timeout handling,
 * install-referrer reporting, coroutine and work dispatch, measurement-core startup with consent,
 * session and screen updates, and draining a SequentialExecutor. Each constructor fixes taskType
 * and fills target and payload, and run() casts those two fields to whatever its case expects, so
 * a wrong pairing fails only at run time with ClassCastException. Cases 3, 11, 23 and 28 hand this
 * same instance back to a handler, worker, retry runnable or dispatcher, so one runner can execute
 * many times. Any type without a case, including 29, falls to the default branch, which drains the
 * executor's queue; toString reports that worker's state.
 */
package app.task;

import android.app.DownloadManager;
import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import analytics.AnalyticsHolder;

import app.support.BaseValidator;
import app.support.ConfigSetting;
import app.support.RequestParams;
import app.ui.base.BaseActivity;
import app.viewmodel.ViewModelSuspendAction;

import be.evvaria.distribution.android.data.service.DownloadAPKService;
import be.evvaria.distribution.android.ui.model.NewVersionUI;
import be.evvaria.meridianbet.core.room.model.NewVersionModelKt;

import binary.ByteBlock;

import casino.CasinoProvidersSection;

import checks.Preconditions;

import codec.PacketCodec;

import com.bumptech.glide.n_2;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.internal.measurement.w0_2;
import com.google.android.gms.internal.measurement.y_2;
import com.google.android.gms.internal.measurement.z8_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.firebase.messaging.v_2;

import compat.ReceiverCompat;

import connection.ConnectionStatus;

import core.BaseRepository;

import coroutines.CancellableTask;
import coroutines.CoroutineLauncher;
import coroutines.Dispatcher;
import coroutines.ExceptionHandling;
import coroutines.IoScope;

import app.crash.CrashHandler;

import delayed.RetryRunnable;

import dispatch.DispatchHelpers;
import dispatch.LimitedDispatcher;

import effects.ImageEffect;

import errors.TransportException;

import events.EventSource;

import executor.SequentialExecutor;

import imaging.BitmapTransform;

import interceptor.InterceptorProxy;

import ipc.AppModule;
import ipc.ConnectionRunnable;
import ipc.PendingRequest;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;

import messenger.MessengerCompat;

import model.QueuedRequest;

import monitor.HealthMonitor;

import network.AccountFormFragment;
import network.BallDrawables;
import network.BaseDialogFragment4;
import network.BiometricLoginFragment;
import network.BulkInsertDaoBeta;
import network.CasinoSectionRenderer;
import network.CasinoSelectedItemViewModel;
import network.CompositionLocalValue;
import network.ConditionalProperty;
import network.ConvertersHolder;
import network.CursorUtil;
import network.DefaultFooterLinks;
import network.DelayedTask;
import network.DeviceInfo;
import network.EventStore;
import network.FetchEventsSinceContinuation;
import network.FetchLiveEventsBySportContinuation;
import network.FetchSportsMenuContinuation;
import network.FetchStandardByLeagueContinuation;
import network.FlowObserver;
import network.GamesRepository;
import network.GoogleAppId;
import network.IncludedButtonsBinding;
import network.InitConfig;
import network.InsertIdsDao;
import network.InsertIdsDaoFive;
import network.InsertIdsDaoThree;
import network.InsertIdsDaoTwo;
import network.LiveDataObserver;
import network.LobbyContinuation;
import network.MeasurementService;
import network.PayloadProvider;
import network.ScreenInfo;
import network.SectionByNameContinuation;
import network.SendConsentTask;
import network.TcfPrefListener;
import network.ValidateTicketContinuation;

import org.java_websocket.client.WebSocketClient;

import packets.EnginePacket;
import packets.PacketParser;

import platform.InstantApps;
import platform.PackageWrappers;

import prefs.LongPreference;

import receiver.AppReceiver;

import referrer.InstallReferrerConnection;

import requests.RequestDispatcher;

import rx.Disposable;

import scheduler.WorkerTask;

import app.di.singleton.BufferedSource;

import upload.UploadState;

import app.ora.util.OraUtils;

import work.DelayedWorkScheduler;

import app.dao.ConstraintTracker;

/**
 * Runnable whose work is selected by {@code taskType}; {@code target} and {@code payload} hold the operands.
 */
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch taken by run() and toString(). Values 0 to 28 have their own case in
     * run(); 29 is the value set by the SequentialExecutor constructor, and like every other
     * unmatched value it reaches the default drain branch.
     */
    public final int taskType;
    /**
     * The object the job acts on. Its runtime type depends on taskType, and run() casts it without
     * checking, so the constructor caller must supply the type that the matching case expects.
     */
    public final Object target;
    /**
     * The second operand. It is not final because the sequential drain and the limited-dispatcher
     * loop overwrite it with the task currently running, and toString reads it to report that
     * task.
     */
    public Object payload;

    /**
     * Stores all three fields as given, with no checks. Callers must pair taskType with a target
     * and payload of the types that the matching run() case casts to.
     */
    public TaskRunner(int taskType, Object target, Object payload) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Brings the measurement core (scion, taken from target) up on its worker thread, using the
     * InitConfig in payload. It creates and registers helper components, then initializes utils,
     * prefs, identity and the job scheduler in that order, each bumping the scion's shared
     * initializedCount. It then checks the count, applies consent defaults, persists first-open
     * time, and either starts collection or logs why uploading is impossible. Each init step
     * throws IllegalStateException when its component is already initialized, so this may run only
     * once per scion.
     */
    private void initializeMeasurement() {
        InsertIdsDao scion = (InsertIdsDao) this.target;
        InitConfig initConfig = (InitConfig) this.payload;
        AccountFormFragment worker = scion.worker;
        ConvertersHolder logger = scion.logger;
        GamesRepository prefs = scion.prefs;
        CasinoSelectedItemViewModel utils = scion.utils;
        // Confirms the worker exists and that this call is on its thread before any component is
        // built or touched.
        InsertIdsDao.ensureInitialized(worker);
        worker.checkWorkerThread();
        BiometricLoginFragment settings = scion.config;
        ((InsertIdsDao) settings.owner).getClass();
        // Each helper is constructed, registered, and then stored on the scion. Later steps read
        // these fields back from the scion (identity is read again below), so the assignments must
        // come before the init steps that follow.
        CursorUtil cursorUtil = new CursorUtil(scion);
        cursorUtil.registerComponent();
        scion.cursorUtil = cursorUtil;
        w0_2 initParams = initConfig.params;
        // With no init params the dynamite version is recorded as 0, while sdkVersion always comes
        // from the config. Both values end up in the identity component and its first verbose log
        // line.
        long dynamiteVersion = initParams == null ? 0L : initParams.d;
        long sdkVersion = initConfig.version;
        IncludedButtonsBinding identity = new IncludedButtonsBinding(scion, sdkVersion, dynamiteVersion);
        identity.register();
        scion.identity = identity;
        EventStore eventStore = new EventStore(scion);
        eventStore.register();
        scion.eventStore = eventStore;
        FetchEventsSinceContinuation serviceClient = new FetchEventsSinceContinuation(scion);
        serviceClient.register();
        scion.serviceClient = serviceClient;
        // utils is initialized inline here rather than through its own method. The initialized
        // flag is checked first so that a second run fails before the seed is reseeded or the
        // count is incremented again.
        boolean utilsInitialized = utils.initialized;
        InsertIdsDao utilsOwner = (InsertIdsDao) utils.owner;
        if (utilsInitialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        utils.checkWorkerThread();
        // The random id seed comes from SecureRandom. A draw of zero is retried once, and if the
        // retry is also zero a warning is logged before the seed is stored.
        Random random = new SecureRandom();
        long nextLong = random.nextLong();
        if (nextLong == 0) {
            nextLong = random.nextLong();
            if (nextLong == 0) {
                ConvertersHolder utilsLogger = ((InsertIdsDao) utils.owner).logger;
                InsertIdsDao.ensureInitialized(utilsLogger);
                utilsLogger.warning.log("Utils falling back to Random for random id");
            }
        }
        utils.randomSeed.set(nextLong);
        // Every component adds one to the owner's shared initializedCount when it finishes. The
        // total is compared with expectedComponents once all init steps are done, so skipping an
        // increment here would trigger the mismatch error below.
        utilsOwner.initializedCount.incrementAndGet();
        utils.initialized = true;
        if (prefs.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // Opens the measurement prefs file and reads has_been_opened into hasBeenOpened. On the
        // very first run the flag is false, so true is written back; hasBeenOpened stays false for
        // this run only and is true on every later start.
        if (!(prefs.hasBeenOpened = (prefs.sharedPreferences = ((InsertIdsDao) prefs.owner).context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0)).getBoolean("has_been_opened", false))) {
            SharedPreferences.Editor editor = prefs.sharedPreferences.edit();
            editor.putBoolean("has_been_opened", true);
            editor.apply();
        }
        // The configured period is clamped to at least 0, but checkArgument then rejects 0. The
        // configured value must therefore be positive, or initialization throws
        // IllegalArgumentException at this point.
        long monitorPeriod = Math.max(0L, ((Long) BaseDialogFragment4.healthMonitorPeriod.get(null)).longValue());
        HealthMonitor healthMonitor = new HealthMonitor();
        healthMonitor.prefs = prefs;
        Preconditions.checkNotEmpty("health_monitor");
        Preconditions.checkArgument(monitorPeriod > 0);
        // The monitor stores its start, count and value under these three keys in the same prefs
        // file, and uses period as its window length.
        healthMonitor.startKey = "health_monitor:start";
        healthMonitor.countKey = "health_monitor:count";
        healthMonitor.valueKey = "health_monitor:value";
        healthMonitor.period = monitorPeriod;
        prefs.healthMonitor = healthMonitor;
        ((InsertIdsDao) prefs.owner).initializedCount.incrementAndGet();
        prefs.initialized = true;
        // identity was registered above and is now initialized inline. As with the other
        // components, a second initialization throws IllegalStateException.
        IncludedButtonsBinding appIdentity = scion.identity;
        if (appIdentity.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        InsertIdsDao identityOwner = (InsertIdsDao) appIdentity.owner;
        ConvertersHolder versionLogger = identityOwner.logger;
        ConvertersHolder identityLogger = identityOwner.logger;
        InsertIdsDao.ensureInitialized(versionLogger);
        versionLogger.verbose.logValues(appIdentity.sdkVersion, "sdkVersion bundled with app, dynamiteVersion", appIdentity.dynamiteVersion);
        Context context = identityOwner.context;
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        // These defaults survive whenever package data cannot be read: an empty app id, Unknown
        // for the version name, and unknown for the installer when looking up the installer
        // throws.
        String googleAppId = "";
        String versionName = "Unknown";
        String installerPackage = "unknown";
        int versionCode;
        String appName;
        // Without a PackageManager, no installer or package lookup is attempted. versionCode
        // becomes Integer.MIN_VALUE, and appName and versionName both read Unknown.
        if (packageManager == null) {
            InsertIdsDao.ensureInitialized(identityLogger);
            identityLogger.error.logValue(ConvertersHolder.safeAppId(packageName), "PackageManager is null, app identity information might be inaccurate. appId");
            versionCode = Integer.MIN_VALUE;
            appName = "Unknown";
            versionName = appName;
        } else {
            try {
                installerPackage = packageManager.getInstallerPackageName(packageName);
            } catch (IllegalArgumentException exception) {
                InsertIdsDao.ensureInitialized(identityLogger);
                identityLogger.error.logValue(ConvertersHolder.safeAppId(packageName), "Error retrieving app installer package name. appId");
            }
            // A null installer is recorded as manual_install, and com.android.vending is stored as
            // an empty string. Any other name is kept as returned, and an installer lookup that
            // threw leaves unknown.
            if (installerPackage == null) {
                installerPackage = "manual_install";
            } else if ("com.android.vending".equals(installerPackage)) {
                installerPackage = "";
            }
            appName = "Unknown";
            try {
                // getPackageInfo with flags 0 supplies versionName and versionCode. An empty
                // application label falls back to Unknown for appName, while the version fields
                // are still taken from the PackageInfo.
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                if (packageInfo != null) {
                    CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    if (!TextUtils.isEmpty(applicationLabel)) {
                        appName = applicationLabel.toString();
                    } else {
                        appName = "Unknown";
                    }
                    versionName = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                } else {
                    // With no PackageInfo, appName and versionName both take the current
                    // versionName, which is still Unknown at this point.
                    versionCode = Integer.MIN_VALUE;
                    appName = versionName;
                    versionName = appName;
                }
            } catch (PackageManager.NameNotFoundException exception) {
                InsertIdsDao.ensureInitialized(identityLogger);
                identityLogger.error.logValues(ConvertersHolder.safeAppId(packageName), "Error retrieving package info. appId, appName", appName);
                versionCode = Integer.MIN_VALUE;
                appName = versionName;
                versionName = appName;
            }
        }
        appIdentity.packageName = packageName;
        appIdentity.installerPackageName = installerPackage;
        appIdentity.versionName = versionName;
        appIdentity.versionCode = versionCode;
        appIdentity.appName = appName;
        // The install timestamp is always reset to 0 during this step.
        appIdentity.installTimestamp = 0L;
        // Maps the scion state to a log line. State 0 logs that collection is enabled. States 1,
        // 3, 4, 6, 7 and 8 each log their own reason for being disabled. Any other value, such as
        // 2, 5 or a negative number, logs a generic disabled message followed by an internal
        // error.
        int state = identityOwner.getState();
        if (state != 0) {
            if (state != 1) {
                if (state != 3) {
                    if (state != 4) {
                        if (state != 6) {
                            if (state != 7) {
                                if (state != 8) {
                                    InsertIdsDao.ensureInitialized(identityLogger);
                                    identityLogger.info.log("App measurement disabled");
                                    InsertIdsDao.ensureInitialized(identityLogger);
                                    identityLogger.internalError.log("Invalid scion state in identity");
                                } else {
                                    InsertIdsDao.ensureInitialized(identityLogger);
                                    identityLogger.info.log("App measurement disabled due to denied storage consent");
                                }
                            } else {
                                InsertIdsDao.ensureInitialized(identityLogger);
                                identityLogger.info.log("App measurement disabled via the global data collection setting");
                            }
                        } else {
                            InsertIdsDao.ensureInitialized(identityLogger);
                            identityLogger.notice.log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                        }
                    } else {
                        InsertIdsDao.ensureInitialized(identityLogger);
                        identityLogger.info.log("App measurement disabled via the manifest");
                    }
                } else {
                    InsertIdsDao.ensureInitialized(identityLogger);
                    identityLogger.info.log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                }
            } else {
                InsertIdsDao.ensureInitialized(identityLogger);
                identityLogger.info.log("App measurement deactivated via the manifest");
            }
        } else {
            InsertIdsDao.ensureInitialized(identityLogger);
            identityLogger.verbose.log("App measurement collection enabled");
        }
        // The app id is cleared before the lookup. If resolve throws IllegalStateException, the
        // identity keeps an empty id and the exception is logged; an empty resolved id also leaves
        // it empty.
        appIdentity.googleAppId = "";
        try {
            String resolvedAppId = GoogleAppId.resolve(context, identityOwner.appIdOverride);
            if (!TextUtils.isEmpty(resolvedAppId)) {
                googleAppId = resolvedAppId;
            }
            appIdentity.googleAppId = googleAppId;
            // The enabled message carrying the package and app id is logged only for state 0,
            // matching the enabled branch of the state chain above.
            if (state == 0) {
                InsertIdsDao.ensureInitialized(identityLogger);
                identityLogger.verbose.logValues(appIdentity.packageName, "App measurement enabled for app package, google app id", appIdentity.googleAppId);
            }
        } catch (IllegalStateException exception) {
            InsertIdsDao.ensureInitialized(identityLogger);
            identityLogger.error.logValues(ConvertersHolder.safeAppId(packageName), "Fetching Google App Id failed with exception. appId", exception);
        }
        appIdentity.safelistedEvents = null;
        BiometricLoginFragment identitySettings = identityOwner.config;
        InsertIdsDao settingsOwner = (InsertIdsDao) identitySettings.owner;
        Preconditions.checkNotEmpty("analytics.safelisted_events");
        // The analytics.safelisted_events metadata entry holds the id of a string-array resource.
        // A null metadata bundle is logged as an error, and both that case and a missing key leave
        // resourceId null, so no list is loaded.
        BaseBundle metadata = identitySettings.getMetadata();
        Integer resourceId;
        List safelistedEvents = null;
        if (metadata == null) {
            ConvertersHolder settingsLogger = settingsOwner.logger;
            InsertIdsDao.ensureInitialized(settingsLogger);
            settingsLogger.error.log("Failed to load metadata: Metadata bundle is null");
            resourceId = null;
        } else if (metadata.containsKey("analytics.safelisted_events")) {
            resourceId = Integer.valueOf(metadata.getInt("analytics.safelisted_events"));
        } else {
            resourceId = null;
        }
        if (resourceId != null) {
            try {
                // A missing resource is logged and leaves safelistedEvents null, which is handled
                // later exactly like having no safelist.
                String[] stringArray = settingsOwner.context.getResources().getStringArray(resourceId.intValue());
                if (stringArray != null) {
                    safelistedEvents = Arrays.asList(stringArray);
                }
            } catch (Resources.NotFoundException exception) {
                ConvertersHolder settingsLogger = settingsOwner.logger;
                InsertIdsDao.ensureInitialized(settingsLogger);
                settingsLogger.error.logValue(exception, "Failed to load string array from metadata: resource not found");
            }
        }
        // The list is kept only when it is missing or every entry is a valid event name.
        safelistDone:
        {
            safelistAccepted:
            {
                // An empty list logs a notice and skips the assignment, so the field stays null.
                // Otherwise each entry is checked in order and the loop stops at the first name
                // that fails isValidEventName. For example, with three entries where the second
                // fails, only two checks run and the field stays null.
                if (safelistedEvents != null) {
                    if (safelistedEvents.isEmpty()) {
                        InsertIdsDao.ensureInitialized(identityLogger);
                        identityLogger.notice.log("Safelisted event list is empty. Ignoring");
                        break safelistDone;
                    }
                    Iterator iterator = safelistedEvents.iterator();
                    String eventName;
                    CasinoSelectedItemViewModel ownerUtils;
                    do {
                        if (!iterator.hasNext()) {
                            break safelistAccepted;
                        }
                        eventName = (String) iterator.next();
                        ownerUtils = identityOwner.utils;
                        InsertIdsDao.ensureStarted(ownerUtils);
                    } while (ownerUtils.isValidEventName("safelisted event", eventName));
                    break safelistDone;
                }
            }
            appIdentity.safelistedEvents = safelistedEvents;
        }
        if (packageManager != null) {
            // Instant-app status is stored as 1 or 0. Without a PackageManager it is 0 and
            // InstantApps is not queried.
            appIdentity.instantApp = InstantApps.isInstantApp(context) ? 1 : 0;
        } else {
            appIdentity.instantApp = 0;
        }
        ((InsertIdsDao) appIdentity.owner).initializedCount.incrementAndGet();
        appIdentity.initialized = true;
        // The job-scheduler component is registered and then initialized inline right away,
        // looking up the platform JobScheduler service from the owner's context.
        InsertIdsDaoTwo jobScheduler = new InsertIdsDaoTwo(scion);
        jobScheduler.register();
        scion.jobScheduler = jobScheduler;
        if (jobScheduler.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        jobScheduler.scheduler = (JobScheduler) ((InsertIdsDao) jobScheduler.owner).context.getSystemService("jobscheduler");
        ((InsertIdsDao) jobScheduler.owner).initializedCount.incrementAndGet();
        jobScheduler.initialized = true;
        InsertIdsDao.ensureInitialized(logger);
        PayloadProvider debugLog = logger.debug;
        PayloadProvider infoLog = logger.info;
        PayloadProvider verboseLog = logger.verbose;
        PayloadProvider errorLog = logger.error;
        // Settings are loaded before the startup log lines, because the debug-app check below
        // reads settings.debugPackage.
        settings.ensureLoaded();
        infoLog.logValue(133005L, "App measurement initialized, version");
        InsertIdsDao.ensureInitialized(logger);
        infoLog.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        String appPackageName = identity.getAppPackageName();
        // The log tells how to turn the faster debug logging off when the package is already the
        // configured debug app, and how to turn it on for this package otherwise.
        if (utils.isDebugApp(appPackageName, settings.debugPackage)) {
            InsertIdsDao.ensureInitialized(logger);
            infoLog.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
        } else {
            InsertIdsDao.ensureInitialized(logger);
            infoLog.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + appPackageName);
        }
        InsertIdsDao.ensureInitialized(logger);
        debugLog.log("Debug-level message logging enabled");
        int expectedComponents = scion.expectedComponents;
        AtomicInteger initializedCount = scion.initializedCount;
        // A mismatch between expectedComponents and the shared count only logs an error.
        // Initialization continues, and scion.initialized is still set true.
        if (expectedComponents != initializedCount.get()) {
            InsertIdsDao.ensureInitialized(logger);
            errorLog.logValues(scion.expectedComponents, "Not all components initialized", initializedCount.get());
        }
        scion.initialized = true;
        // firstOpenTime is read once here and reused both for the first-open preference and after
        // an app-id reset.
        long firstOpenTime = scion.firstOpenTime;
        InsertIdsDaoThree measurement = scion.measurement;
        AccountFormFragment scionWorker = scion.worker;
        InsertIdsDao.ensureInitialized(scionWorker);
        scionWorker.checkWorkerThread();
        InsertIdsDao.ensureCreated(scion.jobScheduler);
        int jobStatus = scion.jobScheduler.getJobStatus();
        z8_2.a();
        boolean triggerUrisEnabled = settings.isFlagEnabled(null, BaseDialogFragment4.triggerUris);
        int scheduleUpload;
        // Only job status 2 asks for an upload to be scheduled; every other status leaves
        // scheduleUpload at 0.
        if (jobStatus == 2) {
            scheduleUpload = 1;
        } else {
            scheduleUpload = 0;
        }
        // The broadcast receiver for the trigger and batch actions is registered when trigger URIs
        // are enabled and the ad-services version is 1, or when job status is 2. The upload is
        // scheduled only when the status is 2. For example, status 2 with triggers off registers
        // and schedules; triggers on with version 1 and status 0 registers only; status 0 with
        // triggers off does neither.
        receiverDone:
        {
            registerReceiver:
            {
                if (triggerUrisEnabled) {
                    utils.checkWorkerThread();
                    if (utils.getAdServicesVersion() == 1) {
                        break registerReceiver;
                    }
                }
                if (scheduleUpload == 0) {
                    break receiverDone;
                }
                scheduleUpload = 1;
            }
            utils.checkWorkerThread();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
            filter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
            AppReceiver receiver = new AppReceiver(utilsOwner, 4, false);
            ReceiverCompat.register(utilsOwner.context, receiver, filter, 2);
            ConvertersHolder receiverLogger = utilsOwner.logger;
            InsertIdsDao.ensureInitialized(receiverLogger);
            receiverLogger.debug.log("Registered app receiver");
            if (scheduleUpload != 0) {
                InsertIdsDao.ensureCreated(scion.jobScheduler);
                // The upload delay is read from the configured uploadDelay value at this moment,
                // after the receiver is registered.
                scion.jobScheduler.scheduleUpload((Long) BaseDialogFragment4.uploadDelay.get(null));
            }
        }
        n_2 instanceIdPref = prefs.instanceIdPref;
        // The stored consent and its source are read before any defaults are applied, so the
        // precedence checks below compare against what was persisted by an earlier run.
        BulkInsertDaoBeta storedConsent = prefs.getConsent();
        int consentSource = storedConsent.source;
        CompositionLocalValue adStorageDefault = settings.getDefaultConsent("google_analytics_default_allow_ad_storage", false);
        CompositionLocalValue analyticsStorageDefault = settings.getDefaultConsent("google_analytics_default_allow_analytics_storage", false);
        CompositionLocalValue uninitialized = CompositionLocalValue.UNINITIALIZED;
        SectionByNameContinuation analyticsStorage = SectionByNameContinuation.ANALYTICS_STORAGE;
        BulkInsertDaoBeta consent = null;
        // Manifest defaults for ad and analytics storage, if either one is set, form a consent at
        // source -10. This happens only when -10 outranks the stored consent_source, and 100 is
        // used when no source is stored. Otherwise, with a non-empty app id and a stored source of
        // 0, 10, 30 or 40, an empty consent at source -10 is passed to setConsent with false.
        if ((adStorageDefault != uninitialized || analyticsStorageDefault != uninitialized) && BulkInsertDaoBeta.isHigherPrecedence(-10, prefs.getPreferences().getInt("consent_source", 100))) {
            EnumMap map = new EnumMap(SectionByNameContinuation.class);
            map.put(SectionByNameContinuation.AD_STORAGE, adStorageDefault);
            map.put(analyticsStorage, analyticsStorageDefault);
            consent = new BulkInsertDaoBeta(map, -10);
        } else if (!TextUtils.isEmpty(scion.getIdentity().getGoogleAppId())) {
            if (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 40) {
                InsertIdsDao.ensureActive(measurement);
                measurement.setConsent(new BulkInsertDaoBeta(-10), false);
            }
        }
        // A consent built from manifest defaults is set with true. When none was built, the stored
        // consent is used instead, and applyConsent runs on whichever consent remains.
        if (consent != null) {
            InsertIdsDao.ensureActive(measurement);
            measurement.setConsent(consent, true);
        } else {
            consent = storedConsent;
        }
        InsertIdsDao.ensureActive(measurement);
        InsertIdsDao measurementOwner = (InsertIdsDao) measurement.owner;
        measurement.applyConsent(consent);
        prefs.checkWorkerThread();
        // The DMA source comes from the stored dma_consent_settings string, and parse receives
        // null when nothing is stored.
        int dmaSource = CasinoSectionRenderer.parse(prefs.getPreferences().getString("dma_consent_settings", null)).source;
        CompositionLocalValue adPersonalizationDefault = settings.getDefaultConsent("google_analytics_default_allow_ad_personalization_signals", true);
        if (adPersonalizationDefault != uninitialized) {
            InsertIdsDao.ensureInitialized(logger);
            verboseLog.logValue(adPersonalizationDefault, "Default ad personalization consent from Manifest");
        }
        CompositionLocalValue adUserDataDefault = settings.getDefaultConsent("google_analytics_default_allow_ad_user_data", true);
        // Sets the DMA consent in one of three ways. A manifest ad_user_data default is used when
        // -10 outranks the stored source. Otherwise, with an app id and a stored source of 0 or
        // 30, an all-null setting at source -10 is used. Otherwise, without an app id but with
        // init params, the params bundle is used at source 30, but only when 30 outranks the
        // stored source and at least one parsed value is not UNINITIALIZED.
        dmaDone:
        {
            if (adUserDataDefault != uninitialized && BulkInsertDaoBeta.isHigherPrecedence(-10, dmaSource)) {
                InsertIdsDao.ensureActive(measurement);
                EnumMap map = new EnumMap(SectionByNameContinuation.class);
                map.put(SectionByNameContinuation.AD_USER_DATA, adUserDataDefault);
                measurement.setDmaConsent(new CasinoSectionRenderer(map, -10, null, null), true);
            } else if (!TextUtils.isEmpty(scion.getIdentity().getGoogleAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                InsertIdsDao.ensureActive(measurement);
                measurement.setDmaConsent(new CasinoSectionRenderer((Boolean) null, -10, (Boolean) null, (String) null), true);
            } else if (TextUtils.isEmpty(scion.getIdentity().getGoogleAppId()) && initParams != null) {
                Bundle paramsBundle = initParams.g;
                if (paramsBundle != null && BulkInsertDaoBeta.isHigherPrecedence(30, dmaSource)) {
                    CasinoSectionRenderer dmaConsent = CasinoSectionRenderer.fromBundle(30, paramsBundle);
                    Iterator iterator = dmaConsent.values.values().iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break dmaDone;
                        }
                    } while (((CompositionLocalValue) iterator.next()) == uninitialized);
                    InsertIdsDao.ensureActive(measurement);
                    measurement.setDmaConsent(dmaConsent, true);
                }
            }
        }
        // TCF handling stays on unless the setting is explicitly false; a missing setting counts
        // as enabled.
        Boolean tcfEnabled = settings.getBooleanSetting("google_analytics_tcf_data_enabled");
        if (tcfEnabled == null || tcfEnabled.booleanValue()) {
            InsertIdsDao.ensureInitialized(logger);
            debugLog.log("TCF client enabled.");
            InsertIdsDao.ensureActive(measurement);
            measurement.checkWorkerThread();
            ConvertersHolder tcfLogger = measurementOwner.logger;
            InsertIdsDao.ensureInitialized(tcfLogger);
            tcfLogger.debug.log("Register tcfPrefChangeListener.");
            // The listener and its delayed task are created the first time and reused after that.
            // The listener is then registered on the TCF preferences, and updateTcfData reads the
            // current TCF values right away instead of waiting for a change.
            if (measurement.tcfListener == null) {
                measurement.tcfTask = new DelayedTask(measurement, measurementOwner, 2);
                measurement.tcfListener = new TcfPrefListener(measurement);
            }
            GamesRepository ownerPrefs = measurementOwner.prefs;
            InsertIdsDao.ensureStarted(ownerPrefs);
            ownerPrefs.getTcfPreferences().registerOnSharedPreferenceChangeListener(measurement.tcfListener);
            InsertIdsDao.ensureActive(measurement);
            measurement.updateTcfData();
        }
        LongPreference firstOpenPref = prefs.firstOpenPref;
        // First open is written only when the stored value is 0, so a later initialization keeps
        // the original time.
        if (firstOpenPref.get() == 0) {
            InsertIdsDao.ensureInitialized(logger);
            verboseLog.logValue(firstOpenTime, "Persisting first open");
            firstOpenPref.set(firstOpenTime);
        }
        InsertIdsDao.ensureActive(measurement);
        UploadState uploadState = measurement.uploadState;
        if (uploadState.isEnabled() && uploadState.isPending()) {
            GamesRepository statePrefs = ((InsertIdsDao) uploadState.owner).prefs;
            InsertIdsDao.ensureStarted(statePrefs);
            statePrefs.sgtmUploadUrl.u(null);
        }
        // Everything in this branch needs uploading to be possible. When it is not, the else
        // branch only logs the likely causes.
        if (scion.isUploadPossible()) {
            if (!TextUtils.isEmpty(scion.getIdentity().getGoogleAppId())) {
                String currentAppId = scion.getIdentity().getGoogleAppId();
                prefs.checkWorkerThread();
                String storedAppId = prefs.getPreferences().getString("gmp_app_id", null);
                boolean currentEmpty = TextUtils.isEmpty(currentAppId);
                boolean storedEmpty = TextUtils.isEmpty(storedAppId);
                // The stored gmp_app_id is compared with the current one only when both are
                // non-empty. A change wipes the whole prefs file except measurement_enabled,
                // clears the local store and service-client data, and rewrites first open. For
                // example, stored A and current B triggers the reset, while an empty stored id
                // skips it and B is simply saved.
                if (!currentEmpty && !storedEmpty) {
                    Preconditions.checkNotNull(currentAppId);
                    if (!currentAppId.equals(storedAppId)) {
                        InsertIdsDao.ensureInitialized(logger);
                        infoLog.log("Rechecking which service to use due to a GMP App Id change");
                        prefs.checkWorkerThread();
                        prefs.checkWorkerThread();
                        Boolean measurementEnabled;
                        // measurement_enabled is read before clear() so that it can be written
                        // back afterwards; when it was absent, nothing is restored.
                        if (prefs.getPreferences().contains("measurement_enabled")) {
                            measurementEnabled = Boolean.valueOf(prefs.getPreferences().getBoolean("measurement_enabled", true));
                        } else {
                            measurementEnabled = null;
                        }
                        SharedPreferences.Editor editor = prefs.getPreferences().edit();
                        editor.clear();
                        editor.apply();
                        if (measurementEnabled != null) {
                            prefs.checkWorkerThread();
                            SharedPreferences.Editor enabledEditor = prefs.getPreferences().edit();
                            enabledEditor.putBoolean("measurement_enabled", measurementEnabled);
                            enabledEditor.apply();
                        }
                        scion.getLocalStore().clear();
                        scion.serviceClient.resetData();
                        scion.serviceClient.resetState();
                        // First open is set again after the wipe, using this run's firstOpenTime,
                        // and u(null) is then called on the instance id preference.
                        firstOpenPref.set(firstOpenTime);
                        instanceIdPref.u(null);
                    }
                }
                // The current app id is saved whether or not it changed, so the next start
                // compares against it.
                String newAppId = scion.getIdentity().getGoogleAppId();
                prefs.checkWorkerThread();
                SharedPreferences.Editor editor = prefs.getPreferences().edit();
                editor.putString("gmp_app_id", newAppId);
                editor.apply();
            }
            // Without analytics-storage consent, u(null) is called on the instance id preference
            // before t() reads it into appInstanceId.
            if (!prefs.getConsent().isGranted(analyticsStorage)) {
                instanceIdPref.u(null);
            }
            InsertIdsDao.ensureActive(measurement);
            String instanceId = instanceIdPref.t();
            measurement.appInstanceId.set(instanceId);
            // loadClass here only probes whether the remote config class is present. When it is
            // absent and the rollouts preference is non-empty, a warning is logged and u(null) is
            // called on that preference.
            try {
                utilsOwner.context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
            } catch (ClassNotFoundException exception) {
                n_2 rolloutsPref = prefs.rolloutsPref;
                if (!TextUtils.isEmpty(rolloutsPref.t())) {
                    InsertIdsDao.ensureInitialized(logger);
                    logger.warning.log("Remote config removed with active feature rollouts");
                    rolloutsPref.u(null);
                }
            }
            if (!TextUtils.isEmpty(scion.getIdentity().getGoogleAppId())) {
                boolean enabled = scion.isEnabled();
                SharedPreferences sharedPreferences = prefs.sharedPreferences;
                // Deferred collection is stored as the inverse of isEnabled only when neither the
                // prefs file nor the settings already hold a value. A null prefs file counts as
                // having no value.
                if ((sharedPreferences == null ? true : !sharedPreferences.contains("deferred_analytics_collection")) && !settings.hasDeferredCollectionSetting()) {
                    prefs.setDeferredCollection(!enabled);
                }
                if (enabled) {
                    InsertIdsDao.ensureActive(measurement);
                    measurement.startCollection();
                }
                // With an app id present, the session tracker is restarted, an app instance id
                // request is sent, and the stored consent diagnostics are sent to the service
                // client.
                FetchStandardByLeagueContinuation sessionManager = scion.sessionManager;
                InsertIdsDao.ensureActive(sessionManager);
                sessionManager.tracker.restart();
                scion.getServiceClient().requestAppInstanceId(new AtomicReference());
                scion.getServiceClient().sendConsentDiagnostics(prefs.consentDiagnostics.read());
            }
        } else if (scion.isEnabled()) {
            if (!utils.hasPermission("android.permission.INTERNET")) {
                InsertIdsDao.ensureInitialized(logger);
                errorLog.log("App is missing INTERNET permission");
            }
            if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                InsertIdsDao.ensureInitialized(logger);
                errorLog.log("App is missing ACCESS_NETWORK_STATE permission");
            }
            Context appContext = scion.context;
            if (!PackageWrappers.of(appContext).isCallerInstantApp() && !settings.isServiceSide()) {
                if (!CasinoSelectedItemViewModel.isReceiverEnabled(appContext)) {
                    InsertIdsDao.ensureInitialized(logger);
                    errorLog.log("AppMeasurementReceiver not registered/enabled");
                }
                if (!CasinoSelectedItemViewModel.isServiceEnabled(appContext)) {
                    InsertIdsDao.ensureInitialized(logger);
                    errorLog.log("AppMeasurementService not registered/enabled");
                }
            }
            InsertIdsDao.ensureInitialized(logger);
            errorLog.log("Uploading is not possible. App measurement disabled");
        }
        z8_2.a();
        // Delay is max(500, bootDelaySeconds*1000 + jitter - elapsedRealtime), with jitter in [0,
        // 5000). For example, 60 s configured, jitter 2000 and 30000 ms since boot gives 60000 +
        // 2000 - 30000 = 32000 ms. Long after boot the result clamps to 500 and the waiting
        // message is not logged.
        if (settings.isFlagEnabled(null, BaseDialogFragment4.triggerUris)) {
            utils.checkWorkerThread();
            if (utils.getAdServicesVersion() == 1) {
                long bootDelaySeconds = ((Integer) BaseDialogFragment4.bootDelaySeconds.get(null)).intValue();
                int jitter = new Random().nextInt(5000);
                scion.clock.getClass();
                long delay = Math.max(500L, bootDelaySeconds * 1000 + jitter - SystemClock.elapsedRealtime());
                if (delay > 500) {
                    InsertIdsDao.ensureInitialized(logger);
                    verboseLog.logValue(delay, "Waiting to fetch trigger URIs until some time after boot. Delay in millis");
                }
                InsertIdsDao.ensureActive(measurement);
                measurement.checkWorkerThread();
                // The trigger task is created once and reused, then scheduled with the computed
                // delay.
                if (measurement.triggerTask == null) {
                    measurement.triggerTask = new DelayedTask(measurement, measurementOwner, 0);
                }
                measurement.triggerTask.schedule(delay);
            }
        }
        // The startup flag is set last, only after every earlier step has finished without
        // throwing.
        prefs.startupFlag.set(true);
    }

    /**
     * Closes the client's raw socket if one exists. An IOException is passed to onWebsocketError,
     * with payload as the websocket argument. Case 4 calls this from its finally block once the
     * write loop ends.
     */
    public void closeSocket() {
        WebSocketClient client = (WebSocketClient) this.target;
        try {
            if (client.socket != null) {
                client.socket.close();
            }
        } catch (IOException exception) {
            client.onWebsocketError((WebSocketClient) this.payload, exception);
        }
    }

    /**
     * Blocks on the engine's outgoing queue and writes each buffer from index 0 up to its limit,
     * flushing after each one, until the thread is interrupted. Any IOException from the stream
     * propagates to case 4.
     */
    public void writeLoop() throws IOException {
        WebSocketClient client = (WebSocketClient) this.target;
        try {
            while (!Thread.interrupted()) {
                ByteBuffer buffer = (ByteBuffer) client.engine.outQueue.take();
                // Only array() from 0 to limit() is written, so queued buffers must be
                // array-backed and filled from position 0.
                client.ostream.write(buffer.array(), 0, buffer.limit());
                client.ostream.flush();
            }
        } catch (InterruptedException exception) {
            // Flush whatever is still queued before giving up.
            for (ByteBuffer buffer : (LinkedBlockingQueue<ByteBuffer>) client.engine.outQueue) {
                client.ostream.write(buffer.array(), 0, buffer.limit());
                client.ostream.flush();
            }
            // take() cleared the interrupt flag when it threw, so the flag is set again and
            // callers further up still see the interruption.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Runs queued tasks one at a time on the current thread. On its first pass it claims the
     * executor by setting state 4 (RUNNING) and incrementing runCount. If another worker already
     * holds state 4, it returns at once. Each task is polled under the queue lock, run outside the
     * lock, and any RuntimeException is logged without stopping the loop.
     */
    public void drainQueue() {
        int started = 0;
        boolean interrupted = false;
        try {
            while (true) {
                ArrayDeque queue = ((SequentialExecutor) this.target).queue;
                alreadyRunning:
                {
                    queueEmpty:
                    {
                        synchronized (queue) {
                            // The claim is attempted only once per call; started stays 1
                            // afterwards, so later loops skip straight to polling.
                            if (started == 0) {
                                SequentialExecutor sequential = (SequentialExecutor) this.target;
                                if (sequential.state == 4) {
                                    break alreadyRunning;
                                } else {
                                    sequential.runCount += 1;
                                    sequential.state = 4;
                                    started = 1;
                                }
                            }
                            // The polled task is kept in payload so that toString can report it
                            // while it runs. An empty queue sets state 1 (IDLE) inside the same
                            // lock and ends the drain.
                            this.payload = ((SequentialExecutor) this.target).queue.poll();
                            if (this.payload == null) {
                                ((SequentialExecutor) this.target).state = 1;
                                break queueEmpty;
                            }
                        }
                        // Thread.interrupted() clears the flag so a pending interrupt does not
                        // reach the next task. The flag is remembered and restored when the loop
                        // exits.
                        interrupted |= Thread.interrupted();
                        try {
                            ((Runnable) this.payload).run();
                        } catch (RuntimeException exception) {
                            SequentialExecutor.LOGGER.log(Level.SEVERE, "Exception while executing runnable " + ((Runnable) this.payload), exception);
                        } finally {
                            // payload is cleared after every task, so toString shows the executor
                            // state between tasks.
                            this.payload = null;
                        }
                        continue;
                    }
                    if (interrupted) {
                        break;
                    }
                    return;
                }
                if (interrupted) {
                    break;
                }
                return;
            }
        } catch (Throwable error) {
            // Any throwable restores a remembered interrupt before it is rethrown; run()'s default
            // branch then resets the state if it is an Error.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            throw error;
        }
        Thread.currentThread().interrupt();
    }

    /**
     * Dispatches on taskType. Values 0 to 28 each have a case, and every other value drains a
     * SequentialExecutor.
     */
    @Override
    public final void run() {
        int taskType = this.taskType;
        // map stays null and is used only in case 9, as the fallback map argument. count starts at
        // 0; cases 11, 18 and 20 use it as a plain zero, and case 28 uses it as its task counter.
        Map map = null;
        int count = 0;
        switch (taskType) {
            // Text frame: the string is decoded into a packet and emitted as packet on the
            // transport that owns the listener.
            case 0: {
                EventSource transport = (WebSocketTransport) ((app.jackpot.socket.JackpotSocketListener) this.target).owner;
                Object[] args = new Object[1];
                String text = (String) this.payload;
                Logger logger = WebSocketTransport.logger;
                args[0] = PacketParser.decodePacket(text);
                transport.emit("packet", args);
                return;
            }
            // Binary frame: the bytes are wrapped as a message packet without decoding and emitted
            // as packet.
            case 1: {
                EventSource transport = (WebSocketTransport) ((app.jackpot.socket.JackpotSocketListener) this.target).owner;
                Object[] args = new Object[1];
                byte[] data = ((ByteBlock) this.payload).toByteArray();
                Logger logger = WebSocketTransport.logger;
                PacketCodec codec = PacketParser.CODEC;
                args[0] = new EnginePacket("message", data);
                transport.emit("packet", args);
                return;
            }
            // Socket error: the exception is wrapped in a websocket-error TransportException and
            // emitted as error on the owning transport.
            case 2: {
                EventSource transport = (WebSocketTransport) ((app.jackpot.socket.JackpotSocketListener) this.target).owner;
                Object[] args = new Object[1];
                Exception error = (Exception) this.payload;
                Logger logger = WebSocketTransport.logger;
                args[0] = new TransportException("websocket error", error);
                transport.emit("error", args);
                return;
            }
            case 3: {
                // Polls the download progress and re-posts itself while the download is running.
                DownloadAPKService service = (DownloadAPKService) this.payload;
                int defaultValue = DownloadAPKService.DEFAULT_VALUE;
                ConnectivityManager systemService = (ConnectivityManager) service.getSystemService("connectivity");
                Network activeNetwork = systemService.getActiveNetwork();
                boolean hasCapability;
                NetworkCapabilities networkCapabilities;
                // Polling continues only on an active network with NET_CAPABILITY_INTERNET (12).
                // Without one, the service stops and the task is not posted again.
                if (activeNetwork == null || (networkCapabilities = systemService.getNetworkCapabilities(activeNetwork)) == null) {
                    hasCapability = false;
                } else {
                    hasCapability = networkCapabilities.hasCapability(12);
                }
                if (!hasCapability) {
                    service.stopSelf();
                } else {
                    poll:
                    {
                        // isReceiverRegistered is set once progress reaches 100, and
                        // isDownloadStarted once the download reports failed status 16. When
                        // either flag is set no query runs, but the task still posts itself again
                        // every 600 ms while the network has internet.
                        if (!service.isReceiverRegistered && !service.isDownloadStarted) {
                            DownloadManager.Query query = new DownloadManager.Query().setFilterById(new long[]{service.downloadId});
                            Throwable failure;
                            failed:
                            {
                                Cursor cursor;
                                try {
                                    DownloadManager downloadManager = service.downloadManager;
                                    cursor = (downloadManager == null ? null : downloadManager).query(query);
                                    // A null cursor skips this round but still posts the task
                                    // again.
                                    if (cursor == null) {
                                        break poll;
                                    }
                                } catch (Exception queryError) {
                                    failure = queryError;
                                    break failed;
                                }
                                closeCursor:
                                {
                                    try {
                                        if (!cursor.moveToFirst()) {
                                            break closeCursor;
                                        }
                                        long totalSize = cursor.getLong(cursor.getColumnIndex("total_size"));
                                        long bytesSoFar = cursor.getLong(cursor.getColumnIndex("bytes_so_far"));
                                        if (cursor.getInt(cursor.getColumnIndex("status")) != 16) {
                                            if (totalSize > 0) {
                                                // Progress is an integer percent; for example,
                                                // 5,000,000 of 20,000,000 bytes gives 25. A total of
                                                // zero or less skips the update entirely.
                                                int progress = (int) ((bytesSoFar * 100) / totalSize);
                                                // At 100 percent, the first time only, the install
                                                // prompt is shown when a new version is known, the
                                                // downloaded file's uri is handed to an IO
                                                // coroutine, and the service stops. The progress
                                                // callback below still receives 100.
                                                if (progress == 100 && !service.isReceiverRegistered) {
                                                    DownloadManager downloadManager = service.downloadManager;
                                                    Uri uriForDownloadedFile = (downloadManager == null ? null : downloadManager).getUriForDownloadedFile(service.downloadId);
                                                    NewVersionUI newVersion = service.newVersion;
                                                    if (newVersion != null) {
                                                        BufferedSource callbacks = CasinoProvidersSection.updateCallback;
                                                        if (callbacks != null) {
                                                            ((BaseActivity) callbacks.listener).showInstallForUpdate(NewVersionModelKt.mapToNewVersionModel(newVersion));
                                                        }
                                                    }
                                                    service.isReceiverRegistered = true;
                                                    CoroutineLauncher.launch(IoScope.INSTANCE, null, null, new ViewModelSuspendAction(uriForDownloadedFile, service, null, 22), 3);
                                                    service.stopSelf();
                                                }
                                                BufferedSource callbacks = CasinoProvidersSection.updateCallback;
                                                if (callbacks != null) {
                                                    ((BaseActivity) callbacks.listener).showDownloadProgress(progress);
                                                }
                                            }
                                            break closeCursor;
                                        }
                                        // A failed download with reason 1006 (insufficient space)
                                        // shows the no-memory message. For any failure reason, the
                                        // failure flag is set and the service stops.
                                        if (cursor.getInt(cursor.getColumnIndex("reason")) == 1006) {
                                            BufferedSource callbacks = CasinoProvidersSection.updateCallback;
                                            if (callbacks != null) {
                                                ((BaseActivity) callbacks.listener).showNoMemoryMessage();
                                            }
                                        } else {
                                            BufferedSource callbacks = CasinoProvidersSection.updateCallback;
                                        }
                                        service.isDownloadStarted = true;
                                        service.stopSelf();
                                    } catch (Throwable error) {
                                        // The throwable from the cursor work is passed to
                                        // closeFinally as the primary error. When the resulting
                                        // throwable is an Exception it becomes the reported
                                        // failure; an Error propagates out of run().
                                        try {
                                            throw error;
                                        } catch (Throwable rethrown) {
                                            try {
                                                CloseableKt.closeFinally(cursor, error);
                                                throw rethrown;
                                            } catch (Exception closeError) {
                                                failure = closeError;
                                                break failed;
                                            }
                                        }
                                    }
                                    // Normal paths close the cursor with no primary error and skip
                                    // the crash report. A failure while closing is reported
                                    // instead.
                                    try {
                                        CloseableKt.closeFinally(cursor, null);
                                        break poll;
                                    } catch (Exception closeError) {
                                        failure = closeError;
                                        break failed;
                                    }
                                }
                                try {
                                    CloseableKt.closeFinally(cursor, null);
                                    break poll;
                                } catch (Exception closeError) {
                                    failure = closeError;
                                }
                            }
                            // The failure message, or an empty string when it has none, is
                            // formatted and reported through CrashHandler; polling then continues.
                            int counter = CrashHandler.counter;
                            String message;
                            CrashHandler.report(new v_2(CrashHandler.format((message = failure.getMessage()) == null ? "" : message)));
                        }
                    }
                    ((Handler) this.target).postDelayed(this, 600);
                }
                return;
            }
            // Body of the write thread. It names the thread after its id and pumps the outgoing
            // queue. Any IOException goes to the client, and the finally block always closes the
            // socket and then clears writeThread.
            case 4: {
                WebSocketClient client = (WebSocketClient) this.target;
                Thread.currentThread().setName("WebSocketWriteThread-" + Thread.currentThread().getId());
                try {
                    writeLoop();
                } catch (IOException exception) {
                    WebSocketClient._access$000(client, exception);
                } finally {
                    closeSocket();
                    client.writeThread = null;
                }
                return;
            }
            // Runs the payload and disposes the worker task in finally, so disposal happens even
            // when the runnable throws.
            case 5: {
                Disposable disposable = (WorkerTask) this.target;
                try {
                    ((Runnable) this.payload).run();
                } finally {
                    disposable.dispose();
                }
                return;
            }
            // Handles a connected service under the connection lock. A null binder fails the
            // connection. Otherwise a messenger wraps the binder, state moves to 2, and a
            // ConnectionRunnable is queued on the client executor. A RemoteException while
            // wrapping fails the connection and leaves state unchanged.
            case 6: {
                AppModule connection = (AppModule) this.payload;
                IBinder binder = (IBinder) this.target;
                synchronized (connection) {
                    if (binder == null) {
                        connection.fail("Null service connection");
                    } else {
                        try {
                            connection.messenger = new MessengerCompat(binder);
                        } catch (RemoteException exception) {
                            connection.fail(exception.getMessage());
                            return;
                        }
                        connection.state = 2;
                        ((ScheduledExecutorService) connection.client.executor).execute(new ConnectionRunnable(connection, 0));
                    }
                }
                return;
            }
            // Timeout for a single request. If its id is still pending, it is removed, failed with
            // a timeout error, and maybeUnbind is called. If a response already removed it,
            // nothing happens; the lock keeps that check and the removal together.
            case 7: {
                AppModule connection = (AppModule) this.payload;
                int requestId = ((PendingRequest) this.target).id;
                synchronized (connection) {
                    PendingRequest request = (PendingRequest) connection.requests.get(requestId);
                    if (request != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                        connection.requests.remove(requestId);
                        request.fail(new v_2("Timed out waiting for response", null));
                        connection.maybeUnbind();
                    }
                }
                return;
            }
            // Blocks until the request is queued. An interrupt abandons the put, so the request is
            // not queued, and the interrupt flag is restored.
            case 8:
                try {
                    ((RequestDispatcher) this.target).pending.put((QueuedRequest) this.payload);
                } catch (InterruptedException exception) {
                    Thread.currentThread().interrupt();
                }
                return;
            case 9: {
                // Waits for the install referrer to be stored, then reports it once.
                app.support.EventTracker tracker = (app.support.EventTracker) this.target;
                SharedPreferences sharedPreferences = ((Context) this.payload).getSharedPreferences("ORAReferrerStore", 0);
                // attempts is timeout/10 + 1, and each pass sleeps 10 ms. For example, a 3000 ms
                // timeout gives 301 attempts, and the wait gives up after roughly three seconds
                // when no referrer arrives.
                int attempts = (ConfigSetting.REFERRER_CHECK_TIMEOUT_MILLIS.intValue() / 10) + 1;
                while (!sharedPreferences.contains("referrer")) {
                    int remaining = attempts - 1;
                    if (attempts < 0) {
                        break;
                    }
                    try {
                        // An interrupt is logged and the flag restored. Later sleeps then throw at
                        // once, so the remaining attempts pass almost immediately.
                        Thread.sleep(10L);
                    } catch (InterruptedException exception) {
                        Log.e("ORABaseDataCollector", "InterruptedException when Thread sleep in waitForReferrer: ", exception);
                        Thread.currentThread().interrupt();
                    } catch (RuntimeException exception) {
                        Log.e("ORABaseDataCollector", "RuntimeException when Thread sleep in waitForReferrer: ", exception);
                    }
                    attempts = remaining;
                }
                // A referrer is reported only if it is not unknown and differs from
                // lastReferrerSent. lastReferrerSent is written before the event is tracked, so a
                // repeated value is not reported again.
                if (sharedPreferences.contains("referrer")) {
                    String referrer = sharedPreferences.getString("referrer", "");
                    String lastSent = sharedPreferences.getString("lastReferrerSent", "");
                    if (!referrer.equals("unknown") && !referrer.equals(lastSent)) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("lastReferrerSent", referrer);
                        editor.apply();
                        // The event parameters are the referrer's parsed query pairs plus the
                        // fixed tracking keys, with the full referrer string placed in both dcsref
                        // and wt.fr.
                        RequestParams params = new RequestParams();
                        params.putAll(OraUtils.parseUrlQuery(referrer));
                        params.put("wt.dl", "61");
                        params.put("wt.sys", "referrer");
                        params.put("dcsref", referrer);
                        params.put("wt.fr", referrer);
                        Map values = params.values;
                        // When params has no values map, the null local map is passed instead of
                        // an unmodifiable view.
                        RequestParams event = new RequestParams("/CampaignReferrer", "Campaign Referrer", "Campaign Referrer", "custom", "61", "Referrer Check", values != null ? Collections.unmodifiableMap(values) : map);
                        BaseRepository.checkNotNull(event);
                        tracker.track(event);
                    }
                } else {
                    // If the wait ends with no referrer, unknown is stored. Later runs then find
                    // the key at once and skip both the wait and the report.
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("referrer", "unknown");
                    editor.apply();
                }
                return;
            }
            case 10:
                ((CancellableTask) this.target).resumeUndispatched((Dispatcher) this.payload);
                return;
            // On the main thread the task posts itself to the observer's worker. On any other
            // thread it fires only when scheduledTime was non-zero, and clears it first, so a
            // second run without a new schedule does nothing.
            case 11: {
                FlowObserver observer = (FlowObserver) this.payload;
                observer.ensureReady();
                if (BaseValidator.isMainThread()) {
                    observer.getWorker().post(this);
                } else {
                    BallDrawables task = (BallDrawables) this.target;
                    int scheduled = task.scheduledTime != 0L ? 1 : count;
                    task.scheduledTime = 0L;
                    if (scheduled != 0) {
                        task.fire();
                    }
                }
                return;
            }
            // Runs on the worker thread and calls the referrer service with a bundle holding the
            // package name. A null reply bundle or any exception during the call is logged as an
            // error.
            case 12: {
                InstallReferrerConnection connection = (InstallReferrerConnection) this.target;
                InsertIdsDao scion = ((LiveDataObserver) connection.observer).core;
                AccountFormFragment worker = scion.worker;
                InsertIdsDao.ensureInitialized(worker);
                worker.checkWorkerThread();
                Bundle bundle = new Bundle();
                bundle.putString("package_name", connection.packageName);
                d0_2 referrerService = (d0_2) this.payload;
                try {
                    y_2 proxy = (b0_2) referrerService;
                    Parcel request = proxy.M();
                    a0_2.b(request, bundle);
                    Parcel reply = proxy.L(request, 1);
                    Bundle response = (Bundle) a0_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                    if (response == null) {
                        ConvertersHolder logger = scion.logger;
                        InsertIdsDao.ensureInitialized(logger);
                        logger.error.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception exception) {
                    ConvertersHolder logger = scion.logger;
                    InsertIdsDao.ensureInitialized(logger);
                    logger.error.logValue(exception.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }
                AccountFormFragment workerAfter = scion.worker;
                InsertIdsDao.ensureInitialized(workerAfter);
                workerAfter.checkWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
            // Measurement startup; initializeMeasurement performs all the steps in order.
            case 13:
                this.initializeMeasurement();
                return;
            // A conditional property with a null user-attribute value is removed; otherwise it is
            // set. Either action happens only when app metadata exists for the property's package,
            // and an unknown package is skipped without a log.
            case 14: {
                ValidateTicketContinuation service = ((LobbyContinuation) this.target).service;
                service.checkInitialized();
                ConditionalProperty property = (ConditionalProperty) this.payload;
                if (property.userAttribute.getValue() == null) {
                    service.getClass();
                    String packageName = property.packageName;
                    Preconditions.checkNotNull(packageName);
                    DeviceInfo appMetadata = service.findAppMetadata(packageName);
                    if (appMetadata != null) {
                        service.removeConditionalProperty(property, appMetadata);
                    }
                } else {
                    service.getClass();
                    String packageName = property.packageName;
                    Preconditions.checkNotNull(packageName);
                    DeviceInfo appMetadata = service.findAppMetadata(packageName);
                    if (appMetadata != null) {
                        service.setConditionalProperty(property, appMetadata);
                    }
                }
                return;
            }
            // Returns a session id only with analytics-storage consent, a session that has not
            // expired at the current wall-clock time, and a stored id other than 0. In every other
            // case the callback receives null, and a RemoteException from that call is logged.
            case 15: {
                o0_2 callback = (o0_2) this.payload;
                InsertIdsDaoThree measurement = (InsertIdsDaoThree) this.target;
                InsertIdsDao scion = (InsertIdsDao) measurement.owner;
                InsertIdsDao resultScion = (InsertIdsDao) measurement.owner;
                FetchStandardByLeagueContinuation sessionManager = scion.sessionManager;
                InsertIdsDao.ensureActive(sessionManager);
                InsertIdsDao sessionOwner = (InsertIdsDao) sessionManager.owner;
                GamesRepository prefs = sessionOwner.prefs;
                InsertIdsDao.ensureStarted(prefs);
                Long sessionId;
                if (!prefs.getConsent().isGranted(SectionByNameContinuation.ANALYTICS_STORAGE)) {
                    ConvertersHolder logger = sessionOwner.logger;
                    InsertIdsDao.ensureInitialized(logger);
                    logger.notice.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    InsertIdsDao.ensureStarted(prefs);
                    LongPreference sessionPref = prefs.sessionIdPref;
                    sessionOwner.clock.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    if (prefs.isSessionExpired(currentTimeMillis)) {
                        sessionId = null;
                    } else if (sessionPref.get() == 0) {
                        sessionId = null;
                    } else {
                        sessionId = sessionPref.get();
                    }
                }
                if (sessionId != null) {
                    CasinoSelectedItemViewModel utils = resultScion.utils;
                    InsertIdsDao.ensureStarted(utils);
                    utils.returnLong(callback, sessionId);
                } else {
                    try {
                        callback.I(null);
                    } catch (RemoteException exception) {
                        ConvertersHolder logger = resultScion.logger;
                        InsertIdsDao.ensureInitialized(logger);
                        logger.error.logValue(exception, "getSessionId failed with exception");
                    }
                }
                return;
            }
            case 16:
                ((InsertIdsDaoThree) this.target).setMeasurementEnabled((Boolean) this.payload, true);
                return;
            // A proposed DMA consent replaces the stored one only if isHigherPrecedence ranks its
            // source above the stored source. The serialized form is written first. The change is
            // then sent through the service client, as a consent-API task when supported, or with
            // freshly built app metadata when the service is available. Lower-precedence proposals
            // are logged and dropped.
            case 17: {
                InsertIdsDaoThree measurement = (InsertIdsDaoThree) this.target;
                InsertIdsDao scion = (InsertIdsDao) measurement.owner;
                GamesRepository prefs = scion.prefs;
                ConvertersHolder logger = scion.logger;
                InsertIdsDao.ensureStarted(prefs);
                prefs.checkWorkerThread();
                prefs.checkWorkerThread();
                CasinoSectionRenderer stored = CasinoSectionRenderer.parse(prefs.getPreferences().getString("dma_consent_settings", null));
                CasinoSectionRenderer proposed = (CasinoSectionRenderer) this.payload;
                int source = proposed.source;
                if (BulkInsertDaoBeta.isHigherPrecedence(source, stored.source)) {
                    SharedPreferences.Editor editor = prefs.getPreferences().edit();
                    editor.putString("dma_consent_settings", proposed.serialized);
                    editor.apply();
                    InsertIdsDao.ensureInitialized(logger);
                    logger.verbose.logValue(proposed, "Setting DMA consent(FE)");
                    InsertIdsDao owner = (InsertIdsDao) measurement.owner;
                    if (owner.getServiceClient().supportsConsentApi()) {
                        FetchEventsSinceContinuation client = owner.getServiceClient();
                        client.checkWorkerThread();
                        client.checkInitialized();
                        client.enqueue(new FetchSportsMenuContinuation(client, 1));
                    } else {
                        FetchEventsSinceContinuation client = owner.getServiceClient();
                        client.checkWorkerThread();
                        client.checkInitialized();
                        if (client.isServiceAvailable()) {
                            DeviceInfo appMetadata = client.buildAppMetadata(false);
                            client.enqueue(new SendConsentTask(client, appMetadata));
                        }
                    }
                } else {
                    InsertIdsDao.ensureInitialized(logger);
                    logger.info.logValue(source, "Lower precedence consent source ignored, proposed source");
                }
                return;
            }
            // Installs the event interceptor from the payload on the worker thread after the
            // initialization check. Setting the same instance again skips the state check.
            case 18: {
                InsertIdsDaoThree measurement = ((AppMeasurementDynamiteService) this.target).a.measurement;
                InsertIdsDao.ensureActive(measurement);
                InterceptorProxy interceptor = (InterceptorProxy) this.payload;
                measurement.checkWorkerThread();
                measurement.checkInitialized();
                InterceptorProxy current = measurement.eventInterceptor;
                if (interceptor != current) {
                    Preconditions.checkState("EventInterceptor already set.", current == null ? true : count != 0);
                }
                measurement.eventInterceptor = interceptor;
                return;
            }
            case 19: {
                InsertIdsDaoThree measurement = (InsertIdsDaoThree) this.payload;
                measurement.checkWorkerThread();
                // Trigger handling needs API 30 or later; on older versions the list is ignored
                // and nothing is processed.
                if (Build.VERSION.SDK_INT >= 30) {
                    List triggers = (List) this.target;
                    GamesRepository prefs = ((InsertIdsDao) measurement.owner).prefs;
                    InsertIdsDao.ensureStarted(prefs);
                    SparseArray timestamps = prefs.getTriggerTimestamps();
                    for (InsertIdsDaoFive trigger : (List<InsertIdsDaoFive>) triggers) {
                        // Example: with 500 stored for source 2, a trigger at 500 is skipped and
                        // one at 501 is queued. A source with no stored entry always queues its
                        // trigger.
                        int source = trigger.source;
                        // Skip triggers that are not newer than the last one stored for this source.
                        if (!timestamps.contains(source) || ((Long) timestamps.get(source)).longValue() < trigger.timestamp) {
                            measurement.getTriggerQueue().add(trigger);
                        }
                    }
                    // processTriggers runs even when every trigger was filtered out.
                    measurement.processTriggers();
                }
                return;
            }
            // Stores the new user id and resets identity only when a previous non-null id differs
            // from it. Setting an id for the first time, or setting the same id again, does not
            // reset; replacing an existing id with null does.
            case 20: {
                InsertIdsDao scion = (InsertIdsDao) ((InsertIdsDaoThree) this.target).owner;
                IncludedButtonsBinding identity = scion.getIdentity();
                String userId = (String) this.payload;
                String current = identity.userId;
                int changed = current != null && !current.equals(userId) ? 1 : count;
                identity.userId = userId;
                if (changed != 0) {
                    scion.getIdentity().reset();
                }
                return;
            }
            // With no bound service the screen update is only logged as failed. A null screen
            // sends id 0 with null name and class. onScreenSent runs only after a successful call.
            case 21: {
                FetchEventsSinceContinuation client = (FetchEventsSinceContinuation) this.target;
                MeasurementService service = client.service;
                InsertIdsDao scion = (InsertIdsDao) client.owner;
                if (service == null) {
                    ConvertersHolder logger = scion.logger;
                    InsertIdsDao.ensureInitialized(logger);
                    logger.error.log("Failed to send current screen to service");
                } else {
                    try {
                        ScreenInfo screen = (ScreenInfo) this.payload;
                        if (screen == null) {
                            service.setCurrentScreen(0L, null, null, scion.context.getPackageName());
                        } else {
                            service.setCurrentScreen(screen.screenId, screen.screenName, screen.screenClass, scion.context.getPackageName());
                        }
                        client.onScreenSent();
                    } catch (RemoteException exception) {
                        ConvertersHolder logger = scion.logger;
                        InsertIdsDao.ensureInitialized(logger);
                        logger.error.logValue(exception, "Failed to send current screen to the service");
                    }
                }
                return;
            }
            case 22:
                ((DefaultFooterLinks) this.target).client.onServiceDisconnected((ComponentName) this.payload);
                return;
            // The service reference is dropped first. Error code 7777 schedules a retry after the
            // configured reconnect delay, on a single-thread scheduled executor created on first
            // use; any other code reconnects at once.
            case 23: {
                FetchEventsSinceContinuation client = ((DefaultFooterLinks) this.target).client;
                client.service = null;
                if (((ConnectionStatus) this.payload).errorCode == 7777) {
                    if (client.reconnectExecutor == null) {
                        client.reconnectExecutor = Executors.newScheduledThreadPool(1);
                    }
                    client.reconnectExecutor.schedule(new RetryRunnable(this, 14), ((Long) BaseDialogFragment4.reconnectDelay.get(null)).longValue(), TimeUnit.MILLISECONDS);
                } else {
                    client.reconnect();
                }
                return;
            }
            // Appends the task to the service's pending list, creating the list on first use, and
            // processes the list straight away on the worker thread.
            case 24: {
                ValidateTicketContinuation service = (ValidateTicketContinuation) this.payload;
                service.checkInitialized();
                Runnable task = (Runnable) this.target;
                service.getWorker().checkWorkerThread();
                if (service.pendingTasks == null) {
                    service.pendingTasks = new ArrayList();
                }
                service.pendingTasks.add(task);
                service.processPendingTasks();
                return;
            }
            // Logs completion and tells the job service that the job with these parameters has
            // finished.
            case 25: {
                AnalyticsHolder holder = (AnalyticsHolder) this.payload;
                JobParameters params = (JobParameters) this.target;
                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
                ((FetchLiveEventsBySportContinuation) ((Service) holder.service)).onJobComplete(params);
                return;
            }
            // Rethrows the transformation's failure with the transform key in the message and the
            // original exception as its cause. This case never returns normally.
            case 26:
                throw new RuntimeException("Transformation " + ((ImageEffect) ((BitmapTransform) this.payload)).key() + " crashed with exception.", (RuntimeException) this.target);
            // Logs the work id, then hands the tracked work to the wrapped scheduler.
            case 27:
                androidx.work.Logger.get().debug(DelayedWorkScheduler.TAG, "Scheduling work " + ((ConstraintTracker) this.payload).id);
                ((DelayedWorkScheduler) this.target).scheduler.schedule((ConstraintTracker) this.payload);
                return;
            case 28:
                // Runs queued tasks, handing the thread back to the dispatcher after every 16 tasks.
                try {
                    while (true) {
                        try {
                            ((Runnable) this.payload).run();
                        } catch (Throwable exception) {
                            // A task's exception goes to the coroutine exception handler, so one
                            // failing task does not stop the loop.
                            ExceptionHandling.handle(EmptyCoroutineContext.INSTANCE, exception);
                        }
                        // The next task comes from the dispatcher, and the loop returns once none
                        // is left.
                        Runnable runnable = ((LimitedDispatcher) this.target).obtainTask();
                        if (runnable == null) {
                            return;
                        }
                        this.payload = runnable;
                        count++;
                        // After 16 tasks the worker yields only if the delegate says a dispatch is
                        // needed, and then re-dispatches this same runner. Otherwise it keeps
                        // running, and because count keeps growing past 16, the check repeats
                        // after every later task.
                        if (count >= 16) {
                            LimitedDispatcher limited = (LimitedDispatcher) this.target;
                            if (DispatchHelpers.isDispatchNeeded(limited.delegate, limited)) {
                                LimitedDispatcher current = (LimitedDispatcher) this.target;
                                DispatchHelpers.dispatch(current.delegate, current, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable error) {
                    // Any throwable escaping the loop decrements the running-worker count under
                    // workerLock before it is rethrown.
                    LimitedDispatcher limited = (LimitedDispatcher) this.target;
                    synchronized (limited.workerLock) {
                        LimitedDispatcher.runningWorkers.decrementAndGet(limited);
                    }
                    throw error;
                }
            // An Error from draining resets the executor to IDLE (state 1) under the queue lock
            // before it is rethrown. Without the reset, state would stay 4 and later drains would
            // return at once.
            default:
                try {
                    drainQueue();
                    return;
                } catch (Error error) {
                    synchronized (((SequentialExecutor) this.target).queue) {
                        ((SequentialExecutor) this.target).state = 1;
                    }
                    throw error;
                }
        }
    }

    /**
     * For type 29, reports the running task when payload holds one, and otherwise the executor
     * state name: 1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING, anything else null. Every other type
     * uses Object's default.
     */
    @Override
    public String toString() {
        switch (this.taskType) {
            case 29: {
                Runnable running = (Runnable) this.payload;
                String text;
                if (running != null) {
                    text = "SequentialExecutorWorker{running=" + running + "}";
                } else {
                    StringBuilder builder = new StringBuilder("SequentialExecutorWorker{state=");
                    int state = ((SequentialExecutor) this.target).state;
                    text = builder.append(state != 1 ? state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE").append("}").toString();
                }
                return text;
            }
            default:
                return super.toString();
        }
    }

    /**
     * Same as the three-argument constructor but with payload given before target; marker is not
     * used.
     */
    public TaskRunner(int taskType, Object payload, boolean marker, Object target) {
        this.taskType = taskType;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Builds an install-referrer call (type 12) with the connection as target and the service as
     * payload; the third argument is not used.
     */
    public TaskRunner(InstallReferrerConnection connection, d0_2 referrerService, InstallReferrerConnection unused) {
        this.taskType = 12;
        this.payload = referrerService;
        this.target = connection;
    }

    /**
     * Builds a pending-task append (type 24); holder is not used.
     */
    public TaskRunner(AnalyticsHolder holder, ValidateTicketContinuation service, Runnable task) {
        this.taskType = 24;
        this.payload = service;
        this.target = task;
    }

    /**
     * Builds a session-id request (type 15); a null measurement is rejected with
     * NullPointerException here, at construction.
     */
    public TaskRunner(InsertIdsDaoThree measurement, o0_2 callback) {
        this.taskType = 15;
        this.payload = callback;
        Objects.requireNonNull(measurement);
        this.target = measurement;
    }

    /**
     * Builds a current-screen update (type 21); client must be non-null, while screen may be null.
     */
    public TaskRunner(FetchEventsSinceContinuation client, ScreenInfo screen) {
        this.taskType = 21;
        this.payload = screen;
        Objects.requireNonNull(client);
        this.target = client;
    }

    /**
     * Builds a worker for a SequentialExecutor. payload starts null, and run() falls through to
     * the default drain branch.
     */
    public TaskRunner(SequentialExecutor sequentialExecutor) {
        this.taskType = 29;
        this.target = sequentialExecutor;
    }
}
