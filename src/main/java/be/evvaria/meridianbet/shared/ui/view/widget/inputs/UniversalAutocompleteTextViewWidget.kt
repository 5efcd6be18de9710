/*
 * Wraps an inflated layout that holds an autocomplete input and a caption text, and passes clear,
 * value and setup calls through to that input. setItemsAndText hands the same text to the input
 * and the caption, and forwards each selection from the input to the event callback. Construction
 * throws NullPointerException if either child id is missing from the layout.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.core.modelui.UniversalAutocompleteUI
import binding.WidgetUniversalAutocompleteBinding
import co.codemind.meridianbet.pe.R
import app.format.NameResolver

class UniversalAutocompleteTextViewWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    /**
     * The setup lambda reads this field when the input fires, not when it is created, so a
     * setListener call after setItemsAndText still takes effect.
     */
    var event: ((Any?) -> Unit)? = null
    val translator: (Int) -> String = NameResolver.translator(context)
    private val binding: WidgetUniversalAutocompleteBinding

    init {
        // The view is inflated without attaching and then added by hand. Its root is cast to
        // ConstraintLayout, so a layout with any other root type throws ClassCastException.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_universal_autocomplete, this, false)
        addView(view)
        val layout = view as ConstraintLayout
        val input = ViewBindings.findChildViewById<UniversalAutocompleteInputWidget>(view, R.id.input)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.input))
        val chooseText = ViewBindings.findChildViewById<TextView>(view, R.id.textview_choose_place)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textview_choose_place))
        binding = WidgetUniversalAutocompleteBinding(layout, input, chooseText)
    }

    /**
     * Each read asks the inner input widget for its EditText again.
     */
    val input: EditText
        get() = binding.input.getEditText()

    fun clear() {
       binding.input.clear()
    }

    fun getValue(): UniversalAutocompleteUI? {
        return binding.input.getValue()
    }

    fun setItemsAndText(autoCompleteTextViewText: String, list: List<UniversalAutocompleteUI>) {
        binding.input.setup(autoCompleteTextViewText, list) { event?.invoke(it) }
        binding.chooseText.text = autoCompleteTextViewText
    }

    /**
     * Unlike clear, reset also drops the item list.
     */
    fun reset() {
        binding.input.clear()
        // The items are emptied; the shown list follows on the next filtering.
        binding.input.list = emptyList()
    }

    fun setDisabled(disabled: Boolean) {
        binding.input.setDisabled(disabled)
    }

    fun setListener(event: ((Any?) -> Unit)?) {
        this.event = event
    }
}
