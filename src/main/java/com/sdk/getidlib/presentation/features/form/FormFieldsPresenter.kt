/*
 * Drives a data-entry form screen. On start it loads the fields stored under the chosen form
 * title, shows them, preloads drop-downs and enables the accept button only when every required
 * non-boolean field passes validation and any shown consent box is ticked. Edits are written back
 * to the form repository with sex values turned into localized labels. On agree, those labels
 * become Male or Female again, right-to-left dates are converted, and the list is saved before the
 * base agree step runs.
 */
package com.sdk.getidlib.presentation.features.form

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.helpers.ValidationHelper
import com.sdk.getidlib.helpers.getEmpty
import com.sdk.getidlib.model.app.form.CategoryType
import com.sdk.getidlib.model.app.form.FormField
import com.sdk.getidlib.model.app.form.FormValueType
import com.sdk.getidlib.model.data.repository.consent.ConsentRepository
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.form.FormRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode
import com.sdk.getidlib.utils.FormatUtils
import java.util.Locale

class FormFieldsPresenter(
    private val formRepository: FormRepository,
    private val consentRepository: ConsentRepository,
    private val documentTypeRepository: DocumentTypeRepository,
    private val setupRepository: SetupRepository
) :
    BasePresenterImpl<FormFieldsContract.View>(),
    FormFieldsContract.Presenter {
    override lateinit var view: FormFieldsContract.View
    override var flowScreen: String = Screens.Form.screenKey

    override var formTitleScreen: String? = Screens.Form.formTitle
    private var formTitle: String? = null
    override var eventScreenName: String = "form"

    /**
     * Set only in showData from the repository entry for formTitle; the !! uses elsewhere assume
     * onStart has already run.
     */
    private var fields: ArrayList<FormField>? = null

    /**
     * True when some required non-boolean field fails validate, which counts an empty value as a
     * failure; while set, the accept button stays disabled.
     */
    private var hasItemsEmptyValue: Boolean = false

    private fun getSexList(): ArrayList<String> {
        return arrayListOf(
            Localization.translation(TranslationKey.PROFILEDATA_SEX_MALE),
            Localization.translation(TranslationKey.PROFILEDATA_SEX_FEMALE)
        )
    }

    private fun changeAcceptButtonState() {
        view.changeAcceptButtonState(isAcceptButtonEnabled())
    }

    /**
     * Checked in this order: a failing field disables the button; otherwise, if consent is shown
     * on this form, the checkbox state decides; otherwise the button is enabled.
     */
    private fun isAcceptButtonEnabled(): Boolean {
        return if (hasItemsEmptyValue)
            false
        else {
            if (consentRepository.isNeedToShowConsentOnForm()) {
                consentRepository.getCheckBoxConsentState()
            } else {
                true
            }
        }
    }

    /**
     * Reset first so that a corrected form can re-enable the button. Boolean fields are skipped
     * even when required. Once the flag is set, the leading check short-circuits so validate runs
     * no further, and return@forEach only moves on to the next item.
     */
    private fun checkHasItemListEmptyValue() {
        hasItemsEmptyValue = false

        fields!!.forEach { item ->
            if (!hasItemsEmptyValue && (item.isRequired && item.valueType != FormValueType.BOOLEAN) && validate(
                    item
                )
            ) {
                hasItemsEmptyValue = true
                return@forEach
            }
        }
    }

    private fun setupDropDowns(): ArrayList<FormField>? {
        fields?.let { formFields ->
            formFields.firstOrNull { it.valueType == FormValueType.SEX }?.let {
                view.preLoadSexListToDropDown(getSexList())
            }
            formFields.firstOrNull { it.valueType == FormValueType.COUNTRY }?.let {

                // Countries are ordered by their translated names, so the drop-down follows the
                // current language.
                val countryList =
                    Localization.countries.values.sortedBy { Localization.translatedCountry(it) }.toList()

                view.preLoadCountriesToDropDown(countryList)
            }
        }

        return fields
    }

    /**
     * Needs setFormTitle to have been called with a title present in formFields, otherwise
     * fields!! throws. The flag is recomputed before the button state because the button reads it.
     */
    private fun showData() {
        fields = formRepository.formFields[formTitle]

        view.showFields(fields!!)
        setupDropDowns()
        checkHasItemListEmptyValue()

        changeAcceptButtonState()
    }

    override fun setFormTitle(title: String) {
        this.formTitle = title
    }

    /**
     * Rewrites sex values in place as localized labels. A value matching either localized label or
     * the English word, in any case, maps to that label; for example, FEMALE becomes the localized
     * female label. Anything else becomes empty, which validate then counts as a failure.
     */
    private fun translateItems(itemList: ArrayList<FormField>): ArrayList<FormField> {

        itemList.forEach { item ->
            val value =
                if (item.valueType == FormValueType.SEX)
                    when (item.value.lowercase()) {
                        Localization.translation(TranslationKey.PROFILEDATA_SEX_MALE).lowercase() -> Localization.translation(TranslationKey.PROFILEDATA_SEX_MALE)
                        Localization.translation(TranslationKey.PROFILEDATA_SEX_FEMALE).lowercase() -> Localization.translation(TranslationKey.PROFILEDATA_SEX_FEMALE)
                        "male" -> Localization.translation(TranslationKey.PROFILEDATA_SEX_MALE)
                        "female" -> Localization.translation(TranslationKey.PROFILEDATA_SEX_FEMALE)
                        else -> String.getEmpty()
                    }
                else item.value
            item.value = value
        }
        return itemList
    }

    override fun changeConsentState() {
        // Only the consent state changes here, so the field flag is not recomputed before the
        // button is refreshed.
        val newValue = !consentRepository.getCheckBoxConsentState()
        consentRepository.onUpdateCheckBoxConsentState(newValue)

        changeAcceptButtonState()
    }

    override fun formFieldsUpdated(itemList: ArrayList<FormField>) {
        // Copies the repository map, replaces only this form's entry and writes the map back, so
        // other forms' entries are kept.
        val data = formRepository.formFields.toMutableMap()
        data[formTitle!!] = translateItems(itemList)
        formRepository.onUpdateForm(data)

        checkHasItemListEmptyValue()
        changeAcceptButtonState()
    }


    override fun onStart() {
        super.onStart()

        with(view) {
            changeToolbarMode(ActionBarMode.BACK)
            changeToolbarTitle(Localization.translation(TranslationKey.TOOLBAR_HEADER))

            setLogo(setupRepository.customLogo)

            showData()
        }
    }

    override fun onClickAgree(setupRepository: SetupRepository?) {
        // When the button is disabled, the view runs its validation display and nothing is saved.
        if (!isAcceptButtonEnabled()) {
            view.doValidation()
            return
        }

        val data = formRepository.formFields.toMutableMap()
        fields?.forEach {
            when (it.valueType) {
                // Localized sex labels are stored as Male or Female; values that match neither
                // label are kept as they are.
                FormValueType.SEX -> {
                    when (it.value.lowercase()) {
                        Localization.translation(TranslationKey.PROFILEDATA_SEX_MALE).lowercase() -> it.value = "Male"
                        Localization.translation(TranslationKey.PROFILEDATA_SEX_FEMALE).lowercase() -> it.value =
                            "Female"
                        else -> {}
                    }

                }
                FormValueType.DATE -> {
                    // Empty dates are skipped; in right-to-left layouts the date is converted, and
                    // a null result is stored as an empty string.
                    if (it.value.isNotEmpty() && isRTL())
                        it.value = FormatUtils.convertDateFromRTL(it.value) ?: ""
                }
                else -> {
                }
            }

        }

        data[formTitle!!] = fields!!
        formRepository.onUpdateForm(data)

        super.onClickAgree(null)
    }

    override fun getLocale(): Locale {
        return Locale(setupRepository.selectedLocale ?: "en_")
    }

    override fun isConsentHintRequired(): Boolean {
        return documentTypeRepository.getIsConsentHintRequired()
    }

    override fun isPrefillRequired(): Boolean {
        return documentTypeRepository.getIsPrefillRequired()
    }

    override fun isRTL(): Boolean {
        return documentTypeRepository.getIsRTL()
    }

    /**
     * Returns true when the value is invalid, so callers treat true as a failure. An empty value
     * is always invalid. First and last names must pass both the name check and the field's mask,
     * and the city must pass only the name check. The categories in the last branch are accepted
     * whenever they are non-empty.
     */
    private fun validate(formField: FormField): Boolean {
        if (formField.value.isEmpty())
            return true
        return when (formField.category) {
            CategoryType.FIRST_NAME, CategoryType.LAST_NAME -> {
                !(ValidationHelper.isValidName(formField.value) && ValidationHelper.isValidValueWithMask(
                    formField.value,
                    formField.mask?.regexp
                ))
            }
            CategoryType.CITY_OF_RESIDENCE -> {
                !ValidationHelper.isValidName(formField.value)
            }
            CategoryType.PHONE_NUMBER -> {
                !ValidationHelper.isValidPhoneNumber(formField.value)
            }
            CategoryType.PERSONAL_NUMBER, CategoryType.DOCUMENT_NUMBER -> {
                !ValidationHelper.isValidNumber(formField.value)
            }
            CategoryType.EMAIL -> {
                !ValidationHelper.isValidEmail(formField.value)

            }
            CategoryType.DATE_OF_BIRTH, CategoryType.DATE_OF_EXPIRY, CategoryType.DATE_OF_ISSUE, CategoryType.SEX, CategoryType.ADDRESS, CategoryType.NATIONALITY, CategoryType.BIRTH_PLACE, CategoryType.COUNTRY_OF_RESIDENCE, CategoryType.CUSTOM -> {
                false
            }
        }
    }

}
