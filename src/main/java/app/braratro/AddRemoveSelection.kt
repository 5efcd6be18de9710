/*
 * A UiEvent data class carrying a single selection id string.
 */
package app.braratro

data class AddRemoveSelection(val selectionId: String) : UiEvent()
