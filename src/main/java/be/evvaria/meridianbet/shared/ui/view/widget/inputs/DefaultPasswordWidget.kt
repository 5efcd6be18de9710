/*
 * A registration password field with a masked input and a set of rule message lines beneath it.
 * The widget builds its own binding by hand from the constructor and guards against a second
 * build. `bind` sets the label, a transparent field background, the password input type and the
 * focus and text callbacks. `setPasswordTypeFromConfig` stores `passwordType` and fills the
 * message texts; `showError` and `reset` then branch on that same `passwordType` to choose which
 * lines are shown and which icons they carry. `updateRuleIndicators` sets each strong-rule icon
 * from a `StrongPasswordRegexError`.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.format.NameResolver
import app.jalvedor.combination.FocusChangeListener
import app.core.model.ErrorBase
import app.core.model.StrongPasswordRegexError
import app.ticket2.CallbackDispatcher2
import app.ui.animation.TextAnimator
import app.ui.binding.DefaultPasswordBinding
import app.ui.util.addTextChangedCallback
import app.ui.util.setVisibleOrGone
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.setDrawableLeft
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import profile.fields.PasswordStrengthLevels
import ui.registration.BaseRegistrationFieldView

class DefaultPasswordWidget(context: Context, attrs: AttributeSet?) :
    BaseRegistrationFieldView(context, attrs, 0) {

    val translator: Function1<Int?, String> = NameResolver.translator(context)
    var name: String? = null
    @JvmField
    var hasError = false
    private var _binding: DefaultPasswordBinding? = null
    private val binding get() = _binding!!
    /**
     * Empty until `setPasswordTypeFromConfig` runs; the code compares it with "WEAK", "STRONG" and
     * the entries of `PasswordStrengthLevels.passwordStrengthLevels`.
     */
    var passwordType = ""

    /**
     * Inflates from the constructor so the binding exists for widgets created in code; when
     * inflated from XML, onFinishInflate runs again and keeps the layout already added.
     */
    init {
        onFinishInflate()
    }

    override fun getItemId(): String = model.id


    /**
     * Unlike the plain edit text widget, no regex, rule or forbidden domains are passed here; null
     * `required` and `unique` become false.
     */
    override fun getValue(): RegistrationFilledRow =
        RegistrationFilledRow(itemId, model.required ?: false, 0, name, model.unique ?: false)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // `super.onFinishInflate()` still runs on every call; only the inflation below is skipped
        // once a binding exists.
        if (_binding != null) return
        val view = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.pe.R.layout.widget_default_password, this, false)
        addView(view)
        // Each lookup records its id so a missing view can be reported by name
        var id = co.codemind.meridianbet.pe.R.id.input_field
        // The lookups are nested, so the first null stops the chain with `id` still holding that
        // view's id; e.g. if `input_field` exists but `outlinedTextField` does not, the exception
        // names `outlinedTextField`.
        val inputField = ViewBindings.findChildViewById<SharedCustomEditText2>(view, id)
        if (inputField != null) {
            id = co.codemind.meridianbet.pe.R.id.outlinedTextField
            val inputLayout = ViewBindings.findChildViewById<TextInputLayout>(view, id)
            if (inputLayout != null) {
                id = co.codemind.meridianbet.pe.R.id.text_view_number_message
                val numberMessage = ViewBindings.findChildViewById<TextView>(view, id)
                if (numberMessage != null) {
                    id = co.codemind.meridianbet.pe.R.id.text_view_special_character_message
                    val specialCharacterMessage = ViewBindings.findChildViewById<TextView>(view, id)
                    if (specialCharacterMessage != null) {
                        id = co.codemind.meridianbet.pe.R.id.text_view_strong_password_message
                        val strongPasswordMessage = ViewBindings.findChildViewById<TextView>(view, id)
                        if (strongPasswordMessage != null) {
                            id = co.codemind.meridianbet.pe.R.id.text_view_upper_letter_message
                            val upperLetterMessage = ViewBindings.findChildViewById<TextView>(view, id)
                            if (upperLetterMessage != null) {
                                id = co.codemind.meridianbet.pe.R.id.text_view_weak_password_message
                                val weakPasswordMessage = ViewBindings.findChildViewById<TextView>(view, id)
                                if (weakPasswordMessage != null) {
                                    id = co.codemind.meridianbet.pe.R.id.textview_name
                                    val nameLabel = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (nameLabel != null) {
                                        _binding = DefaultPasswordBinding(view as ConstraintLayout, inputField, inputLayout,
                                            numberMessage, specialCharacterMessage, strongPasswordMessage,
                                            upperLetterMessage, weakPasswordMessage, nameLabel)
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; `getResourceName` turns the id into its full
        // resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    lateinit var model: DefaultEditTextUI

    override fun bind(model: DefaultEditTextUI) {

        this.model = model

        binding.apply {
            // There is no `empty_text` check here, so the hint is always translated and always
            // followed by the required or optional suffix.
            nameLabel.text = translator.invoke(model.hint) + model.getRequiredOrOptional(shouldHaveOptionalOrRequired)

            // The field itself is transparent; the visible frame is the `inputLayout` background,
            // which `showError` and `reset` swap.
            inputField.background = ColorDrawable(inputField.context.getColor(R.color.transparent))

            // The password variation masks the typed characters.
            inputField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

            inputField.addTextChangedCallback { CallbackDispatcher2(this@DefaultPasswordWidget, 22).invoke(it) }

            inputField.setOnFocusChangeListener(FocusChangeListener(3, this, this@DefaultPasswordWidget))
        }

    }

    override fun showError(errorMessage: String) {


        binding.apply {
            // The weak line shows for "WEAK" or for any value listed in `passwordStrengthLevels`,
            // and the four strong-rule lines show only for "STRONG"; with the default empty type,
            // the strong lines stay hidden.
            weakPasswordMessage.setVisibleOrGone(passwordType == "WEAK" || passwordType in PasswordStrengthLevels.passwordStrengthLevels)
            strongPasswordMessage.setVisibleOrGone(passwordType == "STRONG")
            specialCharacterMessage.setVisibleOrGone(passwordType == "STRONG")
            numberMessage.setVisibleOrGone(passwordType == "STRONG")
            upperLetterMessage.setVisibleOrGone(passwordType == "STRONG")
        }
        // The error icon goes on the weak line whatever its visibility, so it already carries the
        // icon if the line is shown later.
        binding.weakPasswordMessage.setDrawableLeft(R.drawable.ic_error)

        hasError = true
        // The `errorMessage` argument is not displayed; the red `inputLayout` background set next
        // marks the error instead.
        binding.inputLayout.error = ""
        binding.inputLayout.background = ContextCompat.getDrawable(context, R.drawable.payment_row_red)
    }

    override fun reset() {
        // Marks the weak line as passed, plus all four strong-rule lines when the type is
        // "STRONG"; visibility is untouched, so lines revealed by `showError` stay visible.
        binding.weakPasswordMessage.setDrawableLeft(R.drawable.ic_check_circle)
        if (passwordType == "STRONG") {
            binding.strongPasswordMessage.setDrawableLeft(R.drawable.ic_check_circle)
            binding.numberMessage.setDrawableLeft(R.drawable.ic_check_circle)
            binding.specialCharacterMessage.setDrawableLeft(R.drawable.ic_check_circle)
            binding.upperLetterMessage.setDrawableLeft(R.drawable.ic_check_circle)
        }
        hasError = false
        binding.inputField.hasFocus()
        // Replaces the red error frame from `showError` with the focused frame.
        binding.inputLayout.background = ContextCompat.getDrawable(context, R.drawable.background_edit_text_focused)
    }

    /**
     * True only while the input field has focus; the password text is not checked here.
     */
    override fun isValid(): Boolean {
            binding.apply {
                return inputField.hasFocus()
            }
        }

    fun setPasswordTypeFromConfig(passwordTypeFromConfig: String) {
        passwordType = passwordTypeFromConfig
        binding.apply {
            // Every type other than "WEAK", including "STRONG" and the empty default, gets the
            // ultraweak text for the weak line.
            weakPasswordMessage.text = if (passwordType == "WEAK") translator.invoke(R.string.weak_password_regex_error_message) else translator.invoke(R.string.ultraweak_password_regex_error_message)
            strongPasswordMessage.text = translator.invoke(R.string.strong_password_length_error)
            specialCharacterMessage.text = translator.invoke(R.string.strong_password_special_char_error)
            numberMessage.text = translator.invoke(R.string.strong_password_number_error)
            upperLetterMessage.text = translator.invoke(R.string.strong_password_uppercase_error)
        }
    }

    fun setValueWithAnimation(value: Any){
        TextAnimator(binding.inputField).animateText(value.toString())
    }

    fun updateRuleIndicators(errorBase: ErrorBase?) {
        // Null and every other error type leave the icons unchanged. Each flag picks its own icon,
        // so `hasMinLength` true with `hasNumber` false gives a check on the length line and an
        // error icon on the number line.
        if(errorBase is StrongPasswordRegexError) {
            binding.strongPasswordMessage.setDrawableLeft(if (errorBase.hasMinLength) R.drawable.ic_check_circle else R.drawable.ic_error)
            binding.upperLetterMessage.setDrawableLeft(if (errorBase.hasUppercase) R.drawable.ic_check_circle else R.drawable.ic_error)
            binding.specialCharacterMessage.setDrawableLeft(if (errorBase.hasSpecialChar) R.drawable.ic_check_circle else R.drawable.ic_error)
            binding.numberMessage.setDrawableLeft(if (errorBase.hasNumber) R.drawable.ic_check_circle else R.drawable.ic_error)
        }
    }

    fun setVisibleOrGoneView(isVisible: Boolean) {
        // Hides or shows the inflated layout child; this widget view itself keeps its visibility.
        binding.root.setVisibleOrGone(isVisible)
    }

}
