/*
 * Helpers that show or hide views and convert dp values to pixels.
 */
@file:JvmName("UiExtensionsKt")

package com.sdk.getidlib.helpers

import android.content.Context
import android.util.TypedValue
import android.view.View

/**
 * Scales by screen density, so 16dp at density 2 gives 32px.
 */
internal fun Context.dpToPx(valueInDp: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, valueInDp, resources.displayMetrics
    )
}

/**
 * GONE frees the view's layout space, while invisible keeps that space.
 */
internal fun View.gone() {
    visibility = View.GONE
}

internal fun View.invisible() {
    visibility = View.INVISIBLE
}

internal fun View.visible() {
    visibility = View.VISIBLE
}

/** The same, called with the view as argument (the signature screen's form). */
@JvmName("goneView")
internal fun gone(view: View?) = view?.gone()

/**
 * The JvmName stops this from clashing with the extension function, which compiles to the same
 * static signature.
 */
@JvmName("visibleView")
internal fun visible(view: View?) = view?.visible()
