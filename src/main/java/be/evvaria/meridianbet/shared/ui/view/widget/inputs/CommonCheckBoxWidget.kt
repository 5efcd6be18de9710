/*
 * Draws a checkbox row from an icon and a text view and keeps the checked state in a private field
 * that value exposes. onFinishInflate inflates the layout and wires both clicks.
 * showHighlightedText sets the state and styled text from outside, and updateCheckIcon redraws the
 * icon from the state. Both read binding, so they must run after inflation.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.WidgetCommonCheckboxBinding
import be.evvaria.meridianbet.common.R

class CommonCheckBoxWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: WidgetCommonCheckboxBinding
    private var checked: Boolean = false
    var onCheckChanged: ((Boolean) -> Unit)? = null
    var onTextClicked: ((String) -> Unit)? = null
    private var label: String? = null
    val value: Boolean
        get() = checked

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = WidgetCommonCheckboxBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        // Tapping the icon toggles the state both ways and reports the new value.
        binding.imageViewCheck.setOnClickListener {
            checked = !checked
            updateCheckIcon()
            onCheckChanged?.invoke(checked)
        }
        binding.textViewTitle.setOnClickListener {
            // Tapping the text can only check the box: when it is already checked nothing changes
            // and no callback fires.
            if (!checked) {
                checked = true
                updateCheckIcon()
                onCheckChanged?.invoke(checked)
            }
        }
    }


    fun showHighlightedText(
        text: String,
        highlighted: String?,
        label: String?,
        checked: Boolean,
    ) {
        // The state is set silently, and onCheckChanged is not invoked here.
        this.checked = checked
        this.label = label
        updateCheckIcon()
        val underlineStartIndex = text.indexOf(highlighted ?: "")
        val underlineEndIndex = underlineStartIndex.plus(highlighted?.length ?: 0)
        binding.textViewTitle.setTextColor(binding.textViewTitle.context.getColor(R.color.all_secure_check_box))
        val spannable = SpannableString(text)
        if (underlineStartIndex >= 0) {
            spannable.setSpan(
                UnderlineSpan(),
                underlineStartIndex,
                underlineEndIndex,
                0
            )
            spannable.setSpan(
                ForegroundColorSpan(
                    binding.textViewTitle.context.getColor(R.color.green_17BB00)
                ),
                underlineStartIndex,
                underlineEndIndex,
                0
            )
        }
        binding.textViewTitle.movementMethod = LinkMovementMethod.getInstance()
        binding.textViewTitle.text = spannable
    }

    fun updateCheckIcon() {
        binding.imageViewCheck.setImageResource(
            if (checked) R.drawable.ic_checkbox_on
            else R.drawable.ic_checkbox_off
        )
    }
}
