/*
 * Reacts to focus changes on one form field's input. On gaining focus it hides the keyboard for
 * non-text fields, or gives error-free text fields the shadow outline. On losing focus it trims
 * the text and asks the adapter to validate it, unless the field already has an error.
 */
package app.formfields

import android.view.View
import android.widget.EditText
import com.sdk.getidlib.databinding.RecyclerFormFieldItemBinding
import com.sdk.getidlib.model.app.form.FormField
import com.sdk.getidlib.model.app.form.FormValueType

class FormFieldFocusListener(
    private val adapter: FormFieldAdapter,
    private val field: FormField,
    private val validatedField: FormField,
    private val editText: EditText,
    private val binding: RecyclerFormFieldItemBinding
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // The value type comes from the displayed field, but the error flag comes from the
        // validated copy.
        val valueType = field.valueType
        val hasError = validatedField.isError == true
        val context = editText.context
        with(binding) {
            if (hasFocus) {
                if (valueType != FormValueType.TEXT) {
                    adapter.formFieldsFragment.onHideKeyboard()
                } else if (!hasError) {
                    FormFieldAdapter.applyShadowStyle(context, textInputOutline)
                }
            } else {
                if (hasError) {
                    return
                }
                editTextField.setText(editTextField.text.trim())
                adapter.validateField(
                    editTextField,
                    validatedField,
                    textInputErrorMessageView,
                    textInputErrorMessageContainer,
                    textInputOutline,
                    true
                )
            }
        }
    }
}
