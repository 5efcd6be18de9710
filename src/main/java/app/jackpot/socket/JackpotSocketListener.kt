/*
 * Drives a JackpotFeedLoader from jackpot WebSocket events. On open it requests the jackpot list,
 * and on a JACKPOT_LIST reply it subscribes to the listed templates. List and update messages are
 * then handed on in GlobalScope coroutines on Dispatchers.IO. Frames are sent through the loader's
 * disposable rather than the WebSocket given to each callback. Opening sets the loader's loading
 * flag and failing clears it, while closing clears it only for delegateType 2.
 */
package app.jackpot.socket

import android.util.Log
import app.socket.JackpotFeedLoader
import app.viewmodel.SwitchingSuspendLambda
import app.viewmodel.ViewModelSuspendAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import be.evvaria.meridianbet.core.api.dto.response.jackpot.JackpotListResponse
import be.evvaria.meridianbet.core.api.dto.response.jackpot.JackpotUpdateResponse
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject

/**
 * delegateType picks both the cast of delegate and the reaction to each event: 0 is SharedHelper,
 * 1 posts to ThreadDispatcher, and any other value treats delegate as JackpotFeedLoader. Kinds 0
 * and 1 wait in src/pending (the file at this path).
 */
class JackpotSocketListener(
    val delegate: Any,
    val delegateType: Int,
) : WebSocketListener() {

    override fun onOpen(webSocket: WebSocket, response: Response) {
        // This when has only an else branch, so every delegateType casts delegate to
        // JackpotFeedLoader, and a delegate of another class throws ClassCastException.
        when (delegateType) {
            else -> {
                val jackpotFeedLoader = delegate as JackpotFeedLoader
                jackpotFeedLoader.retryCount = 0
                jackpotFeedLoader.loading = true
                Log.d("WEBSOCKET", "Connected successfully!")
                val marketIdsJsonArray = JSONArray()
                val json = JSONObject()
                json.apply {
                    put("type", "JACKPOT_LIST")
                    put("market_id", marketIdsJsonArray)
                }
                // Sends a frame holding type JACKPOT_LIST and an empty market_id array. If
                // disposable is null, the safe call skips the send and no list is requested.
                jackpotFeedLoader.disposable?.send(json.toString())
            }
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        when (delegateType) {
            else -> {
                Log.d("WEBSOCKET", "Received message: $text")
                val jackpotFeedLoader = delegate as JackpotFeedLoader
                val gson = Gson()
                // Text that is not a JSON object, or that lacks a string type field, throws
                // JSONException here. Types other than the two handled below are ignored.
                val json = JSONObject(text)
                val type = json.getString("type")
                when (type) {
                    "JACKPOT_LIST" -> {
                        val jackpotList = gson.fromJson(text, JackpotListResponse::class.java) as JackpotListResponse
                        val data =
                            jackpotList.data?.jackpotData?.map { it.template?.templateId }
                        data?.let {
                            val jsonTemplateIdsSubscribe = JSONObject()
                            jsonTemplateIdsSubscribe.apply {
                                put("type", "SUBSCRIBE")
                                put("template_ids", JSONArray(it))
                            }
                            // An empty jackpot list still sends SUBSCRIBE, with an empty
                            // template_ids array. This frame is sent before the list is handed on
                            // below.
                            jackpotFeedLoader.disposable?.send(jsonTemplateIdsSubscribe.toString())
                        }
                        // The parsed list goes to ViewModelSuspendAction with code 23, off the
                        // callback thread, and the listener does not wait for it.
                        GlobalScope.launch(Dispatchers.IO) {
                            ViewModelSuspendAction(
                                jackpotFeedLoader,
                                jackpotList,
                                null,
                                23
                            ).run()
                        }
                    }

                    "JACKPOT_UPDATE" -> {
                        val jackpotUpdate =
                            gson.fromJson(text, JackpotUpdateResponse::class.java) as JackpotUpdateResponse
                        // Updates take the same route with code 24. Each message starts its own
                        // coroutine, so the order in which updates are handled is not fixed.
                        GlobalScope.launch(Dispatchers.IO) {
                            ViewModelSuspendAction(
                                jackpotFeedLoader,
                                jackpotUpdate,
                                null,
                                24
                            ).run()
                        }
                    }
                }
            }
        }
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        when (delegateType) {
            // Binary frames are only logged for type 2. Other types fall through to the base
            // listener's handler.
            2 -> Log.d("WEBSOCKET", "Received binary message: $bytes")
            else -> super.onMessage(webSocket, bytes)
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        when (delegateType) {
            2 -> {
                Log.d("WEBSOCKET", "Closing: $code $reason")
                // Type 2 answers the peer's close with status 1000, normal closure, and no reason.
                webSocket.close(1000, null)
            }

            else -> {
                super.onClosing(webSocket, code, reason)
            }
        }

    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        when (delegateType) {
            // Only type 2 clears loading here, so for other types a clean close leaves loading as
            // it was.
            2 -> {
                (delegate as JackpotFeedLoader).loading = false
                Log.d("WEBSOCKET", "Closed: $code $reason")
            }
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        when (delegateType) {
            else -> {
                Log.e("WEBSOCKET_ERROR", "Error: ${t.message}")
                val jackpotFeedLoader = delegate as JackpotFeedLoader
                jackpotFeedLoader.loading = false
                // For every delegateType, once loading is cleared, SwitchingSuspendLambda runs
                // with code 11 on Dispatchers.IO.
                GlobalScope.launch(Dispatchers.IO) {
                    SwitchingSuspendLambda(
                        jackpotFeedLoader,
                        null,
                        11
                    ).run()
                }
            }
        }
    }
}
