/*
 * Runs two TensorFlow Lite models on camera bitmaps: one finds document quadrilaterals, the other
 * scores a cropped region for glare. Across frames it tracks each detected document by matching
 * centers, keeps per-document metrics, and assigns a status from the thresholds in
 * DocumentDetectorConfig. The models are created asynchronously once the lazy initialization task
 * succeeds, so detect and isGlarePresent return empty or false until then. A typical frame calls
 * detect, then processFrame with the same timestamp clock used for documentTrackTimeout. The hint
 * methods compare predictions with the view finder rectangle, which setViewFinderCoordinates can
 * move.
 */
package com.sdk.getidlib.helpers

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Rect
import android.util.Log
import android.view.View
import com.google.android.gms.tasks.Task
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt
import org.tensorflow.lite.DataType
import org.tensorflow.lite.InterpreterApi
import org.tensorflow.lite.support.common.ops.CastOp
import org.tensorflow.lite.support.common.ops.NormalizeOp
import org.tensorflow.lite.support.image.ImageProcessor
import org.tensorflow.lite.support.image.TensorImage
import org.tensorflow.lite.support.image.ops.ResizeOp

/**
 * Holds mutable tracking state in trackedDocuments across processFrame calls. The view finder
 * rectangle and the prediction points are compared without conversion, so both must be in the same
 * pixel space.
 */
class DocumentDetector constructor(context: Context, val config: DocumentDetectorConfig, viewPort: View) {
    data class DocumentDetectorConfig(
        val outOfCameraFrameThreshold: Double,
        val documentTrackTimeout: Long,
        val documentTrackSpeedThreshold: Double,
        val documentMinFrames: Int,
        val documentMaxMovementSpeed: Double,
        val documentMaxRotation: Double,
        val documentMinFrameGap: Double,
        val documentMinCloseToCamera: Double,
        val documentMaxCloseToCamera: Double,
        val documentMinCloseToCenter: Double,
        val documentMaxSkewAngle: Double,
    )

    /**
     * The hint text is empty when the document is within tolerance, so the subtype alone does not
     * mean the user must move.
     */
    sealed class DistanceState (open val distanceHint: String){
        data class ToClose(override val distanceHint: String): DistanceState(distanceHint)
        data class ToFar(override val distanceHint: String): DistanceState(distanceHint)
    }

    data class Size(val width: Double, val height: Double)

    /**
     * Reassigned to a filtered copy on every processFrame, and appended to when a prediction
     * matches no existing track.
     */
    private var trackedDocuments: MutableList<TrackedDocument> = mutableListOf()

    /**
     * Read for the first time in init, which starts the task; the models are assigned only in its
     * success listener.
     */
    private val initializeTask: Task<Void> by lazy(DocumentDetectorInitializeTaskClosure2(context))

    private lateinit var documentDetectionImageProcessor: ImageProcessor
    private lateinit var qualityGlareImageProcessor: ImageProcessor

    /**
     * Both interpreters stay null if initialization fails, and each use is null-checked.
     */
    private var modelDocumentDetection: InterpreterApi? = null
    private var modelQualityGlare: InterpreterApi? = null

    /**
     * Not lateinit because init always assigns it; viewFinderCorners is derived from it and must
     * be recomputed whenever it changes.
     */
    private var viewFinderCoordinates: Rect
    private lateinit var viewFinderCorners: List<PointF> // calculated in init

    data class TimedPrediction(
        val timestamp: Long,
        val originalFrameSize: Size,
        val prediction: DocumentPrediction,
        val analysis: PredictionAnalysis,
    )

    /**
     * corners are in leftTop, rightTop, rightBottom, leftBottom order, as destructured elsewhere;
     * rotation is in radians.
     */
    data class PredictionAnalysis(
        val corners: List<PointF>,
        val cornersRelative: List<PointF>,
        val widestSide: Double,
        val documentCenter: PointF,
        val rotation: Double,
        val area: Double,
        val outOfCameraFrame: Boolean,
    )

    /**
     * Each flag is true when that side lies beyond the view finder edge by more than 2% of the
     * view finder width.
     */
    data class BorderCrossing(
        val left: Boolean,
        val top: Boolean,
        val right: Boolean,
        val bottom: Boolean,
    )

    data class DocumentDetectorResult(
        val prediction: List<DocumentPrediction>,
        val trackedDocuments: List<TrackedDocument>,
    )

    /**
     * updateStatus tests these conditions in a fixed priority order and keeps only the first one
     * that fails.
     */
    enum class TrackedDocumentStatus {
        OK,
        TOO_FAR,
        TOO_CLOSE,
        TOO_MUCH_ROTATION,
        TOO_SKEWED,
        TOO_FAST_MOVEMENT,
        OUT_OF_CAMERA_FRAME,
        NOT_ENOUGH_FRAMES,
        TOO_FAR_FROM_CENTER,
        GLARE
    }

    /**
     * The constructor only seeds the timeline. Metrics stay at their defaults, framesNumber at 0
     * and status at NOT_ENOUGH_FRAMES until the first update, so framesNumber counts updates and
     * excludes the seeding prediction.
     */
    class TrackedDocument(timedPrediction: TimedPrediction) {

        private var timeline: MutableList<TimedPrediction>
        var status: TrackedDocumentStatus = TrackedDocumentStatus.NOT_ENOUGH_FRAMES
        var framesNumber: Int = 0
        var rotationAbsolute: Double = 0.0
        var frameGap: Double = 0.0
        var closeToCamera: Double = 0.0
        var speed: Double = 0.0
        var skewAngle: Double = 0.0
        var outOfCameraFrame: Boolean = false
        var closeToCenter: Double = 0.0

        init {
            this.timeline = mutableListOf(timedPrediction)
        }

        /**
         * Takes the axis-aligned bounding box of the corners and returns its larger extent as a
         * fraction of the frame. Example: a box 600 tall in a 1000-high frame and 400 wide in a
         * 1000-wide frame gives max(0.6, 0.4) = 0.6.
         */
        private fun calcCloseToCamera(prediction: TimedPrediction): Double {
            val (leftTop, rightTop, rightBottom, leftBottom) = prediction.analysis.corners

            val imageWidth = prediction.originalFrameSize.width
            val imageHeight = prediction.originalFrameSize.height

            val top = min(leftTop.y, rightTop.y)
            val bottom = max(leftBottom.y, rightBottom.y)

            val left = min(leftTop.x, leftBottom.x)
            val right = max(rightTop.x, rightBottom.x)

            return max( (bottom - top) / imageHeight,
                (right - left) / imageWidth
            )
        }

        val lastPrediction: TimedPrediction
            get() = timeline.last()

        /**
         * removeOldTrackedDocuments compares this last-update time against the timeout.
         */
        val timestamp: Long
            get() = lastPrediction.timestamp

        /**
         * Divides the center distance by half the frame diagonal, so a document centered exactly
         * scores 1 and the score falls as the center moves toward a frame corner.
         */
        private fun calcCloseToCenter(prediction: TimedPrediction): Double{
            val imageCenter = PointF(prediction.originalFrameSize.width.toFloat() / 2, prediction.originalFrameSize.height.toFloat() / 2)
            val imageMaxDistance = sqrt(prediction.originalFrameSize.width.pow(2) + prediction.originalFrameSize.height.pow(2)) / 2
            val center = prediction.analysis.documentCenter
            val distanceFromCenter = calcDistance(imageCenter, center)

            return 1 - distanceFromCenter / imageMaxDistance
        }

        /**
         * Returns the smallest margin between the bounding box and any frame edge, as a fraction
         * of that axis. Example: a top at 50 in a 1000-high frame gives 0.05 when the other
         * margins are larger. The value is negative if the box extends past an edge.
         */
        private fun calcFrameGap(prediction: TimedPrediction): Double {
            val (leftTop, rightTop, rightBottom, leftBottom) = prediction.analysis.corners

            val imageWidth = prediction.originalFrameSize.width
            val imageHeight = prediction.originalFrameSize.height

            val top = min(leftTop.y, rightTop.y)
            val bottom = max(leftBottom.y, rightBottom.y)

            val left = min(leftTop.x, leftBottom.x)
            val right = max(rightTop.x, rightBottom.x)

            val topRelative = top / imageHeight
            val bottomRelative = (imageHeight - bottom) / imageHeight

            val leftRelative = left / imageWidth
            val rightRelative = (imageWidth - right) / imageWidth

            return minOf(topRelative, bottomRelative, leftRelative, rightRelative)
        }

        /**
         * The left and right edge angles are taken with swapped atan2 arguments, so they are
         * measured from the vertical and stay comparable with each other. A perfect rectangle
         * gives 0, and the result is the larger mismatch between opposite edges, in radians.
         */
        private fun calcSkewAngle(prediction: TimedPrediction): Double {
            val (leftTop, rightTop, rightBottom, leftBottom) = prediction.analysis.corners

            val rotationTop = atan2(rightTop.y - leftTop.y, rightTop.x - leftTop.x)
            val rotationBottom = atan2(rightBottom.y - leftBottom.y, rightBottom.x - leftBottom.x)
            val rotationLeft = atan2(leftBottom.x - leftTop.x, leftBottom.y - leftTop.y)
            val rotationRight = atan2(rightBottom.x - rightTop.x, rightBottom.y - rightTop.y)
            return max(abs(rotationTop - rotationBottom).toDouble(), abs(rotationLeft - rotationRight).toDouble())
        }

        /**
         * Divides corner movement by elapsed time, then by the longer frame side, so the speed is
         * independent of resolution.
         */
        private fun calcSpeed(prev: TimedPrediction, last: TimedPrediction): Double {
            val timeDiff = last.timestamp - prev.timestamp
            val movement = rectangleMovement(prev.analysis.corners, last.analysis.corners) / timeDiff

            val w = last.originalFrameSize.width
            val h = last.originalFrameSize.height
            val max = max(w, h)

            return movement / max
        }

        fun updateStatus(status: TrackedDocumentStatus) {
            this.status = status
        }

        /**
         * Recomputes every metric from the newest prediction only; earlier entries in the timeline
         * are used just for speed.
         */
        fun update(timedPrediction: TimedPrediction) {
            this.timeline.add(timedPrediction)

            // Keep last 100 predictions
            if (timeline.size > 100) {
                // Replacing the list keeps the newest 100 entries and bounds memory for long-lived
                // tracks.
                timeline = timeline.takeLast(100).toMutableList()
            }

            this.framesNumber += 1

            this.rotationAbsolute = abs(timedPrediction.analysis.rotation)

            this.frameGap = calcFrameGap(timedPrediction)
            this.closeToCamera = calcCloseToCamera(timedPrediction)
            this.closeToCenter = calcCloseToCenter(timedPrediction)
            this.skewAngle = calcSkewAngle(timedPrediction)
            this.outOfCameraFrame = timedPrediction.analysis.outOfCameraFrame

            // The constructor seeds the timeline, so after the add there are at least two entries
            // and speed is computed on every update.
            val previous = timeline.getOrNull(timeline.size - 2)

            if (previous != null) {
                this.speed = calcSpeed(previous, timedPrediction)
            }
        }
    }

    /**
     * The listener runs later, so the image processors and view finder values below are ready
     * before the models are.
     */
    init {
        initializeTask.addOnSuccessListener {
            // Restricts the interpreter to the system-provided TensorFlow Lite runtime rather than
            // one bundled with the app.
            val options = InterpreterApi.Options().setRuntime(InterpreterApi.Options.TfLiteRuntime.FROM_SYSTEM_ONLY)

            modelDocumentDetection = InterpreterApi.create(
                loadModelFile(context.assets, "rect_detect_v15_4_dataset_fixes_10_with_post_process.tflite"),
                options
            )

            modelQualityGlare = InterpreterApi.create(
                loadModelFile(context.assets, "doc_qc_glare_v1_7.tflite"),
                options
            )
        }.addOnFailureListener { e ->
            Log.e("Interpreter", "Cannot initialize tflite interpreter", e)
        }

        // The detection model takes a 160x160 input and the glare model an 80x80 input, both built
        // by imageProcessor.
        val size = 160

        documentDetectionImageProcessor = imageProcessor(size)

        val glareSize = 80

        qualityGlareImageProcessor = imageProcessor(glareSize)

        viewFinderCoordinates = obtainVewFinderCoordinates(viewPort)

        viewFinderCorners = getViewFinderCorners(viewFinderCoordinates)
    }

    /**
     * Stretches to a square without keeping the aspect ratio, then NormalizeOp(0, 255) maps pixel
     * values from 0..255 to 0..1 as FLOAT32.
     */
    private fun imageProcessor(imageSize: Int): ImageProcessor =
        ImageProcessor.Builder().add(
            ResizeOp(
                imageSize,
                imageSize,
                ResizeOp.ResizeMethod.BILINEAR
            )
        ).add(NormalizeOp(0.0f, 255.0f)).add(CastOp(DataType.FLOAT32)).build()

    /**
     * Updates the rectangle and its corner list together, because the distance hint and
     * closest-document lookup read the corners while the offset hints read the rectangle.
     */
    fun setViewFinderCoordinates(viewFinderCoordinates: Rect) {
        this.viewFinderCoordinates = viewFinderCoordinates
        viewFinderCorners = getViewFinderCorners(viewFinderCoordinates)
    }

    /**
     * Scores each prediction with rectangleMovement against the view finder corners and returns
     * the lowest index. An empty array also returns 0, so callers must check the size before
     * indexing.
     */
    fun getClosestDocumentIndex(documentPredictions: Array<DocumentPrediction>): Int {
        val movements = mutableListOf<Double>()
        documentPredictions.forEach {
            movements.add(rectangleMovement(it.points.toList(), viewFinderCorners))
        }

        val min = movements.withIndex().minByOrNull { it.value }

        return min?.index ?: 0
    }

    // Helper methods

    internal fun isGlarePresent(corners: List<PointF>, bitmap: Bitmap): Boolean {
        // Crops an axis-aligned box from corner 0, with width from corner 1 and height from corner
        // 3, assuming leftTop, rightTop, rightBottom, leftBottom order. Bitmap.createBitmap throws
        // if the width or height is not positive or the box leaves the bitmap.
        val esrganBitmap = Bitmap.createBitmap(
            bitmap,
            corners[0].x.toInt(),
            corners[0].y.toInt(),
            (corners[1].x - corners[0].x).toInt(),
            (corners[3].y - corners[0].y).toInt()
        )

        // Only the first of these output floats is read, and glare is reported when it exceeds
        // 0.5.
        val result = FloatArray(32)

        // Models are assigned asynchronously in the init success listener; before then no glare is
        // reported.
        (modelQualityGlare ?: return false).runForMultipleInputsOutputs(
            arrayOf(qualityGlareImageProcessor.process(TensorImage.fromBitmap(esrganBitmap)).buffer),
            mutableMapOf<Int, Any>(0 to FloatBuffer.wrap(result))
        )

        return result[0] > 0.5
    }

    /**
     * A track survives only if its last update is strictly less than documentTrackTimeout before
     * the current timestamp.
     */
    private fun removeOldTrackedDocuments(timestamp: Long) {
        this.trackedDocuments = this.trackedDocuments.filter {
            timestamp - it.timestamp < config.documentTrackTimeout
        }.toMutableList()
    }

    /**
     * Input 0 is the original width and height as floats, and input 1 is the resized, normalized
     * image. The outputs map stays empty because results are read from output tensor 0 afterward.
     */
    fun detect(bitmap: Bitmap): Array<DocumentPrediction> {
        val image = documentDetectionImageProcessor.process(TensorImage.fromBitmap(bitmap)).buffer

        val inputs: Array<ByteBuffer> = arrayOf(createOriginalSizeBuffer(bitmap), image)
        val outputs: MutableMap<Int, Any> = HashMap()

        // Until the model has loaded (or when it failed to), no document is found.
        return runModelAndGetResults(modelDocumentDetection ?: return emptyArray(), inputs, outputs)
    }

    /**
     * The square root turns the area ratio into a linear scale ratio. Example: an area 0.49 times
     * the view finder gives 0.7, and 1 - 0.7 = 0.3 > 0.2 gives the too-far text; 1.44 gives 1.2,
     * which exceeds the 0.1 overlap and gives the too-close text. Ratios from 0.8 to 1.1 return an
     * empty hint, and exactly 1 yields ToClose.
     */
    fun getDistanceFromCameraHint(detectedDocumentCorners: List<PointF>): DistanceState {
        val documentArea = rectangleArea(detectedDocumentCorners)
        val desiredArea = rectangleArea(viewFinderCorners)
        val ratio = sqrt(documentArea / desiredArea).toDouble()
        val overlap = 0.1

        if (ratio < 1) {
            if (1 - ratio > 0.2) { // 0.2(20%) difference is too far from camera
                return DistanceState.ToFar(Localization.translation(TranslationKey.DOCUMENT_INTERACTIVE_TOOFAR))
            }

            return DistanceState.ToFar("")
        }

        if (ratio - 1 > overlap) { // 0.10 (10%) difference is too close to camera
            return DistanceState.ToClose(Localization.translation(TranslationKey.DOCUMENT_INTERACTIVE_TOOCLOSE))
        }

        return DistanceState.ToClose("")
    }

    /**
     * Picks the side with the largest relative offset above 0.02. Because the map is keyed by
     * offset value, equal offsets collide and the later entry wins, so ties resolve in top,
     * bottom, left, right order toward the last one. These hint strings are literals, not
     * localized.
     */
    fun getPositionHint(documentPrediction: DocumentPrediction): String {
        val offsets = getDocumentOffsetValues(documentPrediction)

        val offsetTop = offsets[0]
        val offsetBottom = offsets[1]
        val offsetLeft = offsets[2]
        val offsetRight = offsets[3]
        val maxOffset = maxOf(offsetTop, offsetBottom, offsetLeft, offsetRight)

        val offsetThreshold = 0.02

        if (maxOffset > offsetThreshold) {
            val hint = mapOf(
                offsetTop to "Move up",
                offsetBottom to "Move down",
                offsetLeft to "Move left",
                offsetRight to "Move right"
            )[maxOffset]

            if (hint != null) {
                return hint
            }
        }

        return "" // Return empty if no offset is above threshold
    }

    /**
     * Uses the same offsets as getPositionHint but tests every side independently, so several
     * flags can be true at once.
     */
    fun getBorderCrossing(documentPrediction: DocumentPrediction): BorderCrossing {
        val offsets = getDocumentOffsetValues(documentPrediction)

        val offsetTop = offsets[0]
        val offsetBottom = offsets[1]
        val offsetLeft = offsets[2]
        val offsetRight = offsets[3]

        val offsetThreshold = 0.02

        val left = offsetLeft > offsetThreshold
        val top = offsetTop > offsetThreshold
        val right = offsetRight > offsetThreshold
        val bottom = offsetBottom > offsetThreshold

        return BorderCrossing(left, top, right, bottom)
    }


    /**
     * Prunes expired tracks, analyzes each prediction, and greedily pairs predictions with tracks
     * in order of increasing matching speed, so each track and each prediction is used at most
     * once. Unmatched predictions start new tracks that are returned with default metrics. Tracks
     * not matched this frame stay stored until timeout but are left out of the result.
     */
    fun processFrame(
        timestamp: Long,
        documentPredictions: List<DocumentPrediction>,
        originalFrameSize: Size,
    ): DocumentDetectorResult {

        // Pruning comes first so that expired tracks cannot be matched to this frame's
        // predictions.
        removeOldTrackedDocuments(timestamp)

        val timedPredictions: MutableList<TimedPrediction> = mutableListOf();

        documentPredictions.forEach {
            timedPredictions.add(TimedPrediction(timestamp, originalFrameSize, it, analyzePrediction(it)))
        }

        // TrackedDocument is a plain class, so this set compares tracks by identity.
        val attachedPredictions: MutableSet<TimedPrediction> = mutableSetOf()
        val attachedTrackedDocuments: MutableSet<TrackedDocument> = mutableSetOf()

        // Sorting every candidate pair by speed lets the slowest, most likely pairing claim a
        // track before faster alternatives.
        timedPredictions
            .flatMap { prediction -> matchTrackedDocuments(prediction).map { Triple(it.tracked, prediction, it.speed) } }
            .sortedBy { it.third }
            .forEach { (trackedDocument, timedPrediction, _) ->
                if (!attachedTrackedDocuments.contains(trackedDocument) && !attachedPredictions.contains(
                        timedPrediction
                    )
                ) {
                    attachedTrackedDocuments.add(trackedDocument)
                    attachedPredictions.add(timedPrediction)
                    trackedDocument.update(timedPrediction)
                    updateStatus(trackedDocument)
                }
            }

        val detachedPredictions = timedPredictions.filter { !attachedPredictions.contains(it) }

        // New tracks are added after matching, so they cannot absorb another prediction from the
        // same frame.
        detachedPredictions.forEach {
            val doc = TrackedDocument(it)
            this.trackedDocuments.add(doc)
            attachedTrackedDocuments.add(doc)
        }

        return DocumentDetectorResult(documentPredictions, attachedTrackedDocuments.toList())
    }

    /**
     * The first failing check decides the status. A too-small frame gap and a too-large
     * closeToCamera both map to TOO_CLOSE.
     */
    private fun updateStatus(trackedDocument: TrackedDocument) {
        if (trackedDocument.outOfCameraFrame) {
            trackedDocument.updateStatus(TrackedDocumentStatus.OUT_OF_CAMERA_FRAME)
        } else if (trackedDocument.framesNumber < config.documentMinFrames) {
            trackedDocument.updateStatus(TrackedDocumentStatus.NOT_ENOUGH_FRAMES)
        } else if (trackedDocument.speed > config.documentMaxMovementSpeed) {
            trackedDocument.updateStatus(TrackedDocumentStatus.TOO_FAST_MOVEMENT)
        } else if (trackedDocument.frameGap < config.documentMinFrameGap) {
            trackedDocument.updateStatus(TrackedDocumentStatus.TOO_CLOSE)
        } else if (trackedDocument.closeToCamera < config.documentMinCloseToCamera) {
            trackedDocument.updateStatus(TrackedDocumentStatus.TOO_FAR)
        } else if (trackedDocument.closeToCamera > config.documentMaxCloseToCamera) {
            trackedDocument.updateStatus(TrackedDocumentStatus.TOO_CLOSE)
        } else if (trackedDocument.closeToCenter < config.documentMinCloseToCenter ) {
            trackedDocument.updateStatus(TrackedDocumentStatus.TOO_FAR_FROM_CENTER)
        } else if (trackedDocument.rotationAbsolute > config.documentMaxRotation) {
            trackedDocument.updateStatus(TrackedDocumentStatus.TOO_MUCH_ROTATION)
        } else if (trackedDocument.skewAngle > config.documentMaxSkewAngle) {
            trackedDocument.updateStatus(TrackedDocumentStatus.TOO_SKEWED)
        } else {
            trackedDocument.updateStatus(TrackedDocumentStatus.OK)
        }
    }

    data class TrackedDocumentSpeed(
        val tracked: TrackedDocument,
        val speed: Double,
        val distance: Double,
        val timeDiff: Long,
    )

    /**
     * Speed is center displacement divided by the square root of the elapsed time and by the
     * track's widest side. Example: 50 px in 100 time units with a 500 px widest side gives 50 /
     * 10 / 500 = 0.01. If the elapsed time is zero, the result is infinite or NaN, which fails the
     * threshold filter unless the threshold is infinite.
     */
    private fun matchTrackedDocuments(documentPrediction: TimedPrediction): List<TrackedDocumentSpeed> {
        val speeds = this.trackedDocuments.map { trackedDocument ->
            val lastPrediction = trackedDocument.lastPrediction
            val timeDiff = documentPrediction.timestamp - lastPrediction.timestamp
            val distance = calcDistance(
                documentPrediction.analysis.documentCenter,
                lastPrediction.analysis.documentCenter
            ).toDouble()
            val speed = distance / sqrt(timeDiff.toDouble()) / lastPrediction.analysis.widestSide

            TrackedDocumentSpeed(trackedDocument, speed, distance, timeDiff)
        }
        return speeds.filter { it.speed <= config.documentTrackSpeedThreshold }.sortedBy { it.speed }
    }

    /**
     * Sums in Double to limit float rounding. An empty list gives NaN coordinates.
     */
    private fun meanPoint(points: List<PointF>): PointF {
        val sumX = points.sumOf { it.x.toDouble() }
        val sumY = points.sumOf { it.y.toDouble() }
        return PointF((sumX / points.size).toFloat(), (sumY / points.size).toFloat())
    }

    /**
     * Destructuring requires at least four points in leftTop, rightTop, rightBottom, leftBottom
     * order.
     */
    private fun analyzePrediction(prediction: DocumentPrediction): PredictionAnalysis {
        val (leftTop, rightTop, rightBottom, leftBottom) = prediction.points

        val widestSide = maxOf(
            calcDistance(leftTop, rightTop),
            calcDistance(rightTop, rightBottom),
            calcDistance(rightBottom, leftBottom),
            calcDistance(leftBottom, leftTop)
        ).toDouble()

        val documentCenter = meanPoint(prediction.points.toList())

        fun getLineCenter(a: PointF, b: PointF) = meanPoint(listOf(a, b))

        val leftCenter = getLineCenter(leftTop, leftBottom)
        val rightCenter = getLineCenter(rightTop, rightBottom)

        // This is the angle of the line from the left-edge midpoint to the right-edge midpoint. It
        // is 0 for a level document, and with y pointing down a positive value means the right
        // side is lower.
        val rotation: Double = atan2(rightCenter.y - leftCenter.y, rightCenter.x - leftCenter.x).toDouble()

        val area = rectangleArea(prediction.points.toList()).toDouble()

        // A strict comparison, so a probability equal to the threshold counts as inside the frame.
        val outOfCameraFrame = prediction.probOutFromFrame > config.outOfCameraFrameThreshold

        return PredictionAnalysis(
            corners = prediction.points.toList(),
            cornersRelative = prediction.points.toList(),
            widestSide = widestSide,
            documentCenter = documentCenter,
            rotation = rotation,
            area = area,
            outOfCameraFrame = outOfCameraFrame,
        )
    }

    private fun runModelAndGetResults(
        model: InterpreterApi,
        inputs: Array<ByteBuffer>,
        outputs: MutableMap<Int, Any>
    ): Array<DocumentPrediction> {
        model.runForMultipleInputsOutputs(inputs, outputs)

        val results = model.getOutputTensor(0)

        Log.i("tf model", "output size " + (results.numElements() / 10).toString())

        return extractPredictions(results.asReadOnlyBuffer())
    }

    /**
     * Each prediction is 10 floats of 4 bytes. The count is the buffer capacity divided by 40, so
     * trailing bytes short of a full record are ignored.
     */
    private fun extractPredictions(buffer: ByteBuffer): Array<DocumentPrediction> {
            // each prediction takes 40 bytes: 10 floats
            val length = 40
            val range = 0 until buffer.asReadOnlyBuffer().capacity() / length

            return range.map { i ->
                val floatRange = 10

                val floats = FloatArray(floatRange) { j ->
                    val byteIndex = i * length + j * 4
                    if (byteIndex >= (i + 1) * length) {
                        0f
                    } else {
                        // Reading by absolute position moves the buffer's cursor, so the buffer is
                        // not reused after parsing.
                        buffer.position(byteIndex)
                        buffer.float
                    }
                }

                DocumentPrediction(floats)
            }.toTypedArray()
    }

    private fun createOriginalSizeBuffer(bitmap: Bitmap): ByteBuffer {
        // Holds 8 bytes: width then height as floats in native byte order, matching input 0 of the
        // detection model.
        val buffer = ByteBuffer.allocateDirect(8).order(ByteOrder.nativeOrder())

        // Put the width and height into the ByteBuffer
        buffer.putFloat(bitmap.width.toFloat())
        buffer.putFloat(bitmap.height.toFloat())

        return buffer
    }

    /**
     * Maps the asset's byte range read-only. openFd works only for assets stored uncompressed in
     * the APK, and the mapping stays valid after the descriptor is closed by use.
     */
    private fun loadModelFile(assetManager: AssetManager, modelPath: String): MappedByteBuffer {
        return assetManager.openFd(modelPath).use { fileDescriptor ->
            val inputStream = FileInputStream(fileDescriptor.fileDescriptor)
            val fileChannel = inputStream.channel
            val startOffset = fileDescriptor.startOffset
            val declaredLength = fileDescriptor.declaredLength
            fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength)
        }
    }

    /**
     * Averages the two smallest and the two largest coordinates on each axis, so each edge
     * estimate does not depend on corner order. A positive offset means that side extends beyond
     * the view finder. Example: with a view finder left of 100 and width 800, x values 80 and 90
     * give 85, and (100 - 85) / 800 = 0.01875, which is just under the 0.02 threshold.
     */
    private fun getDocumentOffsetValues(documentPredictionCorners: DocumentPrediction): List<Double> {
        val documentX = documentPredictionCorners.points.map { it.x }.sorted()
        val documentY = documentPredictionCorners.points.map { it.y }.sorted()

        val textTop = documentY.take(2).average()
        val textBottom = documentY.takeLast(2).average()

        val textLeft = documentX.take(2).average()
        val textRight = documentX.takeLast(2).average()

        val offsets = DoubleArray(4)
        offsets[0] = viewFinderCoordinates.top - textTop
        offsets[1] = textBottom - viewFinderCoordinates.bottom
        offsets[2] = viewFinderCoordinates.left - textLeft
        offsets[3] = textRight - viewFinderCoordinates.right

        // offsets contain indents of each side in px relative to viewFinder rect

        val result = offsets.map { it / viewFinderCoordinates.width() }.toList()

        return result // relative to the view finder width
    }
}
