/*
 * Splits one registration form over three page views, c, d and e, in a ConstraintLayout; it shows
 * one at a time according to currentPage and joins their rows into one list. onFinishInflate
 * inflates and binds the layout, and binding is lateinit, so every other member, the listener
 * setter included, may only run after inflation. Nearly every public method passes the same value
 * to all three pages, so a field acts the same whichever page holds it. Page events go up through
 * the listener: next advances currentPage, register wraps getForm() in OnRegistrationClicked, and
 * any other event passes through unchanged.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.registration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoCodeModel
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoPredictionModel
import be.evvaria.meridianbet.core.api.dto.response.register.PeruvianCityListModel
import be.evvaria.meridianbet.core.modelui.FastRegistrationUserUI
import be.evvaria.meridianbet.core.modelui.RegisterConfigurationUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import co.codemind.meridianbet.pe.R
import config.AppConfigHolder
import databinding.RegistrationPagesBinding
import app.ui.util.setVisibleOrGone
import app.format.NameResolver
import app.core.model.RegistrationErrorValidation
import events.NextPagedEvent
import events.RegisterPagedEvent
import ui.events.OnRegistrationClicked
import java.util.Date

class RegistrationPagesWidget(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Holds the page number, 1 to 3, that updatePageState turns into which of c, d or e is
     * visible. Code that sets it from outside must call updatePageState itself for the view to
     * follow.
     */
    @JvmField
    var currentPage: Int = 1

    private lateinit var binding: RegistrationPagesBinding
    val translator = NameResolver.translator(context)
    /**
     * Outer receiver of page events. Setting it rewires all three pages, so setting it before
     * onFinishInflate fails on the unbound binding.
     */
    var listener: ((Any?) -> Unit)? = null
        set(value) {
            field = value
            // A page's "next" moves one page forward (clamped to 1..3); "register" on the last
            // page reports the whole form, every page in order, as OnRegistrationClicked.
            val pageListener: (Any) -> Unit = { event ->
                when (event) {
                    // Example: on page 2, next gives page 3, shows e and loads
                    // label_description_3. On page 3 the event is dropped.
                    NextPagedEvent -> if (currentPage < 3) {
                        currentPage++
                        updatePageState()
                    }

                    // value is the listener just assigned, held by this lambda. Assigning a new
                    // listener runs this setter again and replaces the pages' handler.
                    RegisterPagedEvent -> value?.invoke(OnRegistrationClicked(getForm()))
                    else -> value?.invoke(event)
                }
            }
            binding.c.listener = pageListener
            binding.d.listener = pageListener
            binding.e.listener = pageListener

            // Validity changes record the page's step completion in the tab strip.
            binding.c.onValidityChanged = { step, valid -> setStepCompleted(step, valid) }
            binding.d.onValidityChanged = { step, valid -> setStepCompleted(step, valid) }
            binding.e.onValidityChanged = { step, valid -> setStepCompleted(step, valid) }
        }

    /**
     * The flag stays here until applyCityAdjustments copies it to the pages, so set it first and
     * then call that method.
     */
    var peruvianCityAdjustmentsEnabled: Boolean = false

    fun resetWidgets() {
        binding.c.clearStreetErrors()
        binding.d.clearStreetErrors()
        binding.e.clearStreetErrors()
    }

    /**
     * Rows come in page order, c then d then e, and each page keeps its own order. Each call
     * returns a new list.
     */
    fun getForm(): ArrayList<RegistrationFilledRow> {
        val result = arrayListOf<RegistrationFilledRow>()
        result.addAll(binding.c.getForm())
        result.addAll(binding.d.getForm())
        result.addAll(binding.e.getForm())
        return result
    }

    /**
     * Pages are bound by position: index 0 to c as step 1, index 1 to d as step 2, index 2 to e as
     * step 3. Later entries bind no page. f and g show only when there is more than one page.
     */
    fun setConfiguration(data: RegisterConfigurationUI) {

        binding.f.setVisibleOrGone(data.pagedFields.count() > 1)
        binding.g.setVisibleOrGone(data.pagedFields.count() > 1)

        data.pagedFields.forEachIndexed { index, pagedFieldsUI ->
            when (index) {
                0 -> {
                    binding.c.bindPagedFields(pagedFieldsUI, 1)
                }

                1 -> {
                    binding.d.bindPagedFields(pagedFieldsUI, 2)
                }

                2 -> {
                    binding.e.bindPagedFields(pagedFieldsUI, 3)
                }
            }
        }
        // The step labels count every entry, so two pages give label_step_1 and label_step_2. This
        // local data hides the parameter, which is not used below.
        val size = data.pagedFields.size
        val data =
            (1..size).mapTo(mutableListOf<String>()) { NameResolver.resolveAlias("label_step_$it") }

        // Tapping a tab does not change currentPage here. It sends SetPage with the tapped page to
        // whatever listener is set at tap time.
        binding.f.setSteps(ArrayList(data)) { page ->
            listener?.invoke(SetPage(page))
        }

    }

    fun setInputsEnabled(isEnabled: Boolean) {
        binding.c.setNextEnabled(isEnabled)
        binding.d.setNextEnabled(isEnabled)
        binding.e.setNextEnabled(isEnabled)
    }

    fun clearErrors() {
        binding.c.enableAllFields()
        binding.d.enableAllFields()
        binding.e.enableAllFields()
    }

    /**
     * A null name returns before any page is touched.
     */
    fun clearFieldError(fieldName: String?) {
        val name = fieldName ?: return
        binding.c.clearFieldError(name)
        binding.d.clearFieldError(name)
        binding.e.clearFieldError(name)
    }

    /** Opening one field's drop-down closes the others' lists on every page. */
    fun openDropDown(fieldId: String) {
        binding.c.resetFieldsExcept(fieldId)
        binding.d.resetFieldsExcept(fieldId)
        binding.e.resetFieldsExcept(fieldId)
    }

    /**
     * Uses the drop-down reset with "PASSWORD" as the id to keep, so every other field is reset on
     * all pages.
     */
    fun clearInputs() {
        binding.c.resetFieldsExcept("PASSWORD")
        binding.d.resetFieldsExcept("PASSWORD")
        binding.e.resetFieldsExcept("PASSWORD")
    }

    fun setLoading(isLoading: Boolean) {
        binding.c.setPhoneValidationEnabled(isLoading)
        binding.d.setPhoneValidationEnabled(isLoading)
        binding.e.setPhoneValidationEnabled(isLoading)
    }

    fun setFieldsVisible(areVisible: Boolean) {
        binding.c.setPhoneInputEnabled(areVisible)
        binding.d.setPhoneInputEnabled(areVisible)
        binding.e.setPhoneInputEnabled(areVisible)
    }

    fun setCitiesForSelectedCountry(countryId: Int) {
        binding.c.setCitiesForSelectedCountry(countryId)
        binding.d.setCitiesForSelectedCountry(countryId)
        binding.e.setCitiesForSelectedCountry(countryId)
    }

    fun setPasswordType(type: String) {
        binding.c.passwordType = type
        binding.d.passwordType = type
        binding.e.passwordType = type
    }

    fun setPeruStreetValues(model: PeruvianCityListModel?) {
        binding.c.setPeruStreetValues(model)
        binding.d.setPeruStreetValues(model)
        binding.e.setPeruStreetValues(model)
    }

    fun setSelectedCountryCode(iso: String) {
        binding.c.setSelectedCountryCode(iso)
        binding.d.setSelectedCountryCode(iso)
        binding.e.setSelectedCountryCode(iso)
    }

    fun setStreetCountry(value: Int) {
        binding.c.setStreetCountry(value)
        binding.d.setStreetCountry(value)
        binding.e.setStreetCountry(value)
    }

    fun setStreetValue(value: String) {
        binding.c.setStreetValue(value)
        binding.d.setStreetValue(value)
        binding.e.setStreetValue(value)
    }

    fun setStreetsOnGeoLocation(response: List<GeoPredictionModel>) {
        binding.c.setStreets(response)
        binding.d.setStreets(response)
        binding.e.setStreets(response)
    }

    /**
     * The step map is updated before updateStepStyles, so the restyle sees the new value. Pages
     * reach this through onValidityChanged.
     */
    fun setStepCompleted(step: Int, completed: Boolean) {
        binding.f.stepValidity.put(step, completed)
        binding.f.updateStepStyles()
    }

    fun fillForm(data: FastRegistrationUserUI) {
        binding.c.prefillFromUser(data)
        binding.d.prefillFromUser(data)
        binding.e.prefillFromUser(data)
    }

    fun setBirthDate(birthDate: Date, gender: String) {
        binding.c.setGenderAndBirthday(gender, birthDate)
        binding.d.setGenderAndBirthday(gender, birthDate)
        binding.e.setGenderAndBirthday(gender, birthDate)
    }

    fun setUserData(user: FastRegistrationUserUI?) {
        binding.c.fillFromFastRegistration(user)
        binding.d.fillFromFastRegistration(user)
        binding.e.fillFromFastRegistration(user)
    }

    fun setGeoCode(geoCode: GeoCodeModel?) {
        binding.c.fillFromGeocode(geoCode)
        binding.d.fillFromGeocode(geoCode)
        binding.e.fillFromGeocode(geoCode)
    }

    fun setStreetText(streetText: String?) {
        binding.c.setReferralCode(streetText)
        binding.d.setReferralCode(streetText)
        binding.e.setReferralCode(streetText)
    }

    /**
     * A country was chosen: each page shows that country's custom registration fields (as its
     * bindPagedFields does for the first allowed country). documentToShow is not used here.
     */
    fun setStreetSuggestions(documentToShow: List<String>, iso3: String) {
        // A page with no saved paged data, or no entry for iso3, gets an empty list for that
        // country.
        for (page in listOf(binding.c, binding.d, binding.e)) {
            page.updateCountryFields(iso3, page.savedPagedData?.customRegistrationConfigurations?.get(iso3) ?: emptyList())
        }
    }

    fun applyCityAdjustments() {
        binding.c.peruvianCityAdjustmentsEnabled = peruvianCityAdjustmentsEnabled
        binding.d.peruvianCityAdjustmentsEnabled = peruvianCityAdjustmentsEnabled
        binding.e.peruvianCityAdjustmentsEnabled = peruvianCityAdjustmentsEnabled
    }

    /**
     * At most one of c, d and e stays visible. f and g follow the same page number.
     */
    fun updatePageState() {
        binding.f.selectedPage = currentPage
        binding.c.setVisibleOrGone(currentPage == 1)
        binding.d.setVisibleOrGone(currentPage == 2)
        binding.e.setVisibleOrGone(currentPage == 3)
        binding.g.text = NameResolver.resolveAlias("label_description_$currentPage")
    }

    /**
     * The cast is unchecked, so callers must pass only RegistrationErrorValidation items. Any
     * other item fails with ClassCastException when applyFieldStates reads it. Each page gets the
     * whole list.
     */
    @Suppress("UNCHECKED_CAST")
    fun setFormErrors(list: List<Any?>) {
        val errors = list as List<RegistrationErrorValidation>
        RegistrationWidget.applyFieldStates(binding.c, errors)
        RegistrationWidget.applyFieldStates(binding.d, errors)
        RegistrationWidget.applyFieldStates(binding.e, errors)
    }

    /**
     * The argument is ignored; every page's street suggestions are always cleared.
     */
    fun showSuggestions(boolean: Boolean) {
        binding.c.setStreets(emptyList())
        binding.d.setStreets(emptyList())
        binding.e.setStreets(emptyList())
    }

    /**
     * The layout is inflated unattached and then added, so binding refers to the inflated child. g
     * starts with the description for currentPage.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context)
            .inflate(R.layout.widget_registration_pages, this, false)
        addView(view)

        binding = RegistrationPagesBinding.bind(view)

        binding.h.setText(translator(be.evvaria.meridianbet.common.R.string.label_registration))
        binding.g.text = NameResolver.resolveAlias("label_description_$currentPage")

        // With no initial configuration loaded, the flag falls back to false and b stays gone.
        val is18AgePopup = AppConfigHolder.initialConfiguration?.age18PlusOnRegistrations ?: false
        binding.b.setVisibleOrGone(is18AgePopup)
    }

    companion object {
        /** Read, unused, by PageVisibilityAction's steps. */
        const val DEFAULT_VALUE = 0
    }
}
