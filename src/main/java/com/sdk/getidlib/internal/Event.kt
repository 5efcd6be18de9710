/*
 * Wraps one Step naming a flow stage, such as consent, document capture, a capture guide,
 * liveness, NFC, video or thanks.
 */
package com.sdk.getidlib.internal

data class Event(val step: Step) {
	enum class Step {
		CONSENT,
		FORM,
		DOCUMENT_TYPE,
		DOCUMENT_SOURCE_CHOICE,
		DOCUMENT_FROM_GALLERY,
		FRONT,
		BACK,
		SINGLE,
		FRONT_OR_SINGLE,
		LIVENESS,
		SELFIE,
		LOADING,
		NFC, VIDEO, VIDEO_PREVIEW, VIDEO_THANKS, THANKS,
		FRONT_GUIDE, BACK_GUIDE, FRONT_OR_SINGLE_GUIDE, SINGLE_GUIDE, SELFIE_GUIDE
	}
}
