/*
 * Lets the user pick one phone number from a collapsible list, or a "new" entry, and reports each
 * pick through onNumberSelected. bindNumbers fills the labels, wires both header rows to
 * toggleDropdown, preselects the first number and feeds the list to a PhoneNumbersAdapter whose
 * item callbacks lead back to selectNumber. The expanded flag, the recycler's visibility and the
 * arrow icon change together only in toggleDropdown.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import app.ui.binding.PhoneNumberAutocompleteBinding
import app.format.NameResolver
import app.ui.util.hideSoftInput
import app.ui.util.setVisibleOrGone
import phonenumbers.PhoneNumbersAdapter

class AutocompleteChoosePhoneNumberWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) :
    ConstraintLayout(context, attrs, 0) {
    val translator: (Int) -> String = NameResolver.translator(context)
    private lateinit var binding: PhoneNumberAutocompleteBinding
    var onNumberSelected: ((String) -> Unit)? = null
    var onDropdownToggle: ((String) -> Unit)? = null
    private var expanded = false
    var selectedValue: String = ""
    var list: List<String> = emptyList()

    override fun onFinishInflate() {
        binding = PhoneNumberAutocompleteBinding.inflate(LayoutInflater.from(context), this)
        super.onFinishInflate()
    }

    /**
     * Inflates the layout only if it is not bound yet, then attaches the click handlers and texts
     * to the bound views.
     */
    fun bindNumbers(numbers: List<String>, hideNewOption: Boolean) {
        list = numbers
        if (!::binding.isInitialized) {
            binding = PhoneNumberAutocompleteBinding.inflate(LayoutInflater.from(context), this)
        }
        binding.titleText.text = translator.invoke(R.string.lp_available_numbers)
        binding.nameText.text = translator.invoke(R.string.lp_new_phone_number)

        binding.addNewPhone.setOnClickListener {
            toggleDropdown()
        }
        binding.selectedPhone.setOnClickListener {
            toggleDropdown()
        }
        // A non-empty list preselects its first entry without opening the dropdown; an empty list
        // keeps the previous selectedValue.
        if (numbers.isNotEmpty()) {
            selectedValue = numbers[DEFAULT_INDEX]
            selectNumber(numbers[DEFAULT_INDEX], false)
        }
        // The adapter is built once, so hideNewOption and the preselected value from the first
        // call stay in it; later calls only submit the new list.
        if (binding.valuesRecycler.adapter == null) {
            binding.valuesRecycler.adapter = PhoneNumbersAdapter(hideNewOption, selectedValue, {
                selectNumber(it, true)
            }, {
                selectNumber("new", true)
            })
        }
        (binding.valuesRecycler.adapter as PhoneNumbersAdapter?)?.submitList(list)
    }

    /**
     * Opening the list hides the soft keyboard; the arrow points down while open and right while
     * closed.
     */
    fun toggleDropdown() {
        expanded = !expanded
        binding.valuesRecycler.setVisibleOrGone(expanded)
        binding.arrowImage.setImageDrawable(
            context.getDrawable(
                if (expanded) R.drawable.ic_arrow_down_theme else R.drawable.ic_arrow_right_theme,
            ),
        )
        if (expanded) {
            hideSoftInput(context, binding.valuesRecycler)
        }
    }

    /**
     * The literal "new" marks entry of a new number: it shows addNewPhone and hides selectedPhone,
     * while any other value shows selectedPhone and, if found in list, its text. The listener gets
     * the number even when it is not in list.
     */
    fun selectNumber(number: String, toggle: Boolean) {
        binding.errorMessageText.text = ""
        binding.errorMessageText.setTextColor(context.getColor(R.color.secondary_text_color))
        binding.addNewPhone.setBackgroundResource(R.drawable.background_edit_text_unfocused)
        binding.selectedPhone.setBackgroundResource(R.drawable.background_edit_text_unfocused)

        if (toggle) {
            toggleDropdown()
        }
        selectedValue = number
        if (selectedValue != "new") {
            val selected = list.firstOrNull { it == selectedValue }
            if (selected != null) {
                binding.cardNumberText.text = selected
            }
        }
        binding.addNewPhone.setVisibleOrGone(selectedValue == "new")
        binding.selectedPhone.setVisibleOrGone(selectedValue != "new")
        onNumberSelected?.invoke(number)
    }

    /**
     * Reads the selection from the adapter rather than selectedValue, so bindNumbers must have
     * created the adapter first.
     */
    val value: String
        get() = (binding.valuesRecycler.adapter as PhoneNumbersAdapter).selectedNumber

    /**
     * Changes only the flag, not the recycler or arrow; the next toggleDropdown inverts it, so
     * after setRecyclerVisible(true) that toggle closes the list.
     */
    fun setRecyclerVisible(expand: Boolean) {
        expanded = expand
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
