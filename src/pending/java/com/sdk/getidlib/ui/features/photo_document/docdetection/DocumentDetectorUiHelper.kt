package com.sdk.getidlib.ui.features.photo_document.docdetection

/**
 * Delay before auto-capture; its unit is not shown here.
 */
private const val AUTO_CAPTURE_DELAY = 10
