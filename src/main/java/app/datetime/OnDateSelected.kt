/*
 * Wraps one chosen Date as a data value extending PlaceholderBase.
 */
package app.datetime

import java.util.Date

data class OnDateSelected(val date: Date) : PlaceholderBase()
