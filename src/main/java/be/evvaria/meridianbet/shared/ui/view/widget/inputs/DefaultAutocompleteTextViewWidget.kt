/*
 * Registration form field that shows one chosen AutocompleteUI item above a list of choices that
 * opens and closes. bind must run first: it stores the field description, inflates the layout,
 * fills the list from list and wires the toggle click. selectItem and clearSelection change the
 * item that getValue reports. toggleRecycler and setItemId drive list visibility and the arrow,
 * while reset and showError switch backgrounds.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import app.format.NameResolver
import app.ui.binding.WidgetDefaultAutocompleteTextViewBinding
import ui.events.AutocompleteAdapter
import ui.events.OnOpenDropDown
import ui.events.ValidateForm
import ui.registration.BaseRegistrationFieldView
import app.ui.util.hideSoftInput
import app.ui.util.setVisibleOrGone
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import ui.events.OnOpenDropDown as OpenDropDown

class DefaultAutocompleteTextViewWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : BaseRegistrationFieldView(context, attrs, 0) {
    val translator = NameResolver.translator(context)
    private lateinit var binding: WidgetDefaultAutocompleteTextViewBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var selected: AutocompleteUI? = null

    private lateinit var inputUi: DefaultEditTextUI
    override fun getItemId(): String {
        return inputUi.id
    }

    var adapter: ArrayAdapter<String>? = null

    /**
     * The third argument is the literal 0. The value is selected's id, null while nothing is
     * chosen, and required becomes false when unset.
     */
    override fun getValue(): RegistrationFilledRow {
        return RegistrationFilledRow(
            inputUi.id,
            inputUi.required ?: false,
            0,
            selected?.id
        )
    }

    override fun bind(defaultEditTextUI: DefaultEditTextUI) {
        this.inputUi = defaultEditTextUI
        binding = WidgetDefaultAutocompleteTextViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
        // Removing earlier children first means a second bind replaces the old layout instead of
        // stacking another.
        this.removeAllViews()
        this.addView(binding.root)

        binding.textViewName.text =
            translator.invoke(defaultEditTextUI.hint) + defaultEditTextUI.getRequiredOrOptional(
                optionalOrRequired
            )

        // The list is submitted only here, so list must be assigned before bind for the choices to
        // appear.
        if (binding.recyclerViewValues.adapter == null)
            binding.recyclerViewValues.adapter = AutocompleteAdapter { translator(it) }

        (binding.recyclerViewValues.adapter as? AutocompleteAdapter)?.submitList(list)

        binding.textViewSelectedValue.setOnClickListener {
            hideSoftInput(context, binding.root)
            val recyclerValuesAdapter = binding.recyclerViewValues.adapter
            if (recyclerValuesAdapter?.itemCount != 0) {
                // The background is chosen from the state before the toggle: an open list is about
                // to close and gets the unfocused look, and a closed one gets the open look.
                binding.textViewSelectedValue.setBackgroundResource(if (recyclerVisible) R.drawable.background_edit_text_unfocused else R.drawable.background_edit_text_open)
                toggleRecycler()
                event?.invoke(OpenDropDown(inputUi.id))
            }
        }
    }

    var list: List<AutocompleteUI> = listOf()

    override fun setItemId(id: String) {
        // Always collapses the list and shows the right-pointing arrow.
        recyclerVisible = false
        binding.recyclerViewValues.setVisibleOrGone(recyclerVisible)
        binding.imageViewArrow.setImageDrawable(
            context.getDrawable(
                if (recyclerVisible) R.drawable.ic_arrow_down_theme else R.drawable.ic_arrow_right_theme
            )
        )
    }

    override fun reset() {
        binding.textViewErrorMessage.text = ""
        binding.textViewErrorMessage.setTextColor(context.getColor(R.color.secondary_text_color))
        binding.textViewSelectedValue.setBackgroundResource(R.drawable.background_edit_text_unfocused)
    }

    override fun setFocused(focused: Boolean) {
        // When false, taps on the selected value no longer open the list.
        binding.textViewSelectedValue.isClickable = focused
    }

    override fun isValid(): Boolean {
        return binding.recyclerViewValues.hasFocus()
    }

    override fun showError(error: String) {
        binding.textViewErrorMessage.text = error
        binding.textViewErrorMessage.setTextColor(context.getColor(R.color.red_dark))
        binding.textViewSelectedValue.setBackgroundResource(R.drawable.payment_row_red)
    }

    var recyclerVisible: Boolean = false
    /**
     * Only list visibility and the arrow follow this flag, down while open and right while closed;
     * callers set the selected-value background.
     */
    fun toggleRecycler() {
        recyclerVisible = !recyclerVisible
        binding.recyclerViewValues.setVisibleOrGone(recyclerVisible)
        binding.imageViewArrow.setImageDrawable(
            context.getDrawable(
                if (recyclerVisible) R.drawable.ic_arrow_down_theme else R.drawable.ic_arrow_right_theme
            )
        )
    }

    fun selectItem(item: AutocompleteUI, shouldToggle: Boolean, suppressValidation: Boolean) {
        reset()
        if (shouldToggle)
            toggleRecycler()
        selected = item
        binding.textViewSelectedValue.text = NameResolver.resolveAlias(item.displayName)
        // Callers can select an item without making the form validate.
        if (!suppressValidation)
            event?.invoke(ValidateForm(null, null))
    }

    fun clearSelection() {
        reset()
        selected = null
        binding.textViewSelectedValue.text = ""
    }

    override fun setValue(value: Any?) {
        // Example: value "RS" gives the texts "RS" and "label_rs", and null becomes "null". Only
        // the shown text changes; selected keeps its previous item, so getValue is unaffected.
        val item = AutocompleteUI(
            value.toString(), "label_${value.toString().lowercase()}"
        )
        binding.textViewSelectedValue.text = NameResolver.resolveAlias(item.displayName)
    }

}
