/*
 * Holds one target object and a kind code, and implements many unrelated interfaces by casting
 * target to the type each method needs. Each instance is therefore usable only through the methods
 * that match the object its constructor stored. The constructors pick that object: a supplied
 * value, a geocoding service, a fresh container chosen by kind, an insets controller chosen by SDK
 * level, a copied long list, or a content-info builder. Grid methods read a GridState,
 * descriptor-builder methods return this, visitor methods fill a HeaderReader, and the recorder,
 * lock, digest, SMS and crash methods each expect their own target type.
 */
package app.wrapper

import adapter.AsyncAdapterFactory
import android.content.ClipData
import android.content.Context
import android.content.res.AssetManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.WindowInsetsController
import androidx.appcompat.app.x0_2
import androidx.appcompat.widget.k3_2
import androidx.appcompat.widget.o1
import androidx.camera.core.Logger
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.collection.LongSparseArray
import androidx.collection.MutableLongList
import androidx.core.view.d_2
import annotations.AnnotationGroup
import be.evvaria.meridianbet.shared.ui.view.match.stream.StreamActivity
import cache.SizedCache
import codec.CodecAdapter
import codec.CodecAdapterFactory
import codec.CodecThreadSupplier
import codec.ContentInfoHelper
import com.bumptech.glide.load.data.j_2
import com.google.android.gms.common.api.internal.p_2
import com.google.android.gms.internal.measurement.m4_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import config.CodecConfiguration
import constant.ClassLiteral
import coordinates.PositionCalculator
import copying.CopySource
import crash.CrashController
import crash.TaskAwaiter
import crash.UncaughtExceptionTask
import declarations.DeclarationScope
import descriptors.BuiltDescriptor
import descriptors.DeclarationOwner
import descriptors.DescriptorBuilder
import descriptors.MemberKind
import descriptors.ParameterDescriptor
import errors.NetworkError
import events.EventHandler
import functions.SimpleFunction
import gestures.LayoutOrientation
import input.PointerInputEvent
import insets.ViewInsetsController
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.TimeoutException
import java.util.concurrent.locks.ReentrantLock
import keys.CacheKeyUpdater
import app.functions.ContentWrapper
import lazygrid.GridItemInfo
import lazygrid.GridLayoutInfo
import lazygrid.GridState
import lazygrid.LineIndexFunction
import loader.AssetLoader
import loader.FetcherFactory
import loader.Loader
import loader.LoaderFactory
import loader.LoaderRegistry
import locking.Lockable
import media.MimeTypeUtil
import media.TrackFormat
import metadata.DataArrayVisitor
import metadata.HeaderKind
import metadata.HeaderReader
import naming.ClassReference
import naming.SymbolName
import pointer.PointerChange
import pointer.PointerEvent
import pointer.PointerState
import preconditions.Checks
import core.mapping.ResponseMapper
import result.FailureResult
import retrofit2.Retrofit
import scroll.GridScrollScope
import service.GeocodingService
import settings.SettingsProvider
import smsretriever.ParcelSupport
import smsretriever.SmsCallback
import smsretriever.SmsRetrieverClient
import smsretriever.SmsRetrieverClientImpl
import smsretriever.SmsRetrieverService
import sync.SyncAdapterFactory
import typesystem.TypeChecker
import typesystem.TypeDefaults
import typing.TypeReference
import util.LogUtil
import util.MediaUtil
import visibility.VisibilityLevel
import visitor.ArrayElementVisitor
import visitor.HeaderVisitor
import wrapped.WrappedLoader

/**
 * Every interface method casts target, so calling one on an instance built around another type
 * fails with a ClassCastException; kind is read only by createLoader and by the kind-only
 * constructor.
 */
class WrapperDelegate : GridScrollScope, CodecAdapterFactory, o1, k3_2, d_2, Lockable, FutureCallback<Any?>,
    LoaderFactory, FetcherFactory, CopySource, CacheKeyUpdater, DescriptorBuilder, EventHandler, p_2<Any, Any>,
    HeaderVisitor {

    /**
     * Code set by each constructor, for example 4 for the geocoding constructor, 9 for both insets
     * constructors, 18 for the long list, 11, 23 and 8 for the others.
     */
    @JvmField
    val kind: Int

    /**
     * The single backing object; its runtime type decides which overridden methods work.
     */
    @JvmField
    val target: Any

    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * retrofit is accepted but not stored; only the service becomes target.
     */
    constructor(service: GeocodingService, retrofit: Retrofit) {
        kind = 4
        target = service
    }

    /**
     * Kinds 2, 20, 22 and 26 get a purpose-made container; any other kind falls back to an empty
     * HashSet.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            2 -> LongSparseArray<Any>()
            20 -> ContentWrapper(15)
            22 -> SizedCache(10)
            // Eight bytes hold exactly one Long, which update() writes for hashing.
            26 -> ByteBuffer.allocate(8)
            else -> HashSet<Any>()
        }
    }

    constructor(view: View) {
        kind = 9
        // From API 30 the g0 controller is used with the view kept in its f field; earlier levels
        // wrap the view in ViewInsetsController.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = androidx.core.view.g0(view, 5)
            controller.f = view
            target = controller
        } else {
            target = ViewInsetsController(view, 5)
        }
    }

    /**
     * Wraps an existing WindowInsetsController with no view, storing it in field g instead of f.
     */
    constructor(insetsController: WindowInsetsController) {
        kind = 9
        val controller = androidx.core.view.g0(null, 5)
        controller.g = insetsController
        target = controller
    }

    /**
     * The array is copied before being added, so later changes to the caller's array do not reach
     * this list; null gives an empty list.
     */
    constructor(values: LongArray?) {
        kind = 18
        val list: MutableLongList
        if (values != null) {
            val copy = values.copyOf()
            list = MutableLongList(copy.size)
            list.addAll(list.size, copy)
        } else {
            list = MutableLongList()
        }
        target = list
    }

    /**
     * checker and the default type instance are not kept; only scope is stored.
     */
    constructor(checker: TypeChecker, scope: DeclarationScope) {
        this.kind = 11
        val defaults = TypeDefaults.INSTANCE
        target = scope
    }

    /**
     * Only systemId is kept; version, data and keyIds are ignored.
     */
    constructor(systemId: UUID, version: Int, data: ByteArray?, keyIds: Array<UUID>?) {
        kind = 23
        target = systemId
    }

    /**
     * Target becomes a content-info builder, later filled by l, y and setExtras and finished by
     * build().
     */
    constructor(clip: ClipData, source: Int) {
        kind = 8
        target = ContentInfoHelper.createBuilder(clip, source)
    }

    /**
     * Ignores target and kind and always returns a new fetcher for the asset path.
     */
    override fun createDataFetcher(manager: AssetManager, path: String): com.bumptech.glide.load.data.d_2 =
        j_2(manager, path, 0)

    /**
     * Kind 13 expects an AssetManager target; every other kind expects a ContentWrapper, such as
     * the one the kind-20 constructor creates.
     */
    override fun createLoader(registry: LoaderRegistry): Loader {
        return when (kind) {
            13 -> AssetLoader(0, target as AssetManager, this)
            else -> WrappedLoader(target as ContentWrapper)
        }
    }

    /**
     * Like every with* method here, records nothing and returns the same instance so chained calls
     * still work; buildDescriptor then just returns target.
     */
    override fun withOwner(owner: DeclarationOwner): DescriptorBuilder {
        return this
    }

    override fun withSelf(): DescriptorBuilder {
        return this
    }

    override fun onEmptyEvent(first: SymbolName, classReference: ClassReference, second: SymbolName) {
    }

    override fun withEntries(list: List<*>): DescriptorBuilder {
        return this
    }

    override fun withFlags(flags: Int): DescriptorBuilder {
        return this
    }

    override fun withParameter(parameter: ParameterDescriptor): DescriptorBuilder {
        return this
    }

    /**
     * Index of the last visible grid item, or 0 when nothing is visible.
     */
    override fun getLastVisibleItemIndex(): Int {
        val item = (target as GridState).layoutInfo.visibleItems.lastOrNull() as GridItemInfo?
        return item?.index ?: 0
    }

    override fun scrollToItem(index: Int, offset: Int) {
        (target as GridState).scrollTo(index, offset)
    }

    /**
     * Returns the main-axis offset of the item when it is visible, otherwise an estimate built
     * from the average size of the visible lines.
     */
    override fun calculateDistanceTo(index: Int): Float {
        val state = target as GridState
        val layoutInfo = state.layoutInfo
        if (layoutInfo.visibleItems.isEmpty()) {
            return 0.0f
        }
        val orientation = layoutInfo.orientation
        val list = layoutInfo.visibleItems
        var position = 0
        // Linear search for the visible entry with the wanted index; position ends at -1 when none
        // matches.
        while (true) {
            if (position >= list.size) {
                position = -1
                break
            } else {
                if ((list[position] as GridItemInfo).index == index) {
                    break
                }
                position++
            }
        }
        val item = if (position != -1)
            list[position] as GridItemInfo
        else
            null
        val vertical = LayoutOrientation.Vertical
        if (item == null) {
            val slotsPerLine = (state.layoutInfoState.value as GridLayoutInfo).slotsPerLine
            val isVertical = orientation == vertical
            // maps a visible item's position to the line it is laid out in, -1 when it has none
            val lineOf = LineIndexFunction(list, 0, isVertical)
            // Walks the visible items line by line, skipping items with no line, takes the largest
            // main-axis size in each line and sums those maxima.
            var current = 0
            var sizeSum = 0
            var lineCount = 0
            while (current < list.size) {
                val line = (lineOf.invoke(current) as Number).toInt()
                if (line == -1) {
                    current++
                    continue
                }
                var lineSize = 0
                while (current < list.size && (lineOf.invoke(current) as Number).toInt() == line) {
                    // size packs two 32-bit halves: vertical grids use the low half and horizontal
                    // grids the high half, e.g. 0x0000006400000032 gives 50 vertically and 100
                    // horizontally.
                    val packedSize = (list[current] as GridItemInfo).size
                    lineSize = maxOf(
                        lineSize,
                        if (isVertical)
                            (packedSize and 0xFFFFFFFFL).toInt()
                        else
                            (packedSize shr 32).toInt()
                    )
                    current++
                }
                sizeSum += lineSize
                lineCount++
            }
            // Average line size plus spacing, e.g. lines of 100 and 120 with spacing 8 give 110 +
            // 8 = 118.
            val averageLineSize = sizeSum / lineCount + layoutInfo.spacing
            // Worked case: slotsPerLine 3, scroll index 10, index 25, average 118, scroll offset
            // 40 gives (2 * 1 + 15) / 3 = 5 lines by integer division, 5 * 118 = 590, minus 40 =
            // 550.0; targets before the scroll index flip the sign of the slot term.
            return (((slotsPerLine - 1) * (if (index < getRowCount()) -1 else 1) + (index - getRowCount())) /
                slotsPerLine * averageLineSize).toFloat() - getColumnCount()
        }
        // The offset uses the same packed halves as size.
        return (if (orientation == vertical)
            (item.offset and 0xFFFFFFFFL).toInt()
        else
            (item.offset shr 32).toInt()).toFloat()
    }

    /**
     * Returns the scroll position's index, the line origin that calculateDistanceTo measures from.
     */
    override fun getRowCount(): Int {
        return (target as GridState).scrollPosition.index.intValue
    }

    override fun withDefaults(): DescriptorBuilder {
        return this
    }

    /**
     * Sets the link URI on the content-info builder target.
     */
    override fun l(uri: Uri) {
        ContentInfoHelper.setLinkUri(target as ContentInfo.Builder, uri)
    }

    override fun withType(type: TypeReference): DescriptorBuilder {
        return this
    }

    /**
     * Calls the autocomplete endpoint and maps the response; any Exception, including one thrown
     * while mapping, becomes a FailureResult wrapping a NetworkError instead of propagating.
     */
    suspend fun invokeService(
        query: String,
        language: String,
        country: String,
        session: String,
        location: String,
        types: String
    ): Any? {
        return try {
            val response = (target as GeocodingService).autocomplete(query, language, country, session, location, types)
            ResponseMapper(response).map()
        } catch (exception: Exception) {
            FailureResult(NetworkError(exception))
        }
    }

    override fun visitAnnotation(classReference: ClassReference, name: SymbolName): HeaderVisitor? {
        return null
    }

    /**
     * Reverse lookup by coordinates, with the same Exception-to-FailureResult handling as
     * invokeService.
     */
    suspend fun invokeLookup(latitude: String, longitude: String, language: String): Any? {
        return try {
            val response = (target as GeocodingService).reverseGeocode(latitude, longitude, language)
            ResponseMapper(response).map()
        } catch (exception: Exception) {
            FailureResult(NetworkError(exception))
        }
    }

    /**
     * lock and unlock need a ReentrantLock target and must be paired on the same thread, since
     * unlocking a lock the thread does not hold throws.
     */
    override fun lock() {
        (target as ReentrantLock).lock()
    }

    override fun withOverrides(): DescriptorBuilder {
        return this
    }

    /**
     * Builds a callback that completes source, writes the interface token and the callback binder
     * into a fresh parcel, and passes it to service.transact with 1.
     */
    override fun accept(client: Any, result: Any) {
        val source = result as TaskCompletionSource<*>
        val service = (client as SmsRetrieverClientImpl).getService() as SmsRetrieverService
        val callback = SmsCallback(target as SmsRetrieverClient, source, 0)
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService")
        val token = ParcelSupport.token
        parcel.writeStrongBinder(callback)
        service.transact(parcel, 1)
    }

    /**
     * Place-id lookup, with the same Exception-to-FailureResult handling as the other service
     * calls.
     */
    suspend fun invokeFetch(placeId: String, language: String, session: String): Any? {
        return try {
            val response = (target as GeocodingService).geocodeByPlaceId(placeId, language, session)
            ResponseMapper(response).map()
        } catch (exception: Exception) {
            FailureResult(NetworkError(exception))
        }
    }

    override fun unlock() {
        (target as ReentrantLock).unlock()
    }

    /**
     * Arrays named d1 get a DataArrayVisitor with slot 0 and d2 with slot 1; any other array is
     * skipped by returning null.
     */
    override fun visitArray(name: SymbolName): ArrayElementVisitor? {
        val s = name.asString()
        if ((s == "d1")) {
            return DataArrayVisitor(this, 0)
        }
        if ((s == "d2")) {
            return DataArrayVisitor(this, 1)
        }
        return null
    }

    /**
     * Feeds keyBytes, then the eight big-endian bytes of the Long, into the digest.
     */
    override fun update(keyBytes: ByteArray, value: Any, digest: MessageDigest) {
        val number = value as Long
        digest.update(keyBytes)
        // The buffer is shared across calls, so rewinding and writing happen under its lock;
        // without position(0) a second putLong would overflow the 8-byte buffer.
        synchronized(target as ByteBuffer) {
            (target as Buffer).position(0)
            digest.update((target as ByteBuffer).putLong(number).array())
        }
    }

    /**
     * Sets flags on the content-info builder.
     */
    override fun y(flags: Int) {
        ContentInfoHelper.setFlags(target as ContentInfo.Builder, flags)
    }

    /**
     * Finishes the builder and wraps the resulting ContentInfo.
     */
    override fun build(): androidx.core.view.g_2 {
        return androidx.core.view.g_2(ContentWrapper((target as ContentInfo.Builder).build()))
    }

    override fun withName(name: SymbolName): DescriptorBuilder {
        return this
    }

    override fun withoutSource(): DescriptorBuilder {
        return this
    }

    override fun withAnnotations(annotations: AnnotationGroup): DescriptorBuilder {
        return this
    }

    /**
     * Returns the scroll position's offset, which calculateDistanceTo subtracts from its estimate.
     */
    override fun getColumnCount(): Int {
        return (target as GridState).scrollPosition.scrollOffset.intValue
    }

    override fun withItems(list: List<*>): DescriptorBuilder {
        return this
    }

    override fun withOriginal(): DescriptorBuilder {
        return this
    }

    override fun setExtras(bundle: Bundle) {
        ContentInfoHelper.setExtras(target as ContentInfo.Builder, bundle)
    }

    override fun visitClassLiteral(name: SymbolName, literal: ClassLiteral) {
    }

    /**
     * Below API 31 the asynchronous adapter is chosen only when target is a non-null
     * StreamActivity, the API level is at least 28 and the device reports the named system
     * feature; otherwise a synchronous adapter is built. From API 31 the asynchronous path is
     * always taken.
     */
    @Throws(IOException::class)
    override fun createAdapter(configuration: CodecConfiguration): CodecAdapter {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt < 31) {
            val context: Context? = target as StreamActivity?
            if (context == null || sdkInt < 28 ||
                !context.packageManager.hasSystemFeature("com.amazon.hardware.tv_screen")
            ) {
                return SyncAdapterFactory().createAdapter(configuration)
            }
        }
        val trackType = MimeTypeUtil.trackTypeOf((configuration.format as TrackFormat).sampleMimeType)
        LogUtil.log(
            "DMCodecAdapterFactory",
            "Creating an asynchronous MediaCodec adapter for track type " + MediaUtil.trackTypeName(trackType)
        )
        return AsyncAdapterFactory(2, CodecThreadSupplier(trackType, 0), false, CodecThreadSupplier(trackType, 1))
            .createAdapter(configuration)
    }

    override fun buildDescriptor(): BuiltDescriptor {
        return target as SimpleFunction
    }

    override fun withSignature(): DescriptorBuilder {
        return this
    }

    override fun withKind(memberKind: MemberKind): DescriptorBuilder {
        return this
    }

    /**
     * Fills the HeaderReader from named header entries: k maps an Int through HeaderKind.byId,
     * falling back to UNKNOWN for unmapped ids, mv stores an IntArray, xs stores only non-empty
     * strings and xi stores an Int; values of the wrong type and pn are ignored.
     */
    override fun visit(name: SymbolName, value: Any?) {
        val reader = target as HeaderReader

        val s = name.asString()
        if (s == "k") {
            if (value is Int) {
                val headerKind = HeaderKind.byId[value]
                if (headerKind != null) {
                    reader.kind = headerKind
                } else {
                    reader.kind = HeaderKind.UNKNOWN
                }
            }
        } else if (s == "mv") {
            if (value is IntArray) {
                reader.metadataVersion = value
            }
        } else if (s == "xs") {
            if (value is String) {
                if (value.isNotEmpty()) {
                    reader.extraString = value
                }
            }
        } else if (s == "xi") {
            if (value is Int) {
                reader.extraInt = value
            }
        } else if ("pn" == s) {
        }
    }

    /**
     * Total item count of the grid, visible or not.
     */
    override fun getItemCount(): Int {
        return (target as GridState).layoutInfo.totalItemsCount
    }

    override fun withVisibility(visibility: VisibilityLevel): DescriptorBuilder {
        return this
    }

    override fun visitEnd() {
    }

    /**
     * Forwards the click to the b field's onMenuItemSelected with 0 as the first argument.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return (target as x0_2).b.onMenuItemSelected(0, item)
    }

    /**
     * Requires a recording in progress, logs the error, then finishes with code 8 when there is no
     * active source and 6 otherwise.
     */
    override fun onFailure(throwable: Throwable) {
        val recorder = target as VideoRecorder
        Checks.check("In-progress recording shouldn't be null", recorder.inProgressRecording != null)
        val message = StringBuilder("Encodings end with error: ")
        message.append(throwable)
        Logger.d("Recorder", message.toString())
        recorder.onEncodingsFinished(if (recorder.activeSource == null) 8 else 6, throwable)
    }

    /**
     * Finishes with whatever error code and cause the recorder already had pending; the result
     * list is not read.
     */
    override fun onSuccess(result: Any?) {
        val list = (result as List<*>?)
        Logger.d("Recorder", "Encodings end successfully.")
        val recorder = target as VideoRecorder
        recorder.onEncodingsFinished(recorder.pendingErrorCode, recorder.pendingErrorCause)
    }

    companion object {
        @JvmField
        @Volatile
        var instance: WrapperDelegate? = null
    }

    /**
     * Holds the controller's monitor for the whole call, so concurrent uncaught exceptions are
     * handled one at a time.
     */
    fun handleUncaughtException(settingsProvider: SettingsProvider, thread: Thread, throwable: Throwable) {
        val controller = target as CrashController
        synchronized(controller) {
            val message = "Handling uncaught exception \"$throwable\" from thread ${thread.name}"
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }

            com.bumptech.glide.e_2.u()
            val currentTimeMillis = System.currentTimeMillis()
            val worker = controller.workers.common
            val exceptionTask = UncaughtExceptionTask(controller, currentTimeMillis, throwable, thread, settingsProvider)
            val task: Task<*>
            // Appends the task to the worker's chain under its lock, so it runs on the worker's
            // executor after every earlier task, and task refers to this new link.
            synchronized(worker.lock) {
                worker.tail = worker.tail.continueWithTask(
                    worker.executor,
                    com.ixrevan.sns.internal.features.presentation.camera.f_2(exceptionTask, 26)
                )
                task = worker.tail
            }
            // Blocks until the task finishes; a timeout or any other Exception is only logged, not
            // rethrown.
            try {
                TaskAwaiter.await(task)
            } catch (timeoutException: TimeoutException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Cannot send reports. Timed out while fetching settings.",
                    null
                )
            } catch (exception: Exception) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Error handling uncaught exception",
                    exception
                )
            }
        }
    }

    /**
     * Pairs each current pointer with its previous state, where target maps pointer id to the last
     * state seen while down; a pointer with no entry uses its own uptime and position as previous
     * and counts as previously up.
     */
    fun buildSampleGroup(event: PointerInputEvent, calculator: PositionCalculator): m4_2 {
        val previous = target as LongSparseArray<PointerState>
        val changes = event.changes as List<PointerEvent>
        val array = LongSparseArray<PointerChange>(changes.size)
        var down: Boolean
        var previousPosition: Long
        var previousUptime: Long
        var index = 0
        val size = changes.size
        while (index < size) {
            val data = changes[index]
            val id = data.id
            val state = previous.get(id)
            if (state == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                down = false
            } else {
                previousUptime = state.uptime
                down = state.down
                // Stored positions are in screen coordinates and are converted to local ones
                // through calculator.
                previousPosition = calculator.screenToLocal(state.screenPosition)
            }
            val changeId = data.id
            array.put(
                changeId,
                PointerChange(
                    changeId,
                    data.uptime,
                    data.position,
                    data.down,
                    data.pressure,
                    previousUptime,
                    previousPosition,
                    down,
                    data.type,
                    data.enterExit,
                    data.historical,
                    data.scrollDelta
                )
            )
            // Only pointers still down are remembered; a released pointer's entry is removed, so a
            // later touch with the same id starts fresh.
            val pressed = data.down
            if (pressed) {
                previous.put(id, PointerState(data.uptime, data.screenPosition, pressed))
            } else {
                previous.remove(id)
            }
            index++
        }
        return m4_2(array, event)
    }
}
