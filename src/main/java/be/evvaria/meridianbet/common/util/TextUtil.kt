/*
 * Builds styled text for Android views: highlightQuery colours a string and marks every
 * case-insensitive match of a query in bold, and mergeTextAndImage appends a drawable after a
 * name.
 */
package be.evvaria.meridianbet.common.util

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan

object TextUtil {
    fun highlightQuery(
        fullText: String,
        query: String,
        isSelectionOnTicket: Boolean? = false,
    ): SpannableString {
        val spannable = SpannableString(fullText)
        // The base colour spans the whole text; match spans set later cover their own ranges on
        // top of it.
        spannable.setSpan(
            ForegroundColorSpan(if (isSelectionOnTicket == true) Color.BLACK else Color.WHITE),
            0,
            fullText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // An empty query would match at every index and loop forever, so only the base colour is
        // applied.
        if (query.isEmpty()) {
            return spannable
        }

        var start = 0
        var end: Int
        // Lowercasing each character keeps the length unchanged, so indices found here are valid
        // in fullText.
        val fullLower = fullText.map { it.lowercaseChar() }.joinToString("")
        val queryLower = query.map { it.lowercaseChar() }.joinToString("")
        start = fullLower.indexOf(queryLower, start)
        while (start != -1) {
            end = start + query.length
            spannable.setSpan(
                ForegroundColorSpan(if (isSelectionOnTicket == true) Color.BLACK else Color.YELLOW),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Searching resumes after the previous match, so matches never overlap: in "aaaa" with
            // query "aa", ranges 0–2 and 2–4 are marked.
            start = fullLower.indexOf(queryLower, end)
        }
        return spannable
    }

    fun mergeTextAndImage(name: String, image: Int, context: Context): CharSequence {
        try {
            val midDot = SpannableString("$name   ")
            val plusIcon = context.getDrawable(image)
            plusIcon?.setBounds(0, 0, plusIcon.intrinsicWidth, plusIcon.intrinsicHeight)

            // The image replaces the last of the trailing spaces
            midDot.setSpan(
                ImageSpan(plusIcon!!, DynamicDrawableSpan.ALIGN_BASELINE),
                midDot.length - 1,
                midDot.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            return midDot
        } catch (_: Exception) {

        }

        // A missing drawable makes the !! throw, so the plain name is returned.
        return name
    }
}
