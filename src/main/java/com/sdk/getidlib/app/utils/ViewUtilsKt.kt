/*
 * Visibility helpers for View and MenuItem, plus color, tint and dp-to-pixel conversions. The free
 * show, hide and gone functions forward to the extension forms, and addTint routes hex strings
 * through ColorTransparentUtils.
 */
@file:JvmName("ViewUtilsKt")

package com.sdk.getidlib.app.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.sdk.getidlib.utils.ColorUtils
import kotlin.math.roundToInt

fun View.setVisibility(
    isVisible: Boolean,
    invisibleGone: Boolean = false
) {
    // A hidden view becomes GONE when invisibleGone is set, and otherwise INVISIBLE, which keeps
    // its layout space.
    if (isVisible) show()
    else if (invisibleGone) gone()
    else hide()
}

fun View.isVisible() = visibility == View.VISIBLE

fun View.show() {
    // Assigns only when the state actually changes, as hide and gone also do.
    if (visibility != View.VISIBLE)
        visibility = View.VISIBLE
}

fun View.hide() {
    if (visibility != View.INVISIBLE)
        visibility = View.INVISIBLE
}

/** The same, called with the view as argument (the signature screen's form). */
@JvmName("showView")
fun show(view: View) = view.show()

@JvmName("hideView")
fun hide(view: View) = view.hide()

@JvmName("goneView")
fun gone(view: View?) = view?.gone()

fun MenuItem.hide() {
    isVisible = false
}

fun MenuItem.show() {
    isVisible = true
}

fun View.gone() {
    if (visibility != View.GONE)
        visibility = View.GONE
}

fun TextView.setTextColor(colorHex: String?) {
    // A null or blank string leaves the current text color untouched.
    if (!colorHex.isNullOrBlank())
        setTextColor(ColorUtils.parse(colorHex))
}

/**
 * Returns the unrounded pixel size for this context's display metrics.
 */
fun Context.dpSize(size: Float) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    size,
    resources.displayMetrics
)

fun Drawable?.addTint(
    colorHex: String?,
    isChecked: Boolean
) {
    if (this != null && colorHex != null) {
        // Checked tints at full opacity, unchecked at half, which is alpha 0x80.
        val pct = if (isChecked) 100 else 50
        setTint(
            ColorTransparentUtils.convertIntoColor(colorHex, pct)
        )
    }
}

fun convertDpToPixel(dp: Float): Float {
    // Uses the system density rather than a context's. At 480 dpi the factor is 3, so 4.5 dp gives
    // 13.5, rounded to 14.
    return (dp * (Resources.getSystem().displayMetrics.densityDpi
            / DisplayMetrics.DENSITY_DEFAULT.toFloat())).roundToInt()
        .toFloat()
}
