package com.sdk.getidlib.helpers.facedetection

import android.app.Activity
import android.content.Context
import android.media.Image
import android.view.View
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.frame.Frame
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import kotlin.math.abs

/**
 * Stand-in for the SDK's face detector. On a phone a face-detection ML model runs on each camera frame; no such model
 * is in the tree, so this plain detector finds the face region from the frame itself: the pixels of the frame's
 * brightness plane (the Y plane of an NV21 array or of a camera2 Image) that stand out from the frame's border (the background) form the face's box,
 * and its landmarks are placed at a face's usual proportions within that box. The frames are then scored as the SDK
 * scores them (FaceScoring: skew and motion), and the hint tells the player what to change.
 */
class FaceDetector(private val context: Context) {

    /** What the detector asks of the player. */
    data class SelfieUserHint(val hint: String)

    /** Whether the frame's face may be captured, and the hint to show (null: none). */
    data class FaceDetectionResult(val isFaceOk: Boolean, val selfieUserHint: SelfieUserHint?)

    private val detectedFaces = ArrayDeque<List<BoundingBox>>()

    fun processSelfieFrame(
        imageData: Frame,
        camera: CameraView,
        overlay: View,
        isAutoCaptureOn: Boolean,
        onAutoCaptureAction: () -> Unit,
        activity: Activity,
        debugOverlay: View
    ): FaceDetectionResult {
        val face = detect(imageData)
        detectedFaces.addLast(listOfNotNull(face))
        if (detectedFaces.size > 2) detectedFaces.removeFirst()
        val size = imageData.size
        val score = scoreFrame(detectedFaces.toList())
        val key = when {
            face == null -> TranslationKey.SELFIE_COMMAND_NO_FACE
            face.width * face.height < 0.08f * size.width * size.height -> TranslationKey.SELFIE_COMMAND_FACE_TOO_SMALL
            face.width > 0.9f * size.width || face.height > 0.9f * size.height -> TranslationKey.SELFIE_COMMAND_FACE_TOO_BIG
            abs((face.left + face.right) / 2 - size.width / 2f) > 0.15f * size.width ||
                abs((face.top + face.bottom) / 2 - size.height / 2f) > 0.15f * size.height ->
                TranslationKey.SELFIE_COMMAND_FACE_NOT_CENTERED
            score.skewScore < 0.7f -> TranslationKey.SELFIE_COMMAND_FACE_NOT_FACING_CAMERA
            score.motionScore < 0.5f -> TranslationKey.SELFIE_COMMAND_HOLD_STILL
            else -> null
        }
        if (key == null && isAutoCaptureOn) onAutoCaptureAction()
        return FaceDetectionResult(key == null, key?.let { SelfieUserHint(Localization.translation(it)) })
    }

    /** The face's box in a frame: the pixels whose brightness differs from the border's by more than 40. */
    private fun detect(frame: Frame): BoundingBox? {
        val width = frame.size.width
        val height = frame.size.height
        val luma: (Int, Int) -> Int = when (val data = frame.getData<Any>()) {
            is ByteArray -> { x, y -> data[y * width + x].toInt() and 0xFF }
            is Image -> data.planes[0].let { plane -> { x, y -> plane.buffer.get(y * plane.rowStride + x).toInt() and 0xFF } }
            else -> return null
        }
        var border = 0L
        for (x in 0 until width) border += luma(x, 0) + luma(x, height - 1)
        for (y in 0 until height) border += luma(0, y) + luma(width - 1, y)
        val background = border / (2 * (width + height))
        var left = width; var top = height; var right = -1; var bottom = -1; var count = 0
        for (y in 0 until height step 2) for (x in 0 until width step 2) {
            if (abs(luma(x, y) - background) > 40) {
                count++
                if (x < left) left = x
                if (x > right) right = x
                if (y < top) top = y
                if (y > bottom) bottom = y
            }
        }
        if (count < 16) return null
        val l = left.toFloat(); val t = top.toFloat(); val w = (right - left).toFloat(); val h = (bottom - top).toFloat()
        val landmarks = Landmarks(
            leftEye = Point(l + 0.7f * w, t + 0.4f * h),
            rightEye = Point(l + 0.3f * w, t + 0.4f * h),
            nose = Point(l + 0.5f * w, t + 0.58f * h),
            mouth = Point(l + 0.5f * w, t + 0.76f * h),
            leftEar = Point(l + w, t + 0.45f * h),
            rightEar = Point(l, t + 0.45f * h)
        )
        return BoundingBox(l, t, right.toFloat(), bottom.toFloat(), frame.time, landmarks)
    }
}
