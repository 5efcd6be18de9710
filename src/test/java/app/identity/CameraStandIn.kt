package app.identity

import android.os.Handler
import android.os.Looper
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.PictureFormat
import com.otaliastudios.cameraview.size.Size
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowViewGroup
import org.robolectric.util.ReflectionHelpers

/**
 * Stand-in for the phone's camera (a device) under CameraView: the camera opens and closes without hardware, and a
 * picture taken is the test image in front of the lens ([lens], a picture file of the test resources), handed to the
 * view's camera listeners as the camera hands a snapshot (a JPEG/PNG picture and its size).
 */
@Implements(CameraView::class)
class CameraStandIn : ShadowViewGroup() {

    @RealObject
    private lateinit var camera: CameraView

    @Implementation
    protected fun open() {}

    @Implementation
    protected fun close() {}

    @Implementation
    protected fun destroy() {}

    @Implementation
    protected fun takePictureSnapshot() {
        val data = CameraStandIn::class.java.getResourceAsStream(lens)!!.use { it.readBytes() }
        val stub = ReflectionHelpers.callConstructor(PictureResult.Stub::class.java)
        stub.isSnapshot = true
        stub.rotation = 0
        stub.facing = Facing.BACK
        stub.format = PictureFormat.JPEG
        stub.data = data
        stub.size = Size(width(data), height(data))
        val result = ReflectionHelpers.callConstructor(PictureResult::class.java, ReflectionHelpers.ClassParameter.from(PictureResult.Stub::class.java, stub))
        val listeners = ReflectionHelpers.getField<List<CameraListener>>(camera, "mListeners")
        Handler(Looper.getMainLooper()).post { listeners.toList().forEach { it.onPictureTaken(result) } }
    }

    companion object {
        /** The picture in front of the lens. */
        var lens = "/getid/document.png"

        /** A PNG's width and height, from its header. */
        fun width(png: ByteArray): Int = java.nio.ByteBuffer.wrap(png, 16, 4).int

        fun height(png: ByteArray): Int = java.nio.ByteBuffer.wrap(png, 20, 4).int
    }
}
