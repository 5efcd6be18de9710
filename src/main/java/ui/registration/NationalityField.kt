/*
 * Provides a registration form row where the user picks a nationality from a dropdown list built
 * from allowedNationalities, filtered by the text in mValue. bind stores the row model, fills the
 * list, preselects the first allowed entry and wires the arrow and focus listeners, which flip
 * expand and call refreshRecycler. refreshRecycler filters the list, shows or hides it and swaps
 * the arrow icon, all from expand. Picking a list item runs clearSelection and then selectCountry,
 * which collapses the list, stores and shows the name and fires ValidateForm. bind must run before
 * getValue or getItemId, because selectedItem is lateinit.
 */
package ui.registration

import android.content.Context
import android.view.LayoutInflater
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import app.ui.binding.CountryAutocompleteBinding
import ui.events.AutocompleteAdapter
import ui.events.OnOpenDropDown
import ui.events.ValidateForm
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.payments.ui.PaymentFieldTextListener
import app.format.NameResolver
import app.ui.util.hideSoftInput
import app.ui.util.setVisibleOrGone
import ui.events.OnOpenDropDown as OpenDropDown

class NationalityField(context: Context) : BaseRegistrationFieldView(context, null, 0) {

    /**
     * Whether the list should be open; refreshRecycler reads it to filter, show the list and pick
     * the arrow icon.
     */
    var expand: Boolean = false
    var hasFocus: Boolean = false
    val translator = NameResolver.translator(context)
    private lateinit var selectedItem: DefaultEditTextUI
    private lateinit var binding: CountryAutocompleteBinding
    var allowedNationalities: List<String> = emptyList()
    var topNationalities: List<String> = emptyList()
    /**
     * Filter query read by filterCountries; nothing in this class assigns it.
     */
    var mValue = ""
    private val textWatcher =
        PaymentFieldTextListener(this, 2)
    var selectedCountryId: Int = 0
    private var selectedName: String? = null
    private var selectedDisplayName: String? = null
    /**
     * Only setItemId writes this, and always to false.
     */
    var recyclerVisible: Boolean = false

    /**
     * Throws if bind has not run yet. selectCountry sets selectedName and selectedDisplayName to
     * the same text, so both branches report the same value; only the non-CITY branch passes the
     * numericCode check.
     */
    override fun getValue(): RegistrationFilledRow =
        if (selectedItem.id == "CITY") {
            RegistrationFilledRow(
                selectedItem.id,
                selectedItem.required ?: false,
                0,
                selectedName,
                selectedItem.unique ?: false
            )
        } else {
            RegistrationFilledRow(
                selectedItem.id,
                selectedItem.required ?: false,
                0,
                selectedDisplayName,
                selectedItem.unique ?: false,
                numericCode == 604
            )
        }


    override fun getItemId(): String? = selectedItem.id

    var numericCode: Int = 0


    /**
     * countryCodes only decides whether anything is submitted; the rows come from
     * allowedNationalities, with each code used as both fields of AutocompleteUI. Nothing is
     * submitted if the adapter is not an AutocompleteAdapter.
     */
    private fun setCountryAdapter(countryCodes: List<String>) {
        if (countryCodes.isNotEmpty()) {
            (binding.valuesList.adapter as? AutocompleteAdapter)?.submitList(
                allowedNationalities.map { countryCode -> AutocompleteUI(countryCode, countryCode) }
            )
            if (countryCodes.size == 1) {
                GlobalScope.launch(Dispatchers.Main) {
                }
            }
        }
    }

    override fun bind(item: DefaultEditTextUI) {
        selectedItem = item
        // The layout is inflated on the first bind only; a later bind rewires the same views.
        if (!::binding.isInitialized) binding = CountryAutocompleteBinding.inflate(LayoutInflater.from(context), this)
        // Detaching first stops a repeated bind from stacking watchers, and the preselection below
        // then runs with no watcher attached.
        binding.selectedValueInput.removeTextChangedListener(textWatcher)

        binding.nameText.text    = "${translator.invoke(selectedItem.hint)}${selectedItem.getRequiredOrOptional(shouldHaveOptionalOrRequired)}"


        // The adapter is made once; tapping a row hands that row to clearSelection.
        if (binding.valuesList.adapter == null) {
            binding.valuesList.adapter = AutocompleteAdapter { clearSelection(it) }
        }
        setCountryAdapter(allowedNationalities)
        // Passes collapse = false, so binding leaves expand and the list as they are, but it still
        // clears error styling and fires ValidateForm.
        if (allowedNationalities.isNotEmpty()) {
            allowedNationalities[0].let { countryCode ->
                selectCountry(AutocompleteUI(countryCode, countryCode), false)
            }
        }


        with(binding) {
            arrowIcon.setOnClickListener {
                expand = !expand
                // expand flips even when the list is empty. A null adapter gives null != 0, which
                // counts as non-empty.
                if (valuesList.adapter?.itemCount != 0) {
                    refreshRecycler()
                    event?.invoke(OpenDropDown(selectedItem.id))
                    // Dropping focus also runs the focus listener below, which sets expand to
                    // false again.
                    if (!expand) binding.selectedValueInput.clearFocus()
                }
            }
        }


        // Gaining focus opens the list and losing focus closes it.
        binding.selectedValueInput.setOnFocusChangeListener { _, hasFocus ->
            this.hasFocus = hasFocus
            expand = hasFocus
            if (binding.valuesList.adapter?.itemCount != 0) refreshRecycler()
        }

        binding.selectedValueInput.addTextChangedListener(textWatcher)
    }

    fun clearSelection(country: AutocompleteUI) {
        // Clearing focus collapses through the focus listener first; selectCountry then collapses
        // again and sets the text.
        binding.selectedValueInput.clearFocus()
        selectCountry(country)
    }

    /**
     * The id argument is not used; this hides the list and shows the right arrow, but leaves
     * expand unchanged.
     */
    override fun setItemId(id: String) {
        recyclerVisible = false
        setVisibleOrGone(binding.valuesList, recyclerVisible)
        binding.arrowIcon.setImageDrawable(
            context.getDrawable(if (recyclerVisible) R.drawable.ic_arrow_down_theme else R.drawable.ic_arrow_right_theme)
        )
    }

    override fun reset() {
        binding.errorText.text = ""
        binding.errorText.setTextColor(context.getColor(R.color.secondary_text_color))
        binding.selectedValueInput.setBackgroundResource(R.drawable.background_edit_text_unfocused)
    }

    override fun setFocused(isFocused: Boolean) {
        binding.selectedValueInput.isEnabled = isFocused
        binding.selectedValueInput.isClickable = isFocused
    }

    override fun showError(message: String) {
        binding.errorText.text = message
        binding.errorText.setTextColor(context.getColor(R.color.red_dark))
        binding.selectedValueInput.setBackgroundResource(R.drawable.payment_row_red)
    }

    override fun onFinishInflate() {
        // When this runs, bind finds binding already initialized and does not inflate again.
        binding = CountryAutocompleteBinding.inflate(LayoutInflater.from(context), this)
        super.onFinishInflate()
    }


    /**
     * Case-insensitive substring match under Locale.ROOT; for example, with ["AB", "CD"] the query
     * "b" keeps only "AB". An empty query keeps every entry.
     */
    fun filterCountries() {
        val query = mValue
        val filteredList =
            allowedNationalities.filter {
                it.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))
            }
        val updated2 = ArrayList(filteredList)
        (binding.valuesList.adapter as? AutocompleteAdapter)?.submitList(
            updated2.map { countryCode -> AutocompleteUI(countryCode, countryCode) }
        )
    }



    /**
     * Also called from bind with collapse = false. Both stored names take displayName.
     */
    private fun selectCountry(country: AutocompleteUI, collapse: Boolean = true) {
        reset()
        if (collapse) {
            expand = false
            refreshRecycler()
        }
        selectedName = country.displayName
        selectedDisplayName = country.displayName
        binding.selectedValueInput.setText(country.displayName)
        event?.invoke(ValidateForm(null, null))
    }

    fun refreshRecycler() {
        // Filters only while open. Closing hides the soft keyboard instead.
        if (expand) filterCountries()

        if (!expand) hideSoftInput(context, binding.root)
        // The arrow follows expand, like the list visibility. This method never changes
        // recyclerVisible.
        binding.arrowIcon.setImageDrawable(
            context.getDrawable(if (expand) R.drawable.ic_arrow_down_theme else R.drawable.ic_arrow_right_theme)
        )
        setVisibleOrGone(binding.valuesList, expand)
    }

}
