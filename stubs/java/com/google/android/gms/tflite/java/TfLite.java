/*
 * Stand-in for the TensorFlow Lite runtime of Google Play services (com.google.android.gms.tflite.java.TfLite), an
 * engine that runs on the phone and that no device of this build has. The GetID SDK's document detector asks it for
 * the runtime before it loads its models; this stand-in answers that no runtime is available (a failed task), as a
 * phone without it does, so the detector loads no model and the document photo is taken with the capture button.
 */
package com.google.android.gms.tflite.java;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tflite.client.TfLiteInitializationOptions;

public final class TfLite {
    private TfLite() {
    }

    public static Task<Void> initialize(Context context, TfLiteInitializationOptions options) {
        return Tasks.forException(new IllegalStateException("No TensorFlow Lite runtime on this device"));
    }
}
