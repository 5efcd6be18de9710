// Roles left out of this R8-merged class: IPification cellular requests, Monri payment flows, GMS remote calls, PushIO config, transport scheduling,
// markdown/rich-text/timed-text/compose text layout, annotation visitors: nothing in src/main constructs them and their classes exist nowhere.
package app.cellular

import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log

import java.util.ArrayDeque
import java.util.concurrent.ScheduledThreadPoolExecutor

class CellularSession {

    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null
    @JvmField
    var extra: Any? = null
    @JvmField
    var holder: Any? = null

    companion object {

        @JvmField
        var instance: CellularSession? = null

        @JvmStatic
        fun getInstance(): CellularSession {
            if (instance == null) {
                instance = CellularSession()
            }
            return instance!!
        }

        /**
         * Builds a session that loads a queue from preferences: extra is the deque, primary the
         * preferences, secondary the key read, tertiary the "," separator and holder the executor,
         * which is kept but not used here.
         */
        @JvmStatic
        fun fromPreferences(
            cookies: SharedPreferences,
            executor: ScheduledThreadPoolExecutor
        ): CellularSession {
            var p: CellularSession = CellularSession()

            p.extra = ArrayDeque<String>()
            p.primary = cookies
            p.secondary = "topic_operation_queue"
            p.tertiary = ","
            p.holder = executor

            // Clearing and refilling happen while the deque's monitor is held, so other code that
            // locks the same deque never sees it half loaded.
            synchronized(p.extra as ArrayDeque<*>) {
                p.extra?.let { (p.extra as ArrayDeque<String>).clear() }
                val string: String? = cookies.getString(p.secondary as String, "")
                // A stored value with no separator loads nothing, so "a" gives an empty queue
                // while "a," loads "a".
                if (TextUtils.isEmpty(string) || !string!!.contains(p.tertiary as String)) {
                    return@synchronized
                }

                val list: List<String> = string.split(p.tertiary as String)
                if (list.isEmpty()) {
                    Log.e(
                        "FirebaseMessaging",
                        "Corrupted queue. Please check the queue contents and item separator provided"
                    )
                }
                for (str: String? in list) {
                    // Empty pieces from doubled or trailing separators are dropped, so "a,,b,"
                    // queues only "a" and "b".
                    if (!TextUtils.isEmpty(str)) {
                        (p.extra as ArrayDeque<String>).add(str!!)
                    }
                }
            }
            return p
        }
    }

    constructor()

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, extra: Any?, holder: Any?) {
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.extra = extra
        this.holder = holder
    }

    /**
     * A count of 13 leaves every slot null; any other count sets secondary to 0, which
     * getErrorMessage prints as "unknown_error 0" when no other text is set.
     */
    constructor(elementCount: Int) {
        when (elementCount) {
            13 -> {
                primary = null
                secondary = null
                tertiary = null
                extra = null
                holder = null
            }
            else -> secondary = 0
        }
    }

    /**
     * Reads primary as an Int code, secondary as an Int, tertiary and extra as Strings and holder
     * as an Exception.
     */
    fun getErrorMessage(): String {
        var suffix = ""
        val exception = holder as Exception?
        if (exception != null && exception.localizedMessage != null) {
            val description = extra as String?
            if (description != null && description != "") {
                // Appending a space before the suffix yields a double space, so message "Timeout",
                // description "bad" and code 500 give "Timeout - bad  - 500".
                val builder = StringBuilder().append((holder as Exception).localizedMessage)
                    .append(" - ").append(extra as String?).append(' ')
                val code = primary as Int?
                if (code != null) {
                    suffix = " - $code"
                }
                return builder.append(suffix).toString()
            }
        }
        // With an exception message but no description, "Timeout" and code 500 give "Timeout -
        // 500", or just "Timeout" when primary is null.
        val current = holder as Exception?
        if (current != null && current.localizedMessage != null) {
            val localizedMessage = (holder as Exception?)?.localizedMessage ?: "Unknown error"
            val code = primary as Int?
            if (code != null) {
                suffix = " - $code"
            }
            return localizedMessage + suffix
        }
        // With no usable exception message, returns extra, then tertiary, then "unknown_error"
        // plus secondary, which prints "null" when secondary is unset.
        return extra as String?
            ?: tertiary as String?
            ?: "unknown_error ${secondary as Int?}"
    }

}
