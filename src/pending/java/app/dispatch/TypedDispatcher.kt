/*
 * Routes many unrelated callbacks through one object, where each method casts the shared `target`
 * field to the type it needs and acts on it. The object works only for methods whose expected type
 * matches what the chosen constructor stored. Constructors either take a target from the caller or
 * build one from the kind number, such as a set, an object pool, a cached thread pool or a wrapped
 * spring spec. The methods cover several areas: building reflection objects from descriptors,
 * reading class-header annotation arguments, binding SQL arguments, spring-animation math, socket
 * packet flow, disk-cache lookup, settings JSON parsing, location and model-loader binder calls,
 * and routing phone-verification responses. Of all methods, only `onFailure(Exception)` reads
 * `kind` to pick its behavior.
 */
package app.dispatch

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.appcompat.app.w0_2
import androidx.camera.core.Logger
import androidx.camera.core.impl.utils.futures.FutureCallback

import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.d_2
import com.google.android.gms.common.api.internal.p_2
import com.google.android.gms.common.api.k_2
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.y_2
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.w_2
import com.ipification.mobile.sdk.im.ui.IMVerificationActivity

import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Collections
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import animation.AnimationVector
import animation.FloatSpec
import animation.VectorizedSpec
import app.cellular.CellularSession
import app.support.SharedHelper
import auth.AuthRequest
import binaryclass.AnnotationArgumentVisitor
import binaryclass.AnnotationArrayArgumentVisitor
import cache.CacheEntry
import cache.CacheKey
import cache.DiskLruCache
import callbacks.VerificationCallback
import capture.PromoHeaderDao
import classheader.ArrayCollector
import classheader.ClassHeaderReader
import common.DynamiteModule
import common.TimeProvider
import constants.ClassLiteralValue
import crash.SessionData
import data.sqlite.SupportSQLiteProgram
import data.sqlite.SupportSQLiteQuery
import descriptorimpl.ClassDescriptor
import descriptorimpl.ConstructorDescriptor
import descriptorimpl.ModuleDescriptor
import descriptorimpl.PackageFragmentDescriptor
import descriptorimpl.PackageViewDescriptor
import descriptorimpl.PropertyDescriptorImpl
import descriptorimpl.PropertyGetterDescriptor
import descriptorimpl.PropertySetterDescriptor
import descriptorimpl.ReceiverParameterDescriptor
import descriptorimpl.TypeAliasDescriptor
import descriptorimpl.TypeParameterDescriptor
import descriptorimpl.ValueParameterDescriptor
import descriptors.DescriptorVisitor
import descriptors.FunctionDescriptor
import eventloop.EventThread
import features.FeatureFlags
import gmsbase.Checks
import gmsbase.ServiceClient
import http.CellularHttpClient
import ipverify.ConfigHolder
import ipverify.VerificationService
import loaders.RemoteModelLoader
import location.LocationClient
import location.LocationService
import location.Parcels
import location.StatusCallback
import messengers.MessengerApp
import models.ModelLoader
import names.ClassId
import names.Name
import network.AuthTask
import options.RuntimeOptions
import packages.PackageManagerWrappers
import packets.Packet
import parser.EnginePacket
import physics.FloatSpringSpec
import pool.ObjectPool
import query.SQLiteQuery
import reflection.BulkInsertDao
import reflection.CasinoSearchViewModel
import reflection.CompositionLocalValue
import reflection.DeclarationContainer
import reflection.FunctionImpl
import reflection.MutableProperty0Impl
import reflection.MutableProperty1Impl
import reflection.MutableProperty2Impl
import reflection.Property0Impl
import requests.SettingsRequest
import responses.VerificationResponse
import results.CompletedResponse
import results.MessagingResponse
import results.RedirectResponse
import runtime.ClientInfo
import runtime.DynamiteLoaderHelper
import runtime.InitOptions
import runtime.LoggingHandle
import session.SessionManager
import settings.Settings
import socket.SocketManager
import springs.ThresholdSpringSpec
import tasks.DeferredCall
import tflite.DynamiteLoader
import tflite.DynamiteLoaderProxy
import tflite.LoadedModule
import tflite.LoggerCreator
import tflite.LoggerCreatorProxy
import threading.NamedThreadFactory
import transform.SettingsTransform
import transport.Transport
import util.PackageUtils
import wrappers.ObjectWrapper

import oracle.cloud.bots.mobile.ui.ConversationActivity

import org.json.JSONException
import org.json.JSONObject

open class TypedDispatcher : AnnotationArgumentVisitor, com.bumptech.glide.load.data.f_2, VerificationCallback, DescriptorVisitor, p_2, SuccessContinuation<Any?, Any?>, OnFailureListener, SupportSQLiteQuery, FutureCallback<Any?>, VectorizedSpec {
    /**
     * Fixed by the constructor. Besides choosing the created target in the `Int` constructor, it
     * is read only by `onFailure(Exception)`, where 19 selects the location-settings branch and
     * every other value selects the model-loader branch.
     */
    val kind: Int
    /**
     * Each method casts this to its own expected type, so a mismatched target throws
     * `ClassCastException`. A null target makes any non-null cast throw.
     */
    var target: Any? = null

    /**
     * Stores whatever target and kind the caller supplies; the caller must pair them with the
     * methods it will later invoke.
     */
    constructor(target: Any?, kindId: Int) {
        kind = kindId
        this.target = target
    }

    /**
     * Kind 17 keeps the init options for `then`, which reads their context and variant;
     * `runtimeOptions` is not kept.
     */
    constructor(channel: InitOptions, runtimeOptions: RuntimeOptions) {
        kind = 17
        target = channel
    }

    /**
     * Builds the target from the kind. For example, 16 gives a `HashSet`, 23 gives a
     * `LinkedHashSet` that keeps insertion order, 26 gives an `AtomicBoolean` starting false, and
     * any unlisted kind such as 5 gets `ObjectPool(10)`.
     */
    constructor(kindId: Int) {
        kind = kindId
        when (kindId) {
            14 -> target = w0_2(7)
            16 -> target = HashSet<Any?>()
            // Kind 18 leaves the target null until someone assigns it.
            18 -> { }
            23 -> target = LinkedHashSet<Any?>()
            26 -> target = AtomicBoolean(false)
            else -> target = ObjectPool(10)
        }
    }

    /**
     * Core size 0 with a `SynchronousQueue` means no task waits in a queue: each task goes to an
     * idle thread or a new one is created without limit. Threads idle for 60 seconds exit, so an
     * unused pool ends with no threads.
     */
    constructor(factory: NamedThreadFactory) {
        kind = 22
        target = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), factory)
    }

    /**
     * Kind 29 uses a threshold spring when a threshold vector is given and a plain float spring
     * otherwise. The four animation methods below forward to the `w_2` built here.
     */
    constructor(dampingRatio: Float, stiffness: Float, threshold: AnimationVector?) {
        kind = 29
        val spec: FloatSpec = if (threshold != null) ThresholdSpringSpec(dampingRatio, stiffness, threshold) else FloatSpringSpec(dampingRatio, stiffness)
        target = w_2(spec)
    }

    /**
     * Picks the reflection class from mutability and accessor count. For example, a `var` with
     * both getter and setter gives arity 2 and `MutableProperty2Impl`, while a `val` with only a
     * getter gives arity 1 and `BulkInsertDao`.
     */
    override fun visitPropertyDescriptor(descriptor: PropertyDescriptorImpl, data: Any?): Any? {
        val container = target as DeclarationContainer
        // Each accessor adds 1, so the arity is 0, 1 or 2.
        val arity = (if (descriptor.getter != null) 1 else 0) + if (descriptor.setter != null) 1 else 0

        if (descriptor.isVar) {
            when(arity) {
                0 -> return MutableProperty0Impl(container, descriptor)
                1 -> return MutableProperty1Impl(container, descriptor)
                2 -> return MutableProperty2Impl(container, descriptor)
            }
        }
        else {
            when(arity) {
                0 -> return Property0Impl(container, descriptor)
                1 -> return BulkInsertDao(container, descriptor)
                2 -> return CasinoSearchViewModel(container, descriptor)
            }
        }

        throw CompositionLocalValue("Unsupported property: $descriptor")
    }

    /**
     * Type aliases yield no reflection object.
     */
    override fun visitTypeAliasDescriptor(descriptor: TypeAliasDescriptor, data: Any?): Any? { return null }

    /**
     * Acts only when `checked` is true, passing the index to `a` on the stored `w0_2`; an
     * unchecked call changes nothing.
     */
    fun applyState(index: Int, checked: Boolean) {
        val state = target as w0_2
        if (checked) {
            state.a(index)
        }
    }

    /**
     * Schedules each encoded string on the event thread as call kind 18 and each byte array as
     * kind 19, both on the manager's engine. Elements of any other type are skipped.
     */
    fun onEncoded(encodedPackets: Array<Any?>) {
        val manager = target as SocketManager
        for (packet in encodedPackets) {
            if (packet is String) {
                val engine = manager.engine
                EventThread.exec(DeferredCall(18, engine, false, packet))
            }
            else if (packet is ByteArray) {
                val engine = manager.engine
                EventThread.exec(DeferredCall(19, engine, false, packet))
            }
        }
        // The flag is cleared before the buffer check, so the oldest waiting packet can go out
        // now. `removeAt(0)` sends the buffer in first-in, first-out order, one packet per call.
        manager.encoding = false
        val buffer = manager.packetBuffer
        if (!buffer.isEmpty() && !manager.encoding) {
            manager.sendPacket(buffer.removeAt(0) as Packet)
        }
    }

    override fun visitEnum(name: Name, enumClassId: ClassId, enumEntryName: Name) {}

    /**
     * Runs a small ready-state machine. A packet of type "open" arriving in state 1 moves to state
     * 2, marks the transport writable and emits "open", then is also emitted as a packet. A
     * "close" packet moves to state 3, emits "close" and returns false without emitting "packet".
     */
    fun onPacket(packet: EnginePacket): Boolean {
        val transport = target as Transport
        if (transport.readyState == 1 && "open" == packet.type) {
            transport.readyState = 2
            transport.writable = true
            transport.emit("open")
        }
        if ("close" == packet.type) {
            transport.readyState = 3
            transport.emit("close")
            return false
        }
        transport.emit("packet", packet)
        return true
    }

    /**
     * Holds the cache's monitor across both `c(true)` and the lookup by the key's value, so no
     * other thread using the same lock runs between them. A miss returns null instead of an empty
     * entry.
     */
    fun loadEntry(): CacheEntry? {
        val loader = target as com.bumptech.glide.n_2
        val cache = loader.h as DiskLruCache
        val snapshot = synchronized(cache) {
            loader.c(true)
            cache.get((loader.f as CacheKey).value)
        }
        if (snapshot != null) {
            return CacheEntry(snapshot)
        }
        return null
    }

    fun getEntries(): Set<*> {
        // Always the shared immutable empty set, whatever the target holds.
        return Collections.EMPTY_SET
    }

    fun notifyVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) {
        // The autofill visibility call is made only on API 27 and newer; older devices get a
        // no-op.
        if (Build.VERSION.SDK_INT >= 27) {
            (target as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }

    /**
     * Only settings version 3 is parsed field by field. Any other version is logged and replaced
     * by defaults built from the time provider. A missing "settings_version" throws
     * `JSONException`, and so does a missing "features" object in the version-3 path.
     */
    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): Settings {
        val version = json.getInt("settings_version")
        val transform: SettingsTransform
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null)
            transform = SettingsTransform(7)
        }
        else {
            transform = SettingsTransform(8)
        }
        val timeProvider = target as TimeProvider
        val settings: Settings
        when (transform.kind) {
            // Transform kind 7 is the one chosen for every version other than 3.
            7 -> settings = SettingsTransform.defaultSettings(timeProvider)
            else -> {
                json.optInt("settings_version", 0)
                // Defaults when keys are absent: a cache lifetime of 3600 seconds, an upload rate
                // of 10.0, a backoff base of 1.2 and a 60-second backoff step.
                val cacheDuration = json.optInt("cache_duration", 3600)
                val uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
                val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
                val backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60)
                val sessionData: SessionData
                if (json.has("session")) {
                    val maxEvents = json.getJSONObject("session").optInt("max_custom_exception_events", 8)
                    sessionData = SessionData(maxEvents)
                }
                else {
                    // `optInt` on a fresh empty object always falls back, so a missing "session"
                    // gives 8 custom exception events.
                    val maxEvents = JSONObject().optInt("max_custom_exception_events", 8)
                    sessionData = SessionData(maxEvents)
                }
                val features = json.getJSONObject("features")
                val collectReports = features.optBoolean("collect_reports", true)
                val collectAnrs = features.optBoolean("collect_anrs", false)
                val collectBuildIds = features.optBoolean("collect_build_ids", false)
                val flags = FeatureFlags(collectReports, collectAnrs, collectBuildIds)
                // An explicit "expires_at" wins. Otherwise the default 3600 gives now plus
                // 3,600,000 ms, and multiplying by `1000L` does the math in `Long`, so large
                // durations cannot overflow `Int`.
                val expiresAt = if (json.has("expires_at")) json.optLong("expires_at") else System.currentTimeMillis() + cacheDuration * 1000L
                settings = Settings(expiresAt, sessionData, flags, uploadRate, backoffBase, backoffStep)
            }
        }
        return settings
    }

    override fun isInfinite(): Boolean {
        // The spring always settles, so the animation has a finite duration.
        return false
    }

    /**
     * Builds a binder transaction by hand: a parcel from `M()`, then the typed settings request,
     * then the callback binder, then a null string, all sent with code 63. The callback wraps the
     * completion source, so the outcome reaches the caller through its `Task`.
     */
    override fun accept(client: Any?, completion: Any?) {
        val source = completion as TaskCompletionSource<*>
        val serviceClient: ServiceClient = client as LocationClient
        val request = target as SettingsRequest
        val service: y_2 = serviceClient.getService() as LocationService
        val callback = StatusCallback(0, source)
        val parcel = service.M()
        Parcels.writeTyped(parcel, request)
        parcel.writeStrongBinder(callback)
        parcel.writeString(null)
        service.O(parcel, 63)
    }

    override fun b() {}

    /**
     * Parameters start at index 1, matching SQLite's 1-based numbering. Each slot's type picks the
     * array to read; for example, type 3 at index 2 calls `bindString(2, stringBindings[2])`.
     * Types outside 1 to 5 bind nothing.
     */
    override fun bindTo(statement: SupportSQLiteProgram) {
        val query = target as SQLiteQuery
        for (i in 1..<query.bindingTypes.size) {
            val type = query.bindingTypes[i]
            when(type) {
                1 -> statement.bindLong(i, query.longBindings[i])
                2 -> statement.bindDouble(i, query.doubleBindings[i])
                3 -> statement.bindString(i, query.stringBindings[i])
                4 -> statement.bindBlob(i, query.blobBindings[i])
                5 -> statement.bindNull(i)
            }
        }
    }

    override fun visitEnd() {}

    override fun getDurationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long {
        // Duration, value, velocity and end velocity all forward to the spring wrapper built by
        // the kind-29 constructor.
        return (target as w_2).d(initialValue, targetValue, initialVelocity)
    }

    override fun visitClassDescriptor(descriptor: ClassDescriptor, data: Any?): Any? { return null }

    /**
     * Rewinds to position 0 on every call, so each reader starts from the first byte no matter how
     * far an earlier reader got. The call goes through `Buffer` so it binds to the method declared
     * there.
     */
    override fun f(): Any? {
        val parcel = target as ByteBuffer
        (parcel as Buffer).position(0)
        return parcel
    }

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        return (target as w_2).g(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * Counts every slot in `bindingTypes`, including slot 0.
     */
    override fun getArgCount(): Int { return (target as SQLiteQuery).bindingTypes.size }

    override fun getSql(): String { return (target as SQLiteQuery).sql }

    /**
     * Functions, property getters, property setters and constructors all end up here and produce a
     * `FunctionImpl` on the target container.
     */
    override fun visitFunctionDescriptor(descriptor: FunctionDescriptor, data: Any?): Any? { return FunctionImpl(target as DeclarationContainer, descriptor) }

    override fun visitPackageFragmentDescriptor(descriptor: PackageFragmentDescriptor, data: Any?): Any? {
        return null
    }

    override fun visitPackageViewDescriptor(descriptor: PackageViewDescriptor, data: Any?): Any? {
        return null
    }

    override fun visitAnnotation(name: Name, classId: ClassId): AnnotationArgumentVisitor? {
        return null
    }

    override fun visitPropertyGetterDescriptor(descriptor: PropertyGetterDescriptor, data: Any?): Any? {
        return visitFunctionDescriptor(descriptor, data)
    }

    /**
     * Retries at most once. The first error with retry enabled and a pending request sets
     * `retried` and reissues that request. A later error, or one with no pending request, goes to
     * the callback, and is dropped when no callback is set.
     */
    override fun onError(error: CellularSession) {
        val service = target as VerificationService
        if (service.retryOnError && !service.retried) {
            val pending = service.pendingRequest

            if (pending != null) {
                service.retried = true
                service.perform(pending)

                return
            }
        }

        service.callback?.onError(error)
    }

    override fun getEndVelocity(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        return (target as w_2).o(initialValue, targetValue, initialVelocity)
    }

    /**
     * With kind 19, the exception must be a `d_2` carrying a status code: 6 tries to resolve the
     * location settings, 8502 logs and shows a long toast, and any other code is ignored. Every
     * other kind treats the target as a model loader.
     */
    override fun onFailure(e: Exception) {
        when(kind) {
            19 -> {
                val activity: ComponentActivity = target as ConversationActivity
                val statusCode = (e as d_2).statusCode

                if (statusCode != 6) {
                    if (statusCode == 8502) {
                        if (Log.isLoggable("ConversationActivity", 6))
                            Log.e("ConversationActivity", "Location settings are inadequate, and cannot be fixed here. Fix in Settings.")

                        Toast.makeText(activity, "Location settings are inadequate, and cannot be fixed here. Fix in Settings.", Toast.LENGTH_LONG).show()
                    }
                }
                else {
                    if (Log.isLoggable("ConversationActivity", 3))
                        Log.d("ConversationActivity", "Location settings are not satisfied. Attempting to upgrade location settings ")

                    try {
                        // A code-6 failure is also cast to `k_2` to reach its status; a resolution
                        // is started only when that status has a non-null `f`.
                        val status: Status = (e as k_2).status

                        if (status.f != null) {
                            // Activity options are built only on API 34 and newer; older versions
                            // pass a null bundle.
                            val options: Bundle? = if (Build.VERSION.SDK_INT >= 34) androidx.camera.extensions.internal.sessionprocessor.a_2.f(ActivityOptions.makeBasic()).toBundle() else null
                            val pendingIntent = status.f
                            Checks.checkNotNull(pendingIntent)
                            // Request code 892 lets the activity match the result of this
                            // resolution when it comes back.
                            activity.startIntentSenderForResult(pendingIntent.intentSender, 892, null, 0, 0, 0, options)
                        }
                    }
                    catch (x: IntentSender.SendIntentException) {
                        if (Log.isLoggable("ConversationActivity", 6))
                            Log.e("ConversationActivity", "PendingIntent unable to execute request.", x)
                    }
                }
            }

            else -> {
                val loader: ModelLoader = target as RemoteModelLoader
                // Removes the loader's key from the shared `pendingLoads` on failure.
                ModelLoader.pendingLoads.remove(loader.key)
            }
        }
    }

    override fun onSuccess(p0: Any?) {
        val result: Void? = p0 as Void?
    }

    override fun visitClassLiteral(name: Name, value: ClassLiteralValue) {}

    /**
     * Stores "version" only when it arrives as an `IntArray`, and stores "multifileClassName" as
     * null when it is not a `String`. Any other argument name is ignored.
     */
    override fun visit(name: Name, value: Any?) {
        val reader = target as ClassHeaderReader

        when(name.asString()) {
            "version" -> if (value is IntArray) reader.versionArray = value
            "multifileClassName" -> reader.multifileClassName = (value as? String)
        }
    }

    override fun visitTypeParameterDescriptor(descriptor: TypeParameterDescriptor, data: Any?): Any? {
        return null
    }

    override fun visitModuleDeclaration(descriptor: ModuleDescriptor, data: Any?): Any? { return null }

    override fun visitPropertySetterDescriptor(descriptor: PropertySetterDescriptor, data: Any?): Any? { return visitFunctionDescriptor(descriptor, data) }

    /**
     * Resolves the app's package and version, maps the variant to a runtime code, and loads the
     * remote loader module. It then calls it through one of three parcel layouts chosen by module
     * version and returns an already completed `Task` holding the result.
     */
    override fun then(p0: Any?): Task<Any?> {
        val channel = target as InitOptions
        p0 as Void?
        val context = channel.context
        val variant = channel.variant
        val packageName = context.packageName

        var info: PackageInfo? = null
        try {
            // The wrapper takes the flags first, then the package name. If the package is not
            // found, `info` stays null and `versionName` becomes null instead of failing.
            info = PackageManagerWrappers.packageManager(context).getPackageInfo(128, packageName)
        }
        catch (x: PackageManager.NameNotFoundException) {
        }
        val versionName = info?.versionName

        // Translates the configured variant into the code sent to the remote loader
        val runtimeCode: Int?
        if (variant == 0) {
            // Variant 0 sends no runtime code at all.
            runtimeCode = null
        }
        else {
            // The mapping is not uniform. Variants 1 to 9 map to one less, but 10 gives 15, 14
            // gives 9 and 19 gives 17; any variant outside 0 to 19 throws `NullPointerException`.
            runtimeCode = when (variant) {
                1 -> 0
                2 -> 1
                3 -> 2
                4 -> 3
                5 -> 4
                6 -> 5
                7 -> 6
                8 -> 7
                9 -> 8
                10 -> 15
                11 -> 14
                12 -> 16
                13 -> 18
                14 -> 9
                15 -> 10
                16 -> 11
                17 -> 12
                18 -> 13
                19 -> 17
                else -> throw NullPointerException()
            }
        }

        val clientInfo = ClientInfo(packageName, versionName, runtimeCode)
        val requiredVersion = DynamiteLoaderHelper.requiredVersion
        val moduleInfo = DynamiteLoaderHelper.load(context, requiredVersion)
        // `instantiate` can return null, which leaves `loaderProxy` null.
        val remoteModelCreator: IBinder? = (moduleInfo.module as DynamiteModule).instantiate("com.google.android.gms.tflite.dynamite.TfLiteDynamiteLoaderImpl")

        val loaderProxy: DynamiteLoader?

        if (remoteModelCreator != null) {
            // A binder living in the same process returns its local implementation here; otherwise
            // the raw binder is wrapped in a proxy.
            val queryLocalInterface: IInterface? = remoteModelCreator.queryLocalInterface("com.google.android.gms.tflite.dynamite.ITfLiteDynamiteLoader")
            if (queryLocalInterface is DynamiteLoader) {
                loaderProxy = queryLocalInterface
            }
            else loaderProxy = DynamiteLoaderProxy(remoteModelCreator, "com.google.android.gms.tflite.dynamite.ITfLiteDynamiteLoader", 4)
        }
        else loaderProxy = null

        // For example, version 221902000 or higher uses transaction 4. A version from 214812000 up
        // to 221901999 uses transaction 3 and reads back a binder. Anything lower uses transaction
        // 2, reads a `long` handle, and also builds a logger.
        val moduleVersion = moduleInfo.version
        val nativeCreator: Any?

        if (moduleVersion < 221902000) {
            if (moduleVersion >= 214812000L) {
                val dynamiteWrapper = ObjectWrapper(context)
                val modelCreatorProxy: y_2 = loaderProxy as DynamiteLoaderProxy

                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(modelCreatorProxy.c)
                parcel.writeStrongBinder(dynamiteWrapper)
                // Writing 1 before `clientInfo` follows the AIDL convention that marks a
                // parcelable as present.
                parcel.writeInt(1)
                clientInfo.writeToParcel(parcel, 0)
                val parcel2 = modelCreatorProxy.N(parcel, 3)

                val interfaceProxy = ObjectWrapper.asInterface(parcel2.readStrongBinder())
                // The reply is recycled once the binder has been read, and it is not touched
                // afterward.
                parcel2.recycle()

                nativeCreator = ObjectWrapper.unwrap(interfaceProxy)
            }
            else {
                val dynamiteWrapper = ObjectWrapper(context)
                val modelCreatorProxy: y_2 = loaderProxy as DynamiteLoaderProxy

                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(modelCreatorProxy.c)
                parcel.writeStrongBinder(dynamiteWrapper)
                parcel.writeInt(1)
                clientInfo.writeToParcel(parcel, 0)
                val parcel2 = modelCreatorProxy.N(parcel, 2)

                // The oldest layout returns a raw handle rather than a binder, so a logger is
                // built separately and paired with it.
                val handle = parcel2.readLong()
                parcel2.recycle()

                // Loads the module a second time to reach the logger creator, using the same
                // required version.
                val remoteModelCreator2: IBinder? = (DynamiteLoaderHelper.load(context, requiredVersion).module as DynamiteModule).instantiate("com.google.android.gms.tflite.dynamite.TfLiteLoggerCreator")

                val loggerProxy: LoggerCreator?

                if (remoteModelCreator2 != null) {
                    val queryLocalInterface2: IInterface? = remoteModelCreator2.queryLocalInterface("com.google.android.gms.tflite.dynamite.ITfLiteLoggerCreator")
                    if (queryLocalInterface2 is LoggerCreator) {
                        loggerProxy = queryLocalInterface2
                    }
                    else loggerProxy = LoggerCreatorProxy(remoteModelCreator2, "com.google.android.gms.tflite.dynamite.ITfLiteLoggerCreator", 4)
                }
                else loggerProxy = null

                val dynamiteWrapper2 = ObjectWrapper(context)

                val loggerProxy2: y_2 = loggerProxy as LoggerCreatorProxy

                val parcel3 = Parcel.obtain()
                parcel3.writeInterfaceToken(loggerProxy2.c)
                parcel3.writeStrongBinder(dynamiteWrapper2)
                parcel3.writeInt(1)
                clientInfo.writeToParcel(parcel3, 0)
                val parcel4 = loggerProxy2.N(parcel3, 3)
                val interfaceProxy2 = ObjectWrapper.asInterface(parcel4.readStrongBinder())
                parcel4.recycle()

                val loggerWrapper = ObjectWrapper.unwrap(interfaceProxy2)

                // The handle and the unwrapped logger travel together as a single `LoggingHandle`.
                nativeCreator = LoggingHandle(handle, loggerWrapper)
            }
        }
        else {
            val dynamiteWrapper = ObjectWrapper(context)
            val modelCreatorProxy: y_2 = loaderProxy as DynamiteLoaderProxy
            val parcel = Parcel.obtain()
            parcel.writeInterfaceToken(modelCreatorProxy.c)
            parcel.writeStrongBinder(dynamiteWrapper)
            parcel.writeInt(1)

            // In the newest layout, `clientInfo` and two zero ints are written as numbered fields
            // 1 to 3 inside a block opened by `S`, and `T` closes that block using the returned
            // position.
            val header = d4_2.S(parcel, 20293)
            d4_2.M(parcel, 1, clientInfo, 0)
            d4_2.U(parcel, 2, 4)
            parcel.writeInt(0)
            d4_2.U(parcel, 3, 4)
            parcel.writeInt(0)
            d4_2.T(parcel, header)

            val parcel3 = modelCreatorProxy.N(parcel, 4)
            val interfaceProxy = ObjectWrapper.asInterface(parcel3.readStrongBinder())
            parcel3.recycle()

            nativeCreator = ObjectWrapper.unwrap(interfaceProxy)
        }
        // The work has already happened synchronously, so the task is returned completed.
        return Tasks.forResult<Any?>(LoadedModule(nativeCreator))
    }

    override fun visitValueParameterDescriptor(descriptor: ValueParameterDescriptor, data: Any?): Any? { return null }

    /**
     * "data" and "filePartClassNames" share collector mode 0, while "strings" uses mode 1. A null
     * result for any other name means that array is skipped.
     */
    override fun visitArray(name: Name): AnnotationArrayArgumentVisitor? {
        val string = name.asString()
        if ("data" == string || "filePartClassNames" == string) {
            return ArrayCollector(this, 0)
        }
        else if ("strings" == string) {
            return ArrayCollector(this, 1)
        }
        return null
    }

    override fun visitReceiverParameterDescriptor(data: Any?, descriptor: ReceiverParameterDescriptor): Any? { return null }

    /**
     * Takes one of three paths by response type. A redirect starts a new auth request. A messaging
     * response with a header launches in-app verification. Every other case forwards to the
     * service callback, and a completed response first runs its completion step.
     */
    override fun onResponse(event: VerificationResponse) {
        val service = target as VerificationService
        // Stays null unless the service holds a context; `AuthTask` and the HTTP client then
        // receive null.
        var context: Context? = null
        if (event is RedirectResponse) {
            val currentUrl = event.url

            val uri = Uri.parse(currentUrl)
            val configuration = ConfigHolder.configuration
            configuration.getInstance()
            configuration.getInstance()
            configuration.getInstance()
            val channelCode = event.code
            val redirectUri = if (configuration.getInstance().d != null) configuration.getInstance().d else null

            // The request uses a fixed "openid ip:phone_verify" scope, response type "code", an
            // empty state and 10-second timeouts, and has no client credentials.
            val builder = AuthRequest()
            builder.debug = true
            configuration.getInstance()
            builder.connectTimeout = 10_000L
            configuration.getInstance()
            builder.channelCode = channelCode
            builder.url = uri
            builder.clientId = null
            builder.clientSecret = null
            builder.connectTimeout = 10_000L
            builder.readTimeout = 10_000L
            builder.state = ""
            builder.redirectUri = redirectUri
            builder.responseType = "code"
            builder.extras = null
            builder.scope = "openid ip:phone_verify"
            val holder = service.context
            if (holder != null) {
                context = holder
            }
            val fetcher = AuthTask()
            fetcher.followRedirects = true
            fetcher.context = context
            fetcher.request = builder
            // Passing this object as the callback sends the task's result back into `onResponse`
            // or `onError` here, so a chain of redirects is followed one hop at a time.
            fetcher.callback = this
            fetcher.client = CellularHttpClient.provider.obtain(context) as CellularHttpClient

            fetcher.execute()
            return
        }

        val callback: VerificationCallback?
        if (event is CompletedResponse) {
            event.complete()

            callback = service.callback
            if (callback == null) return
        } else if (event is MessagingResponse) {
            if (event.isMessaging() && event.header() != null) {
                val handler = service.callback
                val activity: Activity? = service.activity

                val config = event.header()

                // Stores the service and its callback in the static field `g`; the branch with no
                // usable apps reads them back from there.
                com.bumptech.glide.f_2.g = SharedHelper(service, handler)

                // `!!` throws `NullPointerException` when the service has no activity.
                val applicationContext = activity!!.applicationContext
                val store = SessionManager.shared.getInstance().getStore()
                val configuration = ConfigHolder.configuration
                configuration.getInstance()
                // Saves the session id, completion URL and three messenger links to the
                // "imsession" preferences; `apply` writes them asynchronously.
                val editor = applicationContext.getSharedPreferences("imsession", 0).edit()
                editor.putString("session_id", config.message as String?)
                editor.putString("complete_session_url", config.payload as String?)
                editor.putString("wa_link", config.extra as String?)
                editor.putString("telegram_link", config.code as String?)
                editor.putString("viber_link", config.detail as String?)
                editor.apply()
                store.header = config
                configuration.getInstance()
                val targets = config.getShareTargets()
                val pm = activity.packageManager

                val available = ArrayList<MessengerApp>()

                // An app is kept when its main package is installed, or failing that its
                // alternative package. For example, an app whose main package is missing and whose
                // alternative is null is dropped.
                for (app in targets as ArrayList<MessengerApp>) {
                    if (!PackageUtils.isPackageInstalled(pm, app.packageName)) {
                        val alternative = app.altPackageName
                        if (alternative == null || !PackageUtils.isPackageInstalled(pm, alternative)) {
                            continue
                        }
                    }
                    available.add(app)
                }

                // With no usable app, every saved session key and the stored header are cleared,
                // so no stale links remain before error 2002 is reported.
                if (available.isEmpty()) {
                    val helper = com.bumptech.glide.f_2.g

                    val context2: Context? = (helper.service as VerificationService).activity
                    val applicationContext2 = context2!!.applicationContext
                    val store2 = SessionManager.shared.getInstance().getStore()
                    configuration.getInstance()
                    val editor2 = applicationContext2.getSharedPreferences("imsession", 0).edit()
                    editor2.remove("session_id")
                    editor2.remove("complete_session_url")
                    editor2.remove("wa_link")
                    editor2.remove("telegram_link")
                    editor2.remove("viber_link")
                    editor2.apply()
                    store2.header = null

                    val error = CellularSession(9)
                    error.message = "Error: No supported messaging apps are available on your phone."
                    error.code = 2002
                    error.payload = NullPointerException()
                    (helper.callback as VerificationCallback).onError(error)

                    return
                }

                val i = Intent(activity, IMVerificationActivity::class.java)
                i.putExtra("init", true)
                configuration.getInstance()
                // Request code 2101 identifies the verification activity's result when it comes
                // back to the launching activity.
                activity.startActivityForResult(i, 2101)

                return
            }
            // A messaging response without a header reports error 2001, with the response body as
            // detail; when no callback is set, it returns silently.
            if (event.isMessaging() && event.header() == null) {
                val e = CellularSession(9)
                e.message = "The IM header is null. Please ensure that the necessary information is properly set before proceeding."
                e.detail = event.body
                e.code = 2001
                e.payload = NullPointerException()

                val handler = service.callback

                if (handler != null) {
                    handler.onError(e)

                    return
                }
                return
            }
            callback = service.callback
            if (callback == null) return
        } else {
            callback = service.callback
            if (callback == null) return
        }

        // Reached only when a callback exists: for completed responses after `complete()`, for
        // non-messaging `MessagingResponse` values, and for any other response type.
        callback.onResponse(event)
    }

    override fun visitConstructorDescriptor(descriptor: ConstructorDescriptor, data: Any?): Any? { return visitFunctionDescriptor(descriptor, data) }

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector { return (target as w_2).z(playTimeNanos, initialValue, targetValue, initialVelocity) }

    /**
     * Logs the failed open and then closes the session before releasing it.
     */
    override fun onFailure(t: Throwable) {
        Logger.e("ProcessingCaptureSession", "open session failed ", t)
        val session = target as PromoHeaderDao
        session.close()
        session.release()
    }
}
