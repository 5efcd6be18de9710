package app.formfields

import android.content.Context
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.databinding.RecyclerFormFieldItemBinding
import com.sdk.getidlib.helpers.InputValidator
import com.sdk.getidlib.helpers.SimpleTextWatcher
import com.sdk.getidlib.helpers.dpToPx
import com.sdk.getidlib.helpers.gone
import com.sdk.getidlib.helpers.multiValidateWithErrorTextView
import com.sdk.getidlib.helpers.visible
import com.sdk.getidlib.model.app.form.CategoryType
import com.sdk.getidlib.model.app.form.FormField
import com.sdk.getidlib.model.app.form.FormValueType
import com.sdk.getidlib.ui.common.recycler.BaseAdapter
import com.sdk.getidlib.ui.common.recycler.CommonVH
import com.sdk.getidlib.ui.common.recycler.RecyclerActionListener
import com.sdk.getidlib.ui.features.form.ShadowConstraintLayout

/**
 * The rows of the GetID form (FormFieldsFragment): one field a row, titled by its translated category. A typed value
 * goes into its field and the screen is told (onUpdateData); a file field asks the screen for a file; a yes/no field
 * is a checkbox. Leaving a field checks it with the validators of its category.
 */
class FormFieldAdapter(private val isRTL: Boolean) :
    BaseAdapter<FormField, RecyclerFormFieldItemBinding>(BindingInflater.inflater) {

    /** The form screen the rows report to. */
    lateinit var formFieldsFragment: RecyclerActionListener

    /** The countries a country field offers (their translated names). */
    var items: List<String> = emptyList()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, currentItem: FormField) {
        val binding = (holder as CommonVH).binding as RecyclerFormFieldItemBinding
        with(binding) {
            if (currentItem.valueType == FormValueType.BOOLEAN) {
                textInputOutline.gone()
                booleanContainer.visible()
                tvBooleanField.text = currentItem.title
                updateCheckbox(ivBooleanField, currentItem.value.toBoolean(), ivBooleanFieldMark)
                booleanContainer.setOnClickListener {
                    val checked = !currentItem.value.toBoolean()
                    updateCheckbox(ivBooleanField, checked, ivBooleanFieldMark)
                    currentItem.value = checked.toString()
                    formFieldsFragment.onUpdateData()
                }
                return
            }
            booleanContainer.gone()
            textInputOutline.visible()
            textInputLayout.hint = currentItem.title
            editTextField.textDirection = if (isRTL) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
            (editTextField.tag as? TextWatcher)?.let { editTextField.removeTextChangedListener(it) }
            if (currentItem.valueType == FormValueType.FILE) {
                editTextField.isFocusableInTouchMode = false
                editTextField.setText(currentItem.file?.name.orEmpty())
                editTextField.setOnTouchListener(FormFieldTouchListener(editTextField, this@FormFieldAdapter, holder.bindingAdapterPosition))
                return
            }
            editTextField.isFocusableInTouchMode = true
            editTextField.setOnTouchListener(null)
            editTextField.setText(currentItem.value)
            val watcher = SimpleTextWatcher(afterChanged = {
                currentItem.value = it?.toString().orEmpty()
                formFieldsFragment.onUpdateData()
            })
            editTextField.tag = watcher
            editTextField.addTextChangedListener(watcher)
            editTextField.onFocusChangeListener =
                FormFieldFocusListener(this@FormFieldAdapter, currentItem, currentItem, editTextField, binding)
        }
    }

    /** Checks the field's value with its validators and shows the first failure under it. */
    fun validateField(
        editText: EditText,
        field: FormField,
        errorView: View?,
        errorViewContainer: View?,
        outline: ShadowConstraintLayout,
        justTriggerValidation: Boolean
    ) {
        editText.multiValidateWithErrorTextView(validators(field), errorView, errorViewContainer, justTriggerValidation) { invalid ->
            field.isError = invalid
            if (!invalid) applyShadowStyle(editText.context, outline)
        }
    }

    private fun validators(field: FormField): Array<InputValidator> {
        val format = when (field.category) {
            CategoryType.FIRST_NAME, CategoryType.LAST_NAME, CategoryType.CITY_OF_RESIDENCE -> NameValidatorsProvider.instance()
            CategoryType.EMAIL -> EmailValidatorsProvider()
            CategoryType.PHONE_NUMBER -> PhoneValidatorsProvider()
            CategoryType.PERSONAL_NUMBER, CategoryType.DOCUMENT_NUMBER -> NumberValidatorsProvider()
            else -> emptyArray()
        }
        return if (field.isRequired) arrayOf(RequiredValidatorProvider()) + format else format
    }

    companion object {
        /** The flow's translation of a key as the server names it (e.g. "profileData_form_invalidEmail"). */
        fun translateKey(key: String): String =
            TranslationKey.values().firstOrNull { it.name.equals(key, ignoreCase = true) }?.let { Localization.translation(it) }
                ?: Localization.translations[key] ?: key

        /** The outline of a field in focus (or checked fine) casts a small shadow. */
        fun applyShadowStyle(context: Context, outline: ShadowConstraintLayout) {
            outline.elevation = context.dpToPx(2f)
        }

        fun updateCheckbox(checkbox: AppCompatImageView, checked: Boolean, mark: AppCompatImageView) {
            checkbox.setImageResource(if (checked) R.drawable.ic_cb_main_active else R.drawable.ic_cb_main_inactive)
            mark.visibility = if (checked) View.VISIBLE else View.INVISIBLE
        }
    }
}
