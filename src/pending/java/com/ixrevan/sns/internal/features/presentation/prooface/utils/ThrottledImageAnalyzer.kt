/*
 * Runs a camera frame analysis and closes the ImageProxy when it finishes, but never sooner than
 * the detector's throttle interval after analysis began. The caller's doAnalyze receives the
 * completion callback and invokes it once done. If doAnalyze throws, the error goes to
 * errorHandler and the proxy is closed at once.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.camera.core.ImageProxy
import com.ixrevan.sns.internal.core.domain.facedetector.detection.DetectorListener
import com.ixrevan.sns.internal.features.presentation.prooface.session.SessionErrorListener

internal class ThrottledImageAnalyzer(
    val analyzer: DetectorListener,
    val errorHandler: SessionErrorListener,
) {

    private val mainHandler = Handler(Looper.getMainLooper())

    fun analyze(proxy: ImageProxy, doAnalyze: (() -> Unit) -> Unit) {
        try {
            doAnalyze(throttle(analyzer.throttleMs()) {
                proxy.close()
            })
        } catch (t: Throwable) {
            errorHandler.onError(t)
            proxy.close()
        }
    }

    // Returns a callback that runs [action] no earlier than [delayMs] after this call.
    fun throttle(delayMs: Long, action: () -> Unit): () -> Unit {
        val startedAt = SystemClock.elapsedRealtime()
        return {
            val passed = SystemClock.elapsedRealtime() - startedAt
            if (passed >= delayMs) {
                action()
            } else {
                // The delayed close runs on the main looper. For example, with a 100 ms throttle
                // and a callback after 30 ms, the close happens 70 ms later.
                mainHandler.postDelayed(
                    { action() },
                    delayMs - passed,
                )
            }
        }
    }

}
