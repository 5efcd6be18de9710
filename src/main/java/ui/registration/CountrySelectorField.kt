/*
 * Runs one registration dropdown that acts as a country picker or a city picker, depending on
 * whether fieldUi.id is "COUNTRY" or "CITY". Callers set countries, cities and documents before
 * bind. bind inflates or reuses the layout, installs the matching list adapter and preselects the
 * first country. The expand flag holds the open state: arrow taps and input focus change it, and
 * updateExpandedState applies it to list visibility, the arrow icon and the adapter contents.
 * Picking a country stores its name, iso3 and numeric code and sends SelectedCountry and
 * ValidateForm through event; picking a city stores only the name, chosen from the cities of
 * selectedCountryId filtered by mValue.
 */
package ui.registration

import android.content.Context
import android.view.LayoutInflater
import app.format.NameResolver
import app.payments.ui.PaymentFieldTextListener
import app.ui.binding.CountryAutocompleteBinding
import app.ui.util.hideSoftInput
import app.ui.util.setVisibleOrGone
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.core.room.model.AllowedCitiesModel
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ui.events.AllowedCountryAdapter
import ui.events.AutocompleteAdapter
import ui.events.OnOpenDropDown
import ui.events.OnSelectedCountry
import ui.events.ValidateForm
import ui.events.OnOpenDropDown as OpenDropDown
import ui.events.OnSelectedCountry as SelectedCountry

class CountrySelectorField(
    context: Context
) : BaseRegistrationFieldView(context, null, 0) {

    /**
     * Set either by onFinishInflate or by the first bind; every later method assumes one of them
     * has run.
     */
    private lateinit var binding: CountryAutocompleteBinding
    val translator = NameResolver.translator(context)

    private var selectedName: String? = null
    private var selectedAlpha3Code: String? = null
    /**
     * Assigned only in bind, so getItemId, getValue and the list callbacks throw if called before
     * bind.
     */
    lateinit var fieldUi: DefaultEditTextUI
    /**
     * Copied from the picked country and read by getValue; resetSelection sets it back to 0.
     */
    var numericCode = 0

    var selectedCountryId: Int = 0
    var cities: List<AllowedCitiesModel> = emptyList()
        set(value) {
            field = value
        }

    var countries: List<AllowedCountriesModel> = emptyList()
    var filteredCities: List<String> = emptyList()
    /**
     * Search text for the city list: refreshAdapter keeps only cities whose name contains it,
     * ignoring case.
     */
    var mValue: String = ""

    /**
     * Keyed by country iso3; countrySelected sends the ids of the matching list as documentToShow,
     * or an empty list when the key is missing.
     */
    var documents: HashMap<String, List<DefaultEditTextUI>> = HashMap()


    /**
     * Desired open state of the list; only updateExpandedState makes the UI match it.
     */
    var expand = false
    var hasFocus = false
    var recyclerVisible = false

    /**
     * Removed at the start of bind and added again at the end, so setText calls made during bind,
     * including the one inside countrySelected, never reach it.
     */
    private val textWatcher = PaymentFieldTextListener(this, 1)


    override fun bind(ui: DefaultEditTextUI) {
        fieldUi = ui

        // Reuses a binding already created by onFinishInflate, so calling bind again does not
        // inflate a second layout into this view.
        if (!::binding.isInitialized) binding = CountryAutocompleteBinding.inflate(LayoutInflater.from(context), this)
        binding.selectedValueInput.removeTextChangedListener(textWatcher)
        // Label is the translated hint followed by the required-or-optional suffix for this field.
        binding.nameText.text =
            "${translator(fieldUi.hint)}${fieldUi.getRequiredOrOptional(shouldHaveOptionalOrRequired)}"
        // A single allowed country is chosen silently and the whole field is hidden, so the user
        // never sees it. It is still selected through countrySelected, so numericCode is set and
        // the SelectedCountry event is sent.
        if (countries.size == 1 && getItemId() == "COUNTRY") {

            // Show the only country and hide the selection button
            binding.selectedValueInput.setText(countries[0].name)
            binding.selectedValueInput.isEnabled = false
            binding.arrowIcon.visibility = GONE
            event?.invoke(ValidateForm(null, null))


            // Set the selected country
            countrySelected(countries[0], notifyParent = false)

            if (fieldUi.id == "COUNTRY") {
                // Dispatchers.Main posts this block instead of running it inline, so this
                // ValidateForm arrives after bind has returned.
                GlobalScope.launch(Dispatchers.Main) {
                    event?.invoke(
                        ValidateForm(null, null)
                    )
                }
            }

            // Hide the whole field
            this.event?.invoke(ValidateForm(null, null))
            binding.rootLayout.visibility = GONE

        } else {
            // Set the adapter
            when (fieldUi.id) {
                "COUNTRY" -> {
                    // The adapter is installed only once; later binds keep the first adapter and
                    // its callback.
                    if (binding.valuesList.adapter == null) {
                        binding.valuesList.adapter = AllowedCountryAdapter { country ->
                            confirmCountry(country)
                        }
                    }
                    // Inside this branch the id is always "COUNTRY", so data is the full countries
                    // list.
                    val data = if (fieldUi.id == "COUNTRY") countries else emptyList()
                    setCountryAdapter(data)
                    if (countries.isNotEmpty()) {
                        // Preselects the first country without collapsing the list. onlySelect
                        // stays false, so SelectedCountry and ValidateForm are still sent.
                        countrySelected(countries[0], notifyParent = false)
                    }

                }

                "CITY" -> {
                    if (binding.valuesList.adapter == null) {
                        binding.valuesList.adapter = AutocompleteAdapter { item ->
                            itemSelected(item)
                        }
                    }
                }
            }
        }

        // Set the listener for the arrow icon
        binding.arrowIcon.setOnClickListener {
            onArrowClicked(binding)
        }

        // Set the listener for the selected value input
        binding.selectedValueInput.setOnFocusChangeListener { _, hasFocus ->
            onFocusChanged(hasFocus)
        }

        binding.selectedValueInput.addTextChangedListener(textWatcher)

    }

    /**
     * Reads fieldUi, so this throws until bind has run.
     */
    override fun getItemId(): String? = fieldUi.id

    /**
     * Ignores itemId and always collapses the list with the right-pointing arrow; the expand flag
     * is left as it was.
     */
    override fun setItemId(itemId: String?) {
        recyclerVisible = false
        setVisibleOrGone(binding.valuesList, recyclerVisible)
        binding.arrowIcon.setImageDrawable(context.getDrawable(if (recyclerVisible) be.evvaria.meridianbet.common.R.drawable.ic_arrow_down_theme else be.evvaria.meridianbet.common.R.drawable.ic_arrow_right_theme))
    }

    override fun reset() {
        binding.errorText.text = ""
        binding.errorText.setTextColor(context.getColor(R.color.secondary_text_color))
        binding.selectedValueInput.setBackgroundResource(R.drawable.background_edit_text_unfocused)
    }

    /**
     * For CITY the value is the chosen city name; otherwise it is the iso3 code. The Peru flag is
     * true only when numericCode equals 604, so it is false while numericCode is 0.
     */
    override fun getValue(): RegistrationFilledRow {
        return if (fieldUi.id == "CITY") {
            RegistrationFilledRow(
                id = fieldUi.id,
                isRequired = fieldUi.required ?: false,
                hint = 0,
                value = selectedName,
                isUnique = fieldUi.unique ?: false
            )
        } else {
            RegistrationFilledRow(
                id = fieldUi.id,
                isRequired = fieldUi.required ?: false,
                hint = 0,
                value = selectedAlpha3Code,
                isUnique = fieldUi.unique ?: false,
                isPeruCountrySelected = numericCode == 604
            )
        }
    }

    /**
     * Turns input and arrow interaction on or off; it does not request or clear focus.
     */
    override fun setFocused(focus: Boolean) {
        binding.selectedValueInput.isEnabled = focus
        binding.selectedValueInput.isClickable = focus
        binding.arrowIcon.isEnabled = focus
        binding.arrowIcon.isClickable = focus
    }

    override fun showError(errorMessage: String?) {
        binding.errorText.text = errorMessage
        binding.errorText.setTextColor(context.getColor(R.color.red_dark))
        binding.selectedValueInput.setBackgroundResource(R.drawable.payment_row_red)
    }

    /**
     * This inflates a layout for XML-inflated use. bind keeps it and inflates only when no
     * binding exists yet.
     */
    override fun onFinishInflate() {
        binding = CountryAutocompleteBinding.inflate(LayoutInflater.from(context), this)
        super.onFinishInflate()
    }

    /**
     * Focus drives expand: gaining focus opens the list and losing it closes it. If the adapter is
     * null, itemCount is null, which is not 0, so the list is not treated as empty and the update
     * still runs.
     */
    private fun onFocusChanged(hasFocus: Boolean) {
        this.hasFocus = hasFocus
        expand = hasFocus

        val isListEmpty = binding.valuesList.adapter?.itemCount == 0
        if (isListEmpty) {
            return
        }

        this.updateExpandedState()
    }

    private fun onArrowClicked(binding: CountryAutocompleteBinding) {
        // The flag flips before the empty check, so on an empty list it still changes even though
        // nothing is shown.
        expand = !expand

        // Avoid opening the dropdown if no items
        val isListEmpty = binding.valuesList.adapter?.itemCount == 0
        if (isListEmpty) {
            return
        }

        this.updateExpandedState()

        // Sent on both open and close, with this field's id.
        this.event?.invoke(OpenDropDown(fieldUi.id))

        if (!expand) {
            // Clearing focus fires onFocusChanged(false), which sets expand to false again and
            // keeps the two consistent.
            this.binding.selectedValueInput.clearFocus()
        }
    }

    /**
     * When an autocomplete item is picked, selects it,
     * collapses the list and clears the input focus.
     */
    private fun itemSelected(item: AutocompleteUI) {
        selectItem(item, notifyParent = true, onlySelect = false)
        binding.selectedValueInput.clearFocus()
    }

    /**
     * An empty list is not submitted, so the adapter keeps showing the previous items.
     */
    private fun setCityAdapter(data: List<String>) {
        if (data.isNotEmpty()) {
            (binding.valuesList.adapter as? AutocompleteAdapter)?.submitList(
                data.map { AutocompleteUI(it, it) }
            )
        }
    }

    private fun setCountryAdapter(data: List<AllowedCountriesModel>) {
        if (data.isNotEmpty()) {
            (binding.valuesList.adapter as? AllowedCountryAdapter)?.submitList(
                data
            )

            if (data.size == 1) {
                // A one-item list is selected later on the main dispatcher with notifyParent and
                // validation both on. bind reaches this only when countries has more than one
                // entry, so that path never triggers this.
                GlobalScope.launch(Dispatchers.Main) { countrySelected(data[0]) }
            }
        }
    }

    /**
     * Called when a country is picked from the list: clears the input focus,
     * collapses the list and selects the country.
     */
    private fun confirmCountry(ui: AllowedCountriesModel) {
        // Clearing focus first triggers onFocusChanged(false), which collapses the list before
        // countrySelected collapses it again.
        binding.selectedValueInput.clearFocus()
        countrySelected(ui)
    }

    fun updateExpandedState() {
        if (expand) {
            // Opening always resubmits the list, so a city list reflects the current mValue each
            // time it opens.
            refreshAdapter()
        }

        if (!expand) {
            // Closing hides the keyboard attached to the root layout.
            hideSoftInput(context, binding.rootLayout)
        }

        // The arrow icon follows expand, like the list's visibility.
        this.binding.arrowIcon.setImageDrawable(context.getDrawable(if (expand) be.evvaria.meridianbet.common.R.drawable.ic_arrow_down_theme else be.evvaria.meridianbet.common.R.drawable.ic_arrow_right_theme))
        setVisibleOrGone(this.binding.valuesList, expand)
    }


    /**
     * Sets the selected value and updates the UI.
     * Collapses the list when [notifyParent] is true and
     * validates the form unless [onlySelect] is true.
     */
    fun selectItem(item: AutocompleteUI, notifyParent: Boolean, onlySelect: Boolean) {
        this.reset()

        if (notifyParent) {
            expand = false
            updateExpandedState()
        }

        selectedName = item.id
        // The shown text and the stored name both come from item.id; getValue returns that name
        // for CITY.
        binding.selectedValueInput.setText(item.id)

        // Only validate if we want to
        if (!onlySelect) {
            event?.invoke(ValidateForm(null, null))
        }
    }

    /**
     * Shows the cities of the given country in the list
     * and clears the current selection.
     */
    fun setCitiesListByCountry(countryId: Int) {
        // Has no effect on a COUNTRY field.
        if (fieldUi.id == "CITY") {
            selectedCountryId = countryId
            selectedName = null
            selectedAlpha3Code = null
            binding.selectedValueInput.setText("")

            val cities =
                cities.find { it.countryId == countryId }?.cities?.map { it.name }.orEmpty()
            setCityAdapter(cities)
        }
    }

    fun countrySelected(
        countryUi: AllowedCountriesModel,
        notifyParent: Boolean = true,
        onlySelect: Boolean = false
    ) {
        // Steps run in this order: clear the error style, collapse if asked, store the selection,
        // send SelectedCountry, then validate.
        this.reset()

        if (notifyParent) {
            expand = false
            updateExpandedState()
        }

        selectedName = countryUi.name
        selectedAlpha3Code = countryUi.iso3
        numericCode = countryUi.numericCode
        binding.selectedValueInput.setText(countryUi.name)

        // Notify main logic that the country changed
        if (fieldUi.id == "COUNTRY") {
            this.event?.invoke(
                SelectedCountry(
                    countryCode = if (countryUi.countryCodes.isNotEmpty()) countryUi.countryCodes[0] else "",
                    selectedNumericCode = countryUi.numericCode,
                    documentToShow = documents[countryUi.iso3]?.map { it.id } ?: emptyList(),
                    iso3 = countryUi.iso3
                )
            )
        }

        // Validate the form unless only selecting
        if (!onlySelect) {
            this.event?.invoke(ValidateForm(null, null))
        }
    }


    /**
     * Keeps selectedAlpha3Code and numericCode, so getValue for a country field still returns the
     * previous code afterwards; resetSelection clears those too.
     */
    fun clearSelection() {
        this.reset()
        this.selectedName = null
        binding.selectedValueInput.setText("")
    }

    fun resetSelection() {
        this.reset()
        this.selectedName = null
        this.selectedAlpha3Code = null
        this.numericCode = 0
        binding.selectedValueInput.setText("")
    }


    fun refreshAdapter() {
        if (fieldUi.id == "CITY") {
            // The city list is looked up again from selectedCountryId each time, so it follows the
            // most recent setCitiesListByCountry call.
            val currentCitiesList = cities.find { it.countryId == selectedCountryId }


            // Example: mValue "ber" keeps "Berlin" and "Bern", since both are lowercased with
            // Locale.ROOT. A null name becomes "" and matches only when mValue is empty. If no
            // entry exists for the country, null is submitted.
            val filtered = currentCitiesList?.cities
                ?.filter { city ->
                    (city.name ?: "").lowercase(Locale.ROOT)
                        .contains(mValue.lowercase(Locale.ROOT))
                }
                ?.map { it.name }
            (binding.valuesList.adapter as? AutocompleteAdapter)?.submitList(
                filtered?.map { AutocompleteUI(it, it) }
            )

        } else {
            // Countries are never filtered by mValue; the full list is resubmitted.
            val filtered = countries

            if (binding.valuesList.adapter == null) {
                // This fallback adapter calls countrySelected directly rather than confirmCountry,
                // so picking from it does not clear the input focus.
                binding.valuesList.adapter = AllowedCountryAdapter {
                    countrySelected(it)
                }
            }

            (binding.valuesList.adapter as? AllowedCountryAdapter)?.submitList(
                filtered
            )
        }
    }
}
