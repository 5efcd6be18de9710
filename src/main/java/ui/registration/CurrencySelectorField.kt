/*
 * Runs a currency dropdown for registration whose options are the alphabetic codes in currency,
 * which must be set before bind. With exactly one currency, bind selects it, sends ValidateForm
 * and hides the whole field; otherwise it fills the list and preselects the first code without
 * toggling the list. Only selectedAlphabeticCode is stored; getValue looks that code up in
 * currency again to build the CurrencyRegisterRequest it reports. Tapping the text toggles the
 * list through toggleExpanded, and picking an entry toggles it again before selecting.
 */
package ui.registration

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.format.NameResolver
import app.ui.binding.AutocompleteTextBinding
import app.ui.util.hideSoftInput
import app.ui.util.setVisibleOrGone
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.CurrencyRegisterRequest
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import ui.events.AutocompleteAdapter
import ui.events.ValidateForm

class CurrencySelectorField(
    context: Context
) : BaseRegistrationFieldView(context, null, 0) {

    private lateinit var binding: AutocompleteTextBinding
    val translator = NameResolver.translator(context)

    /**
     * Holds the chosen alphabetic code; getValue resolves it against currency.
     */
    var selectedAlphabeticCode: String? = null
    private lateinit var fieldUi: DefaultEditTextUI
    var currency: List<CurrencyModel> = emptyList()
    var recyclerVisible = false

    /**
     * Recomputed on every read: null when nothing is selected or the code is missing from
     * currency, and with duplicate codes the first match wins.
     */
    private val currencyRequest
        get() = currency.find { it.alphabeticCode == selectedAlphabeticCode }?.let {
            CurrencyRegisterRequest(
                alphabeticCode = it.alphabeticCode,
                numericCode = it.numericCode
            )
        }

    override fun bind(ui: DefaultEditTextUI) {
        fieldUi = ui

        // Reuses a binding created by onFinishInflate, so rebinding does not inflate a second
        // layout.
        if (!::binding.isInitialized) binding = AutocompleteTextBinding.inflate(LayoutInflater.from(context), this)
        binding.nameText.text =
            "${translator(fieldUi.hint)}${fieldUi.getRequiredOrOptional(shouldHaveOptionalOrRequired)}"
        if (currency.size == 1) {
            // Set the selected currency code
            binding.selectedValueText.setText(currency[0].alphabeticCode)
            binding.selectedValueText.isEnabled = false
            // Stores the code directly instead of calling selectItem, so error styling is not
            // reset here.
            selectedAlphabeticCode = currency[0].alphabeticCode
            binding.arrowIcon.visibility = View.GONE

            event?.invoke(ValidateForm(null, null))
            binding.rootLayout.visibility = View.GONE
        } else {
            // Set the adapter
            if (binding.valuesList.adapter == null) {
                // Picks pass expand = true, so the list is toggled; because a pick happens while
                // the list is open, this closes it.
                binding.valuesList.adapter = AutocompleteAdapter { item ->
                    selectItem(item, true)
                }
            }

            (binding.valuesList.adapter as? AutocompleteAdapter)?.submitList(
                currency.map { AutocompleteUI(it.alphabeticCode, it.alphabeticCode) }
            )

            // Select the first item and notify the parent
            if (currency.isNotEmpty()) {
                // expand = false leaves the list state unchanged, but selectItem still clears the
                // error style and sends ValidateForm.
                selectItem(
                    AutocompleteUI(
                        currency[0].alphabeticCode,
                        currency[0].alphabeticCode
                    ), false
                )
            }
        }

        // Only the text view opens the list here; the arrow icon just follows recyclerVisible.
        binding.selectedValueText.setOnClickListener {
            toggleExpanded()
        }
    }

    /**
     * Reads fieldUi, so this throws until bind has run.
     */
    override fun getItemId(): String? = fieldUi.id

    /**
     * Ignores itemId and always collapses the list with the right-pointing arrow.
     */
    override fun setItemId(itemId: String?) {
        recyclerVisible = false
        setVisibleOrGone(binding.valuesList, recyclerVisible)
        binding.arrowIcon.setImageDrawable(context.getDrawable(if (recyclerVisible) be.evvaria.meridianbet.common.R.drawable.ic_arrow_down_theme else be.evvaria.meridianbet.common.R.drawable.ic_arrow_right_theme))
    }

    override fun reset() {
        binding.errorText.text = ""
        binding.errorText.setTextColor(context.getColor(R.color.secondary_text_color))
        binding.selectedValueText.setBackgroundResource(R.drawable.background_edit_text_unfocused)
    }

    override fun getValue(): RegistrationFilledRow {
        // The value is the CurrencyRegisterRequest for the selected code, or null when none
        // resolves; the third positional argument is the hint, passed as 0.
        return RegistrationFilledRow(
            fieldUi.id,
            fieldUi.required ?: false, 0, value = currencyRequest,
            isUnique = fieldUi.unique ?: false
        )
    }

    override fun showError(errorMessage: String?) {
        binding.errorText.text = errorMessage
        binding.errorText.setTextColor(context.getColor(R.color.red_dark))
        binding.selectedValueText.setBackgroundResource(R.drawable.payment_row_red)
    }


    /**
     * recyclerVisible is the only open state here; the list visibility and arrow icon are set from
     * it on every call.
     */
    fun toggleExpanded() {
        recyclerVisible = !recyclerVisible
        setVisibleOrGone(binding.valuesList, recyclerVisible)
        binding.arrowIcon.setImageDrawable(context.getDrawable(if (recyclerVisible) be.evvaria.meridianbet.common.R.drawable.ic_arrow_down_theme else be.evvaria.meridianbet.common.R.drawable.ic_arrow_right_theme))

        if (recyclerVisible) {
            // The keyboard is hidden only when the list opens.
            hideSoftInput(context, binding.valuesList)
        }
    }

    /**
     * Selects the item and validates the form;
     * if 'expand' is true the dropdown is toggled first.
     */
    fun selectItem(item: AutocompleteUI, expand: Boolean) {
        this.reset()

        if (expand) {
            // This toggles rather than closes, so calling with expand = true while the list is
            // closed would open it.
            this.toggleExpanded()
        }

        selectedAlphabeticCode = item.id
        binding.selectedValueText.setText(item.id)

        event?.invoke(ValidateForm(null, null))
    }

    /**
     * This inflates a layout for XML-inflated use. bind keeps it and inflates only when no
     * binding exists yet.
     */
    override fun onFinishInflate() {
        binding = AutocompleteTextBinding.inflate(LayoutInflater.from(context), this)
        super.onFinishInflate()
    }
}
