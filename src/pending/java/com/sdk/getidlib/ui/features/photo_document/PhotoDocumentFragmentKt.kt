@file:JvmName("PhotoDocumentFragmentKt")

package com.sdk.getidlib.ui.features.photo_document

/**
 * Radius in the units expected by whatever rounds the preview corners.
 */
const val ROUNDED_CORNERS_IMAGE_RADIUS = 12f
