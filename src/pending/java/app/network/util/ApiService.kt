package app.network.util

// Left out of src/main/java/app/network/util/ApiService.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use AnimatedDrawableResource, DecodeHeaderListener, AudioCapture, AudioStream, AudioStreamException, BitmapPool, ..., which exist nowhere in the tree.
// The note at the top of the built class names the roles left out.
// They come back into the class when their part joins.

// first commit, imports (lines 4-184)
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Build
import android.os.Bundle
import android.os.HandlerThread
import android.os.Trace
import android.util.Log
import android.view.Surface
import androidx.camera.core.Logger
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import animated.AnimatedDrawableResource
import animated.DecodeHeaderListener
import audio.AudioCapture
import audio.AudioStream
import audio.AudioStreamException
import bitmaps.BitmapPool
import callbacks.AudioCallback
import checks.Checks
import codec.AsyncCodecAdapter
import codec.BufferEnqueuer
import codec.CodecCallback
import codec.CodecController
import codec.CodecInfo
import codec.RetryRunnable
import codec.ThreadSupplier
import codecconfig.CodecConfiguration
import common.DecodeCallbacks
import common.HolderPool
import common.MetaKeys
import core.CoreUtil
import core.KeyCache
import descriptors.ClassSymbol
import descriptors.ModuleSymbol
import descriptors.TypeParameter
import deserialization.ClassContainer
import deserialization.ProtoContainer
import digest.DigestHolder
import dispatch.CallbackRunnable
import encoder.BufferProvider
import encoder.CreatedEncoder
import encoder.EncoderInfo
import encoder.InputBuffer
import erasure.ErasureAttributes
import errortypes.ErrorType
import events.ErrorEvent
import extensions.ExtensionLoader
import extractor.Extractor
import factories.DigestHolderFactory
import features.ApiFeature
import files.FileStore
import fontresult.TypefaceResult
import fonts.FontCallback
import functions.ErasureFunction
import geometry.MatrixHolder
import geometry.MatrixValues
import handlers.CompositeHandler
import keys.CacheKey
import keys.DecodeOptions
import layout.LayoutSnapshot
import layoutnode.LayoutOwner
import listeners.ListenerBridge
import loader.Loader
import location.LocationClient
import location.LocationServiceProxy
import location.ListenerTransport
import location.ParcelWriter
import location.RegistrationRequest
import location.RequestWrapper
import location.ResultCallback
import location.StatusCallback
import location.UpdateRequest
import metadata.AnnotationProto
import metadata.ConstructorProto
import metadata.EnumEntryProto
import metadata.FunctionProto
import metadata.PropertyProto
import metadata.TypeParameterProto
import metadata.TypeProto
import metadata.ValueParameterProto
import metadata.ValueProto
import naming.NameResolver
import pools.PoolFactory
import protobuf.ProtoMessage
import protocol.ExtensionProtocol
import protoutil.ProtoExtensions
import providers.ErrorTypeProvider
import recording.EncoderSession
import recording.RecorderState
import recording.RecordingRecord
import recording.SurfaceListener
import recording.VideoRecorder
import refs.ReferenceList
import registry.LoaderRegistry
import resolve.MissingClasses
import runnables.ArgumentRunnable
import serial.Serializer
import serialcache.CacheEntry
import serialcache.ClassValueReferences
import serialcache.ParametrizedCacheEntry
import serialcache.ParametrizedSerializerCache
import serialcache.SerializerCache
import serialcache.SoftCacheHolder
import serialcache.TypeKey
import state.StateFactory
import state.StateHolder
import storage.MemoizedFunction
import storage.StorageManager
import stream.ByteWindow
import support.ExceptionCatchingStream
import support.HexDigits
import tasks.ExecutorHandoff
import typeutil.TypeUtil
import types.AbstractType
import types.ErasureKey
import types.FlexibleType
import types.FlexibleTypes
import types.ProjectionVariance
import types.SimpleType
import types.StarProjection
import types.TypeOps
import types.TypeProjection
import types.TypeSubstitutor
import types.UnwrappedType
import viewmodel.ErrorViewModel
import wrapping.LoaderTransform
import wrapping.WrappedLoader
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.measurement.n5_2
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.TaskCompletionSource
import com.monri.android.MonriHttpException
import com.monri.android.MonriHttpExceptionCode
import com.monri.android.MonriHttpResult
import com.monri.android.model.ConfirmPaymentParams
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.ref.SoftReference
import java.lang.reflect.Constructor
import java.net.HttpURLConnection
import java.net.URL
import java.nio.Buffer
import java.nio.charset.StandardCharsets
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KClass
import kotlin.reflect.KType
import org.json.JSONException
import org.json.JSONObject

// first commit, line 195
    SerializerCache, ParametrizedSerializerCache, RemoteCall<Any, Any>, DecodeCallbacks {

// first commit, lines 216-232
    constructor(name: String, client: n5_2, factory: DigestHolderFactory) {
        kind = 9
        second = name
        first = client
    }

    /**
     * Kind 12. first lazily supplies the fallback error type, and second memoizes upper-bound
     * erasure.
     */
    constructor(factory: DigestHolderFactory) {
        kind = 12
        val storage = StorageManager("Type parameter upper bound erasure results")
        val provider = ErrorTypeProvider(this, 28)
        first = lazy(provider)
        second = storage.memoize(ErasureFunction(this, 17))
    }

// first commit, lines 246-261
    constructor(owner: LayoutOwner, snapshot: LayoutSnapshot) {
        kind = 15
        first = owner
        second = StateFactory.create(snapshot)
    }

    constructor(module: ModuleSymbol, missingClasses: MissingClasses, protocol: ExtensionProtocol) {
        kind = 1
        first = protocol
        second = CompositeHandler(2, module, missingClasses)
    }

    constructor(holder: MatrixHolder) {
        kind = 26
        second = holder
    }

// first commit, line 265
     * class-value references for serializerFor.

// first commit, lines 269-270
        when (kind) {
            24 -> {

// first commit, lines 274-291
            else -> {
                first = compute
                second = ClassValueReferences()
            }
        }
    }

    constructor(compute: Function2<*, *, *>) {
        kind = 21
        first = compute
        second = ConcurrentHashMap<Any, Any>()
    }

    constructor(loader: ExtensionLoader) {
        kind = 29
        first = loader
        second = AtomicBoolean(false)
    }

// first commit, lines 294-295
     * Kind 5 caches up to 1000 hashed keys and pools 10 digest holders. Kind 18 starts a 16-slot
     * reference list with its queue. Any other kind gets two SparseIntArrays.

// first commit, lines 299-308
        when (kind) {
            5 -> {
                first = KeyCache(1000L)
                second = PoolFactory.threadSafe(10, DigestHolderFactory())
            }
            18 -> {
                first = ReferenceList(arrayOfNulls<Reference<Any>>(16))
                second = ReferenceQueue<Any>()
            }
            else -> {

// first commit, lines 312-313
        }
    }

// first commit, lines 334-438
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun readResponse(connection: HttpURLConnection): MonriHttpResult {
            // A 2xx status reads the body from inputStream. Any other status reads it from
            // errorStream.
            try {
                val responseCode: Int = connection.responseCode
                val stream: InputStream =
                    if (responseCode in 200..299) {
                        connection.inputStream
                    } else {
                        connection.errorStream
                    }

                val reader = BufferedReader(InputStreamReader(BufferedInputStream(stream)))
                val sb = StringBuilder()

                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    sb.append(line)
                    sb.append('\n')
                }

                val jsonResponse = JSONObject(sb.toString())

                return if (responseCode in 200..299) {
                    MonriHttpResult.success(jsonResponse, connection.responseCode)
                } else {
                    // The failure message is the body's "message" field when present. Otherwise it
                    // is the whole JSON text.
                    MonriHttpResult.failed(
                        MonriHttpException.a(
                            if (jsonResponse.has("message")) jsonResponse.getString("message") else jsonResponse.toString(),
                            MonriHttpExceptionCode.REQUEST_FAILED
                        )
                    )
                }
            } finally {
                // The connection is disconnected on every path, so callers must not read from it
                // afterwards.
                connection.disconnect()
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun buildConfirmPaymentJson(params: ConfirmPaymentParams): JSONObject {
            val paymentMethod = params.paymentMethod
            val type = paymentMethod.type
            val data = paymentMethod.data
            val method = JSONObject()
            method.put("type", type)
            if (type.equals("google-pay")) {
                // For google-pay, the "payment-method-data" entry is itself JSON text, and the
                // token inside tokenizationData is parsed again as a JSON object.
                val methodData = JSONObject(data["payment-method-data"])
                method.put("data", JSONObject(methodData.getJSONObject("tokenizationData").getString("token")))
            } else {
                val fields = JSONObject()
                for (key in data.keys) {
                    fields.put(key, data[key])
                }
                method.put("data", fields)
            }
            val transactionData: Map<String, Any?> = params.transaction.data
            // The transaction map is copied, so moving meta keys out does not change the caller's
            // params.
            val map = HashMap<String, Any?>(transactionData)
            // "meta.*" entries are moved into a nested "meta" object
            val meta = JSONObject()
            // Only keys listed in MetaKeys.KEYS are nested. With "source" listed, "meta.source"
            // becomes meta.source, and any other "meta."-prefixed key stays flat.
            for (key in MetaKeys.KEYS as List<String>) {
                val metaKey = CoreUtil.concat("meta.", key)
                if (transactionData.containsKey(metaKey)) {
                    meta.put(key, transactionData[metaKey])
                    map.remove(metaKey)
                }
            }
            // "meta" is added only when at least one key moved. When added, it replaces any "meta"
            // entry already in the transaction data.
            if (meta.length() > 0) {
                map["meta"] = meta
            }
            val transaction = JSONObject()
            for (key in map.keys) {
                transaction.put(key, map[key])
            }
            val result = JSONObject()
            result.put("payment_method", method)
            result.put("transaction", transaction)
            return result
        }

        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimated(source: ImageDecoder.Source, width: Int, height: Int, options: DecodeOptions): AnimatedDrawableResource {
            // The header listener applies the requested size and options. Any drawable that is not
            // animated is rejected with IOException.
            val drawable = ImageDecoder.decodeDrawable(source, DecodeHeaderListener(width, height, options))
            if (drawable !is AnimatedImageDrawable) {
                throw IOException("Received unexpected drawable type for animated image, failing: $drawable")
            }
            return AnimatedDrawableResource(drawable, 3)
        }

// first commit, lines 463-515
    /**
     * Prefers the star-projected default type. When there is none, it returns the lazily created
     * error type, which is created once per instance.
     */
    fun defaultErasedType(attributes: ErasureAttributes): UnwrappedType {
        val defaultType = attributes.defaultType
        if (defaultType != null) {
            val projected = TypeUtil.starProjectedType(defaultType)
            if (projected != null) {
                return projected
            }
        }
        return (first as Lazy<*>).value as ErrorType
    }

    fun erasedUpperBound(parameter: TypeParameter, attributes: ErasureAttributes): AbstractType {
        // Results are memoized per parameter and attribute pair, so a repeated erasure reuses the
        // first result.
        return (second as MemoizedFunction).invoke(ErasureKey(parameter, attributes)) as AbstractType
    }

    /**
     * Only the "class not found" outcome is remembered. After it, every call returns null without
     * trying again. Any other loading error is rethrown and leaves the flag unset, so the next
     * call retries the load.
     */
    fun createExtractor(vararg args: Any?): Extractor? {
        val loadFailed = second as AtomicBoolean
        val constructor: Constructor<*>? = synchronized(loadFailed) {
            if (!(second as AtomicBoolean).get()) {
                try {
                    (first as ExtensionLoader).loadConstructor()
                } catch (e: ClassNotFoundException) {
                    (second as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        if (constructor == null) {
            return null
        }
        try {
            // The constructor is invoked outside the lock. Any exception it throws is wrapped in
            // IllegalStateException.
            return constructor.newInstance(*args) as Extractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

// first commit, lines 537-581
    fun getLayoutSnapshot(): LayoutSnapshot {
        return (second as StateHolder).value as LayoutSnapshot
    }

    /**
     * Returns the hex form of the key's digest and caches it. The digest is computed outside the
     * cache lock, so two threads that miss on the same key may both hash it. Both produce the same
     * string.
     */
    fun safeKeyFor(key: CacheKey): String {
        var safeKey: String?
        synchronized(first as KeyCache) {
            safeKey = (first as KeyCache).get(key) as String?
        }
        if (safeKey == null) {
            val holder = (second as HolderPool).acquire() as DigestHolder
            try {
                key.updateDigest(holder.messageDigest)
                val digest = holder.messageDigest.digest()
                // The hex buffer is shared by all callers and must hold exactly twice as many
                // chars as the digest has bytes, because the whole buffer becomes the string.
                val buffer = HexDigits.BUFFER
                // hex-encode the digest into the shared buffer
                synchronized(buffer) {
                    for (index in digest.indices) {
                        val value = digest[index].toInt()
                        val position = index * 2
                        val digits = HexDigits.DIGITS
                        // Each byte gives two digits, high nibble first. For example, 0xAB (-85 as
                        // a signed byte) becomes DIGITS[10] followed by DIGITS[11].
                        buffer[position] = digits[(value and 0xff) ushr 4]
                        buffer[position + 1] = digits[value and 0xf]
                    }
                    safeKey = String(buffer)
                }
            } finally {
                (second as HolderPool).release(holder)
            }
        }
        // The key is put again even on a cache hit.
        synchronized(first as KeyCache) {
            (first as KeyCache).put(key, safeKey)
            return safeKey!!
        }
    }

// first commit, lines 619-620
     * Any exception, including a non-JSON body, comes back as a failed result rather than being
     * thrown.

// first commit, lines 622-667
    fun executeGet(url: String, headers: HashMap<String, String>): MonriHttpResult {
        var connection: HttpURLConnection? = null
        return try {
            connection = openConnection(1, url, headers)
            readResponse(connection)
        } catch (e: Exception) {
            connection?.disconnect()
            MonriHttpResult.failed(MonriHttpException.create(e, MonriHttpExceptionCode.REQUEST_FAILED))
        }
    }

    /**
     * Headers are applied before the streaming mode is set, and the streaming mode is set before
     * the output stream is opened. A chunk length of 0 selects the default chunk size.
     */
    fun executePost(url: String, body: JSONObject, headers: HashMap<String, String>, chunked: Boolean): MonriHttpResult {
        var connection: HttpURLConnection? = null
        try {
            val opened = URL(url).openConnection() as HttpURLConnection
            opened.requestMethod = "POST"
            opened.doInput = true
            opened.doOutput = true
            opened.useCaches = false
            applyHeaders(opened, headers)
            connection = opened
            if (chunked) {
                opened.setChunkedStreamingMode(0)
            } else {
                // The fixed length is the body's UTF-8 byte count, so non-ASCII text counts more
                // bytes than chars.
                val length = body.toString().toByteArray(StandardCharsets.UTF_8).size
                opened.setFixedLengthStreamingMode(length)
                opened.addRequestProperty("Content-Length", length.toString())
            }
            // Closing the writer ends the request body, which must happen before the response is
            // read.
            OutputStreamWriter(opened.outputStream).use { writer ->
                writer.write(body.toString())
                writer.flush()
            }
            return readResponse(opened)
        } catch (e: Exception) {
            connection?.disconnect()
            return MonriHttpResult.failed(MonriHttpException.create(e, MonriHttpExceptionCode.REQUEST_FAILED))
        }
    }

// first commit, lines 671-683
    }

    fun postError(event: ErrorEvent) {
        (first as ErrorViewModel).errors.post(event)
    }

    fun deliverTypeface(result: TypefaceResult) {
        val executor = second as com.google.android.gms.common.api.internal.s_2
        val callback = first as FontCallback
        val code = result.resultCode
        if (code == 0) {
            val typeface = result.typeface
            executor.execute(ArgumentRunnable(10, callback, typeface))

// first commit, lines 722-724
     * Only the first upper bound is examined, so the returned set holds at most one type unless
     * that bound is a type parameter. In that case the bounds of that parameter are followed
     * recursively.

// first commit, lines 726-803
    fun erasedUpperBounds(substitutor: TypeSubstitutor, bounds: List<AbstractType>, attributes: ErasureAttributes): Set<Any?> {
        return buildSet {
            val iterator = bounds.iterator()
            if (iterator.hasNext()) {
                val type = iterator.next()
                val classifier = type.typeConstructor().classifier()
                if (classifier is ClassSymbol) {
                    val visited = attributes.visitedParameters
                    val unwrapped = type.unwrapType()
                    val erased: UnwrappedType
                    if (unwrapped is FlexibleType) {
                        var lower = unwrapped.lowerBound
                        if (lower.typeConstructor().parameters.isNotEmpty() && lower.typeConstructor().classifier() != null) {
                            val arguments = lower.typeConstructor().parameters.map { parameter ->
                                val argument = type.typeArguments().getOrNull(parameter.index) as TypeProjection?
                                val isVisited = visited != null && visited.contains(parameter)
                                // An argument becomes a star projection when it is missing, when
                                // its parameter is already being erased, or when the substitution
                                // has no projection for it. The visited check stops cycles such as
                                // T : Comparable<T>.
                                if (argument == null || isVisited || substitutor.substitution().projectionFor(argument.projectedType()) == null) {
                                    StarProjection(parameter)
                                } else {
                                    argument
                                }
                            }
                            lower = TypeOps.replaceArguments(lower, arguments, null, 2)
                        }
                        var upper = unwrapped.upperBound
                        if (upper.typeConstructor().parameters.isNotEmpty() && upper.typeConstructor().classifier() != null) {
                            val arguments = upper.typeConstructor().parameters.map { parameter ->
                                val argument = type.typeArguments().getOrNull(parameter.index) as TypeProjection?
                                val isVisited = visited != null && visited.contains(parameter)
                                if (argument == null || isVisited || substitutor.substitution().projectionFor(argument.projectedType()) == null) {
                                    StarProjection(parameter)
                                } else {
                                    argument
                                }
                            }
                            upper = TypeOps.replaceArguments(upper, arguments, null, 2)
                        }
                        // Both ends of a flexible type are erased separately and then recombined,
                        // so a platform type stays flexible after erasure.
                        erased = FlexibleTypes.create(lower, upper)
                    } else {
                        if (unwrapped !is SimpleType) {
                            throw androidx.fragment.app.g0(0)
                        }
                        if (unwrapped.typeConstructor().parameters.isNotEmpty() && unwrapped.typeConstructor().classifier() != null) {
                            val arguments = unwrapped.typeConstructor().parameters.map { parameter ->
                                val argument = type.typeArguments().getOrNull(parameter.index) as TypeProjection?
                                val isVisited = visited != null && visited.contains(parameter)
                                if (argument == null || isVisited || substitutor.substitution().projectionFor(argument.projectedType()) == null) {
                                    StarProjection(parameter)
                                } else {
                                    argument
                                }
                            }
                            erased = TypeOps.replaceArguments(unwrapped, arguments, null, 2)
                        } else {
                            erased = unwrapped
                        }
                    }
                    // The bound keeps the nullability of the unerased type and is substituted in
                    // out position.
                    add(substitutor.substitute(TypeOps.withNullability(erased, TypeOps.isNullable(unwrapped)), ProjectionVariance.OUT_VARIANCE))
                } else if (classifier is TypeParameter) {
                    val visited = attributes.visitedParameters
                    // Meeting a type parameter that is already being erased falls back to the
                    // default erased type instead of recursing forever.
                    if (visited != null && visited.contains(classifier)) {
                        add(defaultErasedType(attributes))
                    } else {
                        addAll(erasedUpperBounds(substitutor, classifier.upperBounds, attributes))
                    }
                }
            }
        }

// first commit, lines 807-1102
     * The new timestamp is stored first. All sources and times are then saved as two parallel
     * arrays, where index i of uriSources pairs with index i of uriTimestamps.
     */
    fun recordTriggerUri() {
        val runtime = (second as TriggerRegistrar).runtime as MeasurementRuntime
        val store = runtime.store
        MeasurementRuntime.checkInitialized(store)
        val timestamps = store.triggerTimestamps()
        val uri = first as TriggerUri
        timestamps.put(uri.source, uri.timestamp)
        val currentStore = runtime.store
        MeasurementRuntime.checkInitialized(currentStore)
        val sources = IntArray(timestamps.size())
        val times = LongArray(timestamps.size())
        for (index in 0 until timestamps.size()) {
            sources[index] = timestamps.keyAt(index)
            times[index] = timestamps.valueAt(index) as Long
        }
        val bundle = Bundle()
        bundle.putIntArray("uriSources", sources)
        bundle.putLongArray("uriTimestamps", times)
        currentStore.triggerState.saveBundle(bundle)
    }

    /**
     * Defaults are applied first, so a per-call header with the same name replaces the default.
     */
    fun applyHeaders(connection: HttpURLConnection, headers: HashMap<String, String>) {
        val defaults = second as Map<String, String>
        for (key in defaults.keys) {
            connection.setRequestProperty(key, defaults[key])
        }
        for (key in headers.keys) {
            connection.setRequestProperty(key, headers[key])
        }
    }

    /**
     * Picks the registration form from the client's features. With
     * "location_updates_with_callback" at version 1 or higher, the callback form is used.
     * Otherwise the older update request is sent.
     */
    override fun accept(client: Any, source: TaskCompletionSource<Any>) {
        val locationClient = client as LocationClient
        val bridge = first as ListenerBridge
        val request = second as LocationRequest
        val holder = bridge.obtainHolder()
        val key = holder.c as com.google.android.gms.common.api.internal.k_2
        Objects.requireNonNull(key)
        val features = locationClient.availableFeatures()
        var withCallback = false
        if (features != null) {
            val feature: ApiFeature? = features.firstOrNull { "location_updates_with_callback" == it.name }
            if (feature != null && feature.version() >= 1L) {
                withCallback = true
            }
        }
        // Lookup and insertion for the listener key happen under the map lock, so two
        // registrations for the same key cannot create two transports.
        synchronized(locationClient.listenerMap) {
            var existing = locationClient.listenerMap[key] as ListenerTransport?
            val transport: ListenerTransport
            // On the older path an existing transport for this key is reused, and only its holder
            // is swapped. Clearing "existing" afterwards means no previous transport is passed on.
            if (existing != null && !withCallback) {
                val existingBridge = existing.bridge
                synchronized(existingBridge) {
                    val current = existingBridge.currentHolder as com.google.android.gms.common.api.internal.m_2
                    if (current !== holder) {
                        current.b = null
                        current.c = null
                        existingBridge.currentHolder = holder
                    }
                }
                transport = existing
                existing = null
            } else {
                transport = ListenerTransport(bridge)
                locationClient.listenerMap[key] = transport
            }
            if (withCallback) {
                val service = locationClient.service() as LocationServiceProxy
                val identityHashCode = System.identityHashCode(key.a)
                val tag = key.b + "@" + identityHashCode
                // On the callback path any existing transport is passed along with the new one,
                // and the new transport replaces it in the map.
                val registration = RegistrationRequest(2, existing, transport, null, tag)
                val callback = StatusCallback(null, source)
                val parcel = service.M()
                ParcelWriter.write(parcel, registration)
                ParcelWriter.write(parcel, request)
                parcel.writeStrongBinder(callback)
                service.O(parcel, 88)
            } else {
                val service = locationClient.service() as LocationServiceProxy
                val wrapper = RequestWrapper(request, null, false, false, false, false, Long.MAX_VALUE)
                val resultCallback = ResultCallback(source, transport)
                val identityHashCode = System.identityHashCode(key.a)
                val tag = key.b + "@" + identityHashCode
                val update = UpdateRequest(1, wrapper, null, transport, null, resultCallback, tag)
                val parcel = service.M()
                ParcelWriter.write(parcel, update)
                service.O(parcel, 59)
            }
        }
    }

    override fun create(registry: LoaderRegistry): Loader {

        var create = WrappedLoader((first as LoaderFactory).create(registry), second as LoaderTransform)

        return create
    }

    override fun loadConstant(container: ProtoContainer, property: PropertyProto, expectedType: AbstractType): Any? {
        val value = ProtoExtensions.extensionOrNull(property, (first as ExtensionProtocol).compileTimeValue) as ValueProto?
        if (value == null) {
            return null
        }
        return (second as CompositeHandler).resolveConstantValue(expectedType, value, container.nameResolver)
    }

    override fun loadParameterAnnotations(
        container: ProtoContainer,
        callable: ProtoMessage,
        kind: Int,
        parameterIndex: Int,
        proto: ValueParameterProto
    ): List<Any?> {
        val list = proto.getExtension((first as ExtensionProtocol).parameterAnnotation) as List<AnnotationProto>?
        val annotations = list ?: emptyList()
        val result = ArrayList<Any?>(annotations.size)
        for (annotation in annotations) {
            result.add((second as CompositeHandler).deserializeAnnotation(annotation, container.nameResolver))
        }
        return result
    }

    override fun loadEnumEntryAnnotations(container: ProtoContainer, proto: EnumEntryProto): List<Any?> {
        val list = proto.getExtension((first as ExtensionProtocol).enumEntryAnnotation) as List<AnnotationProto>?
        val annotations = list ?: emptyList()
        val result = ArrayList<Any?>(annotations.size)
        for (annotation in annotations) {
            result.add((second as CompositeHandler).deserializeAnnotation(annotation, container.nameResolver))
        }
        return result
    }

    override fun loadClassAnnotations(container: ClassContainer): ArrayList<Any?> {
        val list = container.classProto.getExtension((first as ExtensionProtocol).classAnnotation) as List<AnnotationProto>?
        val annotations = list ?: emptyList()
        val result = ArrayList<Any?>(annotations.size)
        for (annotation in annotations) {
            result.add((second as CompositeHandler).deserializeAnnotation(annotation, container.nameResolver))
        }
        return result
    }

    override fun loadCallableAnnotations(container: ProtoContainer, proto: ProtoMessage, kind: Int): List<Any?> {
        val protocol = first as ExtensionProtocol
        val list: List<AnnotationProto>?
        if (proto is ConstructorProto) {
            list = proto.getExtension(protocol.constructorAnnotation) as List<AnnotationProto>?
        } else if (proto is FunctionProto) {
            list = proto.getExtension(protocol.functionAnnotation) as List<AnnotationProto>?
        } else {
            if (proto !is PropertyProto) {
                throw IllegalStateException("Unknown message: $proto")
            }
            // Ordinals 1, 2 and 3 select the property, getter and setter annotations. Any other
            // kind is rejected.
            list = when (CoreUtil.ordinalOf(kind)) {
                1 -> proto.getExtension(protocol.propertyAnnotation)
                2 -> proto.getExtension(protocol.propertyGetterAnnotation)
                3 -> proto.getExtension(protocol.propertySetterAnnotation)
                else -> throw IllegalStateException("Unsupported callable kind with property proto")
            } as List<AnnotationProto>?
        }
        val annotations = list ?: emptyList()
        val result = ArrayList<Any?>(annotations.size)
        for (annotation in annotations) {
            result.add((second as CompositeHandler).deserializeAnnotation(annotation, container.nameResolver))
        }
        return result
    }

    /**
     * Results are cached per class and then per list of type arguments. A failing computation is
     * cached as a failed Result and is not retried. getOrPut may run the lambda more than once
     * under contention, but only the first stored value is returned.
     */
    override fun resultFor(key: KClass<*>, types: ArrayList<KType>): Result<Serializer?> {
        val cache = second as ConcurrentHashMap<Class<*>, Any>
        val entry = cache.getOrPut(key.java) { ParametrizedCacheEntry() } as ParametrizedCacheEntry
        val keys = types.map { TypeKey(it) }
        val serializers = entry.serializers as ConcurrentHashMap<Any, Any>
        return serializers.getOrPut(keys) {
            runCatching { (first as (KClass<*>, List<KType>) -> Serializer?).invoke(key, types) }
        } as Result<Serializer?>
    }

    /**
     * The proto kind is validated, but the result is always an empty list.
     */
    override fun loadReceiverAnnotations(container: ProtoContainer, proto: ProtoMessage, kind: Int): List<Any?> {
        first as ExtensionProtocol
        if (proto !is FunctionProto) {
            if (proto !is PropertyProto) {
                throw IllegalStateException("Unknown message: $proto")
            }
            val ordinal = CoreUtil.ordinalOf(kind)
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                throw IllegalStateException(
                    "Unsupported callable kind with property proto for receiver annotations: " +
                        when (kind) {
                            1 -> "FUNCTION"
                            2 -> "PROPERTY"
                            3 -> "PROPERTY_GETTER"
                            4 -> "PROPERTY_SETTER"
                            else -> "null"
                        }
                )
            }
        }
        val annotations = emptyList<AnnotationProto>()
        val result = ArrayList<Any?>(annotations.size)
        for (annotation in annotations) {
            result.add((second as CompositeHandler).deserializeAnnotation(annotation, container.nameResolver))
        }
        return result
    }

    override fun loadTypeAnnotations(proto: TypeProto, nameResolver: NameResolver): ArrayList<Any?> {
        val list = proto.getExtension((first as ExtensionProtocol).typeAnnotation) as List<AnnotationProto>?
        val annotations = list ?: emptyList()
        val result = ArrayList<Any?>(annotations.size)
        for (annotation in annotations) {
            result.add((second as CompositeHandler).deserializeAnnotation(annotation, nameResolver))
        }
        return result
    }

    override fun loadBackingFieldAnnotations(container: ProtoContainer, property: PropertyProto): List<Any?> {
        first as ExtensionProtocol
        val annotations = emptyList<AnnotationProto>()
        val result = ArrayList<Any?>(annotations.size)
        for (annotation in annotations) {
            result.add((second as CompositeHandler).deserializeAnnotation(annotation, container.nameResolver))
        }
        return result
    }

    /**
     * Double-checked lookup per class. The soft reference lets the collector drop an entry under
     * memory pressure, and it is then rebuilt on the next call. A null serializer is cached like
     * any other result.
     */
    override fun serializerFor(key: KClass<*>): Serializer? {
        val holder = (second as ClassValueReferences).get(key.java) as SoftCacheHolder
        var cached = holder.reference.get()
        if (cached == null) {
            synchronized(holder) {
                cached = holder.reference.get()
                if (cached == null) {
                    cached = CacheEntry((first as (KClass<*>) -> Serializer?).invoke(key))
                    holder.reference = SoftReference(cached)
                }
            }
        }
        return (cached as CacheEntry).serializer
    }

    override fun loadDelegateFieldAnnotations(container: ProtoContainer, property: PropertyProto): List<Any?> {
        first as ExtensionProtocol
        val annotations = emptyList<AnnotationProto>()
        val result = ArrayList<Any?>(annotations.size)
        for (annotation in annotations) {
            result.add((second as CompositeHandler).deserializeAnnotation(annotation, container.nameResolver))
        }
        return result
    }

    /**
     * Moving the position to the end of the data discards whatever was left unread.
     */
    override fun reset() {
        val buffer = first as ByteWindow
        synchronized(buffer) {
            buffer.position = buffer.data.size
        }
    }

    /**
     * Failures are sorted into three outcomes. 1 re-queues the URI with no timer, 2 re-queues it
     * and retries after a delay that doubles each time, and 3 drops it. With classification turned
     * off, or when the throwable has no message, the outcome is always 2.

// first commit, lines 1105-1268
        when (this.kind) {
            0 -> {
                val uri = first as TriggerUri
                val registrar = second as TriggerRegistrar
                registrar.checkOnWorker()
                registrar.registering = false
                val runtime = registrar.runtime as MeasurementRuntime
                val config = runtime.config
                val log = runtime.log
                val classify = config.isEnabled(null, ConfigFlags.CLASSIFY_TRIGGER_ERRORS)
                // 1 = retriable, 2 = retry with back-off, 3 = drop the URI
                var category = 2
                if (classify) {
                    val message = t.message
                    // The background-restricted flag is cleared on every classified failure and
                    // set again only when a retriable message mentions "Background".
                    registrar.backgroundRestricted = false
                    if (message != null) {
                        // IllegalStateException, a "garbage collected" message or
                        // ServiceUnavailableException counts as retriable (1). Only a
                        // SecurityException whose message does not end in READ_DEVICE_CONFIG is
                        // dropped (3). Anything else keeps the back-off outcome (2).
                        if (t !is IllegalStateException && !message.contains("garbage collected")
                            && t.javaClass.simpleName != "ServiceUnavailableException"
                        ) {
                            if (t is SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                                category = 3
                            }
                        } else {
                            if (message.contains("Background")) {
                                registrar.backgroundRestricted = true
                            }
                            category = 1
                        }
                    }
                }
                val index = category - 1
                if (index != 0) {
                    if (index != 1) {
                        MeasurementRuntime.checkLogInitialized(log)
                        log.error.log(
                            MeasurementLog.wrap(runtime.appMetadata().appId()),
                            "registerTriggerAsync failed. Dropping URI. App ID, Throwable",
                            t
                        )
                        // A dropped URI still has its timestamp recorded and the next URI is
                        // started, so one bad URI does not stall the queue.
                        recordTriggerUri()
                        registrar.retryDelaySeconds = 1
                        registrar.registerNext()
                    } else {
                        registrar.pendingUris().add(uri)
                        // The back-off runs 1s, 2s, 4s and so on. Once the delay has grown past
                        // the configured maximum it goes back to 1 and no timer is scheduled, so
                        // the URI waits in the pending list until something else triggers
                        // registration.
                        if (registrar.retryDelaySeconds > (ConfigFlags.MAX_RETRY_DELAY_SECONDS.get(null) as Int)) {
                            registrar.retryDelaySeconds = 1
                            MeasurementRuntime.checkLogInitialized(log)
                            log.warning.log(
                                MeasurementLog.wrap(runtime.appMetadata().appId()),
                                "registerTriggerAsync failed. May try later. App ID, throwable",
                                MeasurementLog.wrap(t.toString())
                            )
                        } else {
                            MeasurementRuntime.checkLogInitialized(log)
                            log.warning.logWithDelay(
                                MeasurementLog.wrap(runtime.appMetadata().appId()),
                                "registerTriggerAsync failed. App ID, delay in seconds, throwable",
                                MeasurementLog.wrap(registrar.retryDelaySeconds.toString()),
                                MeasurementLog.wrap(t.toString())
                            )
                            val delay = registrar.retryDelaySeconds
                            if (registrar.retryTask == null) {
                                registrar.retryTask = RetryTask(registrar, runtime, 1)
                            }
                            registrar.retryTask!!.schedule(delay * 1000L)
                            val current = registrar.retryDelaySeconds
                            registrar.retryDelaySeconds = current + current
                        }
                    }
                } else {
                    MeasurementRuntime.checkLogInitialized(log)
                    log.warning.log(
                        MeasurementLog.wrap(runtime.appMetadata().appId()),
                        "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable",
                        MeasurementLog.wrap(t.toString())
                    )
                    // A retriable error resets the back-off, so the next delayed retry starts
                    // again at 1 second.
                    registrar.retryDelaySeconds = 1
                    registrar.pendingUris().add(uri)
                }
                return
            }
            6 -> {
                (first as FutureCompleter).setException(t)
                return
            }
            // Encoder setup is retried until retry.c reaches retry.a. Each retry is scheduled on
            // the main-thread executor and then handed over to the recorder's executor.
            8 -> {
                Logger.w("Recorder", "VideoEncoder Setup error: $t", t)
                val retry = second as androidx.recyclerview.widget.x_2
                val attempts = retry.c
                if (attempts < retry.a) {
                    retry.c = attempts + 1
                    val task = RetryRunnable(this, 12)
                    val executor = (retry.g as VideoRecorder).executor
                    val delay = VideoRecorder.encoderRetryDelayMs
                    val unit = TimeUnit.MILLISECONDS
                    retry.f = CameraXExecutors.mainThreadExecutor().schedule(ExecutorHandoff(10, executor, task), delay, unit)
                } else {
                    // After the last attempt, only states 1 and 2 hand back a pending recording.
                    // It is finalized with code 7 after the lock is released, so finalization
                    // callbacks never run while the recorder lock is held.
                    val recorder = retry.g as VideoRecorder
                    var pending: RecordingRecord? = null
                    synchronized(recorder.lock) {
                        when (recorder.state.ordinal) {
                            1, 2 -> {
                                pending = recorder.pendingRecording
                                recorder.pendingRecording = null
                                recorder.setStreamId(-1)
                                recorder.setState(RecorderState.ERROR)
                            }
                            0 -> {
                                recorder.setStreamId(-1)
                                recorder.setState(RecorderState.ERROR)
                            }
                            // These states cannot happen while an encoder is still being set up,
                            // so reaching one is treated as a broken invariant rather than a
                            // recoverable error.
                            3, 4, 5, 6, 7 -> throw AssertionError(
                                "Encountered encoder setup error while in unexpected state " + recorder.state + ": " + t
                            )
                            else -> {}
                        }
                    }
                    pending?.let { recorder.finalizeRecording(it, 7, t) }
                }
                return
            }
            else -> {
                val capture = second as AudioCapture
                // Errors from a buffer provider that is no longer current are ignored. An
                // IllegalStateException is expected while the provider turns inactive and is not
                // reported to the callback.
                if (capture.bufferProvider === (first as BufferProvider)) {
                    Logger.d(
                        "AudioSource",
                        "Unable to get input buffer, the BufferProvider could be transitioning to INACTIVE state."
                    )
                    if (t !is IllegalStateException) {
                        val executor = capture.callbackExecutor
                        val callback: AudioCallback? = capture.callback
                        if (executor != null && callback != null) {
                            executor.execute(CallbackRunnable(6, callback, t))
                        }
                    }
                }
                return
            }
        }

// first commit, lines 1272-1599
        when (this.kind) {
            6 -> {
                (first as FutureCompleter).set(second as CameraX)
                return
            }
            8 -> {
                val created = result as CreatedEncoder?
                Logger.d("Recorder", "VideoEncoder is created. $created")
                if (created != null) {
                    val retry = second as androidx.recyclerview.widget.x_2
                    val currentSession = (retry.g as VideoRecorder).encoderSession
                    val session = first as EncoderSession
                    var restart = false
                    var pending: RecordingRecord? = null
                    // The created encoder must belong to the recorder's current session, and no
                    // encoder may be installed yet. A late callback from an older session fails
                    // here instead of replacing the live encoder.
                    Checks.checkState(null, currentSession === session)
                    Checks.checkState(null, (retry.g as VideoRecorder).videoEncoder == null)
                    val recorder = retry.g as VideoRecorder
                    val activeSession = first as EncoderSession
                    val executor = recorder.executor
                    val videoEncoder = activeSession.encoder
                    recorder.videoEncoder = videoEncoder
                    (videoEncoder.encoderInfo as EncoderInfo).refresh()
                    val format = recorder.videoEncoder!!.outputFormat
                    if (format.containsKey("bitrate")) {
                        format.getInteger("bitrate")
                    }
                    val surfaceMode = activeSession.surfaceMode
                    var errorCode = 4
                    // The input surface is published only when the session's surface mode is 4.
                    // Every other mode hands the recorder a null surface.
                    val surface: Surface? = if (surfaceMode != 4) null else activeSession.surface
                    recorder.videoSurface = surface
                    recorder.notifySurface(surface)
                    val listener = SurfaceListener(recorder)
                    activeSession.callbackExecutor = executor
                    activeSession.surfaceListener = listener
                    Futures.addCallback(
                        Futures.nonCancellationPropagating(activeSession.readyFuture),
                        CompositeHandler(8, recorder, false, activeSession),
                        executor
                    )
                    val configured = retry.g as VideoRecorder
                    var toFinalize: RecordingRecord? = null
                    var error: RuntimeException? = null
                    var pauseAfterStart = false
                    // The decision is made under the lock, and the encoder start or recording
                    // finalization runs after it is released. Both paths call back into the
                    // recorder.
                    synchronized(configured.lock) {
                        val ordinal = configured.state.ordinal
                        when (ordinal) {
                            0 -> configured.setState(RecorderState.IDLING)
                            1, 2 -> {
                                pauseAfterStart = ordinal == 2
                                if (configured.activeRecording != null) {
                                    errorCode = 0
                                } else if (configured.audioState == 3) {
                                    toFinalize = configured.pendingRecording
                                    configured.pendingRecording = null
                                    configured.resetAudioState()
                                    error = VideoRecorder.PENDING_ERROR
                                } else {
                                    pending = configured.activatePending(configured.state)
                                    errorCode = 0
                                }
                            }
                            3, 7 -> throw AssertionError("Incorrectly invoke onConfigured() in state " + configured.state)
                            // State 5 restarts the encoder and then pauses it straight away, so a
                            // recording that was paused before reconfiguration stays paused.
                            4, 5 -> {
                                pauseAfterStart = ordinal == 5
                                Checks.checkState(
                                    "Unexpectedly invoke onConfigured() when there's a non-persistent in-progress recording",
                                    false
                                )
                                errorCode = 0
                                restart = true
                            }
                            6 -> if (!configured.waitingForSurface) {
                                throw AssertionError(
                                    "Unexpectedly invoke onConfigured() in a STOPPING state when it's not waiting for a new surface."
                                )
                            }
                            8 -> Logger.e("Recorder", "onConfigured() was invoked when the Recorder had encountered error")
                            else -> {}
                        }
                    }
                    val activated = pending
                    val finalizing = toFinalize
                    if (restart) {
                        configured.updateRecordingState(configured.streamInfo, true)
                        configured.videoEncoder!!.start()
                        if (pauseAfterStart) {
                            configured.videoEncoder!!.pause()
                        }
                    } else if (activated != null) {
                        configured.startRecording(activated, pauseAfterStart)
                    } else if (finalizing != null) {
                        configured.finalizeRecording(finalizing, errorCode, error)
                    }
                }
                return
            }
            else -> {
                // While the microphone stream is retrying, reads come from the silent stream, so
                // buffers keep flowing with silence instead of stalling.
                val buffer = result as InputBuffer
                val capture = second as AudioCapture
                val started = capture.started
                val silentStream = capture.silentStream
                var stream: AudioStream = silentStream
                val micStream = capture.micStream
                if (started && capture.bufferProvider === (first as BufferProvider)) {
                    if (capture.retrying) {
                        Checks.checkState(null, capture.retryStartNanos > 0L)
                        // The microphone restart is tried at most once per retry interval. A
                        // failed attempt resets the start time, so the next attempt waits a full
                        // interval again.
                        if (System.nanoTime() - capture.retryStartNanos >= capture.retryIntervalNanos) {
                            Checks.checkState(null, capture.retrying)
                            try {
                                micStream.start()
                                Logger.d("AudioSource", "Retry start AudioStream succeed")
                                silentStream.start()
                                (silentStream.stopped as AtomicBoolean).set(false)
                                capture.retrying = false
                            } catch (e: AudioStreamException) {
                                Logger.w("AudioSource", "Retry start AudioStream failed", e)
                                capture.retryStartNanos = System.nanoTime()
                            }
                        }
                    }
                    if (!capture.retrying) {
                        stream = micStream
                    }
                    // The buffer is checked before the read and again before submit, because it
                    // can be cancelled from another thread at any point in between.
                    if (buffer.terminated.get()) {
                        throw IllegalStateException("The buffer is submitted or canceled.")
                    }
                    val byteBuffer = buffer.byteBuffer
                    val packet = stream.read(byteBuffer)
                    val size = packet.size
                    val timestamp = packet.timestampNs
                    if (size > 0) {
                        if (capture.muted) {
                            // overwrite the captured audio with silence
                            val zeros = capture.zeroBytes
                            // The zero array only grows and is never shrunk, so muting does not
                            // allocate on every packet. For example, packets of 3840 and then 1920
                            // bytes allocate once.
                            if (zeros == null || zeros.size < size) {
                                capture.zeroBytes = ByteArray(size)
                            }
                            // After the zeros are written over the data, the limit is set to the
                            // end of that data and the position moves back to its start. The
                            // buffer then exposes exactly the silenced bytes.
                            val position = byteBuffer.position()
                            byteBuffer.put(capture.zeroBytes, 0, size)
                            (byteBuffer as Buffer).limit(byteBuffer.position()).position(position)
                        }
                        val executor = capture.callbackExecutor
                        if (executor != null && timestamp - capture.lastAmplitudeTime >= 200L) {
                            capture.lastAmplitudeTime = timestamp
                            val callback = capture.callback
                            if (capture.audioFormat == 2) {
                                // Format 2 is 16-bit PCM. The short view reads samples without
                                // moving the byte buffer's position.
                                val samples = byteBuffer.asShortBuffer()
                                var max = 0.0
                                while (samples.hasRemaining()) {
                                    max = Math.max(max, Math.abs(samples.get().toInt()).toDouble())
                                }
                                // The peak is scaled against 32767. A peak sample of -16384 gives
                                // 0.5, and -32768 gives slightly more than 1.0.
                                capture.amplitude = max / 32767.0
                                if (callback != null) {
                                    executor.execute(CallbackRunnable(9, capture, callback))
                                }
                            }
                        }
                        (byteBuffer as Buffer).limit(byteBuffer.position() + size)
                        val micros = TimeUnit.NANOSECONDS.toMicros(timestamp)
                        if (buffer.terminated.get()) {
                            throw IllegalStateException("The buffer is submitted or canceled.")
                        }
                        // Packet timestamps are in nanoseconds and presentation time in
                        // microseconds, so 1_500_000 ns becomes 1500 µs. A negative value is
                        // rejected.
                        Checks.checkArgument(micros >= 0L)
                        buffer.presentationTimeUs = micros
                        buffer.submit()
                    } else {
                        Logger.w("AudioSource", "Unable to read data from AudioStream.")
                        buffer.cancel()
                    }
                    // The next buffer is requested only on this path. A stopped capture, or a
                    // replaced buffer provider, cancels the buffer and ends the read loop.
                    capture.requestNextBuffer()
                } else {
                    buffer.cancel()
                }
                return
            }
        }
    }

    override fun loadTypeParameterAnnotations(
            proto: TypeParameterProto,
            nameResolver: NameResolver
        ): ArrayList<Any?> {

            val list = (proto.getExtension((first as ExtensionProtocol).typeParameterAnnotation) as List<AnnotationProto>?) ?: emptyList<AnnotationProto>()

            val list2 = ArrayList<Any?>(list.size)
            for (annotation in list) {
                list2.add((second as CompositeHandler).deserializeAnnotation(annotation, nameResolver))
            }
            return list2
    }

    /**
     * An existing marker file is left as it is. An IOException is logged and not rethrown.
     */
    fun createMarker() {
        val name = first as String
        try {
            val store = second as FileStore
            File(store.directory as File, name).createNewFile()
            return
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + name, e)
            return
        }
    }

    override fun loadDefaultValue(container: ProtoContainer, property: PropertyProto, expectedType: AbstractType): Any? {
        return null
    }

    /**
     * If creation fails before the adapter exists, only the raw codec is released. After that
     * point, the adapter releases everything it owns.
     */
    @Throws(IOException::class)
    override fun createAdapter(configuration: CodecConfiguration): AsyncCodecAdapter {
        val name = (configuration.codecInfo as CodecInfo).name
        var adapter: AsyncCodecAdapter? = null
        var codec: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:$name")
            val newCodec = MediaCodec.createByCodecName(name)
            codec = newCodec
            val enqueuer = BufferEnqueuer(newCodec, (second as ThreadSupplier).get() as HandlerThread)
            val thread = (first as ThreadSupplier).get() as HandlerThread
            val controller = configuration.controller as CodecController
            val created = AsyncCodecAdapter()
            created.codec = newCodec
            created.callback = CodecCallback(thread)
            created.enqueuer = enqueuer
            created.controller = controller
            created.state = 0
            adapter = created
            Trace.endSection()
            val surface = configuration.surface as Surface?
            // detached-surface flag when no output surface is given on API 35+
            val flags = if (surface == null && (configuration.codecInfo as CodecInfo).detachedSurfaceSupported
                && Build.VERSION.SDK_INT >= 35
            ) 8 else 0
            AsyncCodecAdapter.initialize(
                created,
                configuration.mediaFormat as MediaFormat,
                surface,
                configuration.crypto as MediaCrypto?,
                flags
            )
            return created
        } catch (e: Exception) {
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }

    /**
     * 1 is GET, 2 is POST and 3 is DELETE. Any other value throws. The connection is configured
     * here but not yet connected.
     */
    fun openConnection(method: Int, url: String, headers: HashMap<String, String>): HttpURLConnection {
        val connection = URL(url).openConnection() as HttpURLConnection
        val methodName: String
        if (method != 1) {
            if (method != 2) {
                if (method != 3) {
                    throw NullPointerException()
                }
                methodName = "DELETE"
            } else {
                methodName = "POST"
            }
        } else {
            methodName = "GET"
        }
        connection.requestMethod = methodName
        applyHeaders(connection, headers)
        return connection
    }

    override fun toString(): String {
        when (kind) {
            26 -> {
                val values = first as MatrixValues?
                var text = "[ "
                if (values != null) {
                    for (index in 0 until 9) {
                        text = CoreUtil.appendWith(androidx.lifecycle.i.r(text), (first as MatrixValues).values[index], " ")
                    }
                }
                return unnamed.Builders.startWith(text, "] ").append(first as MatrixValues?).toString()
            }
            else -> return super.toString()
        }

// first commit, lines 1620-1633
    /**
     * When the stream recorded an exception, the decoded bitmap goes back to the pool before
     * rethrowing, so its memory is reused and not leaked.
     */
    @Throws(IOException::class)
    override fun onDecodeComplete(bitmap: Bitmap?, pool: BitmapPool) {
        val exception = (second as ExceptionCatchingStream).exception
        if (exception != null) {
            if (bitmap != null) {
                pool.put(bitmap)
            }
            throw exception
        }
    }

// first commit, imports that only the blocks above use (lines 46,82)
import concurrent.FutureCompleter
import loader.LoaderFactory
