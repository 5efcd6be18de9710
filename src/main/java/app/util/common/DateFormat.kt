package app.util.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The date in the given SimpleDateFormat pattern, in the device's locale and time zone; for
 * example "dd/MM/yyyy HH:mm" gives "05/03/2024 14:07".
 */
fun formatDate(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
