/*
 * Registration field made of a labeled switch whose on/off state is the field's value. bind
 * inflates the layout, builds the label, makes it a link for the terms and privacy rows when a URL
 * is configured, wires the switch to update checked and request form validation, then applies an
 * initial state taken from the model's flags or the app's initial configuration. Both the listener
 * and setValue keep checked and the switch in step.
 */
package ui.registration

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.LayoutInflater
import android.widget.TextView
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import co.codemind.meridianbet.pe.R
import config.AppConfigHolder
import databinding.WidgetRegisterSwitchCompatBinding
import ui.events.ValidateForm
import app.format.NameResolver
import app.format.NameResolver as Translations

class SwitchWidget(context: Context) : BaseRegistrationFieldView(context, null, 0) {

    private lateinit var binding: WidgetRegisterSwitchCompatBinding
    private lateinit var uiModel: DefaultEditTextUI

    private var checked: Boolean = false

    val translator = Translations.translator(context)

    override fun getItemId(): String {
        return this.uiModel.id
    }

    /**
     * The value comes from checked, which follows both setValue and toggling the switch.
     */
    override fun getValue(): RegistrationFilledRow {
        return RegistrationFilledRow(
            uiModel.id,
            uiModel.required ?: false,
            0,
            this.checked,
            uiModel.unique ?: false
        )
    }

    /**
     * Inflating without attaching and then clearing children means a second bind replaces the
     * previous layout.
     */
    override fun bind(uiModel: DefaultEditTextUI) {
        this.uiModel = uiModel

        val switchBinding =
            LayoutInflater.from(context).inflate(R.layout.widget_register_switch_compat, this, false)
        removeAllViews()
        addView(switchBinding)
        this.binding = WidgetRegisterSwitchCompatBinding.bind(switchBinding)

        this.binding.textViewText.text = this.translator.invoke(this.uiModel.hint) +
            this.uiModel.getRequiredOrOptional(this.shouldHaveOptionalOrRequired)

        // Both ids use the same helper, which picks the matching URL from itemId.
        if (this.uiModel.id == "TERMS_AND_CONDITIONS") {
            setTermAndConditionsLink(this.binding.textViewText)
        } else if (this.uiModel.id == "PRIVACY_POLICY_AND_GDPR") {
            setTermAndConditionsLink(this.binding.textViewText)
        }

        // Every toggle, whether by the user or by code, stores the state and emits ValidateForm
        // with null values so the form rechecks itself.
        this.binding.switchCompat.setOnCheckedChangeListener { view, isChecked ->
            this.checked = isChecked
            event?.invoke(ValidateForm(null, null))
        }

        // Newsletter and GDPR rows default to the model's selection flags, terms to the initial
        // configuration (false if it is missing), and any other id to false.
        val boolean: Boolean? = when (this.uiModel.id) {
            "NEW_LETTER_PUSH" -> this.uiModel.registrationPushNotificationSelected
            "NEW_LETTER_EMAIL" -> this.uiModel.registrationEmailNotificationSelected
            "NEW_LETTER_SMS" -> this.uiModel.registrationSMSNotificationSelected
            "TERMS_AND_CONDITIONS" -> AppConfigHolder.initialConfiguration?.termsAndCondSelectedOnRegistration ?: false
            "PRIVACY_POLICY_AND_GDPR" -> this.uiModel.registrationGDPRSelected
            else -> false
        }

        // The listener is already set, so a true default fires it, updating checked and emitting
        // ValidateForm; a false default changes nothing, and checked keeps its false start.
        this.binding.switchCompat.isChecked = boolean ?: false
    }

    private fun setTermAndConditionsLink(textView: TextView) {
        // itemId resolves through getItemId to uiModel.id, so uiModel must already be set, which
        // bind does before calling here.
        val url: String? = if (this.itemId == "TERMS_AND_CONDITIONS") {
            AppConfigHolder.initialConfiguration?.registrationTermsAndConditionsUrl
        } else if (this.itemId == "PRIVACY_POLICY_AND_GDPR") {
            AppConfigHolder.initialConfiguration?.privacyPolicyAndGDPUrl
        } else {
            ""
        }

        // A null or empty URL, including the empty string chosen for other ids, leaves the label
        // plain and not clickable.
        if (!url.isNullOrEmpty()) {
            textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG // Enable underline for links
            textView.setOnClickListener {
                // ACTION_VIEW with the parsed URL lets the system choose which app opens the link.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(intent)
            }
        }
    }

    /**
     * The stored flag and the switch both follow the argument.
     */
    fun setValue(value: Boolean) {
        this.checked = value
        this.binding.switchCompat.isChecked = value
    }

    override fun reset() {
    }

    override fun showError(error: String) {
    }
}
