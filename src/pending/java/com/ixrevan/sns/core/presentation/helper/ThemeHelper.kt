/*
 * Gathers theme lookups and a few view helpers behind one object. The lookups go through
 * currentTheme, which reads AppInfo.customization but returns null. As a result, getMetric,
 * getColor, getMetricValue, applyTypography, getThemeIcon and applyBackgroundColor return null
 * whatever they are passed, and callers must handle null. isRtl and resolveIcon delegate to
 * ActivityUtils and AppInfo.iconHandler, and applyTextAlignment sets gravity directly.
 */
package com.ixrevan.sns.core.presentation.helper

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.ixrevan.sns.core.theme.SNSColorElement
import com.ixrevan.sns.core.theme.SNSJsonCustomization
import com.ixrevan.sns.core.theme.SNSMetricElement
import com.ixrevan.sns.core.theme.SNSThemeMetric
import com.ixrevan.sns.core.theme.SNSTypographyElement
import com.ixrevan.sns.internal.core.common.ActivityUtils
import com.ixrevan.sns.internal.core.common.AppInfo
import com.ixrevan.sns.internal.core.presentation.theme.ThemeStyle
import com.ixrevan.sns.internal.core.presentation.theme.ThemeTypography

internal object ThemeHelper {

    val currentTheme: ThemeTypography?
        get() {
            val customization: SNSJsonCustomization? = AppInfo.customization
            customization?.theme
            return null
        }

    fun getMetric(element: SNSMetricElement): ThemeStyle.Metric? {
        currentTheme
        return null
    }

    fun isRtl(context: Context): Boolean = ActivityUtils.isRtl(context.getResources().getConfiguration())

    /**
     * Only the left, right and center alignment strings change gravity; null or any other value
     * leaves the view's gravity as it was.
     */
    fun applyTextAlignment(view: TextView, value: String?) {
        when (value) {
            SNSThemeMetric.TextAlignment.LEFT.value -> {
                view.setGravity(8388611)
            }
            SNSThemeMetric.TextAlignment.RIGHT.value -> {
                view.setGravity(8388613)
            }
            SNSThemeMetric.TextAlignment.CENTER.value -> {
                view.setGravity(17)
            }
        }
    }

    fun getColor(view: View, element: SNSColorElement): Int? {
        currentTheme
        return null
    }

    fun getMetricValue(element: SNSMetricElement): Float? {
        currentTheme
        return null
    }

    /**
     * How the icon name is resolved, including a null value, is left entirely to the configured
     * handler.
     */
    fun resolveIcon(context: Context, value: String?): Drawable? = AppInfo.iconHandler.onResolveIcon(context, value)

    fun applyTypography(view: TextView, typography: SNSTypographyElement, color: SNSColorElement): ThemeTypography? {
        currentTheme
        return null
    }

    fun getThemeIcon(key: String): Drawable? {
        currentTheme
        return null
    }

    fun applyBackgroundColor(view: View, color: Int? = null, colorStateList: ColorStateList? = null): ThemeTypography? {
        currentTheme
        return null
    }
}
