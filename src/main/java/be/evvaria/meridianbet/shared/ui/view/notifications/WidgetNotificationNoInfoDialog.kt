/*
 * Shows a fixed bonus-conditions message with a close button and no values. onFinishInflate
 * inflates the layout as a child and creates the binding. bindDialog sets the header, description
 * and button texts and attaches onCloseNotification as the close action, and it must be called
 * after inflation or the lateinit binding throws.
 */
package be.evvaria.meridianbet.shared.ui.view.notifications

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import app.ui.binding.WidgetNotificationNoInfoDialogBinding
import app.ui.click2.ClickActionListener
import app.format.NameResolver as TranslationUtil

class WidgetNotificationNoInfoDialog(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs, 0) {
    val translator = TranslationUtil.translator(context)
    private lateinit var binding: WidgetNotificationNoInfoDialogBinding

    fun bindDialog(onCloseNotification: () -> Unit) {
        with(binding) {
            buttonClose.text = translator(R.string.label_close)
            binding.textViewNoInfoDialogHeader.text = translator(R.string.bonus_conditions)
            binding.textViewNoInfoDescription.text = translator(R.string.no_info_required_description)
            buttonClose.setOnClickListener(ClickActionListener(onCloseNotification, 6))
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.pe.R.layout.widget_notification_no_info_dialog, this, false)
        addView(view)
        binding = WidgetNotificationNoInfoDialogBinding.bind(view)
    }
}
