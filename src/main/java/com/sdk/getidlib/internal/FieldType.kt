/*
 * Field types for forms and extracted document data, each tied to its raw string.
 */
package com.sdk.getidlib.internal

enum class FieldType(val rawValue: String) {
	FIRST_NAME("first-name"),
	LAST_NAME("last-name"),
	PERSONAL_NUMBER("personal-number"),
	DOCUMENT_NUMBER("document-number"),
	PHONE_NUMBER("phone-number"),
	ADDRESS("address"),
	EMAIL("email"),
	CITY_OF_RESIDENCE("city-of-residence"),
	NATIONALITY("nationality"),
	COUNTRY_OF_RESIDENCE("country-of-residence"),
	DATE_OF_BIRTH("date-of-birth"),
	DATE_OF_ISSUE("date-of-issue"),
	DATE_OF_EXPIRY("date-of-expiry"),
	GENDER("gender");

	companion object {
		/**
		 * Exact match on rawValue; a null or unrecognised string returns null, which callers use
		 * to drop the field.
		 */
		fun getFieldType(rawValue: String?): FieldType? =
			values().firstOrNull { it.rawValue == rawValue }
	}
}
