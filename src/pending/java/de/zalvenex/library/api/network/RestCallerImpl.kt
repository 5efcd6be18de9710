/*
 * RestCallerImpl sends GET and POST requests relative to a base endpoint and runs each one on the
 * given coroutine scope. Results go back through callbacks rather than return values. One HTTP
 * client is built on first use and shared by all later calls. Both POST variants, JSON text and
 * JPEG bytes, go through suspendPost, which turns the status or any thrown exception into
 * onSuccess or onError. The class also keeps the last backend tracking id in a state flow, which
 * TrackingIdInterceptor writes and resetTrackingId clears.
 */
package de.zalvenex.library.api.network

import de.zalvenex.library.LogUtil
import de.zalvenex.library.network.RestCaller
import de.zalvenex.library.network.UploadTask
import de.zalvenex.library.network.model.RestServerResponseError
import de.zalvenex.mobile.io.ktor.client.HttpClient
import de.zalvenex.mobile.io.ktor.client.engine.okhttp.OkHttp
import de.zalvenex.mobile.io.ktor.client.request.post
import de.zalvenex.mobile.io.ktor.http.ContentType
import de.zalvenex.mobile.io.ktor.http.HttpStatusCode
import de.zalvenex.mobile.io.ktor.http.content.ByteArrayContent
import de.zalvenex.mobile.io.ktor.http.content.OutgoingContent
import de.zalvenex.mobile.io.ktor.http.content.TextContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import java.net.URL
import java.util.Timer
import java.util.TimerTask
import javax.net.ssl.SSLPeerUnverifiedException

class RestCallerImpl(
    internal val endpoint: URL,
    internal val certHashes: List<String>,
    internal val userAgentInfo: UserAgentInfo,
    private val scope: CoroutineScope,
) : RestCaller {
    companion object {
        private const val TRACKING_ID_HEADER = "x-zalvenex-tracking-id"

        internal var CONNECTION_TIMEOUT_IN_SECONDS = 60L
    }

    internal var client: HttpClient? = null
    internal val logger = LogUtil.getLogger(RestCallerImpl::class.java)

    override fun <ExpectedAnswerT> get(
        serializer: KSerializer<ExpectedAnswerT>,
        path: String,
        answerCallback: RestCaller.AnswerCallback<ExpectedAnswerT>
    ) {
        get(serializer, getFullUrl(path), answerCallback)
    }

    /**
     * Plain string concatenation with no separator added, so an endpoint ending in "/api" with
     * path "/items" gives ".../api/items", while a missing or doubled slash is kept as is.
     */
    internal fun getFullUrl(path: String) = URL(endpoint.toExternalForm() + path)

    override fun post(
        path: String,
        json: String,
        answerCallback: RestCaller.AnswerCallback<Unit>,
    ) {
        val postContent = TextContent(json, contentType = ContentType.Application.Json)
        // The URL is built before launching, so a malformed URL throws in the caller's thread
        // instead of reaching the callback.
        val url = getFullUrl(path)

        scope.launch {
            suspendPost(url, postContent, answerCallback)
        }
    }

    override fun post(
        path: String,
        jpgContent: ByteArray,
        answerCallback: RestCaller.AnswerCallback<Unit>,
    ) {
        val postContent = ByteArrayContent(jpgContent, contentType = ContentType.Image.JPEG)
        val url = getFullUrl(path)

        scope.launch {
            suspendPost(url, postContent, answerCallback)
        }
    }

    override fun postMultiple(
        uploads: List<UploadTask>,
        postMultipleCallback: RestCaller.PostMultipleCallback,
    ) {
       // Progress 0 is reported synchronously, before the upload work is even launched.
       postMultipleCallback.onProgressChanged(0)

       scope.launch() { postMultipleBlock(uploads,this@RestCallerImpl, postMultipleCallback) }

    }

    internal fun resetTrackingId() {
        scope.launch {
            // Clearing goes through the scope, so it happens asynchronously after this method
            // returns.
            _lastTrackingIdFromBackendResponse.emit(null)
        }
    }

    internal suspend fun suspendPost(
        url: URL,
        content: OutgoingContent.ByteArrayContent,
        callback: RestCaller.AnswerCallback<Unit>,
    ) {
        try {
            initClientIfNecessary()

            val response = client!!.post(url) { suspendPostResponse(content) }

            // Only 204 counts as success; a 200 or any other 2xx status falls into the final
            // branch as unexpected.
            if (response.status == HttpStatusCode.NoContent) {
                logger.info("204 No Content received for post call to ${url.toExternalForm()}")
                callback.onSuccess(Unit)
            } else if (response.status == HttpStatusCode.BadRequest) {
                val serverErrorDto: RestServerResponseError = withContext(scope.coroutineContext) {
                    suspendPostServerResponseError(response)
                }
                logger.error("Backend returned error during POST call to ${url.toExternalForm()}: $serverErrorDto")
                callback.onError(serverErrorDto)
            } else {
                logger.error("Unexpected HTTP Status Code for POST call to ${url.toExternalForm()} received: ${response.status}")
                callback.onError(UnexpectedBackendResponseException("Unexpected HTTP Status Code received: ${response.status}"))
            }
        } catch (e: Exception) {
            // Several causes are folded into library exceptions; IllegalArgumentException and
            // SSLPeerUnverifiedException are both reported as CertificatePinningException. Because
            // the callbacks run inside the try, an exception thrown by onSuccess is passed on to
            // onError.
            val exception = when {
                NetworkTimeoutException.instanceIsOfType(e) -> NetworkTimeoutException()
                e is SerializationException -> UnexpectedBackendResponseException(e.message)
                e is IllegalArgumentException || e is SSLPeerUnverifiedException -> CertificatePinningException(e.message)
                else -> e
            }
            callback.onError(exception)
        }
    }

    override fun <ExpectedAnswerT> get(
        serializer: KSerializer<ExpectedAnswerT>,
        url: URL,
        answerCallback: RestCaller.AnswerCallback<ExpectedAnswerT>
    ) {
        // The client is created in the caller's thread before launching, and a new requester
        // wrapping the shared client is made for each call.
        initClientIfNecessary()

        RestCallerGetRequester(client!!, logger).let {
            scope.launch {
                it.getAndMapToRealTypeForSerialization(serializer, url, answerCallback)
            }
        }
    }

    @Synchronized
    private fun initClientIfNecessary() {
        // The client is created lazily and then reused; the check is synchronized, so calls
        // from several threads at once build only one.
        if (client == null) {
            client = HttpClient(OkHttp) {
                // With this off, Ktor does not throw on non-2xx statuses, so suspendPost can
                // inspect 400 and other codes itself.
                expectSuccess = false
                this.engine(restCallerEngine(this@RestCallerImpl))
            }
        }
    }

    internal fun removeNonAsciiCharacters(value: String): String {
        // Removes every character outside 7-bit ASCII, so "Gerät" becomes "Gert". OkHttp rejects
        // header values that contain non-ASCII characters.
        return Regex("[^\\p{ASCII}]").replace(value, "")
    }

    /**
     * The mutable flow is written directly by the interceptor and by resetTrackingId. Readers
     * should use the read-only view below.
     */
    internal val _lastTrackingIdFromBackendResponse: MutableStateFlow<String?> = MutableStateFlow(null)
    internal val lastTrackingIdFromBackendResponse =
        _lastTrackingIdFromBackendResponse.asStateFlow()

    // Reports a simulated progress value, one step per interval, until maxReportedVal is reached.
    class FakeProgressReporter(
        startVal: Int,
        private val maxReportedVal: Int,
        private val intervalMs: Long,
        val callback: ((Int) -> Unit)
    ) {
        // Each reporter owns its own timer thread, and callbacks run on that thread. After stop
        // cancels the timer, start cannot schedule on it again.
        private val timer = Timer()

        private var currentVal = startVal
        fun start() {
            timer.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // With startVal 10 and maxReportedVal 12, the callback receives 11 and then
                    // 12, and the task cancels. If startVal is already at or above the maximum,
                    // one value is still reported before cancelling.
                    currentVal++
                    callback(currentVal)
                    if (currentVal >= maxReportedVal) {
                        this.cancel()
                    }
                }
            }, intervalMs, intervalMs)
        }

        fun stop() {
            timer.cancel()
        }
    }
}
