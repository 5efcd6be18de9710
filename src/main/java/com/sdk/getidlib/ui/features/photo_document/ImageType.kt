/*
 * Names the slot an image goes into: front, back or single.
 */
package com.sdk.getidlib.ui.features.photo_document

enum class ImageType {
    FRONT, BACK, SINGLE
}
