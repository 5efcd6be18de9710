/*
 * Passes a context and executor service straight to TfLiteJavaInitializerBase, adding no behaviour
 * of its own.
 */
package vision.tflite;

import android.content.Context;

import com.google.android.gms.tflite.internal.TfLiteJavaInitializerBase;

import java.util.concurrent.ExecutorService;

public final class TfLiteInitializer extends TfLiteJavaInitializerBase {

    public TfLiteInitializer(Context context, ExecutorService service) {
        super(context, service);
    }

}
