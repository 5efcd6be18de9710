/*
 * Renders a phone-number registration field with a send-code button, a six-digit code entry and a
 * success area, and reports user actions to the form through the inherited event callback. bind
 * must run first: it sets the lateinit binding and uiModel and wires listeners so typed text lands
 * in suffix, which getPhoneNumber joins to the shown country code. The send and verify buttons
 * emit SendPhoneVerificationCode and ConfirmPhoneVerificationCode events, and the host answers by
 * calling setSmsSent and onVerificationResult. The verify button's enabled state mixes the entered
 * code length with flags in the shared RegistrationState object, so other code that writes those
 * flags changes what this widget allows.
 */
package ui.registration

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel
import co.codemind.meridianbet.pe.R
import databinding.WidgetRegisterPhoneNumberVerificationBinding
import ui.events.OnConfirmPhoneVerificationCode
import ui.events.OnSendPhoneVerificationCode
import ui.events.ValidateForm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.session2.RegistrationState
import app.format.NameResolver
import app.ui.util.addTextChangedCallback
import app.ui.util.setVisibleOrGone
import be.evvaria.meridianbet.common.R as CommonR
import app.format.NameResolver as Translations
import ui.events.OnConfirmPhoneVerificationCode as ConfirmPhoneVerificationCode
import ui.events.OnSendPhoneVerificationCode as SendPhoneVerificationCode

class PhoneVerificationWidget(context: Context) : BaseRegistrationFieldView(context, null, 0) {

    private lateinit var binding: WidgetRegisterPhoneNumberVerificationBinding
    private lateinit var uiModel: DefaultEditTextUI

    val translator = Translations.translator(context)

    /**
     * Latest edit-text contents; null until the first text change, after which clearing the field
     * leaves an empty string rather than null.
     */
    private var suffix: String? = null
    /**
     * Read only inside bind, so it must be assigned before bind for a single-country list to
     * preset the country code.
     */
    var countries: List<AllowedCountriesModel> = emptyList()
    /**
     * Set by showError and cleared by reset; while true the send button stays disabled, and the
     * next focus on the field calls reset.
     */
    var hasError = false

    /**
     * The full number is the shown country code followed by the typed digits; before any text
     * change, suffix is null and nothing is appended.
     */
    private fun getPhoneNumber(): String {
        return binding.textViewCountryCode.text.toString() + (this.suffix ?: "")
    }

    /**
     * Null required or unique flags become false, and the third argument is always 0; with "+51"
     * shown and "987654321" typed, the value is "+51987654321".
     */
    override fun getValue(): RegistrationFilledRow {
        val phoneNumber = getPhoneNumber()

        return RegistrationFilledRow(
            uiModel.id,
            uiModel.required ?: false,
            0,
            phoneNumber,
            uiModel.unique ?: false,
        )
    }

    override fun getItemId(): String {
        return this.uiModel.id
    }

    override fun isValid(): Boolean {
        return this.binding.customEditText.hasFocus()
    }

    override fun bind(model: DefaultEditTextUI) {
        this.uiModel = model

        // Inflating with attachToRoot false and then clearing children means a second bind
        // replaces the layout instead of stacking another copy.
        val view =
            LayoutInflater.from(context).inflate(
                R.layout.widget_register_phone_number_verification,
                this,
                false,
            )
        removeAllViews()
        addView(view)

        this.binding = WidgetRegisterPhoneNumberVerificationBinding.bind(view)

        this.binding.buttonSendSms.text = this.translator.invoke(
            CommonR.string.label_send_sms,
        )

        this.binding.buttonVerify.text = this.translator.invoke(
            CommonR.string.label_verify,
        )

        this.binding.textViewSuccessMessage.text = this.translator.invoke(
            CommonR.string.label_success_verified_phone,
        )

        // Every code change recomputes the verify button; the listener's argument is ignored
        // because updateVerifyEnabled reads fullCode itself.
        this.binding.widgetVerification.completionListener = { _ ->
            updateVerifyEnabled()
        }
        this.binding.buttonVerify.setOnClickListener {
            onVerifyClicked()
        }
        // The send button disables itself before emitting, so it stays off until a later
        // updateSubmitState call, such as on a text change or reset, turns it back on.
        this.binding.buttonSendSms.setOnClickListener {
            this.binding.customEditText.isEnabled = true
            binding.buttonSendSms.isEnabled = false
            onSendSmsClicked()
        }

        this.binding.textviewName.text = this.translator.invoke(this.uiModel.hint) +
            this.uiModel.getRequiredOrOptional(shouldHaveOptionalOrRequired)

        this.binding.customEditText.showUnfocusedBackground()
        // Gaining focus clears any shown error first, so the user edits from a neutral state;
        // losing focus lets the edit text pick its own background.
        this.binding.customEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (this.hasError) {
                    reset()
                }
                this.binding.customEditText.showFocusedBackground()
            } else {
                this.binding.customEditText.refreshBackground()
            }
        }

        // Each edit stores the text and re-evaluates the send button; passing true leaves only
        // hasError and emptiness to decide.
        binding.customEditText.addTextChangedCallback { text ->
            this.suffix = text.toString()
            updateSubmitState(true)
        }

        // With exactly one allowed country that has codes, its first code is shown; otherwise the
        // country code text keeps whatever the layout set.
        if (countries.size == 1 && countries[0].countryCodes.isNotEmpty()) {
            setCountryCode(countries[0].countryCodes[0])
        }

        // With suffix still null at this point, the send button starts disabled.
        updateSubmitState(true)
    }

    override fun setValue(value: Any?) {
        this.binding.customEditText.setText((value as String?))
    }

    /**
     * Restores the neutral message color and re-evaluates the send button from the now cleared
     * hasError and the current suffix.
     */
    override fun reset() {
        this.hasError = false
        this.binding.textViewErrorMessage.text = ""
        this.binding.textViewErrorMessage.setTextColor(
            context.getColor(CommonR.color.secondary_text_color),
        )
        this.binding.customEditText.refreshBackground()
        updateSubmitState(true)
    }

    override fun showError(error: String) {
        this.hasError = true
        this.binding.textViewErrorMessage.text = error
        this.binding.customEditText.showErrorBackground()
        this.binding.textViewErrorMessage.setTextColor(context.getColor(CommonR.color.red_dark))
        // Passing false disables the send button whatever the typed text is.
        updateSubmitState(false)
    }

    /**
     * With true, the field stays editable and the Factiliza check is reset; with false, the field
     * is locked, Unico is marked verified, the Factiliza check is reset and the success group is
     * shown.
     */
    fun setSmsSent(boolean: Boolean) {
        if (boolean) {
            RegistrationState.isFactilizaChecked = false
            this.binding.customEditText.apply { isEnabled = true }

            updateSubmitState(true)
            updateVerifyEnabled()
        } else {
            RegistrationState.isUnicoVerified = true
            this.binding.customEditText.apply { isEnabled = false }
            RegistrationState.isFactilizaChecked = false
            updateSubmitState(false)
            updateVerifyEnabled()

            GlobalScope.launch(Dispatchers.Main) {
                updateVerifyEnabled()
            }

            // UI feedback
            this.binding.textViewSuccessMessage.text = this.translator.invoke(
                CommonR.string.label_sms_sent_successfully,
            )

            this.binding.groupSuccess.setVisibleOrGone(true)
            this.binding.widgetVerification.reset()
        }
    }

    /**
     * Sends the combined number with the code widget's fullCode; what happens next is decided by
     * whoever handles the event.
     */
    private fun onVerifyClicked() {
        event?.invoke(
            ConfirmPhoneVerificationCode(
                getPhoneNumber(),
                this.binding.widgetVerification.fullCode,
            ),
        )
    }

    /**
     * A true result only clears the entered digits; false sets RegistrationState.isSumSubVerified,
     * locks the field, hides the code entry and send button, shows the success group and asks the
     * form to validate.
     */
    fun onVerificationResult(boolean: Boolean) {
        if (boolean) {
            this.binding.widgetVerification.clearAllDigits()
        } else {
            this.binding.textViewSuccessMessage.text = this.translator.invoke(
                CommonR.string.label_success_verified_phone,
            )

            RegistrationState.isSumSubVerified = true
            this.binding.apply {
                customEditText.isEnabled = false
                groupVerification.visibility = View.GONE
                buttonSendSms.visibility = View.GONE
            }

            this.binding.groupSuccess.setVisibleOrGone(true)

            // Both values are filled only for a unique model: fieldValue becomes the field id and
            // fieldsValue the typed digits without the country code; otherwise both are null.
            val fieldValue = this@PhoneVerificationWidget.uiModel.let { model ->
                if (model.unique == true) model.id else null
            }

            val fieldsValue = this.uiModel.let {
                if (it.unique == true) suffix.toString() else null
            }

            this@PhoneVerificationWidget.event?.invoke(
                ValidateForm(
                    fieldValue,
                    fieldsValue,
                ),
            )
        }
    }

    private fun onSendSmsClicked() {
        event?.invoke(
            SendPhoneVerificationCode(
                getPhoneNumber(),
            ),
        )
    }

    fun setCountryCode(countryCode: String) {
        this.binding.textViewCountryCode.text = countryCode
    }

    /**
     * Send is enabled only when regexError is true, hasError is false and suffix is non-empty; for
     * example suffix "9" with true enables it, while the same text with false disables it.
     */
    private fun updateSubmitState(regexError: Boolean) {
        val textInputError = (hasError || (this.suffix ?: "").isEmpty())
        this.binding.buttonSendSms.isEnabled = regexError && !textInputError
    }

    /**
     * Needs all three: a code of exactly six characters, isFactilizaChecked false and
     * isUnicoVerified true; "12345" stays disabled even when both flags allow it.
     */
    fun updateVerifyEnabled() {
        val code = this.binding.widgetVerification.fullCode
        val isCodeComplete = code.length == 6
        val isNotChecked = !RegistrationState.isFactilizaChecked
        val isUnicoVerified = RegistrationState.isUnicoVerified

        this.binding.buttonVerify.isEnabled = isCodeComplete && isNotChecked && isUnicoVerified
    }

    companion object {
        const val INITIAL_STATE = 0

        /**
         * Lets code outside the class trigger the private verify action on a given widget.
         */
        fun onVerifyClicked(widget: PhoneVerificationWidget) = widget.onVerifyClicked()
    }
}
