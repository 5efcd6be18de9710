package com.sdk.getidlib.internal

import androidx.appcompat.widget.AppCompatTextView

import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.utils.ColorUtils

object CommonUtils {

    @JvmStatic
    fun applyPrimaryTextColor(androidxVW: ThemeInstance.Companion, fragment: ColorUtils, view: AppCompatTextView) {
        view.setTextColor(fragment.parse(androidxVW.theme.primaryTextColor))
    }

    @JvmStatic
    fun applySecondaryTextColor(androidxVW: ThemeInstance.Companion, fragment: ColorUtils, view: AppCompatTextView) {
        view.setTextColor(fragment.parse(androidxVW.theme.secondaryTextColor))
    }
}
