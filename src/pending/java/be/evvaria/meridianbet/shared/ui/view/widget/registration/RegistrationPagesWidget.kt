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
import extensions.setVisibleOrGone
import app.format.NameResolver
import java.util.Date

/**
 * Hosts up to three registration pages (c, d, e) and shows exactly one at a time according to
 * currentPage; most setters fan the same call out to all three pages.
 */
class RegistrationPagesWidget(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    /**
     * One-based page index kept in 1..3 by every navigation handler; 1 shows c, 2 shows d, 3 shows
     * e.
     */
    var currentPage: Int = 1

    private lateinit var binding: RegistrationPagesBinding
    val translator = NameResolver.getTranslator(context)
    /**
     * The setter dereferences binding, so assigning listener before onFinishInflate has run throws
     * because the lateinit is still unset.
     */
    var listener: ((Any?) -> Unit)? = null
        set(value) {
            field = value
            binding.c.listener = value
            binding.d.listener = value
            binding.e.listener = value

            // Header and footer BACK/FORWARD clamp the page to 1..3, so BACK on page 1 and FORWARD
            // on page 3 do nothing.
            binding.c.onHeaderAction = { action ->
                when (action) {
                    HeaderAction.BACK -> if (currentPage > 1) {
                        currentPage--
                        updatePageState()
                    }

                    HeaderAction.FORWARD -> if (currentPage < 3) {
                        currentPage++
                        updatePageState()
                    }
                }
            }

            binding.d.onHeaderAction = { action ->
                when (action) {
                    HeaderAction.BACK -> if (currentPage > 1) {
                        currentPage--
                        updatePageState()
                    }

                    HeaderAction.FORWARD -> if (currentPage < 3) {
                        currentPage++
                        updatePageState()
                    }
                }
            }

            binding.c.onFooterAction = { action ->
                when (action) {
                    FooterAction.BACK -> if (currentPage > 1) {
                        currentPage--
                        updatePageState()
                    }

                    FooterAction.FORWARD -> if (currentPage < 3) {
                        currentPage++
                        updatePageState()
                    }
                }
            }

            binding.d.onFooterAction = { action ->
                when (action) {
                    FooterAction.BACK -> if (currentPage > 1) {
                        currentPage--
                        updatePageState()
                    }

                    FooterAction.FORWARD -> if (currentPage < 3) {
                        currentPage++
                        updatePageState()
                    }
                }
            }

            binding.e.onFooterAction = { action ->
                when (action) {
                    FooterAction.BACK -> if (currentPage > 1) {
                        currentPage--
                        updatePageState()
                    }

                    FooterAction.FORWARD -> if (currentPage < 3) {
                        currentPage++
                        updatePageState()
                    }
                }
            }

            // Validity changes move the page: a change on c or e steps back one page, a change on
            // d steps forward one, each still clamped to 1..3.
            binding.c.onValidityChanged = {
                if (currentPage > 1) {
                    currentPage--
                    updatePageState()
                }
            }
            binding.d.onValidityChanged = {
                if (currentPage < 3) {
                    currentPage++
                    updatePageState()
                }
            }
            binding.e.onValidityChanged = {
                if (currentPage > 1) {
                    currentPage--
                    updatePageState()
                }
            }
        }

    var peruvianCityAdjustmentsEnabled: Boolean = false

    fun resetWidgets() {
        binding.c.clearStreetErrors()
        binding.d.clearStreetErrors()
        binding.e.clearStreetErrors()
    }

    /**
     * Fields come out in page order c, d, e; a field that appears on more than one page shows up
     * once per page.
     */
    fun getForm(): ArrayList<RegistrationFilledRow> {
        val result = arrayListOf<RegistrationFilledRow>()
        result.addAll(binding.c.form)
        result.addAll(binding.d.form)
        result.addAll(binding.e.form)
        return result
    }

    fun setConfiguration(data: RegisterConfigurationUI) {

        // The tab strip and description are hidden when there is one page or none.
        binding.f.setVisibleOrGone(data.pagedFields.count() > 1)
        binding.g.setVisibleOrGone(data.pagedFields.count() > 1)

        // Only the first three entries are bound, to pages 1, 2 and 3; any extra entries are
        // ignored.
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
        val size = data.pagedFields.size
        // Builds one tab title per configured page, e.g. size 2 gives aliases label_step_1 and
        // label_step_2; this local shadows the data parameter.
        val data =
            (1..size).mapTo(mutableListOf<String>()) { NameResolver.resolveAlias("label_step_$it") }

        // Tab taps only report SetPage(page) to the listener and do not change currentPage here.
        binding.f.setTabs(tabTitles = data) { page ->
            listener?.invoke(SetPage(page))
        }

    }

    fun setExtraCountryLabel(text: String?) {
        binding.c.setExtraCountryLabel(text)
        binding.d.setExtraCountryLabel(text)
        binding.e.setExtraCountryLabel(text)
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

    fun applyText(text: String?) {
        binding.c.applyText(text)
        binding.d.applyText(text)
        binding.e.applyText(text)
    }

    fun clearInputs() {
        binding.c.resetFieldsExceptPassword()
        binding.d.resetFieldsExceptPassword()
        binding.e.resetFieldsExceptPassword()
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

    fun setPasswordType(type: String?) {
        binding.c.setPasswordType(type)
        binding.d.setPasswordType(type)
        binding.e.setPasswordType(type)
    }

    fun setPeruStreetValues(model: PeruvianCityListModel) {
        binding.c.setPeruStreetValues(model)
        binding.d.setPeruStreetValues(model)
        binding.e.setPeruStreetValues(model)
    }

    fun setSelectedCountryCode(iso: String?) {
        binding.c.setSelectedCountryCode(iso)
        binding.d.setSelectedCountryCode(iso)
        binding.e.setSelectedCountryCode(iso)
    }

    fun setStreetCountry(value: Int) {
        binding.c.setStreetCountry(value)
        binding.d.setStreetCountry(value)
        binding.e.setStreetCountry(value)
    }

    fun setStreetValue(value: String?) {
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
     * Records the step's state in the tab strip's map, then refreshes it so the change is drawn.
     */
    fun setStepCompleted(step: Int, completed: Boolean) {
        binding.f.completedSteps.put(step, completed)
        binding.f.refreshSteps()
    }

    fun fillForm(data: FastRegistrationUserUI) {
        binding.c.fillFromUser(data)
        binding.d.fillFromUser(data)
        binding.e.fillFromUser(data)
    }

    fun setBirthDate(date: String, calendar: Date) {
        binding.c.setGenderAndBirthday(date, calendar)
        binding.d.setGenderAndBirthday(date, calendar)
        binding.e.setGenderAndBirthday(date, calendar)
    }

    fun setUserData(user: FastRegistrationUserUI) {
        binding.c.fillFromFastRegistration(user)
        binding.d.fillFromFastRegistration(user)
        binding.e.fillFromFastRegistration(user)
    }

    fun setGeoCode(geoCode: GeoCodeModel) {
        binding.c.fillFromGeocode(geoCode)
        binding.d.fillFromGeocode(geoCode)
        binding.e.fillFromGeocode(geoCode)
    }

    fun setStreetText(streetText: String?) {
        binding.c.setReferralCode(streetText)
        binding.d.setReferralCode(streetText)
        binding.e.setReferralCode(streetText)
    }

    fun setStreetSuggestions(eventName: String, suggestions: List<Any?>) {
        binding.c.updateCountryFields(eventName, suggestions)
        binding.d.updateCountryFields(eventName, suggestions)
        binding.e.updateCountryFields(eventName, suggestions)
    }

    /**
     * Copies the current flag to all pages; setting peruvianCityAdjustmentsEnabled alone has no
     * effect until this runs.
     */
    fun applyCityAdjustments() {
        binding.c.peruvianCityAdjustmentsEnabled = peruvianCityAdjustmentsEnabled
        binding.d.peruvianCityAdjustmentsEnabled = peruvianCityAdjustmentsEnabled
        binding.e.peruvianCityAdjustmentsEnabled = peruvianCityAdjustmentsEnabled
    }

    /**
     * Syncs the tab selection, page visibility and description text with currentPage; call after
     * every change to currentPage.
     */
    fun updatePageState() {
        binding.f.setSelectedPage(currentPage)
        binding.c.setVisibleOrGone(currentPage == 1)
        binding.d.setVisibleOrGone(currentPage == 2)
        binding.e.setVisibleOrGone(currentPage == 3)
        binding.g.text = NameResolver.resolveAlias("label_description_$currentPage")
    }

    fun setFormErrors(list: List<Any?>) {
        binding.c.applyFormItems(list)
        binding.d.applyFormItems(list)
        binding.e.applyFormItems(list)
    }

    /**
     * The argument is ignored; every page is always told false.
     */
    fun showSuggestions(boolean: Boolean) {
        binding.c.showSuggestions(false)
        binding.d.showSuggestions(false)
        binding.e.showSuggestions(false)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflates without attaching so the root can be bound, then adds it as a child; binding is
        // usable only after this point.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.widget_registration_pages, this, false)
        addView(view)

        binding = RegistrationPagesBinding.bind(view)

        binding.h.setText(translator(be.evvaria.meridianbet.common.R.string.label_registration))
        binding.g.text = NameResolver.resolveAlias("label_description_$currentPage")

        // A missing configuration cache counts as false and hides the 18+ notice.
        val is18AgePopup = AppConfigHolder.initialConfigurationCache?.age18PlusOnRegistrations ?: false
        binding.b.setVisibleOrGone(is18AgePopup)
    }
}
