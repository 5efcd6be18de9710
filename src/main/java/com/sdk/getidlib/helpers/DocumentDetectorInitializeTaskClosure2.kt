package com.sdk.getidlib.helpers

import android.content.Context
import com.google.android.gms.tasks.Task
import kotlin.jvm.internal.Lambda
import com.google.android.gms.tflite.client.TfLiteInitializationOptions
import com.google.android.gms.tflite.java.TfLite

/**
 * A zero-argument function object that starts the TensorFlow Lite runtime and returns its
 * initialization Task. It first sets flags 1, 2 and 4 and checks that their union is 7. If that
 * check fails, the message names each option whose bit is clear. It then initializes TfLite with
 * GPU delegate support disabled.
 */
internal class DocumentDetectorInitializeTaskClosure2(private val context: Context) :
  Lambda<Task<Void>>(0), () -> Task<Void> {
  public override fun invoke(): Task<Void> {
    var set: Byte = 0
    set = (set.toInt() or 1.toByte().toInt()).toByte()
    set = (set.toInt() or 2.toByte().toInt()).toByte()
    set = (set.toInt() or 4.toByte().toInt()).toByte()
    check(set.toInt() == 7) {
      val missing = StringBuilder()
      if (!(set.toInt() and (1).toByte().toInt() != 0)) {
        missing.append(" enableGpuDelegateSupport")
      }
      if (!(set.toInt() and (2).toByte().toInt() != 0)) {
        missing.append(" enableTpuDelegateSupport")
      }
      if (!(set.toInt() and (4).toByte().toInt() != 0)) {
        missing.append(" enableAutomaticDownload")
      }
      "Missing required properties:${missing}"
    }
    return TfLite.initialize(context, TfLiteInitializationOptions.builder().setEnableGpuDelegateSupport(false).build())
  }
}
