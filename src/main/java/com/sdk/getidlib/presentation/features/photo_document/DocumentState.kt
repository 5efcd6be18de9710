/*
 * Names the four page layouts a captured document can have.
 */
package com.sdk.getidlib.presentation.features.photo_document

enum class DocumentState {
    SINGLE, FRONT_BACK, TOP_BOTTOM, BOOKLET
}
