package app.format

import java.text.NumberFormat
import java.util.Locale

/**
 * An amount as US dollars, so 1234.5 gives "$1,234.50"; null gives "".
 */
fun Double?.convertToUSD(): String = this?.let { NumberFormat.getCurrencyInstance(Locale.US).format(it) } ?: ""
