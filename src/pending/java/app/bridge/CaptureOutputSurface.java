/*
 * Chooses the Surface that a capture pipeline writes to. On API 29 or newer, when the
 * occupied-surface quirk is registered or source timestamps are requested, it puts an isolated YUV
 * image reader in between. The reader's surface is exposed, and a DispatchAdapter listener
 * forwards each image the reader produces to an ImageWriter on the real output surface. Otherwise
 * the output surface is exposed directly. The lock, timestampNs and closed fields are state shared
 * with that listener, which reads them under lock.
 */
package app.bridge;

import android.graphics.ImageFormat;
import android.media.ImageWriter;
import android.os.Build;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.ImageReaderProxys;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.extensions.internal.compat.quirk.CaptureOutputSurfaceOccupiedQuirk;

import app.quirks.QuirkRegistry;

public final class CaptureOutputSurface {

    private static final String TAG = "CaptureOutputSurface";

    public final Surface surface;
    public final boolean intermediate;
    public final boolean useSourceTimestamp;

    public final ImageWriter imageWriter;
    public final ImageReaderProxy proxy;

    public final Object lock = new Object();
    /**
     * -1 means no timestamp has been set; while it stays -1 the listener leaves each image's own
     * timestamp unchanged.
     */
    public long timestampNs = -1;
    public boolean closed = false;

    public CaptureOutputSurface(Surface outputSurface, Size size,
                         boolean useSourceTimestamp) {
        this.useSourceTimestamp = useSourceTimestamp;
        // This flag can be true below API 29 while proxy and imageWriter stay null, so code that
        // needs the reader should check proxy, not this flag.
        this.intermediate =
                QuirkRegistry.quirks.get(CaptureOutputSurfaceOccupiedQuirk.class) != null
                        || useSourceTimestamp;
        if (Build.VERSION.SDK_INT >= 29 && intermediate) {
            Logger.d(TAG, "Enabling intermediate surface");
            proxy = ImageReaderProxys.createIsolatedReader(
                    size.getWidth(),
                    size.getHeight(),
                    ImageFormat.YUV_420_888, 2);
            surface = proxy.getSurface();
            imageWriter = WindowInsetsHelper.createImageWriter(outputSurface);
            // The direct executor runs the listener on the reader's callback thread; imageWriter
            // is assigned in this same branch, just before the listener is registered.
            proxy.setOnImageAvailableListener(new DispatchAdapter(this, 0),
                    CameraXExecutors.directExecutor());
        } else {
            surface = outputSurface;
            proxy = null;
            imageWriter = null;
        }
    }
}
