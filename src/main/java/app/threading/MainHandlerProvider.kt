/*
 * Holds a lambda that creates a new main-thread Handler each call.
 */
package app.threading

import android.os.Handler
import android.os.Looper

object MainHandlerProvider {
    val instance = { Handler(Looper.getMainLooper()) }
}
