/*
 * A checkbox paired with a themed text label, inflated from a layout. Tapping the label toggles
 * the box. onCheckedChanged reports changes made through the box or the label, while isChecked
 * sets the state quietly by raising isUpdating around the change.
 */
package com.ixrevan.sns.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.ixrevan.sns.R
import com.ixrevan.sns.core.presentation.helper.ThemeHelper
import com.ixrevan.sns.core.theme.SNSColorElement
import com.ixrevan.sns.internal.core.common.ClickBinder

internal class SNSCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Set only while the isChecked setter runs, to mute the onCheckedChanged callback.
     */
    private var isUpdating = false
    private val checkBox: CheckBox
    private val textView: TextView

    var onCheckedChanged: ((Boolean) -> Unit)? = null
        set(value) {
            // Every assignment installs a fresh listener. Assigning null leaves a listener that
            // reports nothing.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if(!isUpdating) {
                    value?.invoke(isChecked)
                }
            }
            field = value
        }

    var onLinkClicked: ((String) -> Unit)? = null
        set(value) {
            ClickBinder.bind(textView, value)
            field = value
        }

    var text: CharSequence
        get() = textView.text
        set(value) {
            textView.text = value
        }

    var isChecked: Boolean
        get() = checkBox.isChecked
        set(value) {
            // CompoundButton calls its change listener synchronously inside setChecked, so the
            // flag is still true when the listener checks it. Setting the same value fires nothing
            // at all.
            isUpdating = true
            checkBox.isChecked = value
            isUpdating = false
        }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.sns_layout_checkbox, this, true)

        checkBox = findViewById(R.id.sns_checkbox)

        textView = findViewById<TextView>(R.id.sns_checkbox_text)
            .also {
                it.setOnClickListener {
                    // toggle() goes through the change listener with isUpdating false, so
                    // onCheckedChanged reports taps on the label.
                    checkBox.toggle()
                }
            }

        ThemeHelper.run {
            applyTextTheme(textView, SNSColorElement.stepBodyText, SNSTextType.Title)
        }

        checkBox.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.sns_margin_small)
    }
}
