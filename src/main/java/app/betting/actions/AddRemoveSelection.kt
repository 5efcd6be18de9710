/*
 * A UiEvent naming one selection by its id, sent by case 12 of ClickActionListener.
 */
package app.betting.actions

data class AddRemoveSelection(
    val selectionId: String
): UiEvent()
