/*
 * Wraps a single Date as a data class compared by its date.
 */
package app.ui.util


import java.util.Date

data class OnToFromSelected(
    val date: Date
)
