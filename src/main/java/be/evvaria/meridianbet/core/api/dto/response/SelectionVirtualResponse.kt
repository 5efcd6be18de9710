/*
 * Read-only, nullable name, price, id and state of one selection.
 */
package be.evvaria.meridianbet.core.api.dto.response

class SelectionVirtualResponse {
    val name: String? = null
    val price: Double? = null
    val selectionId: String? = null
    val state: String? = null
}
