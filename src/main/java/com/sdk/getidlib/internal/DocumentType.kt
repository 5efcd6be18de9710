/*
 * Maps each document type to its raw string, with lookups in both directions.
 */
package com.sdk.getidlib.internal

enum class DocumentType(val rawValue: String) {

	PASSPORT("passport"),
	DRIVING_LICENCE("driving-licence"),
	ID_CARD("id-card"),
	RESIDENCE_PERMIT("residence-permit"),
	VOTER_CARD("voter-card"),
	DOMESTIC_PASSPORT("domestic-passport");

	companion object {
		/**
		 * Lists ID_CARD first, unlike the declaration order.
		 */
		fun allDocumentTypes() = listOf(
				ID_CARD,
				PASSPORT,
				DRIVING_LICENCE,
				RESIDENCE_PERMIT,
				VOTER_CARD,
				DOMESTIC_PASSPORT
		)

		fun allDocumentNames() = listOf(
				ID_CARD.rawValue,
				PASSPORT.rawValue,
				DRIVING_LICENCE.rawValue,
				RESIDENCE_PERMIT.rawValue,
				VOTER_CARD.rawValue,
				DOMESTIC_PASSPORT.rawValue
		)

		/**
		 * Exact, case-sensitive match; a null or unknown string gives null.
		 */
		fun getDocumentType(rawValue: String?): DocumentType? =
			values().firstOrNull { it.rawValue == rawValue }
	}
}
