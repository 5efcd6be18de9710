/*
 * A registration form field that wraps one edit text with a name label and an error line. `bind`
 * must run before `getItemId` or `getValue`, because both read the `lateinit` model. `bind`
 * inflates the binding when `onFinishInflate` has not, stores the model, builds the label and
 * hooks the focus and text callbacks. It then limits input for some field ids. `showError` and
 * `reset` move `hasError`, the error text, its colour and the field background together, and the
 * remaining setters adjust input type, filters, margins or text on the same edit text.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.os.Build
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.format.NameResolver
import app.jalvedor.combination.FocusChangeListener
import app.payment.rows.CharacterInputFilter
import app.ticket2.CallbackDispatcher2
import app.ui.animation.TextAnimator
import app.ui.binding.DefaultEditTextBinding
import app.ui.event.EventCallback
import app.ui.util.addTextChangedCallback
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import ui.registration.BaseRegistrationFieldView

class DefaultEditTextWidget(context: Context, attrs: AttributeSet?) :
    BaseRegistrationFieldView(context, attrs, 0) {

    /**
     * Invoked with the model's hint resource id to build the label text in `bind`.
     */
    val translator: Function1<Int?, String> = NameResolver.translator(context)
    /**
     * Never assigned in this class; whatever the caller sets is copied into the row built by
     * `getValue`.
     */
    var name: String? = null

    @JvmField
    var hasError = false
    var onValueChanged: EventCallback? = null
    private var _binding: DefaultEditTextBinding? = null
    /**
     * Throws a `NullPointerException` if read before `onFinishInflate` or `bind` has inflated the
     * layout.
     */
    private val binding get() = _binding!!

    /**
     * Reads the `lateinit` model, so it throws `UninitializedPropertyAccessException` if called
     * before `bind`.
     */
    override fun getItemId(): String = model.id

    /**
     * Null model fields fall back to defaults, so a model with no regex, rule or forbidden domains
     * yields an empty string, an empty string and an empty list, and missing `required` or
     * `unique` become false.
     */
    override fun getValue(): RegistrationFilledRow =
        RegistrationFilledRow(
                itemId,
                model.required ?: false,
                0,
                name,
                model.unique ?: false,
                regex = model.regex ?: "",
                rule = model.rule ?: "",
                forbiddenDomain = model.forbiddenDomain ?: listOf())

    override fun onFinishInflate() {
        super.onFinishInflate()
        _binding = DefaultEditTextBinding.inflateInto(LayoutInflater.from(context), this)
    }

    lateinit var model: DefaultEditTextUI


    override fun bind(model: DefaultEditTextUI) {

        // Covers widgets built in code, where `onFinishInflate` never runs; the check also keeps
        // an XML-inflated widget from inflating its layout a second time.
        if (_binding == null) {
            _binding = DefaultEditTextBinding.inflateInto(LayoutInflater.from(context), this)
        }

        this.model = model

        binding.apply  {
            customEditText.showUnfocusedBackground()
            // A hint equal to `empty_text` gives a blank label with no required or optional
            // suffix; any other hint is translated and followed by the suffix that
            // `getRequiredOrOptional` picks from `shouldHaveOptionalOrRequired`.
            nameLabel.text = if (model.hint == R.string.empty_text) {
                ""
            } else {
                translator.invoke(model.hint) + model.getRequiredOrOptional(shouldHaveOptionalOrRequired)
            }
            customEditText.onFocusChangeListener = FocusChangeListener(2, this, this@DefaultEditTextWidget)
            customEditText.addTextChangedCallback { CallbackDispatcher2(this@DefaultEditTextWidget, 21).invoke(it) }

            // Only the pair `PERSONAL_ID` with rule `BRAZILIAN_CPF` gets numeric input; a
            // `PERSONAL_ID` with any other rule keeps the layout's input type.
            if (model.id == "PERSONAL_ID") {
                if (model.rule == "BRAZILIAN_CPF") {
                    customEditText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
                    // The key listener accepts only the ten digit characters, so no sign or other
                    // character can be typed, even though the input type carries the signed flag.
                    customEditText.keyListener = DigitsKeyListener.getInstance("0123456789")
                }
            }
            if (model.id == "EMAIL") {
                // Assigning `filters` replaces the whole array, so any filter the layout set on
                // this field (a max length, for example) is dropped.
                customEditText.filters = arrayOf<InputFilter>(CharacterInputFilter(1))
            }
        }

    }

    fun applyInputFilter() {
        // Replaces every current filter, so calling this after `bind` on an `EMAIL` field swaps
        // out the filter `bind` installed.
        binding.customEditText.filters = arrayOf<InputFilter>(CharacterInputFilter(0))
    }

    fun resetMargins() {
        binding.apply {
            // The fresh params replace the old ones completely, so any constraints or other layout
            // attributes previously set on `container` are lost along with its margins.
            val params = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, 0, 0, 0)
            }

            container.layoutParams = params
        }
    }

    override fun reset() {
        // Undoes `showError`: clears the flag and the message, restores the secondary text colour
        // and lets the edit text redraw its background.
        hasError = false
        binding.errorMessage.text = ""
        binding.errorMessage.setTextColor(context.getColor(R.color.secondary_text_color))
        binding.customEditText.refreshBackground()
    }

    override fun setFocused(focus: Boolean) {
        // Only toggles focusability; it neither requests nor clears focus.
        binding.customEditText.isFocusable = focus
    }

    /**
     * The result depends only on whether the edit text currently holds focus; the entered text is
     * not inspected.
     */
    override fun isValid(): Boolean {
            binding.apply {
                return customEditText.hasFocus()
            }
        }

    override fun showError(errorMessage: String) {
        hasError = true
        binding.errorMessage.text = errorMessage
        binding.customEditText.showErrorBackground()
        binding.errorMessage.setTextColor(context.getColor(R.color.red_dark))
    }

    fun setTextInputType() {
        binding.customEditText.inputType = InputType.TYPE_CLASS_TEXT
    }

    fun setAutofillUsername() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.customEditText.setAutofillHints(View.AUTOFILL_HINT_USERNAME)
        }
    }

    fun setPasswordInputType() {
        binding.customEditText.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    fun setNumberInputType() {
        binding.customEditText.inputType = InputType.TYPE_CLASS_NUMBER
    }

    fun setText(text:String){
        binding.customEditText.setText(text)
    }

    fun setValueWithAnimation(value: Any){
        TextAnimator(binding.customEditText).animateText(value.toString())
    }

    /**
     * Any value is shown through `toString()`, e.g. the `Int` 42 becomes "42".
     */
    override fun setValue(value: Any) {
        binding.customEditText.setText(value.toString())
    }

    /**
     * Only focusability and the background change; the view stays enabled, and nothing here
     * reverses it.
     */
    fun setDisabledStyle() {
        binding.customEditText.isFocusable = false
        binding.customEditText.background = binding.customEditText.context.getDrawable(R.drawable.background_disabled_edit_text)
    }
}
