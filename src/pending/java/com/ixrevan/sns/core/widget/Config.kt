package com.ixrevan.sns.core.widget

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

/**
 *  Set of data we need to operate the animation
 */
internal data class Config(
    val type: SNSMrtdInstructionView.Type,
    val phone: View,
    val icon: ImageView,
    val document: View,
    val parentWidth: Int,
    val parentHeight: Int,
    val iconDrawable: Drawable?,
    val iconSuccessDrawable: Drawable?
)
