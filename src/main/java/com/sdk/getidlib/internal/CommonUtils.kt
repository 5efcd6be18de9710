/*
 * Sets a text view's color from the current theme, parsing its primary or secondary color string
 * through ColorUtils. Both methods read theme.theme at call time, so they use whatever theme is
 * set then.
 */
package com.sdk.getidlib.internal

import androidx.appcompat.widget.AppCompatTextView

import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.utils.ColorUtils

object CommonUtils {

    @JvmStatic
    fun applyPrimaryTextColor(theme: ThemeInstance.Companion, colorUtils: ColorUtils, view: AppCompatTextView) {
        view.setTextColor(colorUtils.parse(theme.theme.primaryTextColor))
    }

    @JvmStatic
    fun applySecondaryTextColor(theme: ThemeInstance.Companion, colorUtils: ColorUtils, view: AppCompatTextView) {
        view.setTextColor(colorUtils.parse(theme.theme.secondaryTextColor))
    }
}
