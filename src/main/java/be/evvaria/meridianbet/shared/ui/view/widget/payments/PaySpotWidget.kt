/*
 * Two-step location picker: the user chooses a city, then an address in it, each in its own
 * autocomplete widget with its own progress bar. Choosing a city clears the address, passes the
 * city id to cityListener and disables the address field. setAddressLoading(false) is the only
 * call here that enables the field again. Choosing an address sets selectedItem, getData turns it
 * into a PaySpotProxyValue, and selectionListener hears true or false whenever the selection
 * changes. binding is lateinit and set in onFinishInflate.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.UniversalAutocompleteUI
import be.evvaria.meridianbet.core.usecase.model.PaySpotProxyValue
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.UniversalAutocompleteTextViewWidget
import app.format.NameResolver
import app.ui.binding.PaySpotBinding
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import app.withdraw.WithdrawEventHandler

class PaySpotWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private lateinit var binding: PaySpotBinding

    val translator: (Int) -> String = NameResolver.translator(this.context)
    private var cities = emptyList<UniversalAutocompleteUI>()
    private var addresses = emptyList<UniversalAutocompleteUI>()
    /**
     * Told whether an address is currently chosen.
     */
    @JvmField var selectionListener: WithdrawEventHandler? = null
    @JvmField var selectedItem: UniversalAutocompleteUI? = null
    private var cityListener: WithdrawEventHandler? = null

    /**
     * A null city, meaning the city was cleared, still resets the address and reports false, but
     * makes no cityListener call.
     */
    fun onCitySelected(city: UniversalAutocompleteUI?) {
        selectedItem = null
        binding.addressWidget.clear()
        if (city != null) {
            cityListener?.invoke(city.id)
        }
        // The address field stays disabled while a city is selected, until addresses arrive, and
        // while no city is selected.
        binding.addressWidget.setDisabled(true)
        // This is always false here, because selectedItem was just cleared.
        selectionListener?.invoke(selectedItem != null)
    }

    /**
     * Returns null until an address is chosen. A missing id or name becomes an empty string.
     */
    fun getData(): PaySpotProxyValue? {
        val item = this.selectedItem ?: return null
        return PaySpotProxyValue(locationId = item.id ?: "", locationName = item.name ?: "")
    }

    /**
     * Supplying cities also ends the cities loading state.
     */
    fun setCities(cities: List<UniversalAutocompleteUI>) {
        this.cities = cities
        binding.citiesWidget.setItemsAndText(translator(R.string.ps_choose_city), cities)
        setCitiesLoading(false)
    }

    /**
     * An empty list also clears the field so that no old address text remains. This method never
     * changes whether the field is enabled.
     */
    fun setAddresses(addresses: List<UniversalAutocompleteUI>) {
        this.addresses = addresses
        val widget = binding.addressWidget
        widget.setItemsAndText(translator(R.string.ps_choose_address), addresses)
        if (addresses.isEmpty()) {
            widget.clear()
        }
    }

    /**
     * City picks reach onCitySelected only after this call has been made.
     */
    fun setCityListener(listener: WithdrawEventHandler?) {
        this.cityListener = listener
        binding.citiesWidget.setListener { option ->
            onCitySelected(option as UniversalAutocompleteUI?)
        }
    }

    /**
     * The cities spinner turns invisible and keeps its space, while the address spinner in
     * setAddressLoading is removed from the layout.
     */
    fun setCitiesLoading(value: Boolean) {
        binding.citiesWidget.setDisabled(value)
        binding.progressCities.setVisibleOrInvisible(value)
    }

    fun setAddressLoading(value: Boolean) {
        binding.addressWidget.setDisabled(value)
        binding.progressLocations.setVisibleOrGone(value)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val root =
            LayoutInflater.from(context)
                .inflate(co.codemind.meridianbet.pe.R.layout.widget_payspot, this, false)
        addView(root)
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val addressWidget =
            ViewBindings.findChildViewById<UniversalAutocompleteTextViewWidget>(
                root, co.codemind.meridianbet.pe.R.id.address_widget
            ) ?: throw missingView(co.codemind.meridianbet.pe.R.id.address_widget)
        val citiesWidget =
            ViewBindings.findChildViewById<UniversalAutocompleteTextViewWidget>(
                root, co.codemind.meridianbet.pe.R.id.cities_widget
            ) ?: throw missingView(co.codemind.meridianbet.pe.R.id.cities_widget)
        val progressCities =
            ViewBindings.findChildViewById<ProgressBar>(root, co.codemind.meridianbet.pe.R.id.progress_cities)
                ?: throw missingView(co.codemind.meridianbet.pe.R.id.progress_cities)
        val progressLocations =
            ViewBindings.findChildViewById<ProgressBar>(root, co.codemind.meridianbet.pe.R.id.progress_locations)
                ?: throw missingView(co.codemind.meridianbet.pe.R.id.progress_locations)
        binding = PaySpotBinding(
            root as ConstraintLayout,
            addressWidget,
            citiesWidget,
            progressCities,
            progressLocations
        )
        // The address field starts disabled, before any city has been chosen.
        binding.addressWidget.setDisabled(true)
        binding.addressWidget.setListener { option ->
            selectedItem = option as UniversalAutocompleteUI?
            selectionListener?.invoke(selectedItem != null)
        }
    }
}
