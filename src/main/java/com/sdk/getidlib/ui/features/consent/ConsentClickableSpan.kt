/*
 * Clickable text span that draws its text underlined in the theme's link colour and runs the
 * optional action on tap. A null action makes taps do nothing.
 */
package com.sdk.getidlib.ui.features.consent

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.utils.ColorUtils

internal class ConsentClickableSpan(
    private val action: (() -> Unit)?
) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ColorUtils.parse(color = ThemeInstance.theme.linkButtonTextColor)
        ds.isUnderlineText = true
    }

    override fun onClick(widget: View) {
        action?.invoke()
    }
}
