/*
 * Shows a labeled segmented-choice registration field and reports one string value for it. bind
 * inflates the layout, replaces earlier children, sets the label from the translated hint plus the
 * required or optional marker, and sets value to "EMAIL"; getValue then returns that value with
 * the model's id and flags.
 */
package ui.registration

import android.content.Context
import android.view.LayoutInflater
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import co.codemind.meridianbet.pe.R
import databinding.WidgetRegisterSegmentedButtonsBinding
import app.format.NameResolver
import app.format.NameResolver as Translations

class SegmentedChoiceWidget(context: Context) : BaseRegistrationFieldView(context, null, 0) {

    private lateinit var binding: WidgetRegisterSegmentedButtonsBinding
    private lateinit var uiModel: DefaultEditTextUI

    /**
     * Null until bind runs, then "EMAIL".
     */
    private var value: String? = null

    val translator = Translations.translator(context)

    override fun getItemId(): String {
        return this.uiModel.id
    }

    /**
     * Null required or unique flags become false, and the third argument is always 0.
     */
    override fun getValue(): RegistrationFilledRow {
        return RegistrationFilledRow(
            uiModel.id,
            uiModel.required ?: false,
            0,
            this.value,
            uiModel.unique ?: false,
        )
    }

    override fun bind(uiModel: DefaultEditTextUI) {
        this.uiModel = uiModel

        // Inflated without attaching, then added after clearing children, so a second bind
        // replaces the old layout.
        val binding =
            LayoutInflater.from(context).inflate(R.layout.widget_register_segmented_buttons, this, false)
        removeAllViews()
        addView(binding)
        this.binding = WidgetRegisterSegmentedButtonsBinding.bind(binding)
        this.value = "EMAIL"

        this.binding.textViewText.text = this.translator.invoke(this.uiModel.hint) +
            this.uiModel.getRequiredOrOptional(this.shouldHaveOptionalOrRequired)

        this.binding.segmentedChoices.setOnPositionChangedListener { id ->
        }
    }

    override fun reset() {
    }

    override fun showError(error: String) {
    }
}
