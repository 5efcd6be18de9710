/*
 * Kotlin extensions for lenient number and ID parsing, a property-delegate factory, opening links
 * and view styling; the parsers swallow errors and return fallback values instead of throwing.
 */
@file:JvmName("ExstensionKt")

package be.evvaria.meridianbet.common.util

import android.content.Context
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import kotlin.properties.ReadWriteProperty

import kotlinx.coroutines.CoroutineScope

/**
 * Blank and unparsable input both give 0.0, so a zero result can't tell them apart.
 */
fun String.convertToDouble(): Double {
    try {
        return if (this.trim().isEmpty()) "0.0".toDouble()
        else this.toDouble()
    } catch (e: Exception) {
        return 0.0
    }
}

/**
 * -1 marks any unparsable input, including blank or out-of-range values.
 */
fun String.convertToLong(): Long {
    try {
        return this.toLong()
    } catch (e: Exception) {
        return -1
    }
}

/**
 * E.g. "1, x,3" gives [1, -1, 3]; only a truly empty string gives an empty list, while " " gives
 * [-1].
 */
fun String.convertToLongIds(): List<Long> {
    return if (this.isEmpty()) {
        listOf()
    } else {
        this.split(",").map {
            it.trim().convertToLong()
        }
    }
}

/**
 * Null gives an empty list, but an empty string gives [-1], unlike convertToLongIds.
 */
fun String?.convertToIds(): List<Long> {
    try {
        if (this != null) {
            return this.split(",").map {
                it.trim().convertToLong()
            }
        }
        return listOf()
    } catch (e: Exception) {
        return listOf()
    }
}

fun <T> customSetter(
    initialValue: T,
    scope: CoroutineScope
): ReadWriteProperty<Any?, T> =
    CustomSetterDelegate(initialValue, scope)

/**
 * Any failure, e.g. no activity to handle the intent, is only logged.
 */
internal fun Context.openLinkInBrowser(link: String) {
    try {
        val webpage = Uri.parse(link)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        startActivity(intent)
    } catch (e: Throwable) {
        Log.e("openLinkInBrowser", "openUrlInBrowser: ", e)
    }
}

/**
 * Blank but non-empty strings such as " " are kept.
 */
infix fun String?.orSet(newValue: String): String {
    if (this == null) {
        return newValue
    }
    if (this.isEmpty()) {
        return newValue
    }
    return this
}

fun TextView.setDrawableLeft(drawableRes: Int) {
    this.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
}

/**
 * Zero saturation renders the view in grayscale; TextViews filter their text paint, ImageViews
 * their image and other views their background; passing true removes the filter.
 */
fun View.setGrayColorFilter(isFilterNull: Boolean = false) {
    val matrix = ColorMatrix()
    matrix.setSaturation(0f)
    val filter = ColorMatrixColorFilter(matrix)
    if (this is TextView) {
        this.paint.colorFilter = if (isFilterNull) null else filter
    } else if (this is ImageView) {
        this.colorFilter = if (isFilterNull) null else filter
    } else {

        this.background.colorFilter = if (isFilterNull) null else filter
    }
}

fun TextView.setUnderlineText(text: String) {
    val spanString = SpannableString(text)
    spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)
    this.text = spanString
}
