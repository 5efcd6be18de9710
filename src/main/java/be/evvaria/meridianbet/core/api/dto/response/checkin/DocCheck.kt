/*
 * Wraps the extracted document data held by a service result's document check.
 */
package be.evvaria.meridianbet.core.api.dto.response.checkin

class DocCheck {
    val extracted: Extracted? = null
}
