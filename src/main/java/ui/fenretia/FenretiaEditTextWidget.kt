/*
 * Shows a labelled text input whose typed text becomes the widget's value, with an error line
 * below it. bind must run before any other member, because it inflates the layout, builds the
 * binding and stores the row in lateinit fields. Typing updates selectedValue and clears an error
 * set by showError. Focus changes go to a FocusChangeListener built with code 5, this widget and
 * the row.
 */
package ui.fenretia

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.FenretiaRowUI
import bindings.PaysafeEditTextBinding
import co.codemind.meridianbet.pe.R.id as Ids
import app.jalvedor.combination.FocusChangeListener
import constants.CursorUtil
import app.format.NameResolver
import app.ui.util.addTextChangedCallback

class FenretiaEditTextWidget(context: Context) : FenretiaBaseWidget(context, null, 0) {

    private lateinit var binding: PaysafeEditTextBinding
    private lateinit var row: FenretiaRowUI

    override val itemId: String?
        get() = row.id

    /**
     * Mirrors the field's text after each change.
     */
    private var selectedValue = ""
    override val value: String
        get() = selectedValue

    val translator = NameResolver.translator(context)

    override fun bind(row: FenretiaRowUI) {
        val view = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.pe.R.layout.widget_fenretia_edit_text, this, false)
        addView(view)
        // id follows each lookup, so the exception names the first view not found.
        var id = Ids.edit_text_selected_value
        val editText = ViewBindings.findChildViewById<EditText>(view, Ids.edit_text_selected_value)
        if (editText != null) {
            id = Ids.text_view_error_message
            val errorView = ViewBindings.findChildViewById<TextView>(view, Ids.text_view_error_message)
            if (errorView != null) {
                id = Ids.text_view_name
                val nameView = ViewBindings.findChildViewById<TextView>(view, Ids.text_view_name)
                if (nameView != null) {
                    binding = PaysafeEditTextBinding(view as ConstraintLayout, editText, errorView, nameView)
                    this.row = row

                    with(binding) {
                        textViewName.hint = translator(row.hint)
                        // Rows whose id is in CursorUtil.fieldIds get a numeric keyboard.
                        if (row.id in CursorUtil.fieldIds) {
                            editTextSelectedValue.inputType = InputType.TYPE_CLASS_NUMBER
                        }
                        editTextSelectedValue.addTextChangedCallback { text ->
                            // Typing clears a previously shown error
                            if (text.length > 0) {
                                textViewErrorMessage.text = ""
                                textViewErrorMessage.setTextColor(context.getColor(R.color.secondary_text_color))
                            }
                            selectedValue = text
                        }
                        editTextSelectedValue.onFocusChangeListener = FocusChangeListener(5, this@FenretiaEditTextWidget, row)
                    }
                    return
                }
            }
        }
        // Reached only when a lookup returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun showError(stringRes: Int) {
        binding.textViewErrorMessage.setText(translator(stringRes))
        binding.textViewErrorMessage.setTextColor(context.getColor(R.color.red_dark))
    }

    /**
     * True while the error line holds any text.
     */
    override fun getError(): Boolean = binding.textViewErrorMessage.text.isNotEmpty()

    /**
     * Writes the value's string form into the field; for example, 42 becomes "42".
     */
    override fun setValue(value: Any) {
        binding.editTextSelectedValue.setText(value.toString())
    }
}
