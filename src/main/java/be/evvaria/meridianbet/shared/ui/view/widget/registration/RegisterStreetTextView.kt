/*
 * A registration field for a street address, with a suggestion input, a label and a link to find
 * the current location. bind inflates the layout once and wires the input so that typed text and
 * picked suggestions become form events, and setStreets feeds suggestion results back into the
 * input. The link is shown only when the cached initial configuration enables the Google geocode
 * option.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.registration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoPredictionModel
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import bindings.RegisterStreetTextBinding
import config.AppConfigHolder
import app.format.NameResolver
import app.ui.util.setVisibleOrGone
import app.jalvedor.listeners.DialogClickListener
import ui.events.AfterTextChanged
import ui.events.OnStreetSelected
import ui.events.RequestCurrentLocation
import ui.registration.BaseRegistrationFieldView
import ui.events.RequestCurrentLocation as SearchCleared

class RegisterStreetTextView(context: Context, attrs: AttributeSet?) :
    BaseRegistrationFieldView(context, attrs, 0) {

    private lateinit var editTextUI: DefaultEditTextUI
    val translator = NameResolver.translator(context)
    /**
     * Read once when the view is constructed, so a later change to the configuration does not
     * affect this view.
     */
    val initialConfigurationCache: InitialConfigurationModel? = AppConfigHolder.initialConfiguration

    private lateinit var binding: RegisterStreetTextBinding

    override fun getItemId(): String = editTextUI.id

    /**
     * The reported value is the input's mValue, and a null required or unique flag counts as
     * false.
     */
    override fun getValue(): RegistrationFilledRow =
        RegistrationFilledRow(
            editTextUI.id,
            editTextUI.required ?: false,
            0,
            binding.inputStreets.mValue,
            editTextUI.unique ?: false,
        )

    override fun bind(item: DefaultEditTextUI) {
        // A second bind returns early, so editTextUI keeps the first item. Every other method uses
        // binding, so bind must run first.
        if (this::binding.isInitialized) return
        this.editTextUI = item

        binding = RegisterStreetTextBinding.inflate(LayoutInflater.from(context), this, true)
        // Typed text reaches the form as AfterTextChanged, a picked suggestion as OnStreetSelected.
        binding.inputStreets.initialize(
            onEvent = { event?.invoke(if (it is String) AfterTextChanged(editTextUI.id, it) else it) },
            onSelect = {
                event?.invoke(OnStreetSelected(it.placeId ?: ""))
            })
        binding.textviewChoosePlace.text =
            translator.invoke(R.string.street_hint) + editTextUI.getRequiredOrOptional(
                shouldHaveOptionalOrRequired
            )
        binding.textViewFindLocation.text = translator.invoke(R.string.find_current_location)
        binding.textViewFindLocation.setOnClickListener(DialogClickListener(this, 12))
        binding.textViewFindLocation.setVisibleOrGone(initialConfigurationCache?.enableGoogleGeocodeAPI == true)
    }

    override fun reset() {
        binding.textViewErrorMessage.text = ""
        binding.inputStreets.resetError()
    }

    override fun isValid(): Boolean {
        return binding.inputStreets.hasFocus
    }

    /**
     * The error appears both in the text below the field and in the input itself, and reset clears
     * both.
     */
    override fun showError(error: String) {
        binding.textViewErrorMessage.text = error
        binding.textViewErrorMessage.setTextColor(context.getColor(R.color.red_dark))
        binding.inputStreets.showError(error)
    }

    fun setStreets(streets: List<GeoPredictionModel>) {
        binding.inputStreets.setList(streets)
    }

    override fun setValue(value: Any) {
        binding.inputStreets.setText(value.toString())
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Sends the RequestCurrentLocation object, imported here as SearchCleared, then clears the
         * error and collapses the suggestion list.
         */
        fun onSearchCleared(view: RegisterStreetTextView) {
            view.event?.invoke(SearchCleared)
            view.reset()
            view.binding.inputStreets.setExpanded(false)
        }
    }
}
