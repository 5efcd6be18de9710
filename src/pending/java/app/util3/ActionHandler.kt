/*
 * ActionHandler pairs an integer kind with one untyped payload and serves many unrelated callback
 * interfaces from them. Each constructor stores a kind and a payload, and each method casts the
 * payload to the one type it needs, so a method works only on an instance built with the matching
 * payload; any other pairing throws ClassCastException. The groups of methods are consent-map
 * state, measurement session start and expiry, HTTP response delivery to an analytics holder,
 * database reads and writes, view accessibility actions and a remote service call. A static parser
 * turns path text into path nodes and uses a FloatArray payload as a growable number buffer.
 */
package app.util3

import android.app.ActivityManager
import android.content.Context
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.Parcel
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.TextView

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk
import androidx.camera.core.impl.Quirks
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager2.widget.ViewPager2

import app.cellular.FlowMapper
import app.cellular.PackageFinder

import app.casino.ui.TicketItemMapper

import b20.PackageFragment

import be.evvaria.meridianbet.core.room.model.TranslationModel

import com.google.android.gms.common.api.internal.l_2
import com.google.android.gms.common.api.internal.p_2
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.l1_2
import com.google.android.gms.internal.measurement.o1
import com.google.android.gms.internal.measurement.z0_2
import com.google.android.gms.tasks.TaskCompletionSource

import app.telemetry.BaseFragment3

import app.database2.DaoTransactionLambda
import app.database2.DatabaseQueryFunction
import app.database2.ListDaoHolder

import app.core.delegates.ComposeHelpers

import ew.EventLiveData

import i9.QueryRunner

import j5.CursorUtil
import j5.ViewCommandArguments

import java.io.IOException
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.util.Collections
import java.util.EnumMap
import java.util.UUID

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import app.common.dispatch.TicketScope

import m40.HttpCall
import m40.HttpCallback
import m40.HttpClient
import m40.Response2

import m6.UuidConstants

import nq.ListenerUpdate

import org.json.JSONObject

import p10.ClassModel

import app.core.model.ExceptionError2

import app.web.player.PagerAccessibility

import qv.ErrorResponse

import app.result.ErrorState
import app.result.SuccessState

import s0.AnimationStates
import s0.SharedFlowBuilder

import s6.DecoderConfig

import sp.TicketSource

import sz.FragmentComponent

import t1.AnalyticsHolder

import tp.RemoteClient
import tp.ServiceRequest

import u.DeviceQuirks

import u2.ArcTo
import u2.ClosePath
import u2.CurveTo
import u2.FloatParsing
import u2.HorizontalTo
import u2.LineTo
import u2.MoveTo
import u2.QuadTo
import u2.ReflectiveCurveTo
import u2.ReflectiveQuadTo
import u2.RelativeArcTo
import u2.RelativeCurveTo
import u2.RelativeHorizontalTo
import u2.RelativeLineTo
import u2.RelativeMoveTo
import u2.RelativeQuadTo
import u2.RelativeReflectiveCurveTo
import u2.RelativeReflectiveQuadTo
import u2.RelativeVerticalTo
import u2.VerticalTo

import uo.Provider

import uq.ConsentSource
import uq.ConsentType
import uq.MeasurementRuntime
import uq.MeasurementService
import uq.SessionManager

import v0.ScrollTarget

import v10.JavaClassRef

import vp.ServiceClient
import vp.ServiceProxy

import vr.EventListener

import vu.Codec
import vu.KeyReader

import w0.AnimationResult
import w0.SnapAnimations
import w0.SnapAnimator
import w0.SnapCallback

import w10.LoaderLocation

import w6.SessionError

import wp.ConnectionState

import wv.ResponseEvent

import x6.RetryConfig

import y5.TextViewHelper

import yn.TicketController

import yv.Callback

/**
 * One class implements all of these interfaces; kind only selects the branch in toString, apply
 * and perform, while every other member depends on the payload type alone.
 */
class ActionHandler : CursorUtil, FragmentComponent, p_2, SnapAnimator, HttpCallback, Callback, l_2, Provider {

    /**
     * Set once by each constructor; several constructors fix it to a constant (19, 5, 7, 9, 13,
     * 27), and the others take it from the caller.
     */
    val kind: Int
    /**
     * Shared state read by nearly every method through a cast; parsePathData is the only code here
     * that replaces it, with a larger FloatArray.
     */
    var payload: Any? = null

    /**
     * Only kind is stored, and payload stays null until assigned, so methods that cast it need it
     * set before they run.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Builds a KeyReader whose mode depends on a stored, encoded value found under name.
     */
    constructor(context: Context, name: String) {
        kind = 19
        // The stored value is looked up with the given name and two fixed strings; a null result
        // skips decoding entirely.
        val stored = d4_2.f(context, name, "agc_plugin_", "crypto")
        val decoded: String? = if (stored != null) {
            try {
                // The stored text is decoded with Codec, and the bytes are read as UTF-8.
                String(Codec.decode(stored), charset("utf-8"))
            } catch (e: UnsupportedEncodingException) {
                // Both failure kinds are logged and then treated as "no value", which leads to
                // mode 0 below.
                Log.e("ReaderStrategy", "UnsupportedEncodingException" + e.message)
                null
            } catch (e: IllegalArgumentException) {
                Log.e("ReaderStrategy", "UnsupportedEncodingException" + e.message)
                null
            }
        } else {
            null
        }
        // Mode 1 needs both non-empty decoded text and API level 26 or higher. For example, text
        // "x" on API 30 gives mode 1, while the same text on API 25, or null text on any level,
        // gives mode 0.
        payload = if (!TextUtils.isEmpty(decoded) && Build.VERSION.SDK_INT >= 26) KeyReader(context, 1, name)
        else KeyReader(context, 0, name)
    }

    /**
     * The general constructor for methods whose payload no other constructor builds, such as
     * ListDaoHolder, AnalyticsHolder, SessionManager, WriterSettings or a FloatArray buffer.
     */
    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    constructor(kind: Int) {
        this.kind = kind
        // The three cases are chosen by kind alone. Kind 12 looks up a device quirk, and kind 25
        // builds a RetryConfig(5, 1.0f, false). Any other kind gets an empty consent map ready for
        // setConsent and setConsentFromCode, though toString formats that map only when kind is 5.
        payload = when (kind) {
            12 -> DeviceQuirks.quirks.get(SmallDisplaySizeQuirk::class.java)
            25 -> RetryConfig(5, 1.0f, false)
            else -> EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        }
    }

    constructor(service: MeasurementService, runtime: MeasurementRuntime) {
        // The runtime becomes the payload, which isDebugLoggable casts to MeasurementRuntime.
        kind = 7
        payload = runtime
    }

    /**
     * The payload is a copy, so later setConsent calls leave the caller's map unchanged; kind 5
     * makes toString print it as a code string.
     */
    constructor(map: EnumMap<ConsentType, ConsentSource>) {
        kind = 5
        // Building the map from the key class works even when the source map is empty.
        val copy = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        payload = copy
        copy.putAll(map)
    }

    constructor(quirks: Quirks) {
        kind = 13
        // The payload is null when the quirk list has no entry of this type.
        payload = quirks.get(CaptureSessionOnClosedNotCalledQuirk::class.java)
    }

    constructor(client: HttpClient) {
        kind = 9
        // Stores the client with kind 9.
        payload = client
    }

    constructor(view: TextView) {
        kind = 27
        // Wraps the view in a new TextViewHelper with kind 27.
        payload = TextViewHelper(view)
    }

    /**
     * Always returns null, whatever the payload holds.
     */
    fun getConfig(): DecoderConfig? = null

    /**
     * Writes value through a ValueWriter configured from the WriterSettings payload into an
     * in-memory StringWriter. The writer is finished and flushed before the text is read, so
     * buffered output is not lost. An IOException is swallowed, and the text written up to that
     * point is returned; a wrong payload type is not caught.
     */
    fun serialize(value: Any?): String = StringWriter().apply {
        try {
            val settings = payload as WriterSettings
            ValueWriter(this, settings.format, settings.options, settings.flags, settings.mode).apply {
                write(value)
                finish()
                out.flush()
            }
        } catch (_: IOException) { }
    }.toString()

    /**
     * Returns the payload as a SessionError and throws ClassCastException for any other type.
     */
    fun getSource() =
        payload as SessionError

    /**
     * Runs DatabaseQueryFunction(29) through QueryRunner on the holder's database and turns each
     * TranslationModel into a key-to-translation entry. Any Throwable, including a failed cast of
     * the payload or the result, yields an empty HashMap instead of an error.
     */
    suspend fun fetchTranslations(): Map<String, String> = try {
        val daoHolder = payload as ListDaoHolder
        val models = QueryRunner.execute(daoHolder.database, true, false, DatabaseQueryFunction(29)) as Iterable<TranslationModel>
        // With duplicate keys the later model wins. For example, two models keyed "a" with
        // translations "x" then "y" give "a" -> "y".
        models.map { it.key to it.translation }.toMap()
    } catch (e: Throwable) {
        hashMapOf()
    }

    /**
     * Returns the same constant UUID every time.
     */
    fun getDefaultId(): UUID = UuidConstants.NONE
    /**
     * Fixed at 1 regardless of kind or payload.
     */
    fun getVersion() = 1

    /**
     * Returns false for every namespace.
     */
    fun isEnabled(namespace: String) = false

    /**
     * Maps an integer state to a ConsentSource and stores it for type, replacing any earlier
     * value. For example, -10 gives MANIFEST, both -20 and 0 give API, 30 gives INITIALIZATION,
     * and 5 or any other unlisted value gives UNSET.
     */
    fun setConsentFromCode(type: ConsentType, codeState: Int) {
        val value = when (codeState) {
            -30 -> ConsentSource.TCF
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            0 -> ConsentSource.API
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
        (payload as EnumMap<ConsentType, ConsentSource>)[type] = value
    }

    /**
     * For kind 5, prints "1" followed by one code for each ConsentType in enum declaration order.
     * A type with no entry contributes UNSET's code, so the length is always one more than the
     * number of types. For example, with two types where only the first is TCF, the result is "1"
     * + TCF.code + UNSET.code.
     */
    override fun toString() =
        when (kind) {
            5 -> {
                StringBuilder("1").apply {
                    for (tp in ConsentType.values()) {
                        append( ((payload as EnumMap<ConsentType, ConsentSource>)[tp] ?: ConsentSource.UNSET).code)
                    }
                }.toString()
            }
            else -> super.toString()
        }

    /**
     * Overwrites any previous source for that type, and the payload must be the consent EnumMap.
     */
    fun setConsent(from: ConsentType, to: ConsentSource) {
        (payload as EnumMap<ConsentType, ConsentSource>)[from] = to
    }

    /**
     * Registers task once in the payload's listener list, then tries to register its wrapper
     * directly and otherwise hands the work to original.a. The duplicate check and the add happen
     * under one lock on the list, so two threads cannot both add the same task.
     */
    fun registerEventListener(task: EventListener) {
        val original = payload as o1
        val listeners = original.c

        val eventInterceptor = synchronized(listeners) {
            for (i in 0 until listeners.size) {
                // Duplicates are found by comparing task with the first element of each stored
                // Pair, so equals decides what counts as the same listener.
                if (task == (listeners[i] as Pair<*, *>).first) {
                    Log.w("FA", "OnEventListener already registered.")
                    // This return leaves the whole method, because synchronized is inline; the
                    // lock is released and nothing is registered.
                    return
                }
            }
            val interceptor = l1_2(task)
            listeners.add(Pair(task, interceptor))
            // The new wrapper is the block's result, so the registration steps below can run
            // outside the lock.
            interceptor
        }
        // When original.f is null, the direct attempt is skipped and only the task at the end is
        // queued.
        if (original.f != null) {
            try {
                original.f.registerOnMeasurementEventListener(eventInterceptor)
                // Returning here skips the queued fallback after a successful direct registration.
                return
            } catch (e: Exception) {
                // Only the listed exception types are logged and fall through to the fallback; any
                // other exception propagates to the caller.
                when (e) {
                    is RemoteException, is BadParcelableException, is IllegalArgumentException,
                    is IllegalStateException, is NetworkOnMainThreadException, is NullPointerException,
                    is SecurityException, is UnsupportedOperationException -> Log.w(
                        "FA",
                        "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                    )
                    else -> throw e
                }
            }
        }
        // Reached when original.f is null or the direct call failed with one of the listed types;
        // the same interceptor is wrapped with the code 3.
        original.a(z0_2(original, eventInterceptor, 3))
    }

    /**
     * Completes the update's task from the payload's connection status. Status 4 sets true, and
     * status 3 or 5 sets false; both then call client.c with a key built from the update and the
     * class's simple name. Any other status does nothing, and the task stays incomplete.
     */
    override fun c(p0: Any?) {
        val update = p0 as ListenerUpdate
        val state = payload as ConnectionState
        val status = state.status.toLong()

        val client = update.api
        val task = update.task

        when {
            status == 4L -> {
                // trySetResult does not throw if the task was already completed, so a repeated
                // status update is harmless here.
                task.trySetResult(true)
                client.c(ComposeHelpers.createListenerKey(update, ListenerUpdate::class.java.simpleName), 27306)
            }
            status == 3L || status == 5L -> {
                task.trySetResult(false)
                client.c(ComposeHelpers.createListenerKey(update, ListenerUpdate::class.java.simpleName), 27306)
            }
        }
    }

    /**
     * Sends the payload ServiceRequest to the remote binder as transaction 1 and completes source
     * with null.
     */
    override fun accept(p0: Any?, p1: Any?) {
        val client: RemoteClient = p0 as ServiceClient
        val source = p1 as TaskCompletionSource<Any?>
        val da = client.getRemoteService() as ServiceProxy
        val result = payload as ServiceRequest?
        Parcel.obtain().apply {
            writeInterfaceToken(da.c)
            // A presence flag of 0 or 1 comes before the request, so the receiving side can tell a
            // null request from a written one.
            if (result == null)
                writeInt(0)
            else {
                writeInt(1)
                result.writeToParcel(this, 0)
            }
            try {
                // No reply parcel is passed, so nothing is read back; recycle runs even if
                // transact throws, and in that case setResult is never reached.
                da.b.transact(1, this, null, 1)
            } finally { recycle() }
        }
        // The result is set to null as soon as the transaction has been handed off.
        source.setResult(null)
    }

    /**
     * Starts a snap animation toward end with a state created from 0f, end and 28. The value
     * passed as the first float keeps the size of start but takes the sign of end. For example,
     * start -300f with end 50f passes 300f, and end 0f passes 0f, because signum(0) is 0.
     */
    override fun animate(scope: ScrollTarget, start: Float, end: Float, function: (Float) -> Unit, callback: SnapCallback): Any? {
        val state = AnimationStates.create(0f, end, 28)
        val magnitude = Math.abs(start)
        val modeDecay = SnapAnimations.approach(scope, Math.signum(end) * magnitude, start, state, payload as SharedFlowBuilder, function, callback)
        // COROUTINE_SUSPENDED is passed through unchanged, so a suspending caller resumes later;
        // any other value must be an AnimationResult, or the cast throws.
        return if (modeDecay === COROUTINE_SUSPENDED) modeDecay else (modeDecay as AnimationResult)
    }

    /**
     * Checks, on the worker thread, whether the persisted session has expired at the current
     * wall-clock time. If it has, the method marks a session as pending, and it begins one at once
     * only when this process is in the foreground.
     */
    fun checkAppForeground() {
        val logger = payload as SessionManager
        logger.assertWorkerThread()
        val cy = logger.runtime as MeasurementRuntime
        val state = cy.persistedState
        MeasurementRuntime.checkStorage(state)

        if (state.isSessionExpired(System.currentTimeMillis())) {
            val current = cy.persistedState
            MeasurementRuntime.checkStorage(current)
            // Setting the pending flag first means that, when the process is not in the
            // foreground, a later startSession still sees it and calls beginSession.
            current.sessionPending.putBoolean(true)

            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            // Importance 100 is RunningAppProcessInfo's foreground level; any other importance
            // leaves the session pending without starting it.
            if (info.importance == 100) {
                val eventLog = cy.logger
                MeasurementRuntime.checkLogger(eventLog)
                eventLog.info.log("Detected application was in foreground")
                beginSession(System.currentTimeMillis())
            }
        }
    }

    override fun postText(msg: String) {
        (payload as EventLiveData).postValue(msg)
    }

    /**
     * Builds a new TicketController on each call from the mapper's source and scope, so callers do
     * not share one instance.
     */
    override fun create(): Any = TicketController(
        (payload as TicketItemMapper).source as TicketSource,
        (payload as TicketItemMapper).scope as TicketScope
    )

    fun onEvent(event: BaseFragment3) {
    }

    fun onRelease(event: BaseFragment3) {
    }

    /**
     * Turns an HTTP response into a FlowMapper(9) delivered to the payload AnalyticsHolder, or
     * into a ResponseEvent. The body is read at most once in each branch.
     */
    override fun onResponse(call: HttpCall, response: Response2) {
        (payload as AnalyticsHolder).let { analyticsHolder ->
            val body = response.body
            val responseCode = response.code
            if (response.isSuccessful) {
                // Read once and kept, because the catch block below needs the same text after JSON
                // parsing fails.
                val bodyString = body?.string()
                try {
                    // A null body, text that is not JSON, or a missing "session_status" key all
                    // land in the catch.
                    val result = JSONObject(bodyString)
                    analyticsHolder.deliver(FlowMapper(9).apply {
                        message = result.getString("session_status")
                        code = responseCode.toString()
                    })
                } catch (_: Exception) {
                    // A success response whose body lacks a session status becomes an
                    // ErrorResponse. The event's flag is true only when parsedError() returns
                    // something, and the event is posted to liveData instead of going through
                    // deliver.
                    val error = ErrorResponse(responseCode, bodyString ?: "", null)
                    val event = if (error.parsedError() != null) ResponseEvent(true, error, null)
                    else ResponseEvent(false, error, null)
                    (analyticsHolder.liveData as EventLiveData).postValue(event)
                }
            } else {
                // Only 404 gets a JSON attempt; for example, a 404 body {"session_status":"x"}
                // delivers message "x" with code "404".
                when(responseCode) {
                    404 -> {
                        val bodyString = body?.string()
                        try {
                            val sessionStatus = JSONObject(bodyString)
                            analyticsHolder.deliver(FlowMapper(9).apply {
                                message = sessionStatus.getString("session_status")
                                code = responseCode.toString()
                            })
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // When the 404 body is not the expected JSON, the raw body text,
                            // possibly null, becomes the message.
                            analyticsHolder.deliver(FlowMapper(9).apply {
                                // The body text read above is reused here.
                                message = bodyString
                                code = responseCode.toString()
                            })
                        }
                    }
                    else -> {
                        // Other failure codes deliver the raw body, unparsed, with the status code
                        // as text.
                        analyticsHolder.deliver(FlowMapper(9).apply {
                            message = body?.string()
                            code = responseCode.toString()
                        })
                    }
                }
            }
        }
    }

    /**
     * The fixed code "3000" marks a transport failure rather than an HTTP status; the exception is
     * carried in error, and message stays unset.
     */
    override fun onFailure(call: HttpCall, e: IOException) {
        (payload as AnalyticsHolder).deliver(FlowMapper(9).apply{
            error = e
            code = "3000"
        })
    }

    /**
     * Runs a DaoTransactionLambda(24) over items through QueryRunner on the holder's database and
     * wraps the result in SuccessState(result, 2). Any Exception, including a failed cast of the
     * payload, becomes an ErrorState.
     */
    suspend fun syncItems(items: List<Any>): Any = try {
        val itemsTs = payload as ListDaoHolder
        val result = QueryRunner.execute(itemsTs.database, false, true, DaoTransactionLambda(24, itemsTs, items))
        SuccessState(result, 2)
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    /**
     * Starts a session at timestamp, on the worker thread, only when the runtime is enabled. It
     * records the last active time, sets the session id, clears the pending flag and logs the
     * session-start events. If the runtime is disabled, nothing is written, and a pending flag
     * stays set.
     */
    fun beginSession(timestamp: Long) {
        val logger = payload as SessionManager
        logger.assertWorkerThread()
        val cy = logger.runtime as MeasurementRuntime
        if (cy.isEnabled()) {
            val state = cy.persistedState
            MeasurementRuntime.checkStorage(state)
            state.lastActiveTime.putLong(timestamp)
            val elapsed = SystemClock.elapsedRealtime()
            val eventLog = cy.logger
            MeasurementRuntime.checkLogger(eventLog)
            eventLog.info.logValue(elapsed, "Session started, time")
            // The session id is the timestamp in whole seconds; for example, 123456 ms gives 123.
            val seconds = timestamp / 1000L
            val recorder = cy.recorder
            MeasurementRuntime.checkRecorder(recorder)
            recorder.setUserProperty(timestamp, seconds, "auto", "_sid")
            MeasurementRuntime.checkStorage(state)
            // The same seconds value goes into the user property above, the stored session id and
            // the event bundle below, so all three agree.
            state.sessionId.putLong(seconds)
            // Clearing the flag stops startSession from beginning a second session until an expiry
            // sets it again.
            state.sessionPending.putBoolean(false)
            MeasurementRuntime.checkRecorder(recorder)
            recorder.logEvent(timestamp, Bundle().apply { putLong("_sid", seconds) }, "auto", "_s")
            val referrer = state.referrer.getString()
            // The extra event is logged only when a referrer string is stored; an empty or null
            // value is skipped.
            if (!TextUtils.isEmpty(referrer)) {
                MeasurementRuntime.checkRecorder(recorder)
                recorder.logEvent(timestamp, Bundle().apply { putString("_ffr", referrer) }, "auto", "_ssr")
            }
        }
    }

    /**
     * Updates activity for timestamp on the worker thread after initialization. When the stored
     * session has expired, the method marks it pending and starts a new session through
     * sessions(). It then records the time and calls beginSession if a session is pending, whether
     * that flag was set here or earlier by checkAppForeground.
     */
    fun startSession(timestamp: Long) {
        val logger = payload as SessionManager
        logger.assertWorkerThread()
        logger.assertInitialized()
        val cy = logger.runtime as MeasurementRuntime
        val state = cy.persistedState
        MeasurementRuntime.checkStorage(state)
        // The expiry test reads the stored state before this call's timestamp is written below.
        if (state.isSessionExpired(timestamp)) {
            MeasurementRuntime.checkStorage(state)
            state.sessionPending.putBoolean(true)
            cy.sessions().startNewSession()
        }
        MeasurementRuntime.checkStorage(state)
        state.lastActiveTime.putLong(timestamp)
        if (state.sessionPending.getBoolean()) {
            // beginSession writes lastActiveTime again with the same timestamp, so the order of
            // the two writes does not change the stored value.
            beginSession(timestamp)
        }
    }

    /**
     * Resolves a Java class reference to a ClassModel, recursing through declaring classes. A
     * nested class is looked up by name in the member scope of its resolved outer class, and a
     * top-level class is resolved through the package fragment found for its package. The method
     * returns null when an outer class does not resolve, the classifier is not a ClassModel, or no
     * fragment is found.
     */
    fun resolveKotlinClass(classRef: JavaClassRef): ClassModel? {
        val className = classRef.fqName()
        // declaringClass is null for top-level classes, so parent is null exactly when the class
        // is not nested; the recursion depth equals the nesting depth.
        val parent = classRef.jClass.declaringClass?.let(::JavaClassRef)
        if (parent != null) {
            val parentClassDescriptor = resolveKotlinClass(parent)
            val scope = parentClassDescriptor?.memberScope()
            val classifier = scope?.findClassifier(classRef.name(), LoaderLocation.FROM_JAVA_LOADER)
            if (classifier is ClassModel) {
                return classifier
            }
        } else {
            val fragment: PackageFragment? =
                listOfNotNull((payload as PackageFinder).findPackage(className.parent())).firstOrNull()
            if (fragment != null)
                return fragment.components.classResolver.resolveClass(classRef.name(), classRef)
        }
        return null
    }

    fun isDebugLoggable(): Boolean {
        // Reports whether the runtime logger's tag is loggable at level 3, Android's DEBUG level.
        val eventLog = (payload as MeasurementRuntime).logger
        MeasurementRuntime.checkLogger(eventLog)
        return Log.isLoggable(eventLog.tag(), 3)
    }

    /**
     * Kind 10 casts p0 with the payload Class, which throws ClassCastException on a mismatch and
     * passes null through. Every other kind sorts p0 in place with the payload comparator and
     * returns the same list object.
     */
    override fun apply(p0: Any?): Any? = when(kind) {
        10 -> (payload as Class<*>).cast(p0)
        else -> {
            val list = p0 as MutableList<Any?>
            // Collections.sort is stable, so elements the comparator treats as equal keep their
            // relative order.
            Collections.sort(list, payload as Comparator<Any?>)
            list
        }
    }

    /**
     * Kind 2 moves the pager forward one page and always reports the action as handled. Every
     * other kind works on the payload DrawerLayout and reports handled only when drawer.c was
     * called.
     */
    override fun perform(view: View, arguments: ViewCommandArguments?): Boolean = when (kind) {
        2 -> {
            val pager = view as ViewPager2
            val accessibility = payload as PagerAccessibility
            // The next index comes from the view passed in, while the move is applied to the pager
            // held by the accessibility payload.
            val nextItem = pager.currentItem + 1
            val target = accessibility.viewPager as ViewPager2
            // When target.u is false, nothing moves, but the result is still true.
            if (target.u) {
                target.c(nextItem, true)
            }
            true
        }
        else -> {
            val drawer = payload as DrawerLayout
            val handled: Boolean
            // Both checks must pass; drawer.h(view) returning 2 makes the action unhandled.
            if (DrawerLayout.m(view) && drawer.h(view) != 2) {
                handled = true
                drawer.c(view, true)
            } else {
                handled = false
            }
            handled
        }
    }

    /**
     * The payload of context must be a FloatArray with at least one slot before parsePathData
     * runs. That buffer is reused for every command, with numbers written from index 0 each time.
     */
    companion object {
        /**
         * Parses SVG-style path data into path nodes, using the float buffer held in [context]'s payload
         * (grown and replaced there when full).
         */
        @JvmStatic
        fun parsePathData(data: String, context: ActionHandler): ArrayList<Any> {
            val result = ArrayList<Any>()

            // Characters at or below a space count as whitespace and are trimmed from both ends
            // before scanning.
            var end = data.length
            var index = 0
            while (index < end && data[index] <= ' ') index++
            while (end > index && data[end - 1] <= ' ') end--
            var floatCount = 0
            // Each pass handles one command letter and the numbers after it, and it ends with
            // index at the next unread character.
            while (index < end) {
                var command = '\u0000'
                var next = index
                // advance to the next command letter; 'e' belongs to numbers
                while (true) {
                    next = index + 1
                    command = data[index]
                    // OR with 0x20 lowercases ASCII letters, and the product is at most zero only
                    // when the result lies between 'a' and 'z'. For example, 'M' becomes 'm' and
                    // is accepted, while '1' and ',' are skipped.
                    val lower = command.code or 0x20
                    if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) {
                        break
                    }
                    // When no letter is left, command becomes NUL, so any trailing non-letters are
                    // dropped and the outer loop ends.
                    if (next >= end) {
                        command = '\u0000'
                        break
                    }
                    index = next
                }
                if (command != '\u0000') {
                    // Close commands take no numbers, so their numbers are not read; every other
                    // letter resets the count to zero.
                    if ((command.code or 0x20) != 'z'.code) {
                        floatCount = 0
                        while (true) {
                            // Whitespace between numbers is skipped before each number is parsed.
                            if (next < end && data[next] <= ' ') {
                                next++
                                continue
                            }
                            // upper 32 bits: position after the number, lower 32 bits: raw float bits (NaN if none)
                            val packed: Long = run parse@{
                                // Running out of text yields NaN, which stops the number loop
                                // without storing anything.
                                if (next == end) {
                                    return@parse (next.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                }
                                var ch = data[next]
                                val negative = ch == '-'
                                var start: Int
                                if (negative) {
                                    start = next + 1
                                    if (start == end) {
                                        return@parse (start.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                    }
                                    ch = data[start]
                                    // Subtracting 48 and comparing as a Char is an unsigned check:
                                    // digits map to 0..9, and every other character, including
                                    // those below '0' that wrap to large values, compares as at
                                    // least 10. After a '-', anything that is neither a digit nor
                                    // '.' gives NaN.
                                    if ((ch.code - 48).toChar() >= '\n' && ch != '.') {
                                        return@parse (start.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                    }
                                } else {
                                    start = next
                                }
                                val length = data.length
                                var sign = 0L
                                var intEnd = start
                                var mantissa = 0L
                                // Integer digits accumulate into a Long; when there are more than
                                // 19 digits, the truncation step below rebuilds the mantissa.
                                while (intEnd != end) {
                                    val digit = ch.code - 48
                                    if (digit.toChar() >= '\n') {
                                        break
                                    }
                                    mantissa = mantissa * 10L + digit
                                    intEnd++
                                    ch = if (intEnd < length) data[intEnd] else '\u0000'
                                }
                                // Integer digit count; the fraction digits are added below. For
                                // example, "12.345" gives 2 here, then mantissa 12345, exponent -3
                                // and digitCount 5.
                                var digitCount = intEnd - start
                                var pos: Int
                                val fracStart: Int
                                var exponent: Int
                                if (intEnd != end && ch == '.') {
                                    fracStart = intEnd + 1
                                    pos = fracStart
                                    // four fraction digits at a time, packed as UTF-16 units
                                    while (end - pos >= 4) {
                                        val chunk = data[pos].code.toLong() or (data[pos + 1].code.toLong() shl 16) or
                                            (data[pos + 2].code.toLong() shl 32) or (data[pos + 3].code.toLong() shl 48)
                                        val shifted = chunk - 13511005043687472L
                                        // When the chunk test rejects the four characters,
                                        // fourDigits is -1, and the remaining fraction digits are
                                        // left to the single-digit loop below.
                                        val fourDigits = if ((((chunk + 19703549022044230L) or shifted) and 0x7f007f007f007fL.inv()) != 0L) {
                                            -1
                                        } else {
                                            ((shifted * 281475406208040961L) ushr 48).toInt()
                                        }
                                        if (fourDigits < 0) {
                                            break
                                        }
                                        // Multiplying by 10000 adds four decimal places to the
                                        // mantissa in one step.
                                        mantissa = mantissa * 10000L + fourDigits
                                        pos += 4
                                    }
                                    // ch is reloaded because pos moved past the chunked digits.
                                    ch = if (pos < length) data[pos] else '\u0000'
                                    while (pos != end) {
                                        val digit = ch.code - 48
                                        if (digit.toChar() >= '\n') {
                                            break
                                        }
                                        mantissa = mantissa * 10L + digit
                                        pos++
                                        ch = if (pos < length) data[pos] else '\u0000'
                                    }
                                    // Each fraction digit lowers the decimal exponent by one.
                                    exponent = fracStart - pos
                                    digitCount -= exponent
                                } else {
                                    pos = intEnd
                                    fracStart = pos
                                    exponent = 0
                                }
                                // Text with no digits, such as "." or "-.", gives NaN at pos and
                                // ends this command's numbers.
                                if (digitCount == 0) {
                                    return@parse (pos.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                }
                                var numberEnd: Int
                                val expValue: Int
                                // An 'e' or 'E' adds a decimal exponent. For example, "1.5e-3" has
                                // mantissa 15 and exponent -1 + -3 = -4.
                                if ((ch.code or 0x20) == 'e'.code) {
                                    numberEnd = pos + 1
                                    val expSign = if (numberEnd < length) data[numberEnd] else '\u0000'
                                    val expNegative = expSign == '-'
                                    if (expNegative || expSign == '+') {
                                        // The exponent sign is skipped. The read on the next line
                                        // checks numberEnd against the length.
                                        numberEnd = pos + 2
                                    }
                                    var expChar = if (numberEnd < length) data[numberEnd].code else 0
                                    var value = 0
                                    // An 'e' with no digits leaves value at 0, but numberEnd has
                                    // still moved past the 'e' and any sign.
                                    while (numberEnd != end) {
                                        expChar -= 48
                                        if (expChar.toChar() >= '\n') {
                                            break
                                        }
                                        // Accumulation stops once value reaches 1024, so the Int
                                        // cannot overflow; such exponents fall outside every fast
                                        // range and go to String.toFloat.
                                        if (value < 1024) {
                                            value = value * 10 + expChar
                                        }
                                        numberEnd++
                                        expChar = if (numberEnd < length) data[numberEnd].code else 0
                                    }
                                    if (expNegative) {
                                        value = -value
                                    }
                                    expValue = value
                                    exponent += expValue
                                } else {
                                    numberEnd = pos
                                    expValue = 0
                                }
                                var truncated = false
                                // More than 19 digits may not fit in a Long, so leading zeros are
                                // discounted first.
                                if (digitCount > 19) {
                                    var zeroChar = data[start]
                                    var zeroIndex = start
                                    // leading zeros are not significant
                                    while (numberEnd != end && (zeroChar == '0' || zeroChar == '.')) {
                                        if (zeroChar == '0') {
                                            digitCount--
                                        }
                                        zeroIndex++
                                        zeroChar = if (zeroIndex < length) data[zeroIndex] else '\u0000'
                                    }
                                    if (digitCount > 19) {
                                        // keep only the first 19 significant digits
                                        var digitChar = data[start]
                                        mantissa = 0L
                                        // Digits are re-read until the mantissa reaches 10^18,
                                        // integer digits first and fraction digits only if those
                                        // run out.
                                        while (start != intEnd && mantissa.toULong() < 1000000000000000000UL) {
                                            mantissa = mantissa * 10L + (digitChar.code - 48)
                                            start++
                                            digitChar = if (start < length) data[start] else '\u0000'
                                        }
                                        if (mantissa.toULong() >= 1000000000000000000UL) {
                                            // The exponent counts the integer digits left unread.
                                            // For example, 25 integer digits with a nonzero lead
                                            // stop after 19, which gives exponent 6 plus any 'e'
                                            // part.
                                            exponent = intEnd - start + expValue
                                        } else {
                                            var fracChar = data[fracStart]
                                            var fracIndex = fracStart
                                            while (fracIndex != pos && mantissa.toULong() < 1000000000000000000UL) {
                                                mantissa = mantissa * 10L + (fracChar.code - 48)
                                                fracIndex++
                                                fracChar = if (fracIndex < length) data[fracIndex] else '\u0000'
                                            }
                                            exponent = fracStart - fracIndex + expValue
                                        }
                                        // A truncated mantissa is not exact, so the float fast
                                        // path below is skipped.
                                        truncated = true
                                    }
                                }
                                val bits: Int = if (-10 <= exponent && exponent < 11 && !truncated && mantissa.toULong() <= 16777216UL) {
                                    // exact when mantissa and power of ten both fit a float
                                    val f = mantissa.toFloat()
                                    val powers = FloatParsing.powersOfTen
                                    // For example, "12.345" takes this branch, with mantissa 12345
                                    // divided by powers[3].
                                    var value = if (exponent < 0) f / powers[-exponent] else f * powers[exponent]
                                    if (negative) {
                                        value = -value
                                    }
                                    value.toRawBits()
                                } else if (mantissa == 0L) {
                                    (if (negative) -0.0f else 0.0f).toRawBits()
                                } else if (-126 <= exponent && exponent < 128) {
                                    // 64x64-bit product with the power-of-ten mantissa table; falls back to parsing when rounding is ambiguous
                                    val factor = FloatParsing.mantissaTable[exponent + 325]
                                    // The mantissa is shifted until its top bit is set, and the
                                    // upper 64 bits of the 128-bit product with the table entry
                                    // are assembled from 32-bit halves.
                                    val leadingZeros = java.lang.Long.numberOfLeadingZeros(mantissa)
                                    val normalized = mantissa shl leadingZeros
                                    val lo = normalized and 0xffffffffL
                                    val hi = normalized ushr 32
                                    val factorLo = factor and 0xffffffffL
                                    val factorHi = factor ushr 32
                                    val cross = factorHi * lo
                                    val product = hi * factorHi +
                                        ((hi * factorLo + ((lo * factorLo) ushr 32) + (cross and 0xffffffffL)) ushr 32) +
                                        (cross ushr 32)
                                    // The product's top bit decides whether the mantissa is
                                    // shifted right by 9 or 10 and adjusts binaryShift to match.
                                    val upperBit = (product ushr 63).toInt()
                                    val mantissaBits = product ushr (upperBit + 9)
                                    var binaryShift = leadingZeros + (upperBit xor 1)
                                    val lowBits = product and 0x1ffL
                                    // When the low nine bits are all ones, or are zero while the
                                    // two lowest mantissa bits are 01, the result is not computed
                                    // here and the text is parsed instead.
                                    if (lowBits != 511L && (lowBits != 0L || (3L and mantissaBits) != 1L)) {
                                        var rounded = (mantissaBits + 1L) ushr 1
                                        // When rounding carries into a new bit, the shift is
                                        // reduced by one and the mantissa is reset to the matching
                                        // value.
                                        if (rounded >= 9007199254740992L) {
                                            binaryShift--
                                            rounded = 4503599627370496L
                                        }
                                        val fraction = rounded and 0x10000000000000L.inv()
                                        val biasedExponent = ((exponent * 217706L) shr 16) + 1024 + 63 - binaryShift
                                        // A biased exponent outside 1..2046 would not form a
                                        // normal double, so the text is parsed instead.
                                        if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                            val doubleBits = fraction or (biasedExponent shl 52)
                                            if (negative) {
                                                sign = Long.MIN_VALUE
                                            }
                                            // The sign is applied as the double's top bit, and the
                                            // double is then narrowed to a float.
                                            Double.fromBits(doubleBits or sign).toFloat().toRawBits()
                                        } else {
                                            // next still points at the '-' for negatives, so the
                                            // substring carries the sign.
                                            data.substring(next, numberEnd).toFloat().toRawBits()
                                        }
                                    } else {
                                        data.substring(next, numberEnd).toFloat().toRawBits()
                                    }
                                } else {
                                    data.substring(next, numberEnd).toFloat().toRawBits()
                                }
                                (numberEnd.toLong() shl 32) or (bits.toLong() and 0xffffffffL)
                            }
                            // The upper half holds the position after the number, and the lower
                            // half holds the float's raw bits.
                            next = (packed ushr 32).toInt()
                            val value = Float.fromBits((packed and 0xffffffffL).toInt())
                            // NaN means no number was read, so nothing is stored and the count is
                            // unchanged.
                            if (!value.isNaN()) {
                                val buffer = context.payload as FloatArray
                                val newCount = floatCount + 1
                                buffer[floatCount] = value
                                // The array grows right after the write, so the next write always
                                // fits. For example, with size 4, the fourth value makes newCount
                                // 4, and a new array of size 8 replaces the payload.
                                if (newCount >= buffer.size) {
                                    val grown = FloatArray(newCount * 2)
                                    context.payload = grown
                                    buffer.copyInto(grown, 0, 0, buffer.size)
                                }
                                floatCount = newCount
                            }
                            // Any run of commas after a number is skipped. The loop stops at the
                            // end of text, or after a failed number, where next sits on the
                            // following command letter or on text that the letter search skips.
                            while (next < end && data[next] == ',') next++
                            if (next >= end || value.isNaN()) {
                                break
                            }
                        }
                    }
                    // Reloaded because the buffer may have been replaced while the numbers were
                    // read.
                    val args = context.payload as FloatArray
                    // Each command uses its numbers in fixed-size groups, and a final partial
                    // group is dropped. For example, 'L' with 5 numbers gives two LineTo nodes,
                    // and with 0 numbers the range is empty.
                    when (command) {
                        'A' -> for (i in 0..floatCount - 7 step 7) {
                            // Arc flags become true for any value other than zero; for example, 1
                            // gives true and 0 gives false.
                            result.add(ArcTo(args[i], args[i + 1], args[i + 2], args[i + 3].compareTo(0.0f) != 0,
                                args[i + 4].compareTo(0.0f) != 0, args[i + 5], args[i + 6]))
                        }
                        'C' -> for (i in 0..floatCount - 6 step 6) {
                            result.add(CurveTo(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]))
                        }
                        'H' -> for (i in 0..floatCount - 1) {
                            result.add(HorizontalTo(args[i]))
                        }
                        'L' -> for (i in 0..floatCount - 2 step 2) {
                            result.add(LineTo(args[i], args[i + 1]))
                        }
                        'M' -> if (floatCount - 2 >= 0) {
                            // The first pair is a move, and each later pair becomes a line; for
                            // example, "M1 2 3 4" gives MoveTo(1, 2) then LineTo(3, 4).
                            result.add(MoveTo(args[0], args[1]))
                            for (i in 2..floatCount - 2 step 2) {
                                result.add(LineTo(args[i], args[i + 1]))
                            }
                        }
                        'Q' -> for (i in 0..floatCount - 4 step 4) {
                            result.add(QuadTo(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }
                        'S' -> for (i in 0..floatCount - 4 step 4) {
                            result.add(ReflectiveCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }
                        'T' -> for (i in 0..floatCount - 2 step 2) {
                            result.add(ReflectiveQuadTo(args[i], args[i + 1]))
                        }
                        'V' -> for (i in 0..floatCount - 1) {
                            result.add(VerticalTo(args[i]))
                        }
                        'Z', 'z' -> result.add(ClosePath)
                        'a' -> for (i in 0..floatCount - 7 step 7) {
                            result.add(RelativeArcTo(args[i], args[i + 1], args[i + 2], args[i + 3].compareTo(0.0f) != 0,
                                args[i + 4].compareTo(0.0f) != 0, args[i + 5], args[i + 6]))
                        }
                        'c' -> for (i in 0..floatCount - 6 step 6) {
                            result.add(RelativeCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]))
                        }
                        'h' -> for (i in 0..floatCount - 1) {
                            result.add(RelativeHorizontalTo(args[i]))
                        }
                        'l' -> for (i in 0..floatCount - 2 step 2) {
                            result.add(RelativeLineTo(args[i], args[i + 1]))
                        }
                        'm' -> if (floatCount - 2 >= 0) {
                            // Relative moves follow the same pattern, and their later pairs become
                            // relative lines.
                            result.add(RelativeMoveTo(args[0], args[1]))
                            for (i in 2..floatCount - 2 step 2) {
                                result.add(RelativeLineTo(args[i], args[i + 1]))
                            }
                        }
                        'q' -> for (i in 0..floatCount - 4 step 4) {
                            result.add(RelativeQuadTo(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }
                        's' -> for (i in 0..floatCount - 4 step 4) {
                            result.add(RelativeReflectiveCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }
                        't' -> for (i in 0..floatCount - 2 step 2) {
                            result.add(RelativeReflectiveQuadTo(args[i], args[i + 1]))
                        }
                        'v' -> for (i in 0..floatCount - 1) {
                            result.add(RelativeVerticalTo(args[i]))
                        }
                        else -> throw IllegalArgumentException("Unknown command for: $command")
                    }
                    // Scanning resumes where the last number ended.
                    index = next
                } else {
                    // Reached only when no letter was found, with next at or past end, so the loop
                    // stops.
                    index = next
                }
            }
            // Nodes are listed in the order their commands appear in the text.
            return result
        }
    }
}
