/*
 * Helpers for a camera document-detection flow: turning camera frames into bitmaps sized to the
 * preview view, measuring quadrilaterals, and tinting the viewfinder frame. getDocumentBitmap
 * takes NV21 byte frames and getDocumentBitmapCameraExperimentalMode takes Image frames. Both go
 * through JPEG to a rotated bitmap centre-cropped to the view. Corner lists share one order,
 * top-left, top-right, bottom-right, bottom-left, as getViewFinderCorners builds them, and
 * rectangleArea and rectangleMovement rely on it. drawDetections and setBorderColors post their
 * view work to the UI thread.
 */
@file:JvmName("DocumentDetectorKt")

package com.sdk.getidlib.helpers

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.YuvImage
import android.graphics.drawable.LayerDrawable
import android.media.Image
import android.media.ThumbnailUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.otaliastudios.cameraview.frame.Frame
import com.sdk.getidlib.R
import com.sdk.getidlib.helpers.BitmapUtil.Companion.mirrorImage
import com.sdk.getidlib.helpers.BitmapUtil.Companion.rotate
import java.io.ByteArrayOutputStream
import kotlin.math.pow

const val MODEL_PATH: String = "rect_detect_v15_4_dataset_fixes_10_with_post_process.tflite"

private const val PREDICTION_OUTPUT_SIZE: Int = 10

const val QUALITY_MODEL_PATH: String = "doc_qc_glare_v1_7.tflite"

private const val DOCUMENT_DETECTION_IMAGE_SIZE: Int = 160

private const val DOCUMENT_QUALITY_GLARE_IMAGE_SIZE: Int = 80

private const val SHIFT_THRESHOLD: Double = 0.02

/**
 * Euclidean distance; for example, (0,0) to (3,4) gives 5.
 */
fun calcDistance(pointA: PointF, pointB: PointF): Float = kotlin.math.sqrt((pointA.x - pointB.x).pow(2f) + (pointA.y - pointB.y).pow(2f))

fun drawDetections(
  bitmap: Bitmap,
  documentPredictions: Array<DocumentPrediction>,
  activity: FragmentActivity,
  drawingView: AppCompatImageView,
) {
  activity.runOnUiThread {
    var modifiedBitmap = bitmap
    // This clears the caller's bitmap in place, so it must be mutable. Each drawPrediction then
    // receives the bitmap returned by the previous one.
    modifiedBitmap.eraseColor(Color.TRANSPARENT)
    for (prediction in documentPredictions) {
      modifiedBitmap = prediction.drawPrediction(modifiedBitmap)
    }
    drawingView.setImageBitmap(modifiedBitmap)
  }
}

fun getDocumentBitmap(
  frame: Frame,
  frameViewHolder: View,
  rotation: Float = 90f,
  mirror: Boolean = false,
): Bitmap {
  val previewSize = frame.size
  // The frame's data is read as an NV21 byte array laid out at the frame's width and height.
  val encoded = frame.getData<ByteArray>()
  val buffer = ByteArrayOutputStream()
  val encoder =
      YuvImage(
          encoded,
          ImageFormat.NV21,
          previewSize.width,
          previewSize.height,
          null
      )
  encoder.compressToJpeg(
      Rect(0, 0, previewSize.width, previewSize.height),
      100, buffer
  )
  val byteArray: ByteArray = buffer.toByteArray()
  val ogBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
  // Rotation comes first and mirroring after, so the flip is along the already-rotated horizontal
  // axis.
  var rotatedDocImage = ogBitmap.rotate(rotation)
  if (mirror) {
    rotatedDocImage = rotatedDocImage.mirrorImage()
  }
  // extractThumbnail scales and centre-crops to exactly the view's width and height, which keeps
  // the result aligned with what the preview shows.
  val cropped = ThumbnailUtils.extractThumbnail(
      rotatedDocImage, frameViewHolder.width, frameViewHolder.height
      )
  val result = ByteArrayOutputStream()
  cropped.compress(Bitmap.CompressFormat.JPEG, 75, result)
  return cropped
}

fun getDocumentBitmapCameraExperimentalMode(frame: Frame,
    frameViewHolder: View): Bitmap {
  // The frame's data is expected to be an android.media.Image in YUV_420_888 form. It is repacked
  // to NV21 so the same JPEG path can decode it.
  val image = frame.getData<Image>()
  val bitmapBuffer = yuv420888ToNv21(image)
  val jpegByteArray = nv21ToJpeg(bitmapBuffer, image.width, image.height)
  val fullImage = BitmapFactory.decodeByteArray(jpegByteArray, 0,
      jpegByteArray.size)
  // Rotation is fixed at 90 degrees here, with no mirroring.
  val rotatedDocImage = fullImage.rotate(90F)
  val cropped =
      ThumbnailUtils.extractThumbnail(
          rotatedDocImage, frameViewHolder.width, frameViewHolder.height
      )
  val result = ByteArrayOutputStream()
  cropped.compress(Bitmap.CompressFormat.JPEG, 75, result)
  return cropped
}

internal fun getViewFinderCorners(viewPortRect: Rect): List<PointF> {
  // The order is top-left, top-right, bottom-right, bottom-left. Index-based comparisons against
  // other corner lists depend on this order.
  return listOf(
      PointF(
          viewPortRect.left.toFloat(),
          viewPortRect.top.toFloat()
      ),
      PointF(
          viewPortRect.right.toFloat(),
          viewPortRect.top.toFloat()
      ),
      PointF(
          viewPortRect.right.toFloat(),
          viewPortRect.bottom.toFloat()
      ),
      PointF(
          viewPortRect.left.toFloat(),
          viewPortRect.bottom.toFloat()
      )
  )
}

private fun nv21ToJpeg(nv21: ByteArray, width: Int, height: Int): ByteArray {
  val out = ByteArrayOutputStream()
  val yuv = YuvImage(nv21, ImageFormat.NV21, width, height, null)
  yuv.compressToJpeg(Rect(0, 0, width, height), 100, out)
  return out.toByteArray()
}

fun obtainVewFinderCoordinates(viewPortView: View): Rect {
  val viewFinderRect = Rect()
  // Only the size of the visible global rect is kept. The origin is replaced by the view's x and
  // y, which are relative to its parent and include translation. For example, a visible rect from
  // (100,200) to (400,600) with x=20 and y=50 becomes (20,50,320,450).
  viewPortView.getGlobalVisibleRect(viewFinderRect)
  val viewFinderx = viewPortView.x
  val viewFindery = viewPortView.y
  val viewFinderWidth = viewFinderRect.height()
  val viewFinderHeight = viewFinderRect.width()
  viewFinderRect.left = viewFinderx.toInt()
  viewFinderRect.right = viewFinderRect.left + viewFinderHeight
  viewFinderRect.top = viewFindery.toInt()
  viewFinderRect.bottom = viewFinderRect.top + viewFinderWidth
  return viewFinderRect
}

fun rectangleArea(points: List<PointF>): Float {
  // The points must be at least four, in order around the shape, or indexing throws. The shape is
  // split along the p1-p3 diagonal into two triangles, which matches the area for convex quads.
  // For the unit square (0,0),(1,0),(1,1),(0,1), this gives 0.5 + 0.5 = 1.
  val p1 = points[0]
  val p2 = points[1]
  val p3 = points[2]
  val p4 = points[3]
  return triangleArea(p1, p2, p3) + triangleArea(p1, p3, p4)
}

fun rectangleMovement(quadA: List<PointF>, quadB: List<PointF>): Double {
  var distance = 0.0
  // Corners are paired by index, so both lists need the same corner order. If every corner shifts
  // by (3,4), each distance is 5 and the mean is 5.
  repeat(4) {
    distance = distance + calcDistance(quadA[it], quadB[it])
  }
  return distance / 4
}

fun setBorderColors(
  colorState: BordersColorState,
  viewPortView: AppCompatImageView?,
  activity: FragmentActivity?,
) {
  // The document screen's helper hands its views as it holds them; with none there is nothing to colour.
  if (viewPortView == null || activity == null) return
  // Colours are resolved before posting, and every drawable is loaded fresh inside the UI block on
  // each call.
  val primaryColor = activity.getColor(R.color.greenPrimaryColor)
  val errorColor = activity.getColor(R.color.ryanEditTextErrorColor)
  val warningColor = activity.getColor(R.color.ryanPrimaryYellow)
  val resources = activity.resources
  activity.runOnUiThread {
    val documentBorderLeft =
        resources.getDrawable(
            R.drawable.doc_detection_frame_left,
            null
        )
    val documentBorderTopLeft =
        resources.getDrawable(
            R.drawable.doc_detection_frame_top_left_corner,
            null
        )
    val documentBorderTop =
        resources.getDrawable(
            R.drawable.doc_detection_frame_top, null
        )
    val documentBorderTopRight =
        resources.getDrawable(
            R.drawable.doc_detection_frame_top_right_corner,
            null
        )
    val documentBorderRight =
        resources.getDrawable(
            R.drawable.doc_detection_frame_right, null
        )
    val documentBorderBottomRight =
        resources.getDrawable(
            R.drawable.doc_detection_frame_bottom_right_corner,
            null
        )
    val documentBorderBottom =
        resources.getDrawable(
            R.drawable.doc_detection_frame_bottom, null
        )
    val documentBorderBottomLeft =
        resources.getDrawable(
            R.drawable.doc_detection_frame_bottom_left_corner,
            null
        )

    when (colorState) {
      is BordersColorState.Custom -> {
        // Each edge takes the error colour when the document crosses that side.
        if (colorState.borderCrossing.left) {
          documentBorderLeft?.setTint(errorColor)
        } else documentBorderLeft?.setTint(primaryColor)
        if (colorState.borderCrossing.top) {
          documentBorderTop?.setTint(errorColor)
        } else documentBorderTop?.setTint(primaryColor)
        if (colorState.borderCrossing.right) {
          documentBorderRight?.setTint(errorColor)
        } else documentBorderRight?.setTint(primaryColor)
        if (colorState.borderCrossing.bottom) {
          documentBorderBottom?.setTint(errorColor)
        } else documentBorderBottom?.setTint(primaryColor)
        // A corner takes the error colour only when both of its adjacent sides are crossed. With
        // only left crossed, the left edge is the error colour while the top-left corner stays the
        // primary colour.
        if (colorState.borderCrossing.left && colorState.borderCrossing.top) {
          documentBorderTopLeft?.setTint(errorColor)
        } else documentBorderTopLeft?.setTint(primaryColor)
        if (colorState.borderCrossing.top && colorState.borderCrossing.right) {
          documentBorderTopRight?.setTint(errorColor)
        } else documentBorderTopRight?.setTint(primaryColor)
        if (colorState.borderCrossing.right && colorState.borderCrossing.bottom) {
          documentBorderBottomRight?.setTint(errorColor)
        } else documentBorderBottomRight?.setTint(primaryColor)
        if (colorState.borderCrossing.bottom && colorState.borderCrossing.left) {
          documentBorderBottomLeft?.setTint(errorColor)
        } else documentBorderBottomLeft?.setTint(primaryColor)
      }

      BordersColorState.NoDocument -> {
        documentBorderLeft?.setTint(warningColor)
        documentBorderTop?.setTint(warningColor)
        documentBorderRight?.setTint(warningColor)
        documentBorderBottom?.setTint(warningColor)
        documentBorderTopLeft?.setTint(warningColor)
        documentBorderTopRight?.setTint(warningColor)
        documentBorderBottomRight?.setTint(warningColor)
        documentBorderBottomLeft?.setTint(warningColor)
      }

      // ToFar gets the same warning colouring as NoDocument.
      BordersColorState.ToFar -> {
        documentBorderLeft?.setTint(warningColor)
        documentBorderTop?.setTint(warningColor)
        documentBorderRight?.setTint(warningColor)
        documentBorderBottom?.setTint(warningColor)
        documentBorderTopLeft?.setTint(warningColor)
        documentBorderTopRight?.setTint(warningColor)
        documentBorderBottomRight?.setTint(warningColor)
        documentBorderBottomLeft?.setTint(warningColor)
      }

      // ToClose marks the whole frame with the error colour.
      BordersColorState.ToClose -> {
        documentBorderLeft?.setTint(errorColor)
        documentBorderTop?.setTint(errorColor)
        documentBorderRight?.setTint(errorColor)
        documentBorderBottom?.setTint(errorColor)
        documentBorderTopLeft?.setTint(errorColor)
        documentBorderTopRight?.setTint(errorColor)
        documentBorderBottomRight?.setTint(errorColor)
        documentBorderBottomLeft?.setTint(errorColor)
      }
    }

    // LayerDrawable draws these in array order, so later pieces paint over earlier ones where they
    // overlap.
    val layerDrawable = arrayOf(
        documentBorderLeft,
        documentBorderTopLeft,
        documentBorderTop,
        documentBorderTopRight,
        documentBorderRight,
        documentBorderBottomRight,
        documentBorderBottom,
        documentBorderBottomLeft
    )

    viewPortView.setImageDrawable(LayerDrawable(layerDrawable))
  }
}

/**
 * Shoelace formula, with abs making the result independent of winding. For (0,0),(4,0),(0,3):
 * 4*(3-0)/2 = 6.
 */
fun triangleArea(a: PointF, b: PointF, c: PointF): Float = Math.abs(((a.x * (b.y - c.y) + b.x * (c.y
    - a.y) + c.x * (a.y - b.y)) / 2f))

// Packs the Y plane followed by the V and U planes (NV21 order).
private fun yuv420888ToNv21(image: Image): ByteArray {
  val yBuffer = image.planes[0].buffer
  val uBuffer = image.planes[1].buffer
  val vBuffer = image.planes[2].buffer

  // The array is sized by each plane buffer's remaining bytes, so its length follows the planes'
  // strides and padding, not a formula in width and height.
  val ySize = yBuffer.remaining()
  val uSize = uBuffer.remaining()
  val vSize = vBuffer.remaining()

  val nv21 = ByteArray(ySize + uSize + vSize)
  // Bulk get advances each buffer's position, so a second call on the same Image would find
  // nothing remaining.
  yBuffer.get(nv21, 0, ySize)
  vBuffer.get(nv21, ySize, vSize)
  uBuffer.get(nv21, ySize + vSize, uSize)

  return nv21
}
