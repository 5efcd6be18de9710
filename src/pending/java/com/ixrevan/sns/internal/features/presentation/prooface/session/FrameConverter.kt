package com.ixrevan.sns.internal.features.presentation.prooface.session

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import com.ixrevan.sns.internal.core.common.BitmapProvider
import com.ixrevan.sns.internal.core.common.ImageProxyDecoder
import com.ixrevan.sns.internal.features.data.model.prooface.CalibrationSample
import com.ixrevan.sns.internal.features.presentation.prooface.utils.LuminanceSampler
import java.util.Locale

/**
 * FrameConverter is responsible for converting image frames from an ImageProxy into a CalibrationSample,
 * which includes information such as image exposure and measured RGB and Luminance values.
 */
internal class FrameConverter {

    /**
     * Bitmaps come from one shared BitmapProvider, so a bitmap may be reused between decodes.
     */
    private val bitmapBuffer = BitmapProvider(Bitmap.Config.ARGB_8888)

    /**
     * Converts an ImageProxy frame into a CalibrationSample by extracting the image's exposure and
     * measuring the RGB and Luminance values from a bitmap representation of the frame.
     *
     * @param imageProxy The ImageProxy frame to be converted.
     * @param exposure The exposure value of the image.
     * @return A CalibrationSample representing the converted frame.
     */
    fun convertFrame(imageProxy: ImageProxy, exposure: Float): CalibrationSample {
        // A decode failure is rethrown as IllegalStateException, so callers never receive a
        // partial sample.
        return ImageProxyDecoder.decode(imageProxy, bitmapBuffer::get)
            .fold(
                onSuccess = { bitmap -> bitmap.createSample(exposure) },
                onFailure = { e -> throw IllegalStateException("Failed to convert imageProxy to bitmap", e) },
            )
    }

    /**
     * Creates a CalibrationSample from a Bitmap and an exposure value.
     *
     * @param exposure The exposure value of the image.
     * @return A CalibrationSample containing the exposure, Luminance and RGB values.
     */
    fun Bitmap.createSample(exposure: Float): CalibrationSample {
        val (rgb, luminance) = LuminanceSampler.measureLuminance(this)
        // Masking with 0xFFFFFF drops the alpha byte and keeps six hex digits. For example,
        // 0xFF336699 becomes "#336699". Locale.ROOT keeps the hex digits ASCII in every locale.
        return CalibrationSample(exposure, luminance, "#%06X".format(Locale.ROOT, 0xFFFFFF and rgb.toInt()))
    }
}
