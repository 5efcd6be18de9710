/*
 * A horizontal divider with an optional label, inflated through view binding. The divider and the
 * label are themed once at construction.
 */
package com.ixrevan.sns.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import com.ixrevan.sns.core.presentation.helper.ThemeHelper
import com.ixrevan.sns.core.theme.SNSColorElement
import com.ixrevan.sns.databinding.LabeledDividerBinding

internal class SNSDividerWithTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LabeledDividerBinding.inflate(LayoutInflater.from(context), this, true)

    fun setText(text: CharSequence?) {
        // A null or empty label is set to gone, so the text view takes no space in the layout.
        binding.text.isGone = text.isNullOrEmpty()
        binding.text.text = text
    }

    init {
        ThemeHelper.apply {
            // Colors and fonts come from the current theme at construction, so a later theme
            // change does not reach this view.
            binding.divider.setBackgroundColor(currentTheme.getColor(SNSColorElement.stepBodyElementsStroke))
            binding.text.applyTheme(SNSTextType.Font15sRegular)
        }
    }
}
