/*
 * Racing UI event naming one selection id; toString prints that id.
 */
package app.galvebex

data class AddSelectionEvent(val selectionId: String) : RacingUiEvent() {
    override fun toString(): String = "AddSelection(selectionId=$selectionId)"
}
