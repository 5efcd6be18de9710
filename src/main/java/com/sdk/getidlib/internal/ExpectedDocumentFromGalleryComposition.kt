/*
 * Which page composition a document picked from the gallery is expected to have.
 */
package com.sdk.getidlib.internal

enum class ExpectedDocumentFromGalleryComposition {
	SINGLE, FRONT_BACK, FRONT_OR_SINGLE
}
