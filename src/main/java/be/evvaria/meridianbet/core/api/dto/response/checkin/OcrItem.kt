/*
 * One OCR entry: its category label, the content read and the content type.
 */
package be.evvaria.meridianbet.core.api.dto.response.checkin

class OcrItem {
    val category: String? = null
    val content: String? = null
    val contentType: String? = null
}
