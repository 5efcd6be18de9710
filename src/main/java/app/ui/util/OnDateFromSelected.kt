/*
 * Immutable holder of one Date; equality and hashing compare that date.
 */
package app.ui.util


import java.util.Date

data class OnDateFromSelected(
    val date: Date
)
