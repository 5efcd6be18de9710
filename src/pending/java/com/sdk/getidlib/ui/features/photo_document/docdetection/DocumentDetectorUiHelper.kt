// Part of com.sdk.getidlib.ui.features.photo_document.docdetection.DocumentDetectorUiHelper (src/main) that stays out
// of the build: attachDocumentDetector's construction of the detector names another version's DocumentDetector (its
// DocumentDetectorConfig takes other thresholds than the tree's DocumentDetector, and it takes the overlay as
// viewOverlay, where the tree's takes viewPort), and the detector's TensorFlow Lite models
// (rect_detect_*.tflite, doc_qc_glare_*.tflite) are not in the tree. Without it no detector is made: the document
// photo is taken with the capture button.

    // attachDocumentDetector, before the frame processor is added:
        if (documentDetector == null) {
            documentDetector = DocumentDetector(
                camera!!.context,
                DocumentDetector.DocumentDetectorConfig(
                    minimumSimilarityIoU = 0.5,
                    minimumMovementTimeMillis = 1500L,
                    centerDistanceThresholdPercent = 0.04,
                    historySizeLimit = 2,
                    minimumKeypointDistanceSqual = 0.00007,
                    rotationTolerance = 0.1,
                    sharpnessThreshold = 0.05,
                    tooCloseThreshold = 0.3,
                    tooFarThreshold = 0.95,
                    rotationSpeedThreshold = 0.0,
                    glareTolerance = 0.1
                ),
                viewOverlay = viewOverlayFrame
            )
        }
