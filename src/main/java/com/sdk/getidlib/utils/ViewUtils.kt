/*
 * Builds rounded button backgrounds as GradientDrawables and combines a default and a pressed
 * drawable into a StateListDrawable, plus a helper for a view's screen position.
 */
package com.sdk.getidlib.utils

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import com.sdk.getidlib.R

/**
 * Each read allocates a new two-element array holding the view's x and y on screen.
 */
inline val View.screenLocation: IntArray
    get() {
        val location: IntArray = IntArray(2)
        this.getLocationOnScreen(location)
        return location
    }

fun createSolidButtonSelectorStateDrawable(color: Int, resource: Resources) : GradientDrawable {
    val radius = resource.getDimension(R.dimen.one_hundred_forty_dp)

    return GradientDrawable().apply {
        setColor(color)
        shape = GradientDrawable.RECTANGLE
        // The eight values set an x and a y radius for each of the four corners, all equal here.
        cornerRadii = floatArrayOf(
            radius, radius,
            radius, radius,
            radius, radius,
            radius, radius,
        )
    }
}

fun createOutlinedButtonSelectorStateDrawable(color: Int, resources: Resources) : GradientDrawable {
    // The stroke width is truncated to whole pixels, and no fill color is set on this drawable.
    val borderStrokeSize =  resources.getDimension(R.dimen.one_and_half).toInt()
    val radius = resources.getDimension(R.dimen.one_hundred_forty_dp)

    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadii = floatArrayOf(
            radius, radius,
            radius, radius,
            radius, radius,
            radius, radius,
        )
        setStroke(borderStrokeSize, color)
    }
}

/** The same selector, from the default state's drawable (as the capture screens call it). */
@JvmName("makeButtonSelectorFrom")
fun GradientDrawable.makeButtonSelector(selectedState: GradientDrawable): StateListDrawable =
    makeButtonSelector(this, selectedState)

fun makeButtonSelector(
    default: GradientDrawable,
    pressed: GradientDrawable
) : StateListDrawable {
    return StateListDrawable().apply {
        setExitFadeDuration(100)
        // StateListDrawable uses the first matching entry, and the empty state set matches every
        // state, so the pressed entry must be added first or it would never show.
        addState(intArrayOf(android.R.attr.state_pressed), pressed)
        addState(intArrayOf(), default)
    }
}
