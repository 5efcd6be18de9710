package app.cellular

// Left out of src/main/java/app/cellular/CellularSession.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use ActivityActionRequiredFlow, ActivityPaymentApprovedFlow, ActivityPaymentDeclinedFlow, PaymentErrorFlowImpl, UnknownFlowImpl, PaymentStatus, ..., which exist nowhere in the tree and ConfigManager, HttpClient, HttpRequest, whose part has not joined (src/pending).
// The note at the top of the built class names the roles left out.
// They come back into the class when their part joins.

// first commit, imports (lines 3-113)
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Network
import android.os.Parcel
import android.text.Layout
import android.text.SpannableStringBuilder
import android.util.Base64
import android.util.Pair
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.measurement.n5_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.monri.android.ResultCallback
import com.monri.android.flows.ActivityActionRequiredFlow
import com.monri.android.flows.ActivityPaymentApprovedFlow
import com.monri.android.flows.ActivityPaymentDeclinedFlow
import com.monri.android.flows.PaymentErrorFlowImpl
import com.monri.android.flows.UnknownFlowImpl
import com.monri.android.model.ConfirmPaymentResponse
import com.monri.android.model.PaymentStatus
import app.dispatch.ConfigManager
import base.CellularResponse
import blocks.BlockListener
import callback.CellularCallback
import checks.Failures
import clients.BaseClient
import connection.ResponseHandler
import connection.ResponseTypeMapping
import cues.CueBuilder
import cues.TextCue
import descriptors.AnnotationData
import dns.NetworkDns
import events.PayloadEncoding
import events.ScheduleCallback
import events.Transformer
import events.TransportEvent
import factories.HandlerFactory
import filters.RangeFilter
import fonts.FontResolver
import handlers.EventHandler
import handles.ListenerHandle
import hooks.RequestHook
import http.ClientBuilder
import http.HttpClient
import http.HttpRequest
import http.HttpResponse
import http.RequestBuilder
import interceptor.CellularInterceptor
import ipification.IpificationSdk
import loader.ArgumentCollector
import loop.LoopBinding
import markdown.MarkdownConfig
import markdown.MarkdownVisitor
import markdown.NodeVisitor
import markdown.SpanBuilder
import media.TimedText
import mediautil.ArraySearch
import names.ClassRef
import names.Identifier
import paragraph.MeasuredParagraph
import parcels.ParcelHelper
import remote.RemoteClient
import remote.RemoteHost
import remote.RemoteListener
import remote.RemoteRequest
import remote.RemoteService
import remote.ResultStub
import request.CellularRequest
import response.BodyResponse
import response.RedirectResponse
import richtext.ParagraphEntry
import richtext.ParagraphMeasure
import richtext.ParagraphStyleSpec
import richtext.StyledRange
import richtext.StyledText
import richtext.TextRanges
import richtext.TextStyleSpec
import scheduling.DefaultScheduler
import share.ShareTarget
import subtitle.CueRegion
import subtitle.DeletedTextSpan
import subtitle.TimedNode
import textlayout.BidiRun
import textlayout.LineLookup
import transport.Destination
import transport.EncodedPayload
import transport.EventDestination
import transport.EventRecordBuilder
import transport.TransportEngine
import tree.TreeNode
import units.ScreenDensity
import util.Outlines
import values.ClassLiteral
import values.NestedAnnotation
import visitor.ArgumentVisitor
import visitor.ArrayVisitor
import java.io.IOException
import java.text.Bidi
import java.util.Collections
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

// first commit, lines 115-118
import javax.net.ssl.SSLSocketFactory

class CellularSession : ArgumentVisitor, ResultCallback<Any?>, TimedText, ParagraphMeasure, RemoteCall<Any, Any>,
    MarkdownVisitor {

// first commit, lines 136-251
        // Debug output is off: the message is built but not written anywhere.
        @JvmStatic
        fun logCellular(m: String) {
            val message = "[CellularConnection]: $m"
            IpificationSdk.config.getInstance()
        }

        /**
         * Turns an HTTP response into exactly one callback: onResponse or failCallback. Both paths
         * clear secondary, so a later call finds no callback.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun parseResponse(cellularSession: CellularSession, response: HttpResponse) {
            val errorCode = 804

            val responseBody = response.body
            val responseHeaders = response.headers
            val responseCode = response.code

            // A missing body fails with code 803 and keeps the HTTP status in primary.
            if (responseBody == null) {
                logCellular("parseResponse with empty body response.code: $responseCode")
                val exception = CellularSession(9).apply {
                    this.primary = responseCode
                    this.secondary = 803
                    this.holder = Exception("Something went wrong. Empty Response.")
                }
                cellularSession.failCallback(exception)
                return
            }

            val body = responseBody.string()
            logCellular("parseResponse with response.code: $responseCode and responseBody: $body")

            if (response.successful) {
                val responseType = (cellularSession.primary as CellularRequest).responseType
                // 0 means that no response type is set
                val branch = if (responseType == 0) {
                    -1
                } else {
                    ResponseTypeMapping.`$EnumSwitchMapping$0`[Outlines.ordinal(responseType)]
                }

                val urlResponse: CellularResponse
                if (branch != 1) {
                    if (branch == 2) {
                        val redirectResponse = RedirectResponse(responseCode, body, responseHeaders)
                        // A body parsed as a redirect counts as success only with a result or a
                        // complete state. Otherwise it fails with 804 and the parser message.
                        if (redirectResponse.getResult() != null || redirectResponse.isComplete()) {
                            val callback = cellularSession.secondary as CellularCallback?
                            callback?.onResponse(redirectResponse)
                            cellularSession.secondary = null
                            return
                        }
                        val exception = CellularSession(9).apply {
                            this.primary = responseCode
                            this.secondary = errorCode
                            this.holder = Exception(redirectResponse.getMessage())
                        }
                        cellularSession.failCallback(exception)
                        return
                    }
                    urlResponse = CellularResponse(responseCode, body, 3)
                } else {
                    urlResponse = BodyResponse(responseCode, body, 3)
                }

                val callback = cellularSession.secondary as CellularCallback?
                callback?.onResponse(urlResponse)
                cellularSession.secondary = null
                return
            }

            // Redirects reach this code because following redirects is turned off in sendRequest.
            // The Location header is tried in two casings, and a missing one becomes a marker
            // string that the redirect parser sees as an error.
            if (responseCode in 300..310) {
                var url = responseHeaders.get("Location")
                if (url == null) {
                    url = responseHeaders.get("location")
                }

                val urlResponse = RedirectResponse(
                    responseCode,
                    url ?: "error=empty_location",
                    responseHeaders
                )

                if (urlResponse.getResult() != null) {
                    val callback = cellularSession.secondary as CellularCallback?
                    callback?.onResponse(urlResponse)
                    cellularSession.secondary = null
                } else {
                    val exception = CellularSession(9).apply {
                        this.secondary = errorCode
                        this.primary = responseCode
                        this.tertiary = urlResponse.getError()
                        this.extra = urlResponse.getErrorDescription()
                        this.holder = Exception(urlResponse.getMessage())
                    }
                    cellularSession.failCallback(exception)
                }
                return
            }

            // Any other non-successful status fails with 804, using the raw body as the message.
            logCellular("CellularConnection: server error")
            val exception = CellularSession(9).apply {
                this.holder = Exception(body)
                this.secondary = errorCode
                this.primary = responseCode
            }
            cellularSession.failCallback(exception)
        }

// first commit, lines 330-1238
    /**
     * The event times gathered from the node tree are sorted and deduplicated by the TreeSet, then
     * stored as a LongArray. The timed-text lookups below rely on that order.
     */
    constructor(i: TimedNode, headers: HashMap<*, *>, f: HashMap<*, *>, h: HashMap<*, *>) {
        primary = i
        extra = f
        holder = h

        tertiary = Collections.unmodifiableMap(headers as Map<Any?, Any?>)
        val treeSet = TreeSet<Long>()
        i.collectEventTimes(treeSet, false)
        var index = 0
        val lArr = LongArray(treeSet.size)
        for (time in treeSet) {
            lArr[index] = time
            index++
        }
        secondary = lArr
    }

    /**
     * Splits the text into paragraphs from the paragraph style ranges. Nested ranges are handled
     * with a stack. Ranges may nest but must not partly overlap, and gaps are filled with the
     * default style. For example, ranges [0,10) and [2,4) on text of length 12 give [0,2), [2,4),
     * [4,10) and [10,12).
     */
    constructor(
        d1: StyledText,
        measuredParagraphs: TextStyleSpec,
        strategies: List<*>,
        ae: ScreenDensity,
        de: FontResolver
    ) {
        primary = d1
        secondary = strategies

        // Min and max widths are computed lazily, on first read, over the entries in holder. These
        // closures read holder, so it must be set before the first read. An empty list gives 0.
        tertiary = lazy(LazyThreadSafetyMode.NONE) {
            (holder as List<*>).maxOfOrNull { (it as ParagraphEntry).paragraph.minWidth() } ?: 0f
        }
        extra = lazy(LazyThreadSafetyMode.NONE) {
            (holder as List<*>).maxOfOrNull { (it as ParagraphEntry).paragraph.maxWidth() } ?: 0f
        }

        val defaultStyle: ParagraphStyleSpec = measuredParagraphs.paragraphStyle
        val emptyText = TextRanges.empty
        val text: String = d1.text
        val textLength: Int = text.length

        val ranges = d1.paragraphRanges as List<StyledRange>?
        val sortedRanges = ranges?.sortedWith(compareBy { it.start }) ?: emptyList()

        val boundaries: MutableList<StyledRange> = ArrayList()
        val deque = kotlin.collections.ArrayDeque<StyledRange>()

        var index = 0

        // Ranges are taken in start order. A range that starts inside the range on top of the
        // stack is pushed on top of it with the merged style.
        for (i in 0 until sortedRanges.size) {
            val spanStyleRange = sortedRanges[i]
            val styleHashCode = defaultStyle.merge(spanStyleRange.item as ParagraphStyleSpec)
            val start = spanStyleRange.start
            val end = spanStyleRange.end

            if (start > end) {
                Failures.throwIllegalArgument("Reversed range is not supported")
            }

            // Emits pieces of the stacked ranges up to the next start. A stacked range that ends
            // before the start is closed, and every range ending at the same offset is popped with
            // it.
            while (index < start && deque.isNotEmpty()) {

                val lastRange = deque.last()
                val lastRangeEnd = lastRange.end
                val lastStyleHashCode = lastRange.item

                if (start < lastRangeEnd) {
                    boundaries.add(
                        StyledRange(
                            lastStyleHashCode,
                            index,
                            start
                        )
                    )
                    index = start
                } else {
                    boundaries.add(
                        StyledRange(
                            lastStyleHashCode,
                            index,
                            lastRangeEnd
                        )
                    )
                    index = lastRange.end
                    while (deque.isNotEmpty() && index == deque.last().end) {
                        deque.removeLast()
                    }
                }
            }

            // Text not covered by any range gets the default style.
            if (index < start) {
                boundaries.add(StyledRange(defaultStyle, index, start))
                index = start
            }

            val topRange = deque.lastOrNull()
            if (topRange != null) {
                val topRangeEnd = topRange.end
                val topStyleHashCode = topRange.item
                val topRangeStart = topRange.start

                // A range with the same bounds as the top of the stack replaces it, and the two
                // styles are merged.
                if (topRangeStart == start && topRangeEnd == end) {

                    deque.removeLast()

                    val mergedStyleHashCode = (topStyleHashCode as ParagraphStyleSpec).merge(styleHashCode)

                    deque.add(StyledRange(mergedStyleHashCode, start, end))
                } else if (topRangeStart == topRangeEnd) {

                    boundaries.add(
                        StyledRange(
                            topStyleHashCode,
                            topRangeStart,
                            topRangeEnd
                        )
                    )

                    deque.removeLast()
                    deque.add(StyledRange(styleHashCode, start, end))
                } else {
                    // A nested range must end within the range that contains it. A partial overlap
                    // is rejected.
                    if (topRangeEnd < end) {
                        throw IllegalArgumentException()
                    }
                    val mergedStyleHashCode = (topStyleHashCode as ParagraphStyleSpec).merge(styleHashCode)

                    deque.add(StyledRange(mergedStyleHashCode, start, end))
                }
            } else {
                deque.add(StyledRange(styleHashCode, start, end))
            }
        }

        // Closes the ranges still on the stack, innermost first, each ending where its end offset
        // lies.
        while (
            index <= textLength &&
            deque.isNotEmpty()
        ) {
            val lastRange = deque.last()
            val lastStyleHashCode = lastRange.item
            val lastRangeEnd = lastRange.end

            boundaries.add(
                StyledRange(
                    lastStyleHashCode,
                    index,
                    lastRangeEnd
                )
            )

            while (deque.isNotEmpty() && lastRangeEnd == deque.last().end) {
                deque.removeLast()
            }
            index = lastRangeEnd
        }

        if (index < textLength) {
            boundaries.add(
                StyledRange(
                    defaultStyle,
                    index,
                    textLength
                )
            )
        }

        // Empty text still yields one empty paragraph, so there is always at least one entry.
        if (boundaries.isEmpty()) {
            boundaries.add(
                StyledRange(
                    defaultStyle,
                    0,
                    0
                )
            )
        }

        val updatedRanges = ArrayList<ParagraphEntry>(boundaries.size)

        for (index in boundaries.indices) {
            val boundary: StyledRange = boundaries[index]

            val paragraphStart = boundary.start
            val paragraphEnd = boundary.end

            val paragraphText =
                if (paragraphStart != paragraphEnd) text.substring(paragraphStart, paragraphEnd)
                else ""

            val styles = TextRanges.subRanges(d1, paragraphStart, paragraphEnd, RangeFilter(7))
            val paragraphAnnotatedString = StyledText(paragraphText, styles ?: emptyList<Any?>())

            var paragraphStyle = boundary.item as ParagraphStyleSpec

            // an unset direction is taken from the default style
            if (paragraphStyle.direction == Int.MIN_VALUE) {
                paragraphStyle = ParagraphStyleSpec(
                    paragraphStyle.align,
                    defaultStyle.direction,
                    paragraphStyle.lineHeight,
                    paragraphStyle.indent,
                    paragraphStyle.platform,
                    paragraphStyle.lineHeightSpec,
                    paragraphStyle.lineBreak,
                    paragraphStyle.hyphens,
                    paragraphStyle.motion
                )
            }

            val intrinsics = TextStyleSpec(
                measuredParagraphs.characterStyle,
                defaultStyle.merge(paragraphStyle)
            )

            val spanStyles = paragraphAnnotatedString.spanStyles ?: emptyList<Any?>()

            val placeholderList = secondary as List<*>
            val placeholders = ArrayList<StyledRange>(placeholderList.size)
            for (item in placeholderList) {
                val placeholder = item as StyledRange
                val placeholderStart = placeholder.start
                val placeholderEnd = placeholder.end

                // Each placeholder that intersects a paragraph must lie wholly inside it. Its
                // offsets are rebased to the paragraph start, so a placeholder at [8,9) in a
                // paragraph starting at 5 becomes [3,4).
                if (TextRanges.intersects(paragraphStart, paragraphEnd, placeholderStart, placeholderEnd)) {
                    if (paragraphStart > placeholderStart || placeholderEnd > paragraphEnd) {
                        Failures.throwIllegalArgument("placeholder can not overlap with paragraph.")
                    }
                    placeholders.add(
                        StyledRange(
                            placeholder.item,
                            placeholderStart - paragraphStart,
                            placeholderEnd - paragraphStart
                        )
                    )
                }
            }

            val mpg = MeasuredParagraph(
                paragraphText,
                intrinsics,
                spanStyles,
                placeholders,
                de,
                ae
            )

            val boundaryItem = ParagraphEntry(mpg, paragraphStart, paragraphEnd)
            updatedRanges.add(boundaryItem)
        }

        holder = updatedRanges
    }

    constructor(
        documentProvider: DocumentProvider,
        mainLooper: LooperHandle,
        styles: Lazy<*>
    ) {
        primary = documentProvider
        secondary = mainLooper
        tertiary = styles
        extra = styles
        holder = LoopBinding(this, mainLooper)
    }

    /**
     * Maps an offset to a paragraph index through the sorted line-break offsets in secondary. For
     * breaks [5, 10], offset 3 gives 0, offset 5 gives 1 and offset 12 gives 2.
     */
    fun findInsertionIndex(offset: Int, upstream: Boolean): Int {
        val insertionIndex =
            (secondary as ArrayList<Int>).binarySearch(offset)
                .let { index -> if (index < 0) -index - 1 else index + 1 }

        // With upstream set, an offset that is exactly a break offset belongs to the paragraph
        // before it. For example, offset 5 gives 0 instead of 1.
        if (upstream && insertionIndex > 0) {
            val lineBreakOffset =
                (secondary as ArrayList<Int>)[insertionIndex - 1]

            if (offset == lineBreakOffset)
                return insertionIndex - 1
        }
        return insertionIndex
    }

    /**
     * Paragraph 0 starts at 0. Paragraph n starts at the break offset stored at n - 1.
     */
    fun getParagraphStart(paragraphIndex: Int): Int {
        return if (paragraphIndex == 0) {
            0
        } else {
            (secondary as ArrayList<Int>)[paragraphIndex - 1]
        }
    }

    fun getTextLength(): Int {
        return (tertiary as SpanBuilder).text.length
    }

    /**
     * Returns the offset just past the last non-whitespace char in [lineStart, lineEnd). Space,
     * newline, U+1680, U+2000..U+200A except U+2007, U+205F and U+3000 all count as whitespace.
     */
    fun skipTrailingSpace(lineEnd: Int, lineStart: Int): Int {
        for (i in lineEnd downTo lineStart + 1) {
            val char = (primary as Layout).text[i - 1]
            when {
                char != ' ' &&
                        char != '\n' &&
                        char != 0x1680.toChar() &&
                        (char < 0x2000.toChar() || char > 0x200A.toChar() || char == 0x2007.toChar()) &&
                        char != 0x205F.toChar() &&
                        char != 0x3000.toChar() -> {
                    return i
                }
            }
        }
        // If the whole range is whitespace, the result is lineStart, or lineEnd when the range is
        // empty or reversed.
        return if (lineEnd > lineStart) lineStart else lineEnd
    }

    override fun onRenderEvent(f_: Identifier, b_: ClassRef, f_1: Identifier) {
        (primary as ArgumentCollector).onRenderEvent(f_, b_, f_1)
    }

    /**
     * Builds a one-off client for urlString and sends the request asynchronously. ResponseHandler
     * receives the result and passes it on to parseResponse.
     */
    fun sendRequest(urlString: String, rv: Boolean) {

        val activity = extra as Context?
        val i = primary as CellularRequest
        logCellular("request Url: $urlString")
        val connection = IpificationSdk.config
        connection.getInstance().b = urlString
        val network = tertiary as Network?
        val client: ClientBuilder
        if (network != null) {
            client = ClientBuilder()

            client.interceptors.add(
                CellularInterceptor(
                    activity,
                    urlString,
                    i.metadata.toString(),
                    true
                )
            )

            val factory = network.socketFactory
            // A network whose socket factory is an SSLSocketFactory is rejected, because only a
            // plain socket factory can be set here.
            if (factory is SSLSocketFactory) {

                throw IllegalArgumentException("socketFactory instanceof SSLSocketFactory")
            }
            if (factory != client.socketFactory) {
                // a different socket factory drops the cached routes
                client.routeCache = null
            }
            client.socketFactory = factory
        } else {
            client = ClientBuilder()

            client.interceptors.add(
                CellularInterceptor(
                    activity,
                    urlString,
                    i.metadata.toString(),
                    true
                )
            )
        }

        // Requests to these two hosts use neither the network-bound dns nor the request hook.
        if (urlString.startsWith("https://stage.ipification.com") || urlString.startsWith("https://api.ipification.com")) {

            // these hosts keep the default dns lookup
        } else {
            if (network != null) {

                logCellular("enable network specific dns lookup")
                // Each call gets its own NetworkDns, bound to the current network.
                val dns = NetworkDns(5, false)
                dns.network = network
                if (dns != client.dns) {
                    client.routeCache = null
                }
                client.dns = dns
            } else {
                logCellular("use default dns lookup")
            }

            client.requestHook = holder as RequestHook?
        }

        logCellular("connectTimeout ${i.connectTimeout}")
        logCellular("readTimeout ${i.readTimeout}")

        client.connectTimeout(i.connectTimeout, TimeUnit.MILLISECONDS)
        client.readTimeout(i.readTimeout, TimeUnit.MILLISECONDS)

        connection.getInstance()
        // Redirects are not followed, so 3xx responses reach the redirect branch of parseResponse.
        client.followRedirects = false

        val request = HttpClient(client)

        val mRequest = RequestBuilder()
        mRequest.url(urlString)
        // Request headers are added only when rv is false.
        if (!rv) {
            (i.headers as Map<*, *>?)?.forEach { (key, value) ->
                mRequest.headers.add(key as String, value as String)
            }
        }

        val call = request.newCall(HttpRequest(mRequest))
        call.enqueue(ResponseHandler(0, this, urlString))
    }

    fun onUnregisterFailed(str: String?) {
        n5_2.u(
            2,
            "PIOConfM c Unregister failed for " + (primary as String?) + ": " + str
        )
        n5_2.u(
            2,
            "PIOConfM c Account switch aborted"
        )
        (holder as ConfigManager).setFlag((tertiary as String?) + (extra as String?), false)
    }

    /**
     * Builds an event record with both clocks and the payload converted by the transformer, then
     * hands it to the scheduler's executor. A missing transformer throws before anything is
     * scheduled.
     */
    fun scheduleEvent(eventData: TransportEvent, transport: ScheduleCallback) {

        val scheduler: TransportEngine = holder as TransportEngine
        val transportContext: EventDestination = primary as Destination
        val backendName: String? = secondary as String?
        val transformer: Transformer = extra as Transformer? ?: throw NullPointerException("Null transformer")
        val priority: PayloadEncoding? = tertiary as PayloadEncoding?
        val bytes = scheduler.scheduler

        val id = transportContext.withPriority(eventData.priority)

        val builder = EventRecordBuilder()
        builder.metadata = HashMap<Any?, Any?>()
        builder.eventMillis = scheduler.eventClock.getTime()
        builder.uptimeMillis = scheduler.uptimeClock.getTime()
        builder.backendName = backendName
        builder.payload = EncodedPayload(priority, transformer.transform(eventData.payload) as ByteArray)
        builder.code = null
        val productData = eventData.productData
        if (productData != null) {
            builder.productId = productData.productId
        }
        val record = builder.build()

        val defaultScheduler = bytes as DefaultScheduler
        defaultScheduler.executor.execute(
            androidx.camera.core.m_2(defaultScheduler, id, transport, record, 7)
        )
    }

    fun dispatch(event: TreeNode, subscriberId: Int) {
        val eventClass: Class<*> = event.javaClass
        val mEventDispatcherRegistry = primary as MarkdownConfig

        mEventDispatcherRegistry.spanFactories.get(eventClass)?.let { handler ->
            val mReceiver = secondary as com.bumptech.glide.i?
            val subscriber: Any? = handler.createSpans(mEventDispatcherRegistry, mReceiver)

            val mTarget = tertiary as SpanBuilder

            SpanBuilder.setSpans(mTarget, subscriber, subscriberId, mTarget.text.length)
        }
    }

    /**
     * A node class with no registered visitor has its children visited instead.
     */
    fun visit(event: TreeNode) {
        val visitor = (extra as Map<*, *>)[event.javaClass] as NodeVisitor?
        if (visitor != null) {
            visitor.visit(this, event)
            return
        }
        visitChildren(event)
    }

    /**
     * The next sibling is read before accept, so a visitor may detach the current child without
     * breaking the walk.
     */
    fun visitChildren(event: TreeNode) {
        var child = event.firstChild
        while (child != null) {
            val next = child.next
            child.accept(this)
            child = next
        }
    }

    fun addSubscription(eventClass: EventHandler, subscriber: Class<*>) {
        (extra as MutableList<Any?>).add(
            Pair(eventClass, subscriber)
        )
    }

    override fun hasStaleFonts(): Boolean {
        val list: ArrayList<*> = holder as ArrayList<*>
        for (same in list) {
            if ((same as ParagraphEntry).paragraph.hasStaleFonts()) {
                return true
            }
        }
        return false
    }

    /**
     * Writes the interface token, the result stub, a presence flag of 1, the request and the
     * listener in that order. The remote side reads the parcel in that same order.
     */
    override fun accept(o: Any, o1: TaskCompletionSource<Any>) {
        val client: BaseClient = o as RemoteClient
        val source = o1
        val stub = ResultStub(
            primary as RemoteHost?,
            secondary as AtomicReference<*>?,
            source,
            tertiary as ListenerHandle?
        )
        val proxy: com.google.android.gms.internal.measurement.y_2 = client.getService() as RemoteService
        val request = extra as RemoteRequest
        val listener = holder as RemoteListener?
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(proxy.c)
        ParcelHelper.writeBinder(parcel, stub)
        parcel.writeInt(1)
        request.writeToParcel(parcel, 0)
        ParcelHelper.writeBinder(parcel, listener)
        proxy.a(parcel, 2)
    }

    override fun maxWidth(): Float {
        return ((extra as Lazy<*>).value as Number).toFloat()
    }

    /**
     * holder must contain exactly one annotation, because single() throws otherwise.
     */
    override fun attach() {
        (secondary as ArgumentCollector).attach()
        val collector = tertiary as ArgumentCollector
        val name = extra as Identifier?
        val value = NestedAnnotation((holder as ArrayList<*>).single() as AnnotationData)
        (collector.arguments as HashMap<Any?, Any?>).put(name, value)
    }

    /**
     * Finds the first event time at or after j, returning -1 when j is past the last event.
     */
    override fun nextEventIndex(j: Long): Int {
        val payload = secondary as LongArray
        val index =
            ArraySearch.ceilIndex(payload, j, false)
        return if (index < payload.size) index else -1
    }

    override fun cuesAt(l: Long): List<*> {
        val i = primary as TimedNode
        val map = tertiary as Map<*, *>
        val list0 = extra as HashMap<*, *>
        val list1 = holder as HashMap<*, *>
        val arrayList = ArrayList<Pair<*, *>>()
        i.collectImagePairs(l, i.regionId, arrayList)
        val treeMap = TreeMap<Any?, Any?>()
        i.collectText(l, false, i.regionId, treeMap)
        i.applyStyles(l, map, list0, i.regionId, treeMap)

        val list2 = ArrayList<Any?>()
        for (pair in arrayList) {
            // Image pairs whose key has no encoded image are skipped. The image is Base64-decoded
            // and then decoded as a bitmap.
            val encoded = list1[pair.second] as String? ?: continue
            val decoded = Base64.decode(encoded, 0)
            val bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.size)
            val region = list0[pair.first] as CueRegion
            list2.add(
                TextCue(
                    null, null, null, bitmap, region.line, 0, region.lineAnchor, region.position, 0,
                    Int.MIN_VALUE, -3.4028235E38f, region.width, region.height, false, -16777216,
                    region.verticalType, 0.0f, 0
                )
            )
        }

        for ((key, entryValue) in treeMap) {
            val region = list0[key] as CueRegion
            val value = entryValue as CueBuilder
            val builder = value.text as SpannableStringBuilder
            // Deleted-text spans are removed first, so the whitespace rules below apply to the
            // text that remains.
            for (span in builder.getSpans(0, builder.length, DeletedTextSpan::class.java)) {
                builder.replace(builder.getSpanStart(span), builder.getSpanEnd(span), "")
            }
            // collapse each run of spaces into a single space
            var i1 = 0
            while (i1 < builder.length) {
                if (builder[i1] == ' ') {
                    val first = i1 + 1
                    var i2 = first
                    while (i2 < builder.length && builder[i2] == ' ') {
                        i2++
                    }
                    val count = i2 - first
                    if (count > 0) {
                        builder.delete(i1, count + i1)
                    }
                }
                i1++
            }
            if (builder.length > 0 && builder[0] == ' ') {
                builder.delete(0, 1)
            }
            // drop a space that follows a line break
            i1 = 0
            while (i1 < builder.length - 1) {
                if (builder[i1] == '\n') {
                    val next = i1 + 1
                    if (builder[next] == ' ') {
                        builder.delete(next, i1 + 2)
                    }
                }
                i1++
            }
            if (builder.length > 0 && builder[builder.length - 1] == ' ') {
                builder.delete(builder.length - 1, builder.length)
            }
            // drop a space that precedes a line break
            i1 = 0
            while (i1 < builder.length - 1) {
                if (builder[i1] == ' ') {
                    val next = i1 + 1
                    if (builder[next] == '\n') {
                        builder.delete(i1, next)
                    }
                }
                i1++
            }
            if (builder.length > 0 && builder[builder.length - 1] == '\n') {
                builder.delete(builder.length - 1, builder.length)
            }
            value.line = region.line
            value.lineType = region.lineType
            value.lineAnchor = region.lineAnchor
            value.position = region.position
            value.size = region.width
            value.textSize = region.textSize
            value.textSizeType = region.textSizeType
            value.verticalType = region.verticalType
            list2.add(value.build())
        }

        return list2
    }

    override fun minWidth(): Float {
        return ((tertiary as Lazy<*>).value as Number).toFloat()
    }

    override fun eventTime(cueGroup: Int): Long {
        return (secondary as LongArray)[cueGroup]
    }

    override fun size2(): Int {
        return (secondary as LongArray).size
    }

    override fun createFlow(b_: ClassRef, instance: Identifier): ArgumentVisitor? {
        return (primary as ArgumentCollector).createFlow(b_, instance)
    }

    fun addFactory(factory: HandlerFactory, subscriber: Class<*>) {
        (secondary as MutableList<Any?>).add(
            Pair(factory, subscriber)
        )
    }

    /**
     * Builds the Bidi for one paragraph on first use and caches it by paragraph index. Null means
     * the paragraph needs no reordering or has a single run. The flags in extra record which
     * entries are already filled.
     */
    fun getBidi(result: Int): Bidi? {
        val charSequence = (primary as Layout).text
        val bidiList = tertiary as ArrayList<Bidi?>
        val lastLine = extra as BooleanArray

        if (lastLine[result]) {
            return bidiList[result]
        }

        // The paragraph spans from the previous line-break offset, or from 0 for the first
        // paragraph, up to its own line-break offset.
        val start = if (result == 0) 0 else (secondary as ArrayList<Int>)[(result - 1)]
        val callbackValue = (secondary as ArrayList<Int>)[result]

        val end = callbackValue
        val codepointCount = end - start

        // Reuse the cached buffer when it is large enough
        val cached = holder as CharArray?
        var callbackValueResult: CharArray? =
            if (cached == null || cached.size < codepointCount) {
                CharArray(codepointCount)
            } else {
                cached
            }

        // Copy the text into the buffer
        TextUtils.getChars(charSequence, start, end, callbackValueResult, 0)

        // Create the bidi object if necessary
        val bidi = if (Bidi.requiresBidi(callbackValueResult, 0, codepointCount)) {
            val layout = primary as Layout
            val flags =
                if (layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(result))) == -1) 1 else 0
            Bidi(callbackValueResult, 0, null, 0, codepointCount, flags).let {
                // A single-run Bidi has nothing to reorder, so it is stored as null just like text
                // that needs no bidi.
                if (it.runCount == 1) null else it
            }
        } else {
            null
        }

        // Store the result
        bidiList[result] = bidi
        lastLine[result] = true

        // a buffer handed to a Bidi is not kept for reuse
        if (bidi != null) {
            // A Bidi may still refer to the array it was built from. That array is therefore not
            // put back into holder, and the earlier buffer is kept instead.
            val current = holder as CharArray?
            callbackValueResult = if (callbackValueResult === current) null else current
        }
        holder = callbackValueResult

        return bidi
    }

    fun blockEnd(a: TreeNode) {
        (holder as BlockListener).blockEnd(this, a)
    }

    fun blockStart(a: TreeNode) {
        (holder as BlockListener).blockStart(this, a)
    }

    override fun onError(p0: Throwable?) {
        (holder as PaymentErrorFlowImpl).handleResult(p0)
    }

    /**
     * A null result is reported as an error. Unknown statuses go to the unknown flow first and are
     * then also reported as an error.
     */
    override fun onSuccess(p0: Any?) {
        val result = p0 as ConfirmPaymentResponse?
        if (result == null) {
            (holder as PaymentErrorFlowImpl).handleResult(
                IllegalStateException("Result == null")
            )
            return
        }

        when (result.status) {
            PaymentStatus.APPROVED -> (secondary as ActivityPaymentApprovedFlow).handleResult(result)
            PaymentStatus.ACTION_REQUIRED -> (primary as ActivityActionRequiredFlow).handleResult(result)
            PaymentStatus.DECLINED -> (tertiary as ActivityPaymentDeclinedFlow).handleResult(result)
            else -> {
                (extra as UnknownFlowImpl).handleResult(result)
                onError(
                    IllegalStateException(
                        "Status ${result.status} not supported"
                    )
                )
            }
        }
    }

    override fun onEvent(f_: Identifier, f_1: ClassLiteral) {
        (primary as ArgumentCollector).onEvent(f_, f_1)
    }

    override fun onSet(f_: Identifier, dim: Any?) {
        (primary as ArgumentCollector).onSet(f_, dim)
    }

    /**
     * secondary is cleared even when it holds no callback, so each session reports at most one
     * result.
     */
    fun failCallback(response: CellularSession) {

        logCellular("callbackFailed: ${response.getErrorMessage()}")
        val callback = secondary as CellularCallback?
        if (callback != null) {
            callback.onFailure(response)
        }
        secondary = null
    }

    /**
     * Each messenger is offered only when its handle is non-empty, in the order WhatsApp,
     * Telegram, Viber.
     */
    fun getShareTargets(): ArrayList<*> {
        val shareTargets = ArrayList<Any>()
        val whatsApp = tertiary as String?
        if (whatsApp != null && whatsApp.length > 0) {
            IpificationSdk.config.getInstance()
            shareTargets.add(ShareTarget("wa", "com.whatsapp", null, tertiary as String))
        }

        val telegram = secondary as String?
        if (telegram != null && telegram.length > 0) {
            val connection = IpificationSdk.config
            connection.getInstance()
            connection.getInstance()
            shareTargets.add(
                ShareTarget("telegram", "org.telegram.messenger", "org.telegram.messenger.web", secondary as String)
            )
        }

        val viber = primary as String?
        if (viber != null && viber.length > 0) {
            IpificationSdk.config.getInstance()
            shareTargets.add(ShareTarget("viber", "com.viber.voip", null, primary as String))
        }

        return shareTargets
    }

    /**
     * Adds a newline only to non-empty text that does not already end with one.
     */
    fun ensureTrailingNewline() {
        val builder = (tertiary as SpanBuilder)
        val length: Int = builder.text.length
        if (length > 0 && '\n' != builder.text[length - 1]) {
            builder.append('\n')
        }
    }

    override fun openArray(f_: Identifier): ArrayVisitor? {
        return (primary as ArgumentCollector).openArray(f_)
    }

    /**
     * The offset is capped at its line end. rv picks the primary horizontal position over the
     * secondary one.
     */
    fun getHorizontalOffset(i: Int, rv: Boolean): Float {
        val line = (primary as Layout).getLineForOffset(i)
        val limit = i.coerceAtMost((primary as Layout).getLineEnd(line))
        return if (rv) {
            (primary as Layout).getPrimaryHorizontal(limit)
        } else {
            (primary as Layout).getSecondaryHorizontal(limit)
        }
    }

// first commit, lines 1274-1387
    fun getCursorHorizontal(i: Int, rv: Boolean, rv1: Boolean): Float {
        val layout = (primary as Layout)
        if (!rv1)
            return getHorizontalOffset(i, rv)

        val line = LineLookup.lineForOffset(layout, i, rv1)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)

        // Only offsets on a line boundary can sit on two visual positions; every other offset uses
        // the plain layout position.
        if (i != lineStart && i != lineEnd) {
            return getHorizontalOffset(i, rv)
        }

        // Offsets at the very start or end of the text have no neighbouring paragraph to consult,
        // so the plain layout position is used.
        if (i == 0 || i == layout.text.length) {
            return getHorizontalOffset(i, rv)
        }

        // With rv1 set, an offset that equals a line-break offset counts as the end of the earlier
        // paragraph, not the start of the next.
        val endIndex = findInsertionIndex(i, rv1)
        var rtl = layout.getParagraphDirection(
            layout.getLineForOffset(getParagraphStart(endIndex))
        ) == -1

        // Trailing spaces are excluded so they do not form a bidi run of their own.
        val lineEndWithoutSpaces = skipTrailingSpace(lineEnd, lineStart)
        val paragraphStart = getParagraphStart(endIndex)
        val lineStartFromParagraph = lineStart - paragraphStart
        val lineEndWithoutSpacesFromParagraph = lineEndWithoutSpaces - paragraphStart

        val bidi = getBidi(endIndex)

        val lineBidi = bidi?.createLineBidi(lineStartFromParagraph, lineEndWithoutSpacesFromParagraph)

        // With no bidi or a single run, the line has one direction, so the caret is at the left or
        // right edge of the line.
        if (lineBidi == null || lineBidi.runCount == 1) {
            val runIsRtl = layout.isRtlCharAt(lineStart)

            if (rv || rtl == runIsRtl) {
                rtl = !rtl
            }

            return if (if (i == lineStart) rtl else !rtl) {
                layout.getLineLeft(line)
            } else {
                layout.getLineRight(line)
            }
        }

        // Runs are built in logical order with absolute offsets (run start and limit plus
        // lineStart), and an odd embedding level marks a run as right-to-left.
        val runs = Array(lineBidi.runCount) {
            BidiRun(lineBidi.getRunStart(it) + lineStart, lineBidi.getRunLimit(it) + lineStart, lineBidi.getRunLevel(it) % 2 == 1)
        }

        val levels = ByteArray(lineBidi.runCount)

        for (run in 0 until lineBidi.runCount) {
            levels[run] = lineBidi.getRunLevel(run).toByte()
        }

        // This reorders runs into visual order using their levels, so neighbouring indexes below
        // are visual neighbours on the line.
        Bidi.reorderVisually(levels, 0, runs, 0, runs.size)

        // At a line start, the caret sits next to the visually adjacent run. The paragraph
        // direction, flipped when rv is set or when it matches the run direction, picks the left
        // or right side.
        if (i == lineStart) {
            val offset: Int = runs.indexOfFirst { it.start == i }
            val run = runs[offset]

            if (rv || rtl == run.isRtl) {
                rtl = !rtl
            }

            return when {
                offset == 0 && rtl -> layout.getLineLeft(line)
                offset == runs.lastIndex && !rtl -> layout.getLineRight(line)
                rtl -> layout.getPrimaryHorizontal(runs[offset - 1].start)
                else -> layout.getPrimaryHorizontal(runs[offset + 1].start)
            }
        }

        // Offsets inside the trailing whitespace are pulled back to the last visible character,
        // because the line bidi only covers text up to lineEndWithoutSpaces.
        val offset = if (i > lineEndWithoutSpaces) {
            skipTrailingSpace(i, lineStart)
        } else {
            i
        }

        // The caret is placed after the run that ends at the offset. If no run ends exactly there,
        // indexOfFirst returns -1 and the next line throws.
        val run: Int = runs.indexOfFirst { it.end == offset }

        val lastRun = runs[run]

        if (!rv && rtl != lastRun.isRtl) {
            rtl = !rtl
        }

        return when {
            run == 0 && rtl -> layout.getLineLeft(line)
            run == runs.lastIndex && !rtl -> layout.getLineRight(line)
            rtl -> layout.getPrimaryHorizontal(runs[run - 1].end)
            else -> layout.getPrimaryHorizontal(runs[run + 1].end)
        }
    }
