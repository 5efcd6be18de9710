/*
 * Runs a liveness session over a WebSocket. It connects to the configured servers in order and
 * keeps the first one that opens. Each JSON message from the server is parsed, forwarded as an
 * event, and then dispatched by its type: to the detect listener, or into LivenessState when it
 * carries artifact ids and signatures. Callers fill the JWT and server list first, then call init,
 * which connects, and then giveTask and sendFrame for later tasks and binary frames. Socket
 * errors, unexpected closes and failed task requests go through retry, which schedules up to three
 * delayed reconnect attempts before it reports an error on the main thread.
 */
package com.sdk.getidlib.model.data.repository.liveness

import android.util.Log
import com.sdk.getidlib.helpers.getEmpty
import com.sdk.getidlib.model.data.cache.runtime.LivenessState
import com.sdk.getidlib.model.data.repository.events.EventsRepository
import com.sdk.getidlib.model.entity.events.EventScreen
import com.sdk.getidlib.model.entity.events.GetIDError
import com.sdk.getidlib.model.entity.liveness.LivenessResponse
import com.sdk.getidlib.presentation.features.liveness.DetectListener
import com.sdk.getidlib.presentation.features.liveness.EventsListener
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.net.ssl.SSLParameters

/**
 * Holds one client at a time in mWebSocketClient. startDetecting replaces it for each server it
 * tries, so sendFrame, initiateNewTask and dispose act on the last client created.
 */
internal class LivenessRepositoryImpl(
    private val livenessState: LivenessState,
    private val eventsRepository: EventsRepository
) : LivenessRepository {

    private var mWebSocketClient: WebSocketClient? = null
    private var eventListener: EventsListener? = null
    private var detectListener: DetectListener? = null
    /**
     * Set while a retry chain is running. Only calls with fromRetry = true get past it, so an
     * error callback and a close callback caused by the same failure start just one chain.
     */
    private var retryInProgress = false
    /**
     * Counts the reconnect attempts scheduled in the current chain. It is compared against
     * maximumRetries before each new attempt is scheduled.
     */
    private var tries = 0
    private val maximumRetries = 3
    /**
     * Holds only the most recently scheduled attempt, which is the one cancelRetry cancels.
     */
    private var retryJob: Job? = null

    /**
     * Formats the event timestamps in UTC with milliseconds and a literal Z suffix, using US
     * locale digits.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }


    private fun handleFailure(failure: String) {
        detectListener?.failure(failure)
    }

    private fun handleWarning(warning: LivenessResponse.LivenessWarning) {
        detectListener?.warning(warning)
    }

    /**
     * If the socket is open, this only asks for the next task. Otherwise it blocks until the
     * socket reconnects and resends the metadata and artifact request before asking. With no
     * client created, the !! throws, and callers catch that and route it to retry.
     */
    private fun initiateNewTask() {
        if (mWebSocketClient!!.connection.isOpen) {
            mWebSocketClient!!.send("giveMeTask")
        } else {
            mWebSocketClient!!.reconnectBlocking()
            mWebSocketClient!!.send(LIVENESS_TASK_VERSION.trimIndent())
            mWebSocketClient!!.send("needArtifacts")
            mWebSocketClient!!.send("giveMeTask")
        }
    }

    /**
     * The retry state methods are synchronized on this instance, so the flag and counter change
     * together across socket callback threads and IO coroutines.
     */
    @Synchronized
    private fun resetRetryCounter() {
        retryInProgress = false
        tries = 0
    }

    @Synchronized
    private fun cancelRetry() {
        retryJob?.cancel()
        resetRetryCounter()
    }

    @Synchronized
    private fun retry(
        caller: String = "",
        fromRetry: Boolean = false,
        errorAction: () -> Unit
    ) {
        // Trace: the first failure moves tries from 0 to 1 and schedules an attempt. Each failed
        // attempt re-enters with fromRetry and moves tries to 2, then 3. The next entry finds 3 <
        // 3 false, runs the error action and resets. So the error shows after three failed
        // attempts.
        if (!retryInProgress || fromRetry) {
            retryInProgress = true
            // Reported on every accepted call, including the last one that ends in the error
            // action.
            detectListener?.connecting()
            if (tries < maximumRetries) {
                tries++

                retryJob = GlobalScope.launch(Dispatchers.IO) {
                    delay(2000)
                    retryConnection(errorAction)
                }
                Log.d("", "LIVENESS SERVER CONNECTION RETRY ($tries$caller) >> " +
                        " << EXECUTED")
                return
            }

            // The chain runs on the IO dispatcher, so the error, which may open a dialog, is
            // shown from the main thread.
            GlobalScope.launch(Dispatchers.Main) { errorAction() }
            // The reset lets a later failure start a new chain with all three attempts.
            resetRetryCounter()
            Log.d("", "LIVENESS SERVER ERROR FROM RETRY ($caller) SHOWN")
        }
    }

    /**
     * This runs on the IO dispatcher after the delay. A throw from initiateNewTask re-enters retry
     * with fromRetry = true, so the in-progress guard doesn't stop the chain. Success resets the
     * counter.
     */
    private fun retryConnection(errorAction: () -> Unit) {
        try {
            initiateNewTask()
            // Reached only if initiateNewTask returned without throwing, so a later socket error
            // starts a fresh chain.
            resetRetryCounter()
        }  catch (e: Throwable) {
            retry("fail from retry", true, errorAction)
        }

    }

    /**
     * Cancelling the pending retry and clearing the counter stops a waiting chain from
     * reconnecting after dispose.
     */
    override fun dispose() {
        cancelRetry()
        // Listeners are cleared after the close, so callbacks that arrive later call nothing
        // through the ?. operators.
        mWebSocketClient?.close()
        eventListener = null
        detectListener = null

    }

    override val fullFaceId: String?
        get() = livenessState.fullFaceId

    override val livenessFullFaceSignature: String?
        get() = livenessState.fullFaceSignature

    /**
     * Only the first stored server is exposed. A null or empty list yields the empty string.
     */
    override val livenessServers: String
        get() = if (!livenessState.servers.isNullOrEmpty()) {
            livenessState.servers!![0]
        } else {
            String.getEmpty()
        }

    override val livenessVideoId: String?
        get() = livenessState.videoLivenessId

    override val livenessVideoSignature: String?
        get() = livenessState.videoLivenessSignature


    override fun giveTask() {
        try {
            initiateNewTask()
        } catch (e: Throwable) {
            // The exception message is only added to the log text. The user-facing failure is
            // always the server-unavailable key.
            retry("onError " + e.message) {
                handleFailure(LIVENESS_SERVER_UNAVAILABLE_KEY)
            }
        }


    }

    /**
     * Must come after setJwt and setLivenessServers, because startDetecting reads both. The
     * calling thread blocks while each server is tried.
     */
    override fun init(listener: EventsListener) {
        eventListener = listener
        startDetecting()
    }

    override fun sendFrame(data: ByteArray) {
        // Sent as a binary frame. It throws if startDetecting has not created a client.
        mWebSocketClient!!.send(data)
    }

    override fun setJwt(jwt: String?) {
        // A null JWT is stored as empty, so the connection URL then ends at the folder path.
        livenessState.jwt = jwt.orEmpty()
    }

    override fun setLivenessServers(servers: List<String?>) {
        // Null entries are dropped. An empty result makes startDetecting create no client at all.
        livenessState.servers = servers.filterNotNull()
    }

    override fun setupDetectListener(listener: DetectListener) {
        detectListener = listener
    }

    // Uses the first server whose connection opens.
    override fun startDetecting() {
        val folder = LIVENESS_FOLDER + livenessState.jwt
        // With no server list set, nothing is created and any earlier client stays in
        // mWebSocketClient.
        livenessState.servers?.let { servers ->
            for (server in servers) {
                val urlString = server + folder
                val uri = URI(urlString)

                mWebSocketClient =
                    object : WebSocketClient(uri) {
                        override fun onSetSSLParameters(sslParameters: SSLParameters?) {
                            if (sslParameters == null) return
                            // With HTTPS endpoint identification, the TLS handshake checks that
                            // the server certificate matches the URI host.
                            sslParameters.endpointIdentificationAlgorithm = "HTTPS"
                        }

                        override fun onOpen(serverHandshake: ServerHandshake) {}
                        override fun onMessage(message: String) {
                            val response = Gson().fromJson(
                                message,
                                LivenessResponse.LivenessDataResponse::class.java
                            ) as LivenessResponse.LivenessDataResponse
                            // Every message is forwarded as an event with the current UTC time
                            // before dispatch, including messages whose type matches no branch
                            // below.
                            eventsRepository.sendLivenessEvents(
                                EventScreen(
                                    step = "liveness",
                                    clientTimestamp = sdf.format(Date(System.currentTimeMillis())),
                                    livenessServerMessage = response
                                )
                            )
                            // A type that matches no key is ignored after the event has been sent.
                            when (response.messageType) {
                                LIVENESS_SUCCESS_RESPONSE_TYPE_KEY -> detectListener?.success()
                                LIVENESS_TASK_COMPLETE_RESPONSE_TYPE_KEY -> {
                                    detectListener?.taskComplete()
                                    // After a task completes, the next task is requested 1000 ms
                                    // later on the IO dispatcher.
                                    GlobalScope.launch(Dispatchers.IO) {
                                        delay(RECONNECT_RATE_TASK_COMPLETE)
                                        giveTask()
                                    }
                                }
                                LIVENESS_FAILURE_RESPONSE_TYPE_KEY -> {
                                    // A failure message without an errorType reaches no listener.
                                    response.errorType?.let { handleFailure(it) }
                                }
                                LIVENESS_ARTIFACT_RESPONSE_TYPE_KEY -> {
                                    // Kinds other than video and fullFace are ignored. Stored
                                    // values are read back through the property getters above.
                                    response.artifactInfo?.let { artifactInfo ->
                                        when (artifactInfo.kind) {
                                            LIVENESS_VIDEO_KEY -> {
                                                livenessState.videoLivenessSignature =
                                                    artifactInfo.signature
                                                livenessState.videoLivenessId =
                                                    artifactInfo.fileId
                                            }
                                            LIVENESS_FULL_FACE_KEY -> {
                                                livenessState.fullFaceSignature =
                                                    artifactInfo.signature
                                                livenessState.fullFaceId =
                                                    artifactInfo.fileId
                                            }
                                        }

                                    }
                                }
                                LIVENESS_TASK_RESPONSE_TYPE_KEY ->
                                    detectListener?.startTask(response.task.orEmpty())
                                LIVENESS_WARNING_RESPONSE_TYPE_KEY ->
                                    response.warning?.let { handleWarning(it) }
                            }
                        }


                        override fun onError(exception: Exception) {
                            // Called before logging. While a chain is running, this call is
                            // dropped by the in-progress guard.
                            retry {
                                handleFailure(LIVENESS_SERVER_UNAVAILABLE_KEY)
                            }
                            Log.i(LIVENESS_WEBSOCKET_KEY, "Error" + exception.message)
                        }

                        override fun onClose(code: Int, closedMessage: String, remote: Boolean) {
                            // Codes other than those listed below start a retry whose final error
                            // uses the service-error key.
                            when (code) {
                                // Abnormal closure, service restart or try again later
                                1006, 1012, 1013 -> retry(errorAction = {
                                    handleFailure(LIVENESS_SERVER_UNAVAILABLE_KEY)
                                })
                                // With code 1000 or 1001, a message containing 401 shows the
                                // invalid-token screen. A message containing 404 shows the
                                // unsupported-version screen only when this client's server is the
                                // last in the list, so the loop can go on to the next server.
                                // Because indexOf finds the first match, a last entry that repeats
                                // an earlier one never reaches that screen. Other messages do
                                // nothing.
                                1000, 1001 -> {
                                    if (closedMessage.contains("401")) eventListener?.showFatalErrorScreen(
                                        GetIDError.INVALID_LIVENESS_TOKEN
                                    )
                                    else if (closedMessage.contains("404") && servers.indexOf(server) == servers.size - 1)
                                        eventListener?.showFatalErrorScreen(GetIDError.UNSUPPORTED_LIVENESS_VERSION)
                                }
                                else -> retry( errorAction = {
                                    handleFailure(LIVENESS_SERVICE_ERROR_KEY)
                                })
                            }

                        }
                    }


                // Waits for the handshake. If it does not open, the loop moves on, and after the
                // loop mWebSocketClient holds the last server's client even when none opened.
                mWebSocketClient!!.connectBlocking()
                if (mWebSocketClient!!.connection.isOpen) {
                    // Each new connection sends, in order, the metadata with the schema version,
                    // the artifact request and the first task request.
                    mWebSocketClient!!.send(LIVENESS_TASK_VERSION.trimIndent())
                    mWebSocketClient!!.send(NEED_ARTIFACTS.trimIndent())
                    mWebSocketClient!!.send(GIVE_TASK_MESSAGE.trimIndent())
                    // A successful open cancels any pending retry and resets the counter, then
                    // stops trying further servers.
                    cancelRetry()
                    break
                }
            }
        }
    }

    companion object {
        /**
         * JSON metadata message naming the platform and the schema version. It is the first
         * message on every new or re-established connection.
         */
        private const val LIVENESS_TASK_VERSION =
            "{\"messageType\": " +
                    "\"metadata\", " +
                    "\"metadata\": " +
                    "{\"platform\": \"android\", " +
                    "\"schemaVersion\": \"0.5.0\"}}"
        private const val NEED_ARTIFACTS = "needArtifacts"
        private const val GIVE_TASK_MESSAGE = "giveMeTask"
        private const val LIVENESS_FOLDER = "/0.5/liveness/"
        private const val LIVENESS_SERVER_UNAVAILABLE_KEY = "livenessServerUnavailable"
        private const val LIVENESS_SERVICE_ERROR_KEY = "serviceError"
        private const val LIVENESS_WEBSOCKET_KEY = "Websocket"
        private const val LIVENESS_SUCCESS_RESPONSE_TYPE_KEY = "success"
        private const val LIVENESS_FAILURE_RESPONSE_TYPE_KEY = "failure"
        private const val LIVENESS_ARTIFACT_RESPONSE_TYPE_KEY = "artifactInfo"
        private const val LIVENESS_TASK_RESPONSE_TYPE_KEY = "task"
        private const val LIVENESS_WARNING_RESPONSE_TYPE_KEY = "warning"
        private const val LIVENESS_TASK_COMPLETE_RESPONSE_TYPE_KEY = "taskComplete"
        private const val LIVENESS_VIDEO_KEY = "video"
        private const val LIVENESS_FULL_FACE_KEY = "fullFace"
        /**
         * Milliseconds to wait after taskComplete before the next task is requested.
         */
        private const val RECONNECT_RATE_TASK_COMPLETE = 1000L
    }
}
