package app.payment.rows

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops unwanted characters as they are typed or pasted: kind 0 (login name) and 1 (email) drop
 * whitespace and emoji, any other kind drops emoji only.
 */
class CharacterInputFilter(val kind: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        var i = start
        while (i < end) {
            val cp = Character.codePointAt(source, i)
            val emoji = Character.getType(cp) == Character.OTHER_SYMBOL.toInt() || Character.isSupplementaryCodePoint(cp)
            val space = (kind == 0 || kind == 1) && Character.isWhitespace(cp)
            if (!emoji && !space) kept.appendCodePoint(cp)
            i += Character.charCount(cp)
        }
        // Null keeps the input as it is; only a changed input is replaced.
        return if (kept.length == end - start) null else kept
    }
}
