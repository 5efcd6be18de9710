/*
 * A UiEvent carrying one search query string as its only field.
 */
package app.betting.actions

data class OnChangeSearch(
    val query: String
): UiEvent()
