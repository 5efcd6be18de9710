/*
 * A registration form field that shows a chosen city above a list of values that opens and closes,
 * with a label, an error line and an arrow icon. setRecycler stores the values. With exactly one
 * value it picks that value and disables the field. Otherwise it gives the values to a list
 * adapter, and a tap on an item goes through selectItem. A tap on the selected text runs
 * onDropdownClicked, which flips the list through toggleRecyclerVisibility and sends an
 * OpenDropDown event. The recyclerVisible flag is the shared open state that drives the list's
 * visibility, the arrow drawable and the field background.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.registration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import app.ui.binding.PeruCityAutocompleteBinding
import ui.events.AutocompleteAdapter
import ui.events.OnOpenDropDown
import app.ui.util.hideSoftInput
import app.ui.util.setVisibleOrGone
import ui.registration.BaseRegistrationFieldView
import app.format.NameResolver
import ui.events.OnOpenDropDown as OpenDropDown

class RegisterPeruCityAutocompleteTextWidget(context: Context, attrs: AttributeSet) :
    BaseRegistrationFieldView(context, attrs, 0) {

    private lateinit var binding: PeruCityAutocompleteBinding
    private lateinit var editTextUI: DefaultEditTextUI
    val translator = NameResolver.translator(context)

    private var recyclerVisible = false

    /**
     * onSelectedValue receives the display name of each picked item. onChangeRecyclerVisibility
     * receives the new open state, but only from toggles called with notify false.
     */
    var onSelectedValue: ((String) -> Unit)? = null
    var onChangeRecyclerVisibility: ((Boolean) -> Unit)? = null

    override fun getItemId(): String = editTextUI.id

    /**
     * A null required or unique flag is reported as false.
     */
    override fun getValue(): RegistrationFilledRow =
        RegistrationFilledRow(
            editTextUI.id,
            editTextUI.required ?: false,
            0,
            isUnique = editTextUI.unique ?: false,
        )

    /**
     * Must run before getItemId, getValue or getRequiredOrOptional users, because they read the
     * lateinit editTextUI. The label is the translated hint followed by the required or optional
     * suffix.
     */
    override fun bind(item: DefaultEditTextUI) {
        this.editTextUI = item
        // The binding is inflated here only when onFinishInflate has not created it, so the views
        // from onFinishInflate are kept.
        if (!::binding.isInitialized) {
            binding = PeruCityAutocompleteBinding.inflate(LayoutInflater.from(context), this)
        }
        binding.nameText.text =
            translator.invoke(editTextUI.hint) + editTextUI.getRequiredOrOptional(shouldHaveOptionalOrRequired)

        binding.selectedValueText.setOnClickListener {
            onDropdownClicked()
        }

        // values is empty until setRecycler runs, so a field bound first starts disabled.
        binding.selectedValueText.isEnabled = values.isNotEmpty()
    }

    /**
     * Whatever the new id is, this closes the list and shows the right arrow. It does not call
     * onChangeRecyclerVisibility.
     */
    override fun setItemId(newItemId: String?) {
        recyclerVisible = false
        binding.valuesList.setVisibleOrGone(recyclerVisible)
        binding.arrowIcon.setImageDrawable(
            context.getDrawable(
                if (recyclerVisible) {
                    R.drawable.ic_arrow_down_theme
                } else {
                    R.drawable.ic_arrow_right_theme
                }
            )
        )
    }

    override fun setValue(value: Any) {
        binding.selectedValueText.text = value.toString()
    }

    override fun onFinishInflate() {
        binding = PeruCityAutocompleteBinding.inflate(LayoutInflater.from(context), this)
        super.onFinishInflate()
    }

    /**
     * Undoes showError by clearing the text, restoring the secondary text colour and giving the
     * field its unfocused background.
     */
    override fun reset() {
        binding.errorMessage.text = ""
        binding.errorMessage.setTextColor(context.getColor(R.color.secondary_text_color))
        binding.selectedValueText.setBackgroundResource(R.drawable.background_edit_text_unfocused)
    }

    override fun showError(error: String) {
        binding.errorMessage.text = error
        binding.errorMessage.setTextColor(context.getColor(R.color.red_dark))
        binding.selectedValueText.setBackgroundResource(R.drawable.payment_row_red)
    }

    /**
     * With notify false the toggle also hides the keyboard when it opens the list and reports the
     * new state. With notify true it only flips the views.
     */
    fun toggleRecyclerVisibility(notify: Boolean) {
        recyclerVisible = !recyclerVisible
        binding.valuesList.setVisibleOrGone(recyclerVisible)
        binding.arrowIcon.setImageDrawable(
            context.getDrawable(
                if (recyclerVisible) {
                    R.drawable.ic_arrow_down_theme
                } else {
                    R.drawable.ic_arrow_right_theme
                }
            )
        )
        if (!notify) {
            if (recyclerVisible) hideSoftInput(context, binding.valuesList)
            onChangeRecyclerVisibility?.invoke(recyclerVisible)
        }
    }

    /**
     * The field stays disabled until setEnabledField(true) is called or setRecycler receives
     * anything but a single value.
     */
    fun clearSelection() {
        binding.selectedValueText.text = null
        binding.selectedValueText.isEnabled = false
    }

    /**
     * The field shows item.id while the callback gets item.displayName. setRecycler builds both
     * from the same string, so they match there.
     */
    fun selectItem(item: AutocompleteUI, closeRecycler: Boolean) {
        reset()
        if (closeRecycler) {
            toggleRecyclerVisibility(false)
        }
        binding.selectedValueText.text = item.id
        onSelectedValue?.invoke(item.displayName)
    }

    fun setEnabledField(enabled: Boolean) {
        binding.selectedValueText.isEnabled = enabled
    }

    /**
     * Only the flag changes. The views follow at the next toggle, which flips from this value:
     * setRecyclerVisible(true) on a hidden list followed by a tap leaves the list hidden.
     */
    fun setRecyclerVisible(visible: Boolean) {
        recyclerVisible = visible
    }

    fun onDropdownClicked() {
        hideSoftInput(context, binding.root)

        // Opens only when no adapter is set yet or the adapter has items
        if (binding.valuesList.adapter == null || binding.valuesList.adapter?.itemCount != 0) {
            // The background is chosen from the state before the toggle, so a closing list gets
            // the unfocused background and an opening list gets the open one.
            binding.selectedValueText.setBackgroundResource(
                if (recyclerVisible) {
                    R.drawable.background_edit_text_unfocused
                } else {
                    R.drawable.background_edit_text_open
                }
            )

            toggleRecyclerVisibility(false)
            event?.invoke(OpenDropDown("CITY"))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The raw list last passed to setRecycler. bind reads it to decide whether the field starts
     * enabled.
     */
    var values: List<String> = listOf()

    fun setRecycler(values: List<String>) {
        this.values = values
        // Example: listOf("Lima") disables the field and selects "Lima" without opening the list,
        // and onSelectedValue receives "Lima". An empty list takes the else branch and enables the
        // field.
        if (values.size == 1) {
            binding.selectedValueText.isEnabled = false
            selectItem(AutocompleteUI(values[DEFAULT_INDEX], values[DEFAULT_INDEX]), false)
        } else {
            binding.selectedValueText.isEnabled = true
            // The adapter is created only once and later calls reuse it. Its tap handler selects
            // the item and closes the list.
            if (binding.valuesList.adapter == null) {
                binding.valuesList.adapter = AutocompleteAdapter {
                    selectItem(it, true)
                }
            }
            (binding.valuesList.adapter as? AutocompleteAdapter)?.submitList(values.map {
                AutocompleteUI(it, it)
            })
        }
    }
}
