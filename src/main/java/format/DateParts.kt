package format

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Two-digit day of the month, e.g. "05". */
fun dayOfMonth(date: Date): String = SimpleDateFormat("dd", Locale.getDefault()).format(date)

/** Two-digit month, e.g. "03" for March. */
fun monthOfYear(date: Date): String = SimpleDateFormat("MM", Locale.getDefault()).format(date)

/** Four-digit year, e.g. "2024". */
fun yearOf(date: Date): String = SimpleDateFormat("yyyy", Locale.getDefault()).format(date)
