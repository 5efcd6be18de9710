// Roles left out of this R8-merged class: kotlin-reflect, kotlinx serializer caches, media codec/extractor, Glide keys/decoders/loaders, CameraX
// recording/audio, Monri HTTP, GMS location/fonts/measurement, Compose, Crashlytics, Sumsub errors: nothing in src/main builds them, their classes exist nowhere.
package app.network.util

import android.content.SharedPreferences
import android.util.SparseIntArray

import androidx.camera.core.CameraX
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.concurrent.futures.CallbackToFutureAdapter

import app.api.MiscApi
import app.api.StreamingApi
import app.core.model.ExceptionError
import app.result.ErrorState
import core.mapping.ResponseMapper

import java.util.concurrent.ConcurrentHashMap

import retrofit2.Retrofit

import com.google.gson.Gson
import app.result.ErrorState as Failure
import app.core.model.ExceptionError as NetworkError

class ApiService : FutureCallback<Any?> {

    /**
     * kind decides how first and second are read, since each method casts them to its own expected
     * types; calling a method meant for another kind fails with ClassCastException.
     */
    val kind: Int
    var first: Any? = null
    var second: Any? = null

    /**
     * The parameters come in the order second, first, unlike the next constructor, which takes
     * first before second.
     */
    constructor(kind: Int, second: Any?, first: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(kind: Int, first: Any?, flag: Boolean, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Kind 10 keeps the value in first and records the constructing thread in second.
     */
    constructor(value: Any?) {
        kind = 10
        first = value
        second = Thread.currentThread()
    }

    /**
     * Kind 3 serves the load methods: most cast first to StreamingApi, while loadStream and
     * loadPlayback cast second to MiscApi.
     */
    constructor(streamingApi: StreamingApi, miscApi: MiscApi, retrofit: Retrofit) {
        kind = 3
        first = streamingApi
        second = miscApi
    }

    /**
     * Kind 24 caches by class in a ConcurrentHashMap for getOrCompute.
     */
    constructor(compute: Function1<*, *>, kind: Int) {
        this.kind = kind
        first = compute
        second = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Two SparseIntArrays; clear() empties the first.
     */
    constructor(kind: Int) {
        this.kind = kind
        first = SparseIntArray()
        second = SparseIntArray()
    }

    companion object {

        @JvmStatic
        fun countChunks(n: Int, size: Int): Int {
            var column = 0
            var rows = 0
            for (i in 0 until n) {
                column += 1
                if (column == size) {
                    rows += 1
                    column = 0
                } else if (column > size) {
                    rows += 1
                    column = 1
                }
            }
            return if (column > 0) rows + 1 else rows
        }
    }

    /**
     * Like every load method here, the response goes through ResponseMapper.toErrorResult, and any
     * Exception from the call or the mapping is returned as a Failure wrapping NetworkError
     * instead of being thrown.
     */
    suspend fun loadItem(id: String): Any? {
        return try {
            val response = (first as StreamingApi).getArenaStreamForEvent(id)
            ResponseMapper(response).toErrorResult()
        } catch (e: Exception) {
            Failure(NetworkError(e))
        }
    }

    suspend fun loadStatus(id: String): Any? {
        return try {
            val response = (first as StreamingApi).getArenaStreamToken(id)
            ResponseMapper(response).toErrorResult()
        } catch (e: Exception) {
            Failure(NetworkError(e))
        }
    }

    suspend fun loadList(id: String): Any? {
        return try {
            val response = (first as StreamingApi).getAllStreamEvents(id)
            ResponseMapper(response).toErrorResult()
        } catch (e: Exception) {
            Failure(NetworkError(e))
        }
    }

    /**
     * Returns "" both when no language has been saved and when the lookup yields null, so callers
     * never get null.
     */
    fun getSelectedLanguage(): String {
        val value = (first as SharedPreferences).getString("SELECTED_LANGUAGE", "")
        if (value == null) {
            return ""
        }
        return value
    }

    /**
     * The format argument sent to getStreamingByEvent is always "hls".
     */
    suspend fun loadStream(id: String, token: String): Any? {
        return try {
            val response = (second as MiscApi).getStreamingByEvent(id, "hls", token)
            ResponseMapper(response).toErrorResult()
        } catch (e: Exception) {
            Failure(NetworkError(e))
        }
    }

    suspend fun loadPlayback(id: Long, token: String): Any? {
        return try {
            val response = (second as MiscApi).getStreamingEvents(id, token, "Mobile")
            ResponseMapper(response).toErrorResult()
        } catch (e: Exception) {
            Failure(NetworkError(e))
        }
    }

    suspend fun loadConfig(): Any? {
        return try {
            val response = (first as StreamingApi).getStreamingInfo()
            ResponseMapper(response).toErrorResult()
        } catch (e: Exception) {
            Failure(NetworkError(e))
        }
    }

    /**
     * With no stored topics, getString returns null and Gson turns a null string into null, so
     * callers must handle a null array.
     */
    fun getSubscribedTopics(): Array<String>? {
        return Gson()
            .fromJson((first as SharedPreferences).getString("SUBSCRIBED_TOPICS", null), Array<String>::class.java)
    }

    /**
     * Kind 7 (the preferences store, cleared at logout): the player's active payment id is dropped.
     * The other kinds empty the first SparseIntArray.
     */
    fun clear() {
        if (kind == 7) {
            (first as SharedPreferences).edit().remove("ACTIVE_PAYMENT_ID").apply()
            return
        }
        (first as SparseIntArray).clear()
    }

    fun saveActivePaymentId(id: String) {
        (first as SharedPreferences).edit().putString("ACTIVE_PAYMENT_ID", id).apply()
    }

    /**
     * Returns null until saveActivePaymentId has run, and again after clear() on a kind 7 instance
     * removes the key.
     */
    fun getActivePaymentId(): String? = (first as SharedPreferences).getString("ACTIVE_PAYMENT_ID", null)

    /**
     * Each put is a separate edit and apply, so the last-filter key is written after
     * SELECTED_LIVE_FILTER; for example, 105 also goes to the league key, while exactly 100 goes
     * to the time key.
     */
    fun saveObreVo(filter: Int) {
        val preferences = first as SharedPreferences
        preferences.edit().putInt("SELECTED_LIVE_FILTER", filter).apply()
        // values above 100 are league filters, the rest are time filters
        if (filter > 100) {
            preferences.edit().putInt("SELECTED_LAST_LIVE_FILTER_BY_LEAGUE", filter).apply()
            return
        }
        preferences.edit().putInt("SELECTED_LAST_LIVE_FILTER_BY_TIME", filter).apply()
    }

    fun saveSelectedLanguage(language: String) {
        (first as SharedPreferences).edit().putString("SELECTED_LANGUAGE", language).apply()
    }

    suspend fun loadSummary(id: String): Any? {
        return try {
            val response = (first as StreamingApi).getInFrontStreamLink(id)
            ResponseMapper(response).toErrorResult()
        } catch (e: Exception) {
            Failure(NetworkError(e))
        }
    }

    /**
     * Kind 7 store: first is the general preferences file, second the biometric one.
     */
    val preferences: Any?
        get() = first

    val sharedPreferences: Any?
        get() = second

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * following read in the same process already sees the new token.
     */
    fun updateToken(token: String) {
        (first as SharedPreferences).edit().putString("TOKEN", token).apply()
    }

    /**
     * Kind 6 completes the CameraX initialization future: first is its completer, second the CameraX.
     */
    override fun onFailure(t: Throwable) {
        (first as CallbackToFutureAdapter.Completer<Any?>).setException(t)
    }

    /**
     * The result passed to the callback is ignored, and the future is always completed with the
     * CameraX held in second.
     */
    override fun onSuccess(result: Any?) {
        (first as CallbackToFutureAdapter.Completer<Any?>).set(second as CameraX)
    }

    /**
     * A hit returns the cached value. On a miss, compute runs without a lock, so two threads may
     * both compute for the same class; putIfAbsent keeps only the first value stored, and both
     * threads return that value.
     */
    fun getOrCompute(type: Class<*>): Any? {
        val cache = second as ConcurrentHashMap<Class<*>, Any>
        val existing = cache[type]
        if (existing == null) {
            // compute must not return null, because ConcurrentHashMap rejects null values.
            val computed = (first as (Class<*>) -> Any).invoke(type)
            // putIfAbsent returns null only when this thread's value was stored; otherwise it
            // returns the value another thread stored first.
            val previous = cache.putIfAbsent(type, computed)
            if (previous == null) {
                return computed
            }
            return previous
        }
        return existing
    }

    suspend fun loadEntries(id: String): Any? {
        return try {
            val response = (first as StreamingApi).getLSportMatchTrackerEvents(id)
            ResponseMapper(response).toErrorResult()
        } catch (e: Exception) {
            Failure(NetworkError(e))
        }
    }

    suspend fun loadDetails(id: String): Any? {
        return try {
            val response = (first as StreamingApi).getAllStreamSingleEventStream(id)
            ResponseMapper(response).toErrorResult()
        } catch (e: Exception) {
            Failure(NetworkError(e))
        }
    }
}
