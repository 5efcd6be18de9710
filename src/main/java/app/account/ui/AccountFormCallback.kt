/*
 * Routes every callback of the personal details screen through one Function1, where the integer
 * case chosen at construction picks the handler, so one class serves as result observer, widget
 * event and dialog callback. Case 8 receives the account model and binds each form widget's hint,
 * editability, visibility and value. It then attaches new instances of this class (cases 16, 20
 * and 21) and CheckChangeListener to widgets, so later edits and events loop back into this same
 * dispatcher. Street search results come back through cases 2, 5 and 6, change-email results
 * through cases 13 and 14, and external verification dialogs opened in case 15 report back through
 * cases 17 to 19.
 */
package app.account.ui

import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoCodeModel
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoPredictionModel
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.RegisterExternallyUI
import be.evvaria.meridianbet.core.modelui.UnicoDataForSdkUI
import be.evvaria.meridianbet.core.usecase.model.UpdateMyAccountValue
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import app.core.model.ChangeEmailErrors
import app.core.model.ForbiddenDomainError
import app.core.model.FormErrorBase
import app.core.model.RegistrationErrorValidation
import app.core.model.RequiredFieldError
import app.core.model.RequiredFieldError.INSTANCE as RequiredFieldError
import app.core.model.StreetNotValidError
import app.itsme.ItsmeDialog
import app.mapper.UiMapper
import app.session2.RegistrationState
import app.ui.base.BaseActivity
import app.ui.util.DialogNavigator
import app.ui.util.setVisibleOrGone
import app.util2.normalizeUrl
import app.viewmodel.GeoLocationLookup
import config.AppConfigHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.TaskCompleteListener
import profile.fields.ProfileFieldNames
import ui.events.AfterTextChanged as FormValueChanged
import ui.events.FormEvent
import ui.events.OnStreetSelected as StreetSelected
import ui.events.RequestCurrentLocation as LocationPermissionRequest
import ui.events.ValidateForm
import java.util.Locale
import java.util.UUID

/**
 * Callbacks of the personal details screen; [caseId] selects which handler runs.
 */
class AccountFormCallback(private val fragment: PersonalDetailsFragment, private val caseId: Int) : Function1<Any?, Unit> {
    /**
     * p1 is untyped, so each case casts it to the payload it expects. A hard cast on a payload of
     * the wrong type throws ClassCastException. The safe cast in case 14, and the is-checks in
     * cases 17 to 21 and the default branch, skip such payloads instead.
     */
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                // This is a nullable cast: null passes through to the check below, but any other
                // type that is not UnicoDataForSdkUI throws.
                val data = p1 as UnicoDataForSdkUI?
                if (data != null) {
                    // The navigator starts UnicoActivity with the SDK inputs; a null payload is
                    // skipped.
                    fragment.navigationController?.launchUnico(data)
                }
            }
            1 -> {
                // FormErrorBase is non-nullable here, so a null payload throws at the cast; cases
                // 10 and 12 behave the same way.
                fragment.displayError(p1 as FormErrorBase)
            }
            2 -> {
                // A null list clears the street suggestions rather than keeping the previous ones.
                fragment.binding.streetField.setStreets(p1 as List<GeoPredictionModel>? ?: emptyList())
            }
            3 -> {
                // This case takes no payload; it only empties the street suggestion list.
                fragment.binding.streetField.setStreets(emptyList())
            }
            4 -> {
                // This is an identity check against the singleton, so any other error leaves the
                // street field's current error state untouched.
                if (p1 === StreetNotValidError.INSTANCE) {
                    fragment.binding.streetField.showError(fragment.getLocalizedString(R.string.street_not_valid))
                }
            }
            5 -> {
                // With a null payload, both pending fields below become null and fillAddress
                // receives null.
                val details: GeoCodeModel? = p1 as GeoCodeModel?
                fragment.accountViewModel.pendingEmail = details?.postalCodeValue
                fragment.accountViewModel.pendingPersonalId = details?.regionValue
                fragment.fillAddress(details)
            }
            6 -> {
                val details = p1 as List<GeoCodeModel>?
                if (details != null && details.size == 1) {
                    fragment.accountViewModel.pendingEmail = details[0].postalCodeValue
                    fragment.accountViewModel.pendingPersonalId = details[0].regionValue
                    fragment.binding.streetField.setValue(details[0].address ?: "")
                    fragment.fillAddress(details[0])
                } else {
                    // An empty result list gives an empty suggestion list, which clears the
                    // dropdown.
                    fragment.binding.streetField.setStreets(details?.let { UiMapper.toGeoPredictionModels(it) } ?: emptyList())
                }
            }
            7 -> {
                fragment.detailsViewModel
                // the result of this check is not used
                AppConfigHolder.initialConfiguration?.let { it.peruvianCityAdjustments == true }
            }
            8 -> {
                // A null account returns before the pending flag is touched, so a later non-null
                // model can still bind.
                val data = p1 as MyAccountUI? ?: return
                // isDepositPending works as a latch: the first account model binds the form and
                // sets it, and later models return here until case 9 clears it after a successful
                // save. Without the latch, each new emission would set every widget's value again
                // and attach listeners again.
                if (fragment.detailsViewModel.isDepositPending) return
                fragment.detailsViewModel.isDepositPending = true
                fragment.accountUi = data
                with(fragment.binding) {
                    cityWidget.bind(DefaultEditTextUI("CITY", R.string.city_hint))
                    // This reads fragment.accountUi, which was just set to data above, so it gives
                    // the same answer as data.isEditable.
                    cityWidget.setFocused(fragment.accountUi.isEditable("CITY"))
                    setVisibleOrGone(cityWidget, fragment.accountUi.isVisible("CITY"))
                    cityWidget.setValue(data.city)
                    @Suppress("UNCHECKED_CAST")
                    cityAutocomplete.list = ProfileFieldNames.genderOptions as List<AutocompleteUI>
                    sixthInputField.bind(DefaultEditTextUI("FIRST_NAME", R.string.firstName_hint))
                    sixthInputField.setFocused(data.isEditable("FIRST_NAME"))
                    setVisibleOrGone(sixthInputField, data.isVisible("FIRST_NAME"))
                    fifthInputField.bind(DefaultEditTextUI("LAST_NAME", R.string.lastName_hint))
                    fifthInputField.setFocused(data.isEditable("LAST_NAME"))
                    setVisibleOrGone(fifthInputField, data.isVisible("LAST_NAME"))
                    emailWidget.bind(DefaultEditTextUI("EMAIL", R.string.email_hint))
                    // The email widget is never focusable here, even when EMAIL is editable. Email
                    // is changed through btnChangeEmail, which shows only when EMAIL is both
                    // visible and editable.
                    emailWidget.setFocused(false)
                    setVisibleOrGone(emailWidget, data.isVisible("EMAIL"))
                    setVisibleOrGone(btnChangeEmail, data.isVisible("EMAIL") && data.isEditable("EMAIL"))
                    ninthInputField.bind(DefaultEditTextUI("PHONE", R.string.phoneNumber_hint))
                    ninthInputField.setFocused(data.isEditable("PHONE"))
                    setVisibleOrGone(ninthInputField, data.isVisible("PHONE"))
                    postalCodeWidget.bind(DefaultEditTextUI("POSTAL_CODE", R.string.postalCode_hint))
                    postalCodeWidget.setFocused(data.isEditable("POSTAL_CODE"))
                    setVisibleOrGone(postalCodeWidget, data.isVisible("POSTAL_CODE"))
                    secondInputField.bind(DefaultEditTextUI("COUNTRY", R.string.country_hint))
                    secondInputField.setFocused(data.isEditable("COUNTRY"))
                    setVisibleOrGone(secondInputField, data.isVisible("COUNTRY"))
                    eighthInputField.bind(DefaultEditTextUI("PERSONAL_ID", R.string.personalId_hint))
                    eighthInputField.setFocused(data.isEditable("PERSONAL_ID"))
                    setVisibleOrGone(eighthInputField, data.isVisible("PERSONAL_ID"))
                    seventhInputField.bind(DefaultEditTextUI("PASSPORT_NUMBER", R.string.passportNumber_hint))
                    seventhInputField.setFocused(data.isEditable("PASSPORT_NUMBER"))
                    setVisibleOrGone(seventhInputField, data.isVisible("PASSPORT_NUMBER"))
                    cityAutocomplete.bind(DefaultEditTextUI("GENDER", R.string.label_gender))
                    cityAutocomplete.setFocused(data.isEditable("GENDER"))
                    setVisibleOrGone(cityAutocomplete, data.isVisible("GENDER"))
                    birthDateField.bind(DefaultEditTextUI("BIRTH_DAY", R.string.birthday_hint))
                    birthDateField.setFocused(data.isEditable("BIRTH_DAY"))
                    setVisibleOrGone(birthDateField, data.isVisible("BIRTH_DAY"))
                    // The street field's events (typing, selection, location requests) go to case
                    // 16 of a new instance; the handler is set before bind.
                    streetField.setEvent(AccountFormCallback(fragment, 16))
                    streetField.bind(DefaultEditTextUI("STREET", R.string.street_hint))
                    streetField.setFocused(data.isEditable("STREET"))
                    setVisibleOrGone(streetField, data.isVisible("STREET"))
                    fourthInputField.bind(DefaultEditTextUI("NEWSLETTER_LANGUAGE", R.string.label_language))
                    fourthInputField.setFocused(data.isEditable("NEWSLETTER_LANGUAGE"))
                    setVisibleOrGone(fourthInputField, data.isVisible("NEWSLETTER_LANGUAGE"))
                    // Each newsletter switch sits in a group. The group's visibility and the
                    // switch's enabled state both follow that switch's own key.
                    setVisibleOrGone(group1, data.isVisible("NEW_LETTER_EMAIL"))
                    switchCompatNewsletterEmail.isEnabled = data.isEditable("NEW_LETTER_EMAIL")
                    setVisibleOrGone(group2, data.isVisible("NEW_LETTER_PUSH"))
                    switchCompatNewsletterPush.isEnabled = data.isEditable("NEW_LETTER_PUSH")
                    setVisibleOrGone(group3, data.isVisible("NEW_LETTER_SMS"))
                    switchCompatNewsletterSms.isEnabled = data.isEditable("NEW_LETTER_SMS")
                    // Values are assigned only after every widget has been bound and its
                    // visibility set.
                    sixthInputField.setValue(data.firstName)
                    fifthInputField.setValue(data.lastName)
                    emailWidget.setValue(data.email)
                    ninthInputField.setValue(data.phone)
                    secondInputField.setValue(data.country)
                    // The gender is selected as an AutocompleteUI whose label key is "label_" plus
                    // the lowercased gender. For example, "MALE" gives id "MALE" and label
                    // "label_male". A null gender gives an empty id and "label_null", because the
                    // string template prints null.
                    cityAutocomplete.selectItem(
                        AutocompleteUI(
                            data.gender ?: "",
                            "label_${data.gender?.lowercase(Locale.ROOT)}"
                        ),
                        false,
                        false
                    )
                    birthDateField.setValue(data.birthdate)
                    streetField.setValue(data.street)
                    fourthInputField.setValue(data.notificationLanguage)
                    // The switches are checked here, before their listeners are attached further
                    // down, so these initial states do not reach CheckChangeListener.
                    switchCompatNewsletterEmail.isChecked = data.newsletterEmail
                    switchCompatNewsletterSms.isChecked = data.newsletterSms
                    switchCompatNewsletterPush.isChecked = data.newsletterPush
                    eighthInputField.setValue(data.personalId)
                    seventhInputField.setValue(data.passportNumber)
                    postalCodeWidget.setValue(data.postalCode)
                    // The change-email panel's old, new and repeated email fields.
                    val dialogBinding = changeEmail.changeProperty
                    // All three change-email fields are bound from the same account data.
                    PersonalDetailsFragment.bindEmailField(dialogBinding.oldValueWidget, data)
                    PersonalDetailsFragment.bindEmailField(dialogBinding.newValueWidget, data)
                    PersonalDetailsFragment.bindEmailField(dialogBinding.repeatNewValueWidget, data)
                    // Only direct children of constraintLayoutWidgets that are DefaultEditTextWidget get the
                    // change listener; widgets nested deeper are not reached.
                    for (i in 0 until constraintLayoutWidgets.childCount) {
                        val v = constraintLayoutWidgets.getChildAt(i)
                        if (v is DefaultEditTextWidget) {
                            // Every value change collects the whole form again and passes it to
                            // checkAccountChanges. Assigning onValueChanged replaces any earlier
                            // listener rather than adding a second one.
                            v.onValueChanged = { fragment.detailsViewModel.checkAccountChanges(fragment.collectFormValues()) }
                        }
                    }
                    // The gender and birth-date widgets send their events to cases 20 and 21,
                    // which save on ValidateForm.
                    cityAutocomplete.setEvent(AccountFormCallback(fragment, 20))
                    birthDateField.setEvent(AccountFormCallback(fragment, 21))
                    // Listener cases 0, 1 and 2 go to the email, SMS and push switches, in that
                    // order.
                    switchCompatNewsletterEmail.setOnCheckedChangeListener(CheckChangeListener(fragment, 0))
                    switchCompatNewsletterSms.setOnCheckedChangeListener(CheckChangeListener(fragment, 1))
                    switchCompatNewsletterPush.setOnCheckedChangeListener(CheckChangeListener(fragment, 2))
                    // The decompiled code also launched ViewModelSuspendAction(accountViewModel, null, 4)
                    // on the registration view model here; that action exists nowhere in this tree
                    // and nothing tells what its kind 4 did, so it stays out.
                    with(fragment.binding) {
                        // The four verify buttons share one rule: each is enabled unless the
                        // account disables verification, and visible only when the account shows
                        // the button and the registration state offers that provider.
                        verifyBlinking.enable = !data.isDisabledVerifiedButton()
                        setVisibleOrGone(
                            verifyBlinking,
                            data.isVisibleVerifiedButton() &&
                                    RegistrationState.registerUiTypes.contains(FastRegisterCheckUI.BlinkingFastRegisterUI)
                        )
                        // Every verify button shows its status from the same externalAccountInfo.
                        verifyBlinking.showAccountStatus(data.externalAccountInfo)
                        verifyItsme.enable = !data.isDisabledVerifiedButton()
                        setVisibleOrGone(
                            verifyItsme,
                            data.isVisibleVerifiedButton() && RegistrationState.isItsmeRegisterUi()
                        )
                        verifyItsme.showAccountStatus(data.externalAccountInfo)
                        verifySumsub.enable = !data.isDisabledVerifiedButton()
                        setVisibleOrGone(
                            verifySumsub,
                            data.isVisibleVerifiedButton() && RegistrationState.isSumSubRegisterUi()
                        )
                        verifySumsub.showAccountStatus(data.externalAccountInfo)
                        verifyUnico.enable = !data.isDisabledVerifiedButton()
                        setVisibleOrGone(
                            verifyUnico,
                            data.isVisibleVerifiedButton() && RegistrationState.isUnicoRegisterUi()
                        )
                        verifyUnico.showAccountStatus(data.externalAccountInfo)
                    }
                }
            }
            9 -> {
                // The toast needs a context, so it is skipped when the fragment is detached. The
                // latch reset and bonus reload below still run.
                if (fragment.context != null) {
                    fragment.showToastDialog(fragment.getLocalizedString(R.string.successfully_changed_account), false)
                }
                // Clearing the latch lets case 8 bind the next account model it receives.
                fragment.detailsViewModel.isDepositPending = false
                fragment.detailsViewModel.loadBonuses()
            }
            10 -> {
                fragment.displayError(p1 as FormErrorBase)
            }
            11 -> {
                val data = p1 as UpdateMyAccountValue?
                fragment.binding.btnSave.isEnabled = !data?.updatedValues.isNullOrEmpty()
                Log.e("LISTA DIFF", data?.updatedValues.toString())
            }
            12 -> {
                fragment.displayError(p1 as FormErrorBase)
            }
            13 -> {
                val map = fragment.collectFormValues()
                // The form, with the new email, goes through the account update.
                fragment.detailsViewModel.updateMyAccountWithForm(map)
                // The panel is hidden and its fields reset, except the one tagged OLD_EMAIL, which
                // is left as is.
                fragment.binding.changeEmail.root.setVisibility(View.GONE)
                val dialogBinding = fragment.binding.changeEmail.changeProperty
                // Only direct children of the panel's root are visited; widgets nested deeper are
                // neither reset nor skipped.
                for (i in 0 until dialogBinding.root.childCount) {
                    val child = dialogBinding.root.getChildAt(i)
                    if (child is DefaultEditTextWidget) {
                        if (child.getTag() != "OLD_EMAIL") {
                            child.reset()
                        }
                    }
                }
            }
            14 -> {
                // This is a safe cast, so a payload that is not a ChangeEmailErrors does nothing.
                val error = p1 as? FormErrorBase
                if (error is ChangeEmailErrors) {
                    val fieldNames = ArrayList<String>()
                    for (obj in error.list) {
                        // Every list element must be a RegistrationErrorValidation or the cast
                        // throws. The collected row ids are matched against widget tags below.
                        fieldNames.add((obj as RegistrationErrorValidation).registrationRowId)
                    }
                    val dialogBinding = fragment.binding.changeEmail.changeProperty
                    for (i in 0 until dialogBinding.root.childCount) {
                        val child = dialogBinding.root.getChildAt(i)
                        if (child is DefaultEditTextWidget && fieldNames.contains(
                                child.getTag()
                            )
                        ) {
                            // Only the first error for a tag is shown; any further errors for the
                            // same field are dropped.
                            val fieldError = error.list.firstOrNull {
                                (it as RegistrationErrorValidation).registrationRowId == child.getTag()
                            }?.let { (it as RegistrationErrorValidation).error }
                            // RequiredFieldError here is the imported singleton alias, compared by
                            // equality. A forbidden domain shows the mismatch message, and any
                            // other error, including null, shows the invalid-email text.
                            val str = when (fieldError) {
                                RequiredFieldError ->
                                    fragment.getLocalizedString(R.string.field_required_message)
                                is ForbiddenDomainError ->
                                    fragment.getLocalizedString(R.string.mismatch_email_message)
                                else ->
                                    fragment.getLocalizedString(R.string.invalid_email_message)
                            }
                            child.showError(str)
                        } else if (child is DefaultEditTextWidget) {
                            child.reset()
                        }
                    }
                }
            }
            15 -> {
                // A null payload matches neither provider and reaches the final branch, which
                // opens the Blinking dialog with an empty URL.
                val safeCast = p1 as RegisterExternallyUI?
                if (safeCast?.provider == "BLINKING") {
                    fragment.getActivity()?.let { activity ->
                        with(DialogNavigator) {
                            // Each dialog reports back to its own case (17, 18 or 19), although
                            // all three handlers currently do the same thing.
                            activity.showBlinkingUrlDialog(safeCast?.url ?: "", true, AccountFormCallback(fragment, 17))
                        }
                    }
                } else if (safeCast?.provider == "ITSME") {
                    fragment.getActivity()?.let { activity ->
                        with(DialogNavigator) {
                            // Only the ITSME URL goes through normalizeUrl before the dialog
                            // opens.
                            activity.showItsmeUrlDialog((safeCast?.url ?: "").normalizeUrl(), true, AccountFormCallback(fragment, 18))
                        }
                    }
                } else {
                    // Any provider other than BLINKING or ITSME also opens the Blinking URL
                    // dialog, reporting back to case 19.
                    fragment.getActivity()?.let { activity ->
                        with(DialogNavigator) {
                            activity.showBlinkingUrlDialog(safeCast?.url ?: "", true, AccountFormCallback(fragment, 19))
                        }
                    }
                }
            }
            16 -> {
                val event = p1 as FormEvent?
                when (event) {
                    is FormValueChanged -> {
                        // Each text change starts a new street search; a null text searches for an
                        // empty string.
                        fragment.accountViewModel.startSearch(event.fieldValue ?: "")
                    }
                    is StreetSelected -> {
                        val viewModel = fragment.accountViewModel
                        val placeId = event.placeId
                        // A fresh sessionId is set on every selection, before the lookup is
                        // launched.
                        viewModel.sessionId = UUID.randomUUID().toString()
                        // The place lookup runs on Dispatchers.IO inside viewModelScope, so it is
                        // cancelled together with the view model.
                        viewModel.viewModelScope.launch(
                            Dispatchers.IO,
                            block = GeoLocationLookup(viewModel, placeId, 1)
                        )
                        // Suggestions are cleared at once, without waiting for the lookup to
                        // finish.
                        fragment.binding.streetField.setStreets(emptyList())
                    }
                    is LocationPermissionRequest -> {
                        // This hard cast throws if the fragment has no activity or its activity is
                        // not a BaseActivity.
                        val activity = fragment.activity as BaseActivity
                        // checkSelfPermission returns 0 for PERMISSION_GRANTED, so permissions are
                        // requested only when neither fine nor coarse location is granted. Request
                        // code 1 tags the request in the activity's result callback.
                        if (ContextCompat.checkSelfPermission(
                                activity,
                                "android.permission.ACCESS_FINE_LOCATION"
                            ) != 0 &&
                            ContextCompat.checkSelfPermission(
                                activity,
                                "android.permission.ACCESS_COARSE_LOCATION"
                            ) != 0
                        ) {
                            ActivityCompat.requestPermissions(
                                activity,
                                arrayOf(
                                    "android.permission.ACCESS_FINE_LOCATION",
                                    "android.permission.ACCESS_COARSE_LOCATION"
                                ),
                                1
                            )
                        }
                        // The location request below is sent whether or not permission was just
                        // requested, and googleApiClient must not be null at this point. The last
                        // known location reaches TaskCompleteListener 14.
                        val apiClient = fragment.googleApiClient!!
                        apiClient.lastLocation
                            .addOnCompleteListener(TaskCompleteListener(fragment, 14))
                    }
                    else -> {}
                }
            }
            17 -> {
                // Bonuses reload only when the dialog hands back an ItsmeDialog; any other payload
                // is ignored. Cases 18 and 19 follow the same rule.
                if (p1 is ItsmeDialog) {
                    fragment.detailsViewModel.loadBonuses()
                }
            }
            18 -> {
                if (p1 is ItsmeDialog) {
                    fragment.detailsViewModel.loadBonuses()
                }
            }
            19 -> {
                if (p1 is ItsmeDialog) {
                    fragment.detailsViewModel.loadBonuses()
                }
            }
            20 -> {
                // Cases 20 and 21 save the details on ValidateForm and ignore every other event.
                if (p1 is ValidateForm) {
                    fragment.saveDetails()
                }
            }
            21 -> {
                if (p1 is ValidateForm) {
                    fragment.saveDetails()
                }
            }
            else -> {
                // Any caseId not listed above also lands here, so an unknown id acts as a save
                // trigger on ValidateForm.
                if (p1 is ValidateForm) {
                    fragment.saveDetails()
                }
            }
        }
    }
}
