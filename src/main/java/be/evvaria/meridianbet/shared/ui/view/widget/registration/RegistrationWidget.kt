/*
 * Hosts a paged registration form. bindPagedFields builds one input view for each field the server
 * describes, picking the view kind from the field id, and attaches the visible ones to a
 * LinearLayout container while recording their ids for validation. Many setters then find children
 * by itemId and push values into them from geocoding, fast-registration user data or a country
 * choice. The parent validates the form and hands the result to applyFieldStates, which enables
 * the next button, shows or clears each field's error and asks for a scroll to the first error.
 * Events flow outward through the single listener lambda, which each field receives when it is
 * bound.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.registration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoCodeModel
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoPredictionModel
import be.evvaria.meridianbet.core.api.dto.response.register.PeruvianCityListModel
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.FastRegistrationUserUI
import be.evvaria.meridianbet.core.modelui.PagedFieldsUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultAutocompleteTextViewWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget
import be.evvaria.meridianbet.shared.ui.view.widget.time.DefaultDatePickerWidget
import co.codemind.meridianbet.pe.R as AppR
import config.AppConfigHolder
import app.ui.binding.RegistrationWidgetBinding
import app.datetime.EmptyDateValue
import app.datetime.OnDateSelected
import events.NextPagedEvent
import events.RegisterPagedEvent
import ui.events.ScrollToPositionEvent
import ui.events.ValidateForm
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import ui.registration.BaseRegistrationFieldView
import ui.registration.CountrySelectorField
import ui.registration.CurrencySelectorField
import ui.registration.DocumentPickerView
import ui.registration.NationalityField
import ui.registration.PhoneNumberInputView
import ui.registration.PhoneVerificationWidget
import ui.registration.RegisterPeruCityWidget
import ui.registration.SegmentedChoiceWidget
import ui.registration.SwitchWidget
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import profile.fields.ProfileFieldNames
import app.session2.RegistrationState
import app.format.NameResolver
import app.util.common.CommonUtils
import app.core.model.AlienRegCardError
import app.core.model.BelgianJmbgInvalidError
import app.core.model.CountryNotAllowedError
import app.core.model.CpfDeadError
import app.core.model.CpfInvalidError
import app.core.model.CpfNotConsultError
import app.core.model.CpfUnder18Error
import app.core.model.EmailBouncerError
import app.core.model.EmailCheckingError
import app.core.model.EmailDidYouMeanValid
import app.core.model.EmailInvalidError
import app.core.model.EmailUniquenessError
import app.core.model.ErrorBase
import app.core.model.FactilizaNotValidError
import app.core.model.FieldRegexError2
import app.core.model.IncorrectValueError
import app.core.model.InvalidPersonalIdError
import app.core.model.InvalidPhoneError
import app.core.model.JmbgAgeError
import app.core.model.JmbgRegexError
import app.core.model.LengthError
import app.core.model.NameRegexError
import app.core.model.NameTooShortError
import app.core.model.PasswordMismatchError
import app.core.model.PersonalIdLengthError
import app.core.model.PersonalIdUniquenessError
import app.core.model.PhoneNumberRequiredError
import app.core.model.PhoneUniquenessError
import app.core.model.RegistrationErrorValidation
import app.core.model.RequiredFieldError
import app.core.model.StreetRegexError
import app.core.model.StrongPasswordRegexError
import app.core.model.UltraWeakPasswordError
import app.core.model.UniquenessError
import app.core.model.WeakPasswordError
import java.util.Date
import java.util.Locale

/**
 * Most loops here cast every child of binding.layout to BaseRegistrationFieldView, so only such
 * views may be added to that container. binding is assigned in onFinishInflate, and any method
 * that touches it before then throws UninitializedPropertyAccessException.
 */
class RegistrationWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {
    /**
     * Built by hand in onFinishInflate from the inflated layout rather than through a generated
     * inflate call; it holds the two buttons, the field container and the progress bar.
     */
    private lateinit var binding: RegistrationWidgetBinding
    /**
     * Receives every outgoing event (NextPagedEvent, RegisterPagedEvent, ValidateForm,
     * ScrollToPositionEvent and whatever fields emit). Each field gets the lambda's value through
     * setEvent at bind time, so it must be assigned before bindPagedFields; the button click
     * handlers read it only when clicked.
     */
    var listener: ((Any) -> Unit)? = null
    var headerStyle: (() -> Unit)? = null
    var footerStyle: (() -> Unit)? = null

    /** Called when a page's validity changes (pageIndex, isValid) */
    var onValidityChanged: ((Int, Boolean) -> Unit)? = null

    /**
     * Maps a string resource id to display text; getErrorMessage and the button labels use it.
     */
    val translator: (Int) -> String = NameResolver.translator(context)
    /**
     * Replaced on every bindPagedFields. setCountry reads it, and when it holds exactly one entry
     * that entry is chosen whatever ISO3 code is requested.
     */
    var allowedCountries: List<AllowedCountriesModel> = emptyList()
    var allowedCities: List<Any> = emptyList()
    /**
     * When true, applyFieldStates shows every reported error on the current page, not only those
     * passing its per-field filter.
     */
    var fillAllFields: Boolean = false
    /**
     * Set only by setSecondPageVisible. applyFieldStates scrolls to the first error only while it
     * is true.
     */
    var secondPageShown: Boolean = false

    /** When true, Peru (numeric code 604) shows the Peru city widget instead of the city field. */
    var peruvianCityAdjustmentsEnabled: Boolean = false

    /**
     * The last data given to bindPagedFields. While it is null, updateCountryFields changes
     * nothing, because the country-key set is empty and the fallback branch skips on null.
     */
    var savedPagedData: PagedFieldsUI? = null

    /** IDs of the fields bound on the current page; used to enable the next button */
    private val addedFieldIds = ArrayList<String?>()
    /**
     * Stays -1 until the first bindPagedFields; onValidityChanged reports this value, so a
     * listener may receive -1 before any page is bound.
     */
    private var pageIndex: Int = -1

    /**
     * Handed to each DefaultPasswordWidget during bindPagedFields, so it must be set before
     * binding to take effect on that page.
     */
    var passwordType:String = ""

    /**
     * Inflates the layout with attachToRoot false and then adds it manually. Each required child
     * is looked up in a fixed order, and the binding is only created if all of them exist.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(AppR.layout.widget_registration, this, false)
        addView(view)
        // missingId always holds the id being checked, so the exception names the first absent
        // view. For example, if button_next exists but button_register does not, the loop stops
        // with missingId = button_register.
        var missingId = AppR.id.button_barrier
        if (ViewBindings.findChildViewById<Barrier>(view, AppR.id.button_barrier) != null) {
            missingId = AppR.id.button_next
            val nextButton = ViewBindings.findChildViewById<Button>(view, AppR.id.button_next)
            if (nextButton != null) {
                missingId = AppR.id.button_register
                val registerButton = ViewBindings.findChildViewById<Button>(view, AppR.id.button_register)
                if (registerButton != null) {
                    missingId = AppR.id.linear_layout
                    val layout = ViewBindings.findChildViewById<LinearLayout>(view, AppR.id.linear_layout)
                    if (layout != null) {
                        missingId = AppR.id.progress
                        val progress = ViewBindings.findChildViewById<ProgressBar>(view, AppR.id.progress)
                        if (progress != null) {
                            // The barrier only has to be present; it is not stored in the binding.
                            binding = RegistrationWidgetBinding(
                                view as ConstraintLayout,
                                nextButton,
                                registerButton,
                                layout,
                                progress
                            )
                            return
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, because the success path returns before this point.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Null geocode results are ignored entirely. A missing postal code blanks POSTAL_CODE, while a
     * missing region or city leaves those fields as they are.
     */
    fun fillFromGeocode(geo: GeoCodeModel?) {
        geo?.let {
            setFieldText("POSTAL_CODE", it.postalCodeValue ?: "")
            it.regionValue?.let { region -> setFieldText("REGION", region) }
            it.city?.let { city ->
                for (i in 0 until binding.layout.childCount) {
                    // The city is matched only against CountrySelectorField children with id CITY,
                    // so the Peru city widget is not touched here.
                    val field = binding.layout.getChildAt(i) as BaseRegistrationFieldView
                    if (field.itemId == "CITY" && field is CountrySelectorField) {
                        // When the field already holds the same city, onlySelect is passed as
                        // true, so the selection is re-applied without treating it as a new
                        // choice; notifyParent false keeps the field from sending its own event.
                        val selected = field.value.value.toString() == city
                        field.selectItem(AutocompleteUI(city, city), notifyParent = false, onlySelect = selected)
                    }
                }
            }
        }
    }

    /**
     * Assumes the PEP child is a SwitchWidget, which is the type bindPagedFields creates for that
     * id.
     */
    fun setPep(pep: Boolean) {
        for (i in 0 until binding.layout.childCount) {
            val field = binding.layout.getChildAt(i) as BaseRegistrationFieldView
            if (field.itemId == "PEP") {
                (field as SwitchWidget).setValue(pep)
            }
        }
    }

    /**
     * Any missing part of the department, province and district triple clears the Peru widget
     * instead of restoring a partial selection.
     */
    fun setPeruDistrictValues(department: String?, province: String?, district: String?) {
        for (i in 0 until binding.layout.childCount) {
            val child = binding.layout.getChildAt(i)
            if (child is RegisterPeruCityWidget) {
                // The early return stops the loop after the first Peru widget found, so any later
                // ones are left untouched.
                if (department.isNullOrEmpty() || province.isNullOrEmpty() || district.isNullOrEmpty()) {
                    child.clearSelection()
                    return
                }
                child.restoreSelection(department, province, district)
            }
        }
    }

    /** Prefill the referral code field. Safe if the field is absent. */
    fun setReferralCode(code: String?) {
        // The safe cast skips a REFERRAL_CODE child that is not a DefaultEditTextWidget, and a
        // null code becomes an empty string.
        for (i in 0 until binding.layout.childCount) {
            val field = binding.layout.getChildAt(i) as BaseRegistrationFieldView
            if (field.itemId == "REFERRAL_CODE") {
                (field as? DefaultEditTextWidget)?.setValue(code ?: "")
            }
        }
    }

    /**
     * Shows, hides and rebinds the fields that belong to per-country custom configurations. Fields
     * that appear in no country's custom list are never changed here. For example, with custom
     * keys {A: [X], B: [Y]}, country A with customConfiguration [X] shows and rebinds X and hides
     * Y; country C, which is not a key, restores X and Y to their default visibility from
     * savedPagedData.fields.
     */
    fun updateCountryFields(countryCode: String, customConfiguration: List<DefaultEditTextUI?>) {
        val container = binding.layout

        for (index in 0 until container.childCount) {
            val child = container.getChildAt(index) ?: throw IndexOutOfBoundsException()
            if (child !is BaseRegistrationFieldView) continue

            val fieldId = child.itemId
            val pagedData: PagedFieldsUI? = savedPagedData
            // True when this child's id appears in any country's custom list, not only in the list
            // for countryCode.
            val isPartOfCustomCountry = pagedData?.customRegistrationConfigurations
                ?.values
                ?.flatten()
                ?.any { it.id == fieldId } == true

            val countryKeys: Collection<String> = pagedData
                ?.customRegistrationConfigurations
                ?.keys
                ?: emptyList()

            // The comparison is against the map keys. bindPagedFields passes the first allowed
            // country's ISO3 code, so callers are expected to use the same key form.
            if (countryKeys.contains(countryCode)) {
                if (isPartOfCustomCountry) {

                    val matchingCustomField = customConfiguration
                        .filterNotNull()
                        .firstOrNull { it.id == fieldId }

                    // A custom field that has no entry in the supplied customConfiguration is
                    // hidden, which is how one country's custom fields disappear when another is
                    // chosen.
                    val shouldBeVisible = matchingCustomField != null
                    setVisibleOrGone(child, shouldBeVisible)

                    if (matchingCustomField != null) {
                        child.bind(matchingCustomField)
                    }
                }
            } else {

                // This fallback runs for each child of the outer loop and resets every custom
                // field to its default settings from the paged data.
                savedPagedData?.let { pagedData ->
                    val fields = pagedData.fields

                    val visibilityMap: MutableMap<String?, Boolean> =
                        mutableMapOf()

                    fields.forEach {
                        // A field with a null visible flag counts as hidden.
                        visibilityMap[it.id] = it.visible ?: false
                    }

                    val fieldsMap: MutableMap<String?, DefaultEditTextUI> =
                        mutableMapOf()
                    fields.forEach {
                        fieldsMap[it.id] = it
                    }

                    // Only fields in some custom list are restored here, so plain fields keep
                    // whatever state they have.
                    val customFieldIds: Set<String?> =
                        pagedData.customRegistrationConfigurations
                            .values
                            .flatten()
                            .map { it.id }
                            .toSet()

                    val container = binding.layout
                    for (index in 0 until container.childCount) {
                        val child = container.getChildAt(index)?:throw IndexOutOfBoundsException()
                        if (child is BaseRegistrationFieldView) {
                            val fieldId = child.itemId
                            if (fieldId in customFieldIds) {
                                val fieldUI = fieldsMap[fieldId]
                                val shouldBeVisible = visibilityMap[fieldId] ?: false
                                // A hidden field is not rebound, so it keeps its last bound
                                // configuration until it becomes visible again.
                                setVisibleOrGone(child, shouldBeVisible)

                                if (shouldBeVisible && fieldUI != null) {
                                    child.bind(fieldUI)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects the current value row of each VISIBLE field in layout order. GONE and INVISIBLE
     * fields are left out, so hidden custom-country fields are never submitted.
     */
    fun getForm() : ArrayList<RegistrationFilledRow> {
        val orderedFields = ArrayList<RegistrationFilledRow>()
        for (i in 0 until binding.layout.childCount) {
            val field = binding.layout.getChildAt(i) as BaseRegistrationFieldView
            if (field.visibility == View.VISIBLE) {
                orderedFields.add(field.value)
            }
        }
        return orderedFields
    }

    /**
     * Swaps the register button and the progress bar: while the second page is shown, the button
     * is invisible and the progress bar visible. It also records the state that applyFieldStates
     * uses to decide whether to scroll.
     */
    fun setSecondPageVisible(visible: Boolean) {
        binding.registerButton.setVisibleOrInvisible(visible.not())
        binding.progress.setVisibleOrInvisible(visible)
        secondPageShown = visible
    }

    fun enableAllFields() {
        // Reset every field to its initial state
        for (i in 0 until binding.layout.childCount) {
            (binding.layout.getChildAt(i) as BaseRegistrationFieldView).reset()
        }
        // Re-enable the next button and notify parent
        binding.nextButton.isEnabled = true
        // Reports the page as valid, mirroring what applyFieldStates sends after a passing
        // validation.
        onValidityChanged?.invoke(pageIndex, true)
    }

    /**
     * Calls reset on every child with this id, not only the first one.
     */
    fun clearFieldError(fieldName: String) {
        for (i in 0 until binding.layout.childCount) {
            val field = binding.layout.getChildAt(i) as BaseRegistrationFieldView
            if (field.itemId == fieldName)
                field.reset()
        }
    }

    /**
     * Acts only on RegisterStreetTextView children, which exist only when the street field was
     * built with geocoding enabled; a plain street field is left alone.
     */
    fun clearStreetErrors() {
        for (i in 0..binding.layout.childCount) {
            if (binding.layout.getChildAt(i) is RegisterStreetTextView) {
                (binding.layout.getChildAt(i) as RegisterStreetTextView).reset()
            }
        }
    }

    /**
     * Shows the same translated "street not valid" message on every geocoding street field.
     */
    fun showStreetValidationError() {
        for (i in 0..binding.layout.childCount) {
            if (binding.layout.getChildAt(i) is RegisterStreetTextView) {
                (binding.layout.getChildAt(i) as RegisterStreetTextView).showError(
                    translator.invoke(
                        R.string.street_not_valid
                    )
                )
            }
        }
    }

    /**
     * Has no effect when STREET was built as a plain edit text.
     */
    fun setStreetValue(value: String) {
        for (i in 0..binding.layout.childCount) {
            if (binding.layout.getChildAt(i) is RegisterStreetTextView) {
                (binding.layout.getChildAt(i) as RegisterStreetTextView).setValue(value)
            }
        }
    }

    /**
     * Passes the geocoding predictions to the street field's suggestion list.
     */
    fun setStreets(streets: List<GeoPredictionModel>) {
        for (i in 0..binding.layout.childCount) {
            if (binding.layout.getChildAt(i) is RegisterStreetTextView) {
                (binding.layout.getChildAt(i) as RegisterStreetTextView).setStreets(streets)
            }
        }
    }

    /**
     * The Peru widget and the city selector end up with the same CITY id and opposite visibility.
     * For example, code 604 with the flag on shows the Peru widget and hides the selector; code
     * 604 with the flag off, or any other code, does the reverse.
     */
    fun setStreetCountry(numericCode: Int) {
        val isPeru = numericCode == 604 && peruvianCityAdjustmentsEnabled
        for (i in 0..binding.layout.childCount) {
            val view = binding.layout.getChildAt(i) as BaseRegistrationFieldView?
            if (view is RegisterPeruCityWidget) {
                // Updating the bound model as well as the view keeps the model's visible flag in
                // step with what is shown.
                view.editTextUi.visible = isPeru
                // Renaming the Peru widget's model id to CITY lets it fill the same form slot as
                // the city selector.
                view.editTextUi.id = "CITY"
                setVisibleOrGone(view, isPeru)
            }
            // Only CITY children that are CountrySelectorField instances are toggled, so a plain
            // CITY field is not.
            if (view?.itemId == "CITY") {
                if (view is CountrySelectorField) {
                    view.fieldUi.visible = !isPeru
                    setVisibleOrGone(view, !isPeru)
                }
            }
        }
    }

    /**
     * Selects the country without notifying the parent, or clears the selection when no allowed
     * country matches. selected, with null meaning false, sets the focus state afterwards.
     */
    fun setCountry(countryIso3: String, selected: Boolean?) {
        // Matching ignores case. With a single allowed country the lookup is skipped, so even an
        // empty code selects that country; with an empty list the result is null and the field is
        // reset.
        val selectedCountry = if (allowedCountries.size != 1) {
            allowedCountries.firstOrNull {
                it.iso3.lowercase(Locale.ROOT) == countryIso3.lowercase(Locale.ROOT)
            }
        } else {
            allowedCountries[0]
        }

        for (i in 0 until binding.layout.childCount) {
            val field = binding.layout.getChildAt(i) as BaseRegistrationFieldView
            if (field.itemId == "COUNTRY") {
                // Assumes the COUNTRY child is a CountrySelectorField, which is the type
                // bindPagedFields creates for it.
                field as CountrySelectorField
                if (selectedCountry == null) {
                    field.resetSelection()
                } else {
                    // When the field already holds this ISO3 code, the choice is re-applied only
                    // as a selection.
                    val selectedField = field.value.value.toString() == selectedCountry.iso3
                    field.countrySelected(
                        countryUi = selectedCountry,
                        notifyParent = false,
                        onlySelect = selectedField
                    )
                }
                // A null selected clears the focus.
                field.setFocused(selected ?: false)
            }
        }
    }

    /**
     * An empty city clears the selection; otherwise the city becomes both the key and the label of
     * the selected item.
     */
    fun setCity(city: String, selected: Boolean?) {
        for (i in 0 until binding.layout.childCount) {
            val child = binding.layout.getChildAt(i) as BaseRegistrationFieldView
            if (child.itemId == "CITY") {
                if (child is CountrySelectorField) {
                    if (city.isEmpty()) {
                        child.clearSelection()
                    } else {
                        val selectedField = child.value.value.toString() == city
                        child.selectItem(AutocompleteUI(city, city), notifyParent = false, onlySelect = selectedField)
                    }
                    child.setFocused(selected ?: false)
                }
            }
        }
    }

    /**
     * Builds the item label as a lowercase key, for example "MALE" becomes "label_male".
     * Validation is suppressed when the field already holds that value, so re-applying it stays
     * silent.
     */
    fun setGender(gender: String, selected: Boolean?) {
        for (i in 0 until binding.layout.childCount) {
            val view = binding.layout.getChildAt(i) as BaseRegistrationFieldView
            if (view.itemId == "GENDER") {
                view as DefaultAutocompleteTextViewWidget
                if (gender.isEmpty()) {
                    view.clearSelection()
                } else {
                    val genderString = view.value.value.toString() == gender
                    view.selectItem(
                        AutocompleteUI(
                            gender,
                            "label_${gender.lowercase(Locale.ROOT)}"
                        ),
                        shouldToggle = false,
                        suppressValidation = genderString
                    )
                }
                view.setFocused(selected ?: false)
            }
        }
    }

    fun setGenderAndBirthday(gender: String, birthday: Date?) {
        // Clears the birthday when it is null, because setBirthday writes an empty date value.
        setBirthday(birthday, null)
        // Any value other than exactly "MALE", including an empty string, selects FEMALE.
        val genderValue = if (gender == "MALE") "MALE" else "FEMALE"
        for (i in 0 until binding.layout.childCount) {
            val view = binding.layout.getChildAt(i) as BaseRegistrationFieldView
            if (view.itemId == "GENDER") {
                val genderString = view.value.value.toString() == genderValue
                (view as DefaultAutocompleteTextViewWidget).selectItem(
                    AutocompleteUI(
                        genderValue,
                        "label_${genderValue.lowercase(Locale.ROOT)}"
                    ),
                    shouldToggle = false,
                    suppressValidation = genderString
                )
            }
        }
    }

    /**
     * A non-null date is written only when its yyyy-MM-dd form differs from the field's current
     * string, which avoids a redundant change event; null writes an empty date value.
     */
    fun setBirthday(date: Date?, selected: Boolean?) {
        for (i in 0 until binding.layout.childCount) {
            val view = binding.layout.getChildAt(i) as BaseRegistrationFieldView
            if (view.itemId == "BIRTH_DAY") {
                view as DefaultDatePickerWidget
                if (date != null) {
                    val dateResult = CommonUtils.formatDate("yyyy-MM-dd", date)
                    val dateField = "${view.value.value}"
                    if (dateResult != dateField) {
                        view.onDateChanged(OnDateSelected(date))
                    }
                    // Focus is dropped after a date is applied; a non-null selected below still
                    // overrides this.
                    view.setFocused(false)
                } else {
                    view.onDateChanged(EmptyDateValue.INSTANCE)
                }

                if (selected != null) {
                    view.setFocused(selected)
                }
            }
        }
    }

    /**
     * Writes the text unconditionally and leaves focus unchanged, unlike setFieldValue.
     */
    fun setFieldText(fieldName: String, text:String) {
        for (i in 0 until binding.layout.childCount) {
            val view = binding.layout.getChildAt(i) as BaseRegistrationFieldView
            if (view.itemId == fieldName) {
                view.setValue(text)
            }
        }
    }

    /**
     * The value is compared with equals before writing, so the same value is not written twice.
     * Focus is always set, and a null selected removes it.
     */
    fun setFieldValue(fieldName: String, value:Any?, selected: Boolean?) {
        for (i in 0 until binding.layout.childCount) {
            val view = binding.layout.getChildAt(i) as BaseRegistrationFieldView
            if (view.itemId == fieldName) {
                if(view.value.value != value){
                    view.setValue(value)
                }
                view.setFocused(selected ?: false)
            }
        }
    }

    fun resetFieldsExcept(fieldName: String) {
        for (i in 0 until binding.layout.childCount) {
            val view = binding.layout.getChildAt(i) as BaseRegistrationFieldView
            if (view.itemId != fieldName) {
                view.setItemId(fieldName)
            }
        }
    }

    /**
     * Toggles registerButton only. The next button's enabled state is driven by applyFieldStates
     * and enableAllFields.
     */
    fun setNextEnabled(enabled: Boolean) {
        binding.registerButton.isEnabled = enabled
    }

    /**
     * Forwarded only to PhoneVerificationWidget children; a plain PhoneNumberInputView ignores it.
     */
    fun setPhoneInputEnabled(enabled: Boolean) {
        for (i in 0 until binding.layout.childCount) {
            val view = binding.layout.getChildAt(i) as BaseRegistrationFieldView
            if (view is PhoneVerificationWidget) {
                view.onVerificationResult(enabled)
            }
        }
    }

    /**
     * Also only for PhoneVerificationWidget children, which are created when number validation is
     * enabled and the phone field is required.
     */
    fun setPhoneValidationEnabled(enabled: Boolean) {
        for (i in 0 until binding.layout.childCount) {
            val view = binding.layout.getChildAt(i) as BaseRegistrationFieldView
            if (view is PhoneVerificationWidget) {
                view.setSmsSent(enabled)
            }
        }
    }

    /**
     * Returns null when the PASSWORD field holds a null value and an empty string when no such
     * field exists. The caller treats both as "no password".
     */
    private fun getPasswordValue(): String? {
        for (i in 0 until binding.layout.childCount) {
            val view = binding.layout.getChildAt(i) as BaseRegistrationFieldView
            if (view.itemId == "PASSWORD") {
                return view.value.value?.toString()
            }
        }
        return ""
    }

    /**
     * Looks up the option with this id in the document picker's inner list. When none matches,
     * nothing changes. The third argument tells the picker whether that type is already the
     * current value.
     */
    fun selectDocumentType(type: String) {
        for (i in 0 until binding.layout.childCount) {
            val view = binding.layout.getChildAt(i) as BaseRegistrationFieldView
            if (view.itemId == "CHOOSE_DOCUMENT") {
                val isSelected = "${view.value.value}" == type
                view as DocumentPickerView
                val item =
                    view.item?.innerList?.firstOrNull { millionUIModel -> millionUIModel.id == type }
                item?.let { view.selectItem(it, false, isSelected) }
            }
        }
    }

    /**
     * Applies fast-registration data field by field. Each value that is missing is written as
     * empty and its field focused (selected = true), so the user is led to what still needs to be
     * filled in. Region and postal code are stored in RegistrationState before any field is
     * written.
     */
    fun prefillFromUser(userFill: FastRegistrationUserUI?) {
        if (userFill == null) return
        RegistrationState.region = userFill.region
        RegistrationState.postalCode = userFill.postalCode

        if (userFill.firstName != null) {
            setFieldValue("FIRST_NAME", userFill.firstName, null)
        } else {
            setFieldValue("FIRST_NAME", "", true)
        }
        if (userFill.lastName != null) {
            setFieldValue("LAST_NAME", userFill.lastName, null)
        } else {
            setFieldValue("LAST_NAME", "", true)
        }
        // The operator's e-mail (IPification's user info), which the data carried to no field
        userFill.email?.let { setFieldValue("EMAIL", it, null) }
        if (userFill.address != null) {
            setFieldValue("STREET", userFill.address, null)
        } else {
            setFieldValue("STREET", "", true)
        }
        // Read into a local so the smart cast to non-null works on the property.
        val gender = userFill.gender
        if (gender != null) {
            setGender(gender, null)
        } else {
            setGender("", true)
        }
        val birthday = userFill.birthday
        if (birthday != null) {
            setBirthday(birthday, null)
        } else {
            setBirthday(null, true)
        }
        if (userFill.postalCode != null) {
            setFieldValue("POSTAL_CODE", userFill.postalCode, null)
        } else {
            setFieldValue("POSTAL_CODE", "", true)
        }
        val country = userFill.country
        if (country != null) {
            setCountry(country, null)
        } else {
            // Passing an empty code still selects the only country when exactly one is allowed;
            // otherwise the country field is reset.
            setCountry("", true)
        }
        if (userFill.phoneNumber != null) {
            setFieldValue("PHONE", userFill.phoneNumber, null)
        } else {
            setFieldValue("PHONE", "", true)
        }
        val city = userFill.city
        if (city != null) {
            setCity(city, null)
        } else {
            setCity("", true)
        }
        // PEP is changed only when the data carries a value.
        userFill.pep?.let { setPep(it) }
        // Clears the Peru widget unless all three district parts are present.
        setPeruDistrictValues(userFill.department, userFill.province, userFill.district)
    }

    @OptIn(DelicateCoroutinesApi::class)
    fun fillFromFastRegistration(userFill: FastRegistrationUserUI?) {
        if (userFill == null) return
        RegistrationState.region = userFill.region
        RegistrationState.postalCode = userFill.postalCode

        // Document numbers are filled from a coroutine on the main thread
        userFill.personalId?.let {
            selectDocumentType("PERSONAL_ID")
            // Launched from the main thread on Dispatchers.Main, so the write runs after this
            // method returns, once the selected document type has been applied. Coroutines started
            // this way run in launch order, so when both personalId and documentId are present,
            // documentId is the value left in PERSONAL_ID.
            GlobalScope.launch(Dispatchers.Main) {
                setFieldValue("PERSONAL_ID", it, null)
            }
        }
        userFill.documentId?.let {
            selectDocumentType("PERSONAL_ID")
            GlobalScope.launch(Dispatchers.Main) {
                setFieldValue("PERSONAL_ID", it, null)
            }
        }
        userFill.passportNumber?.let {
            // Selecting PASSPORT_NUMBER comes after any PERSONAL_ID selection above, so the
            // passport type is the one left selected.
            selectDocumentType("PASSPORT_NUMBER")
            GlobalScope.launch(Dispatchers.Main) {
                setFieldValue("PASSPORT_NUMBER", it, null)
            }
        }
        userFill.email?.let { setFieldValue("EMAIL", it, null) }
        userFill.firstName?.let { setFieldValue("FIRST_NAME", it, null) }
        // The elvis branch calls let on the widget itself and runs only when firstName is null,
        // which blanks the field.
        userFill.firstName ?: let { setFieldValue("FIRST_NAME", "", null) }
        userFill.lastName?.let { setFieldValue("LAST_NAME", it, null) }
        userFill.address?.let { setFieldValue("STREET", it, null) }
        userFill.gender?.let { setGender(it, null) }
        userFill.birthday?.let { setBirthday(it, null) }
        // A missing birthday clears the date field without changing focus.
        userFill.birthday ?: let { setBirthday(null, null) }
        userFill.postalCode?.let { setFieldValue("POSTAL_CODE", it, null) }
        userFill.country?.let { setCountry(it, null) }
        userFill.phoneNumber?.let { setFieldValue("PHONE", it, null) }
        userFill.city?.let { setCity(it, null) }
        userFill.pep?.let { setPep(it) }
        setPeruDistrictValues(userFill.department, userFill.province, userFill.district)
    }

    fun getErrorMessage(error: ErrorBase?): String {
        return when (error) {
            is RequiredFieldError -> translator.invoke(R.string.field_required_message)
            is UniquenessError -> translator.invoke(R.string.uniquennes_error_message)
            is EmailUniquenessError -> translator.invoke(R.string.email_uniquennes_error_message)
            is PhoneUniquenessError -> translator.invoke(R.string.phone_uniquennes_error_message)
            is PersonalIdUniquenessError -> translator.invoke(R.string.personal_id_uniquennes_error_message)
            is EmailInvalidError -> translator.invoke(R.string.invalid_email_message)
            is InvalidPhoneError -> translator.invoke(R.string.invalid_phone_message)
            is PhoneNumberRequiredError -> translator.invoke(R.string.not_verified_phone_message)
            is PasswordMismatchError -> translator.invoke(R.string.mismatch_password_message)
            is NameRegexError -> translator.invoke(R.string.first_and_last_name_regex_error)
            is NameTooShortError -> translator.invoke(R.string.not_allowed_spaces_field_error_message)
            is LengthError -> translator.invoke(R.string.filed_length_error_message)
            is InvalidPersonalIdError -> translator.invoke(R.string.invalid_personal_id_message)
            is JmbgAgeError -> translator.invoke(R.string.invalid_legal_age)
            is BelgianJmbgInvalidError -> translator.invoke(R.string.invalid_personal_id_message)
            is CpfInvalidError -> translator.invoke(R.string.invalid_personal_id_message_cpf)
            is CountryNotAllowedError -> translator.invoke(R.string.not_allowed_country_message)
            is IncorrectValueError -> translator.invoke(R.string.incorect_value_message)
            is PersonalIdLengthError -> translator.invoke(R.string.personalID_length_error)
            is JmbgRegexError -> translator.invoke(R.string.invalid_regex_jmbg)
            is FieldRegexError2 -> translator.invoke(R.string.invalid_regex_passport)
            is AlienRegCardError -> translator.invoke(R.string.invalid_regex_alien_reg_card)
            is StrongPasswordRegexError -> translator.invoke(R.string.strong_password_regex_error_message)
            is UltraWeakPasswordError -> translator.invoke(R.string.ultraweak_password_regex_error_message)
            is WeakPasswordError -> translator.invoke(R.string.weak_password_regex_error_message)
            is EmailBouncerError -> translator.invoke(R.string.email_bouncer_not_valid)
            is CpfNotConsultError -> translator.invoke(R.string.cpf_not_consult_valid)
            is FactilizaNotValidError -> translator.invoke(R.string.factiliza_not_valid)
            is CpfDeadError -> translator.invoke(R.string.cpf_dead_error)
            is CpfUnder18Error -> translator.invoke(R.string.cpf_under_18)
            is EmailCheckingError -> translator.invoke(R.string.email_checking_error)
            is EmailDidYouMeanValid -> "${translator.invoke(R.string.email_error_did_you_mean)}: ${error.didYouMean}"
            is StreetRegexError -> translator.invoke(R.string.street_regex_error_message)
            else -> translator.invoke(R.string.incorect_value_message)
        }
    }

    /**
     * Both COUNTRY and CITY are CountrySelectorField children, so both receive the country id.
     */
    fun setCitiesForSelectedCountry(countryId: Int) {
        for (i in 0 until binding.layout.childCount) {
            val child = binding.layout.getChildAt(i) as BaseRegistrationFieldView
            if (child is CountrySelectorField) {
                child.setCitiesListByCountry(countryId)
            }
        }
    }

    /**
     * A null list is ignored and the Peru widgets keep their current lists.
     */
    fun setPeruStreetValues(cities: PeruvianCityListModel?) {
        for (i in 0 until binding.layout.childCount) {
            val child = binding.layout.getChildAt(i)
            if (child is RegisterPeruCityWidget && cities != null) {
                child.setList(cities)
            }
        }
    }

    /**
     * Updates the dialing code on both phone widget kinds, whichever one this page built.
     */
    fun setSelectedCountryCode(countryCode: String) {
        for (i in 0 until binding.layout.childCount) {
            val view = binding.layout.getChildAt(i) as BaseRegistrationFieldView
            if (view is PhoneNumberInputView) view.setCountryCode(countryCode)
            if (view is PhoneVerificationWidget) view.setCountryCode(countryCode)
        }
    }

    @Suppress("CognitiveComplexMethod")
    fun bindPagedFields(data: PagedFieldsUI, pageNumber: Int) {
        savedPagedData = data
        this.pageIndex = pageNumber
        binding.registerButton.text = translator.invoke(R.string.button_register)
        // Restores the register button and hides the progress bar, and leaves secondPageShown
        // false, so no scroll happens until the second page is shown again.
        setSecondPageVisible(false)
        allowedCountries = data.allowedCountries
        allowedCities = data.allowedCities
        // Refilled below with every field id of this page, including hidden ones. applyFieldStates
        // uses it to decide whether the page is valid.
        addedFieldIds.clear()
        // Fields are created in displayOrder, so a lower order is added to the container first.
        val fields = data.fields.filter { it.id != "ACCOUNT_ACTIVATION_METHOD" }.sortedBy { it.displayOrder }

        fields.forEach { millionUIModel ->
            addedFieldIds.add(millionUIModel.id)
            // The view type comes from the field id alone. Unknown ids get a plain edit text, and
            // COUNTRY and CITY share the same selector type.
            val field = when (millionUIModel.id) {
                "CURRENCY" -> CurrencySelectorField(context)
                "COUNTRY" -> CountrySelectorField(context)
                "CITY" -> CountrySelectorField(context)
                "PERU_CITY" -> RegisterPeruCityWidget(context)
                "STREET" -> {
                    val initialConfig: InitialConfigurationModel? = AppConfigHolder.initialConfiguration
                    // The geocoding street widget is used only when the initial configuration
                    // explicitly enables the geocode API; a missing configuration gives a plain
                    // edit text.
                    if (initialConfig?.enableGoogleGeocodeAPI == true) {
                        RegisterStreetTextView(context, null)
                    } else {
                        DefaultEditTextWidget(context, null)
                    }
                }
                "NATIONALITY" -> NationalityField(context)
                "PASSWORD" -> DefaultPasswordWidget(context, null)
                "REPEAT_PASSWORD" -> DefaultPasswordWidget(context, null)
                "GENDER" -> DefaultAutocompleteTextViewWidget(context, null)
                "REFERRAL_CODE" -> DefaultEditTextWidget(context, null)
                "BIRTH_DAY" -> DefaultDatePickerWidget(context, null)
                "PHONE" -> {
                    val registerConfiguration: RegisterConfigurationModel? = com.bumptech.glide.RegistrationConfigHolder.registerConfiguration
                    // The SMS verification widget needs both the global number-validation flag and
                    // a required phone field; otherwise a plain phone input is built.
                    if (registerConfiguration?.numberValidationEnabled == true && millionUIModel.required == true) {
                        PhoneVerificationWidget(context)
                    } else {
                        PhoneNumberInputView(context)
                    }
                }
                "CHOOSE_DOCUMENT" -> DocumentPickerView(context)
                "PEP" -> SwitchWidget(context)
                "TERMS_AND_CONDITIONS" -> SwitchWidget(context)
                "PRIVACY_POLICY_AND_GDPR" -> SwitchWidget(context)
                "NEW_LETTER_EMAIL" -> SwitchWidget(context)
                "NEW_LETTER_SMS" -> SwitchWidget(context)
                "NEW_LETTER_PUSH" -> SwitchWidget(context)
                "ENABLE_NOTIFICATION" -> SwitchWidget(context)
                "ACCOUNT_ACTIVATION_METHOD" -> SegmentedChoiceWidget(context)
                else -> DefaultEditTextWidget(context, null)
            }

            // Sets up each field for its optional or required marking before binding.
            field.setShouldHaveOptionalOrRequired(true)
            // Passes the current listener value, so a listener assigned later does not reach
            // fields already bound.
            field.setEvent(listener)
            // A null visible flag means hidden.
            setVisibleOrGone(field, millionUIModel.visible ?: false)

            // Any autocomplete widget gets the gender option list; in this method only the GENDER
            // field creates that type.
            if (field is DefaultAutocompleteTextViewWidget) {
                val gender = ProfileFieldNames.genderOptions
                @Suppress("UNCHECKED_CAST")
                field.list = gender as List<AutocompleteUI>
            }

            // The COUNTRY and CITY selectors both get cities, countries and the per-country custom
            // configurations.
            if (field is CountrySelectorField) {
                field.cities = data.allowedCities
                field.countries = data.allowedCountries
                field.documents = data.customRegistrationConfigurations
            }
            if (field is CurrencySelectorField) {
                field.currency = data.availableCurrencies
                // With exactly one currency available, it is preselected.
                if (data.availableCurrencies.size == 1) {
                    field.selectedAlphabeticCode = data.availableCurrencies[0].alphabeticCode
                }
            }
            if (field is PhoneNumberInputView) {
                field.countries = data.allowedCountries
            }
            if (field is PhoneVerificationWidget) {
                field.countries = data.allowedCountries
            }
            if (field is NationalityField) field.allowedNationalities = data.allowedNationalities
            // In the "pe" flavor, city fields start hidden, and setStreetCountry decides later
            // which one to show.
            if ((millionUIModel.id == "CITY" || millionUIModel.id == "PERU_CITY") && BuildConfigUtil.FLAVOR == "pe") {
                field.visibility = View.GONE
            }
            // The duplicate check compares ids of children already attached, so binding the same
            // page twice does not add a second copy of a visible field.
            if (millionUIModel.visible == true) {
                var view: View? = null
                for (i in 0 until binding.layout.childCount) {
                    val child = binding.layout.getChildAt(i) ?:throw IndexOutOfBoundsException()
                    if ((child as BaseRegistrationFieldView).itemId == millionUIModel.id) {
                        view = child
                        break
                    }
                }
                if (view == null) {
                    binding.layout.addView(field)
                    val fieldIds = data.customRegistrationConfigurations
                        .values
                        .flatten()
                        .map { it.id }
                        .toSet()
                   // A field that belongs to any country's custom list is attached hidden, and
                   // updateCountryFields reveals it for the matching country.
                   if (millionUIModel.id in fieldIds) {
                        field.visibility = View.GONE
                    }
                }
            }

            // Set before bind so the widget's password rules are in place when its model is
            // applied.
            if(field is DefaultPasswordWidget){
                field.setPasswordTypeFromConfig(passwordType)
            }
            field.bind(millionUIModel)
            // Editable fields are focused and read-only ones are not.
            field.setFocused(millionUIModel.isEditable)
        }

        // Runs only when the page contains a COUNTRY field. The first allowed country becomes the
        // default for custom fields, the phone dialing code and the city list. With an empty
        // allowed list, the code is "", the custom list is empty, the phone code is "" and the
        // country id is 0.
        savedPagedData?.fields?.let { millionUIList ->
            val countryField =
                millionUIList.find { it.id == "COUNTRY" }
            countryField?.let {
                val option = data.allowedCountries.getOrNull(0)
                val countryCode = option?.iso3 ?: ""
                // The custom configuration for that ISO3 code, or an empty list, which hides every
                // custom field when that code is a custom key.
                val customConfiguration = option?.iso3?.let { iso3 -> data.customRegistrationConfigurations?.get(iso3) } ?: emptyList()
                updateCountryFields(countryCode, customConfiguration)
                // Takes the first of the country's dialing codes.
                val phoneCountryCode = data.allowedCountries.getOrNull(0)?.countryCodes?.getOrNull(0) ?: ""
                setSelectedCountryCode(
                    phoneCountryCode
                )
                val countryId = data.allowedCountries.getOrNull(0)?.numericCode ?: 0
                setCitiesForSelectedCountry(countryId)
            }
        }

        binding.nextButton.text = translator.invoke(R.string.button_next_register)
        // Preselects the personal id document type on every page, if a document picker is present.
        selectDocumentType("PERSONAL_ID")

        // The last page shows only the register button and other pages only the next button.
        setVisibleOrGone(binding.registerButton, data.isLastPage)
        setVisibleOrGone(binding.nextButton, data.isLastPage.not())

        // Set on every bind, replacing the previous handlers.
        binding.registerButton.setOnClickListener { listener?.invoke(RegisterPagedEvent) }
        binding.nextButton.setOnClickListener { listener?.invoke(NextPagedEvent) }
        // Asks the parent to validate right away, so the next button state and errors reflect the
        // prefilled values through applyFieldStates.
        listener?.invoke(ValidateForm(null, null))
    }

    @Suppress("LongParameterList")
    companion object {
        /**
         * Applies a validation result, given as one row per failing field. The page counts as
         * valid only when no listed row belongs to this page's addedFieldIds. Each attached field
         * then either shows its row's message or is reset, and the first listed field in layout
         * order triggers a scroll while the second page is shown.
         */
        fun applyFieldStates(widget: RegistrationWidget, list: List<RegistrationErrorValidation>) {
            // Holds the ids of every listed row, whatever its error.
            val validIds = list.map { it.registrationRowId }

            // Rows for fields on other pages do not block this page. For example, with page ids
            // [EMAIL, PASSWORD] and a single PHONE row, allValid is true and next is enabled.
            val allValid = list.all { state ->
                !state.registrationRowId.let(widget.addedFieldIds::contains)
            }
            widget.binding.nextButton.isEnabled = allValid
            // Lets the parent track validity per page, using the index stored at bind time.
            widget.onValidityChanged?.invoke(widget.pageIndex, allValid)

            val parent = widget.binding.layout
            var firstErrorReported = false
            for (i in 0 until parent.childCount) {
                val field = parent.getChildAt(i) as BaseRegistrationFieldView

                // Fields not listed fall through to reset below, which clears errors left over
                // from an earlier pass.
                if (field.itemId in validIds) {
                    val currentState = list.firstOrNull { it.registrationRowId == field.itemId }
                    val currentError = currentState?.error
                    val message = widget.getErrorMessage(currentError)

                    // Display rules: with fillAllFields every listed error is shown. Otherwise the
                    // error is shown when the field's own isValid check reports true, or, failing
                    // that, only for the listed uniqueness and external-check errors such as
                    // email, phone, personal id and CPF.
                    if (widget.fillAllFields) {
                        field.showError(message)
                    } else if (field.isValid()) {
                        field.showError(message)
                        // Password widgets also update their rule indicators from the same error.
                        if (field is DefaultPasswordWidget) {
                            field.updateRuleIndicators(currentError)
                        }
                    } else if (currentError is UniquenessError ||
                        currentError is EmailUniquenessError ||
                        currentError is PhoneUniquenessError ||
                        currentError is PhoneNumberRequiredError ||
                        currentError is PersonalIdUniquenessError ||
                        currentError is EmailDidYouMeanValid||
                        currentError is EmailBouncerError ||
                        currentError is EmailCheckingError ||
                        currentError is CpfNotConsultError ||
                        currentError is FactilizaNotValidError ||
                        currentError is CpfDeadError ||
                        currentError is CpfUnder18Error
                    ) {
                        field.showError(message)
                    }

                    // Runs for every listed field, so REPEAT_PASSWORD shows its error whenever it
                    // has a row and the password is non-empty, even if REPEAT_PASSWORD itself
                    // comes earlier in the layout.
                    val repeatState = list.firstOrNull { it.registrationRowId == "REPEAT_PASSWORD" }
                    if (repeatState != null && widget.getPasswordValue()?.isNotEmpty() == true) {
                        for (j in 0 until parent.childCount) {
                            val repeatView = parent.getChildAt(j) as BaseRegistrationFieldView
                            if (repeatView.itemId == "REPEAT_PASSWORD") {
                                repeatView.showError(widget.getErrorMessage(repeatState.error))
                            }
                        }
                    }

                    // The flag is set even when no scroll is sent, so at most one
                    // ScrollToPositionEvent is sent per call.
                    if (!firstErrorReported) {
                        if (widget.secondPageShown) {
                            // The scroll target is the field's top edge minus 15 pixels, so the
                            // field is not pinned to the very edge. For example, a field at top
                            // 300 gives position 285.
                            val offsetPadding = 15
                            widget.listener?.invoke(
                                ScrollToPositionEvent(
                                    field.top - offsetPadding
                                )
                            )
                        }
                        firstErrorReported = true
                    }
                } else {
                    // Every unlisted field is reset, which is the same reset enableAllFields
                    // applies to all fields.
                    field.reset()
                }
            }
        }
    }
}
