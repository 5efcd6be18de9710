/*
 * Holds OCR items read from a document and builds a personal-data string from them by matching
 * each item's category label.
 */
package be.evvaria.meridianbet.core.api.dto.response.checkin

import unnamed.CollectionUtils

class Extracted {
    val ocr: List<OcrItem>? = null
    fun getPersonalData(): String? {
        // Each lookup takes the first item whose category matches exactly, and gives null if the
        // list is null or nothing matches.
        val firstname =
            ocr?.firstOrNull { it.category == "First name" }?.content
        val lastname =
            ocr?.firstOrNull { it.category == "Last name" }?.content
        val dob =
            ocr?.firstOrNull { it.category == "Date of birth" }?.content
        val fullname =
            ocr?.firstOrNull { it.category == "Surname and given names" }?.content

        // Prefer separate first/last name fields; otherwise use the combined name field.
        return if (!firstname.isNullOrEmpty() && !lastname.isNullOrEmpty()) {
            CollectionUtils.joinNameAndBirthDate(firstname, lastname, dob)
        } else {
            // Also taken when only one of first or last name is present, so a lone name part is
            // dropped.
            CollectionUtils.joinFullNameAndBirthDate(fullname, dob)
        }
    }
}
