package app.account.ui

import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoCodeModel
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.RegisterExternallyUI
import be.evvaria.meridianbet.core.modelui.UnicoDataForSdkUI
import be.evvaria.meridianbet.core.usecase.model.UpdateMyAccountValue
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import com.google.android.gms.common.api.internal.q_2
import app.core.model.ChangeEmailErrors
import app.core.model.ForbiddenDomainError
import app.core.model.FormErrorBase
import app.core.model.RequiredFieldError
import app.core.model.StreetNotValidError
import app.header.databinding.DialogShowUrlBinding
import app.itsme.ItsmeDialog
import app.mapper.UiMapper
import app.session2.RegistrationState
import app.ui.base.BaseActivity
import app.ui.util.DialogNavigator
import app.ui.util.ViewUtilsKt2
import app.util2.AppUtils
import app.viewmodel.GeoLocationLookup
import app.viewmodel.ViewModelSuspendAction
import compat.ContextPermissions
import config.AppConfigHolder
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher
import features.ApiFeatures
import listeners.TaskCompleteListener
import profile.fields.ProfileFieldNames
import ui.events.FormEvent
import ui.events.FormValueChanged
import ui.events.LocationPermissionRequest
import ui.events.StreetSelected
import ui.events.ValidateForm
import java.util.Locale
import java.util.UUID

/**
 * Callbacks of the personal details screen; [caseId] selects which handler runs.
 */
class AccountFormCallback(private val fragment: PersonalDetailsFragment, private val caseId: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                val data = p1 as UnicoDataForSdkUI?
                if (data != null) {
                    // The launcher is force-unwrapped, so it must already be registered on the
                    // fragment before this case runs; a null payload is skipped without touching
                    // it.
                    fragment.unicoSdkLauncher!!.launch(data)
                }
            }
            1 -> {
                fragment.displayError(p1 as FormErrorBase)
            }
            2 -> {
                // A null street list is shown as an empty list, which clears any earlier
                // suggestions.
                fragment.binding.streetField.setStreets(p1 as List<GeoCodeModel>? ?: emptyList())
            }
            3 -> {
                fragment.binding.streetField.clearStreets()
            }
            4 -> {
                if (p1 is StreetNotValidError) {
                    fragment.binding.streetField.showError(fragment.getLocalizedString(R.string.street_not_valid))
                }
            }
            5 -> {
                val details: GeoCodeModel? = p1 as GeoCodeModel?
                fragment.getAccountViewModel().pendingEmail = details?.postalCodeValue
                fragment.getAccountViewModel().pendingPersonalId = details?.regionValue
                fragment.fillAddress(details)
            }
            6 -> {
                val details = p1 as List<GeoCodeModel>?
                if (details != null && details.size == 1) {
                    fragment.getAccountViewModel().pendingEmail = details[0].postalCodeValue
                    fragment.getAccountViewModel().pendingPersonalId = details[0].regionValue
                    // A match with no address text leaves the street field empty rather than null.
                    fragment.binding.streetField.setValue(details[0].address ?: "")
                    fragment.fillAddress(details[0])
                } else {
                    fragment.binding.streetField.setStreets(details?.let { UiMapper.toGeoPredictionModels(it) } ?: emptyList())
                }
            }
            7 -> {
                fragment.getDetailsViewModel()
                // the result of this check is not used
                AppConfigHolder.config?.let { it.peruvianCityAdjustments == true }
            }
            8 -> {
                val data = p1 as MyAccountUI? ?: return
                // isDepositPending acts as a once-only guard: after the first account payload
                // binds the form, later payloads are dropped until case 9 clears the flag after a
                // successful save.
                if (fragment.getDetailsViewModel().isDepositPending) return
                fragment.getDetailsViewModel().isDepositPending = true
                fragment.accountUi = data
                with(fragment.binding) {
                    firstInputField.setup(DefaultEditTextUI("CITY", R.string.city_hint))
                    firstInputField.setEditable(fragment.accountUi.isEditable("CITY"))
                    ViewUtilsKt2.setVisibleOrGone(firstInputField, fragment.accountUi.isVisible("CITY"))
                    firstInputField.setValue(data.city)
                    cityAutocomplete.setList(ProfileFieldNames.genderOptions)
                    sixthInputField.setup(DefaultEditTextUI("FIRST_NAME", R.string.firstName_hint))
                    sixthInputField.setEditable(data.isEditable("FIRST_NAME"))
                    ViewUtilsKt2.setVisibleOrGone(sixthInputField, data.isVisible("FIRST_NAME"))
                    fifthInputField.setup(DefaultEditTextUI("LAST_NAME", R.string.lastName_hint))
                    fifthInputField.setEditable(data.isEditable("LAST_NAME"))
                    ViewUtilsKt2.setVisibleOrGone(fifthInputField, data.isVisible("LAST_NAME"))
                    thirdInputField.setup(DefaultEditTextUI("EMAIL", R.string.email_hint))
                    thirdInputField.setEditable(false)
                    ViewUtilsKt2.setVisibleOrGone(thirdInputField, data.isVisible("EMAIL"))
                    ViewUtilsKt2.setVisibleOrGone(secondaryButton, data.isVisible("EMAIL") && data.isEditable("EMAIL"))
                    ninthInputField.setup(DefaultEditTextUI("PHONE", R.string.phoneNumber_hint))
                    ninthInputField.setEditable(data.isEditable("PHONE"))
                    ViewUtilsKt2.setVisibleOrGone(ninthInputField, data.isVisible("PHONE"))
                    tenthInputField.setup(DefaultEditTextUI("POSTAL_CODE", R.string.postalCode_hint))
                    tenthInputField.setEditable(data.isEditable("POSTAL_CODE"))
                    ViewUtilsKt2.setVisibleOrGone(tenthInputField, data.isVisible("POSTAL_CODE"))
                    secondInputField.setup(DefaultEditTextUI("COUNTRY", R.string.country_hint))
                    secondInputField.setEditable(data.isEditable("COUNTRY"))
                    ViewUtilsKt2.setVisibleOrGone(secondInputField, data.isVisible("COUNTRY"))
                    eighthInputField.setup(DefaultEditTextUI("PERSONAL_ID", R.string.personalId_hint))
                    eighthInputField.setEditable(data.isEditable("PERSONAL_ID"))
                    ViewUtilsKt2.setVisibleOrGone(eighthInputField, data.isVisible("PERSONAL_ID"))
                    seventhInputField.setup(DefaultEditTextUI("PASSPORT_NUMBER", R.string.passportNumber_hint))
                    seventhInputField.setEditable(data.isEditable("PASSPORT_NUMBER"))
                    ViewUtilsKt2.setVisibleOrGone(seventhInputField, data.isVisible("PASSPORT_NUMBER"))
                    cityAutocomplete.setup(DefaultEditTextUI("GENDER", R.string.label_gender))
                    cityAutocomplete.setEditable(data.isEditable("GENDER"))
                    ViewUtilsKt2.setVisibleOrGone(cityAutocomplete, data.isVisible("GENDER"))
                    birthDateField.setup(DefaultEditTextUI("BIRTH_DAY", R.string.birthday_hint))
                    birthDateField.setEditable(data.isEditable("BIRTH_DAY"))
                    ViewUtilsKt2.setVisibleOrGone(birthDateField, data.isVisible("BIRTH_DAY"))
                    // The street field's events come back through this class as case 16, which
                    // handles typing, selection and location requests.
                    streetField.setEvent(AccountFormCallback(fragment, 16))
                    streetField.setup(DefaultEditTextUI("STREET", R.string.street_hint))
                    data.isEditable("STREET")
                    ViewUtilsKt2.setVisibleOrGone(streetField, data.isVisible("STREET"))
                    fourthInputField.setup(DefaultEditTextUI("NEWSLETTER_LANGUAGE", R.string.label_language))
                    fourthInputField.setEditable(data.isEditable("NEWSLETTER_LANGUAGE"))
                    ViewUtilsKt2.setVisibleOrGone(fourthInputField, data.isVisible("NEWSLETTER_LANGUAGE"))
                    ViewUtilsKt2.setVisibleOrGone(group1, data.isVisible("NEW_LETTER_EMAIL"))
                    switchOne.isEnabled = data.isEditable("NEW_LETTER_EMAIL")
                    ViewUtilsKt2.setVisibleOrGone(group2, data.isVisible("NEW_LETTER_PUSH"))
                    switchTwo.isEnabled = data.isEditable("NEW_LETTER_PUSH")
                    ViewUtilsKt2.setVisibleOrGone(group3, data.isVisible("NEW_LETTER_SMS"))
                    switchThree.isEnabled = data.isEditable("NEW_LETTER_SMS")
                    sixthInputField.setValue(data.firstName)
                    fifthInputField.setValue(data.lastName)
                    thirdInputField.setValue(data.email)
                    ninthInputField.setValue(data.phone)
                    secondInputField.setValue(data.country)
                    // A null gender becomes an item with an empty key, and its label key becomes
                    // "label_null". Locale.ROOT keeps the lowercasing the same in every device
                    // locale, so the label key does not change with the user's language.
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
                    switchOne.isChecked = data.newsletterEmail
                    switchThree.isChecked = data.newsletterSms
                    switchTwo.isChecked = data.newsletterPush
                    eighthInputField.setValue(data.personalId)
                    seventhInputField.setValue(data.passportNumber)
                    tenthInputField.setValue(data.postalCode)
                    // The header content is cast to this binding type; any other content type
                    // throws a ClassCastException here.
                    val dialogBinding = headerInclude.contentBinding as DialogShowUrlBinding
                    PersonalDetailsFragment.bindEmailField(dialogBinding.closeButton as DefaultEditTextWidget, data)
                    PersonalDetailsFragment.bindEmailField(dialogBinding.webView as DefaultEditTextWidget, data)
                    PersonalDetailsFragment.bindEmailField(dialogBinding.progressBar as DefaultEditTextWidget, data)
                    // Only direct children of detailsLayout that are DefaultEditTextWidget get the
                    // change listener; widgets nested deeper are not reached.
                    for (i in 0 until detailsLayout.childCount) {
                        val v = detailsLayout.getChildAt(i)
                        if (v is DefaultEditTextWidget) {
                            v.onValueChanged = CasinoProvidersViewModel(fragment, 4)
                        }
                    }
                    // Gender and birth date report back as cases 20 and 21, which both save on
                    // ValidateForm.
                    cityAutocomplete.setEvent(AccountFormCallback(fragment, 20))
                    birthDateField.setEvent(AccountFormCallback(fragment, 21))
                    switchOne.setOnCheckedChangeListener(CheckChangeListener(fragment, 0))
                    switchThree.setOnCheckedChangeListener(CheckChangeListener(fragment, 1))
                    switchTwo.setOnCheckedChangeListener(CheckChangeListener(fragment, 2))
                    CoroutineLauncher.launch(
                        fragment.getAccountViewModel().viewModelScope,
                        fragment.getAccountViewModel().dispatcher,
                        null,
                        ViewModelSuspendAction(fragment.getAccountViewModel(), null, 4),
                        2
                    )
                    with(fragment.binding) {
                        // All four verification buttons follow the same pattern: they are enabled
                        // unless the account disables verification, and each is shown only when
                        // verification is visible and its own registration flow is active.
                        itemOne.setEnable(!data.isDisabledVerifiedButton)
                        ViewUtilsKt2.setVisibleOrGone(
                            itemOne,
                            data.isVisibleVerifiedButton &&
                                    RegistrationState.registerUiTypes.contains(FastRegisterCheckUI.BlinkingFastRegisterUI)
                        )
                        itemOne.bindAccountInfo(data.externalAccountInfo)
                        itemTwo.setEnable(!data.isDisabledVerifiedButton)
                        ViewUtilsKt2.setVisibleOrGone(
                            itemTwo,
                            data.isVisibleVerifiedButton && RegistrationState.isItsmeRegisterUi()
                        )
                        itemTwo.bindAccountInfo(data.externalAccountInfo)
                        itemThree.setEnable(!data.isDisabledVerifiedButton)
                        ViewUtilsKt2.setVisibleOrGone(
                            itemThree,
                            data.isVisibleVerifiedButton && RegistrationState.isSumSubRegisterUi()
                        )
                        itemThree.bindAccountInfo(data.externalAccountInfo)
                        itemFour.setEnable(!data.isDisabledVerifiedButton)
                        ViewUtilsKt2.setVisibleOrGone(
                            itemFour,
                            data.isVisibleVerifiedButton && RegistrationState.isUnicoRegisterUi()
                        )
                        itemFour.bindAccountInfo(data.externalAccountInfo)
                    }
                }
            }
            9 -> {
                if (fragment.context != null) {
                    fragment.showToastDialog(fragment.getLocalizedString(R.string.successfully_changed_account), false)
                }
                fragment.getDetailsViewModel().isDepositPending = false
                fragment.getDetailsViewModel().loadBonuses()
            }
            10 -> {
                fragment.displayError(p1 as FormErrorBase)
            }
            11 -> {
                val data = p1 as UpdateMyAccountValue?
                fragment.binding.tertiaryButton.isEnabled = !data?.updatedValues.isNullOrEmpty()
                Log.e("LISTA DIFF", data?.updatedValues.toString())
            }
            12 -> {
                fragment.displayError(p1 as FormErrorBase)
            }
            13 -> {
                // Form values are read on the calling thread before the IO launch, so the
                // coroutine works on a snapshot and not on live views.
                val map = fragment.collectFormValues()
                CoroutineLauncher.launch(
                    fragment.getDetailsViewModel().viewModelScope,
                    CoroutineDispatchers.IoDispatcher(),
                    null,
                    ViewModelSuspendAction(fragment.getDetailsViewModel(), map, null, 14),
                    2
                )
                // The value 8 is View.GONE.
                fragment.binding.group4.setVisibility(8)
                val dialogBinding = fragment.binding.headerInclude.contentBinding as DialogShowUrlBinding
                for (i in 0 until dialogBinding.rootLayout.childCount) {
                    val child = dialogBinding.rootLayout.getChildAt(i)
                    if (child is DefaultEditTextWidget) {
                        // The field tagged OLD_EMAIL keeps its error; every other edit field in
                        // the dialog is reset.
                        if (child.getTag() != "OLD_EMAIL") {
                            child.clearError()
                        }
                    }
                }
            }
            14 -> {
                val error = p1 as? FormErrorBase
                if (error is ChangeEmailErrors) {
                    val fieldNames = ArrayList<String>()
                    // The row ids are gathered first so each dialog field can be checked for an
                    // error in one pass.
                    for (obj in error.list) {
                        fieldNames.add(obj.registrationRowId)
                    }
                    val dialogBinding =
                        fragment.binding.headerInclude.contentBinding as DialogShowUrlBinding
                    for (i in 0 until dialogBinding.rootLayout.childCount) {
                        val child = dialogBinding.rootLayout.getChildAt(i)
                        if (child is DefaultEditTextWidget && fieldNames.contains(
                                child.getTag()
                            )
                        ) {
                            val fieldError = error.list.firstOrNull {
                                it.registrationRowId == child.getTag()
                            }?.error
                            // A required-field error and a forbidden-domain error each get their
                            // own message; any other error, or none, shows the invalid-email text.
                            val str = when (fieldError) {
                                RequiredFieldError ->
                                    fragment.getLocalizedString(R.string.field_required_message)
                                ForbiddenDomainError ->
                                    fragment.getLocalizedString(R.string.mismatch_email_message)
                                else ->
                                    fragment.getLocalizedString(R.string.invalid_email_message)
                            }
                            child.showError(str)
                        } else if (child is DefaultEditTextWidget) {
                            // Fields that have no entry in the error list are cleared, so errors
                            // from an earlier attempt do not stay on screen.
                            child.clearError()
                        }
                    }
                }
            }
            15 -> {
                val safeCast = p1 as RegisterExternallyUI?
                if (safeCast?.provider == "BLINKING") {
                    fragment.getActivity()?.let { activity ->
                        DialogNavigator.showBlinkingUrlDialog(
                            activity, safeCast?.url ?: "", true, AccountFormCallback(fragment, 17)
                        )
                    }
                } else if (safeCast?.provider == "ITSME") {
                    fragment.getActivity()?.let { activity ->
                        DialogNavigator.showItsmeUrlDialog(
                            activity, AppUtils.normalizeUrl(safeCast?.url ?: ""), true, AccountFormCallback(fragment, 18)
                        )
                    }
                } else {
                    fragment.getActivity()?.let { activity ->
                        DialogNavigator.showBlinkingUrlDialog(
                            activity, safeCast?.url ?: "", true, AccountFormCallback(fragment, 19)
                        )
                    }
                }
            }
            16 -> {
                val event = p1 as FormEvent?
                when (event) {
                    is FormValueChanged -> {
                        fragment.getAccountViewModel().startSearch(event.value)
                    }
                    is StreetSelected -> {
                        val viewModel = fragment.getAccountViewModel()
                        val placeId = event.placeId
                        // Each street selection starts a new session id before the place lookup,
                        // so the lookup and the earlier search do not share one session.
                        viewModel.sessionId = UUID.randomUUID().toString()
                        CoroutineLauncher.launch(
                            viewModel.viewModelScope,
                            CoroutineDispatchers.IoDispatcher(),
                            null,
                            GeoLocationLookup(viewModel, placeId, null, 1),
                            2
                        )
                        // The suggestions are cleared as soon as the lookup is queued, without
                        // waiting for its result.
                        fragment.binding.streetField.clearStreets()
                    }
                    is LocationPermissionRequest -> {
                        // Permissions are requested only when neither fine nor coarse location is
                        // granted; a return value of 0 means PERMISSION_GRANTED. If either one is
                        // already granted, the request is skipped.
                        if (ContextPermissions.checkPermission(
                                fragment.getActivity() as BaseActivity,
                                "android.permission.ACCESS_FINE_LOCATION"
                            ) != 0 &&
                            ContextPermissions.checkPermission(
                                fragment.getActivity() as BaseActivity,
                                "android.permission.ACCESS_COARSE_LOCATION"
                            ) != 0
                        ) {
                            ActivityCompat.requestPermissions(
                                fragment.getActivity() as BaseActivity,
                                arrayOf(
                                    "android.permission.ACCESS_FINE_LOCATION",
                                    "android.permission.ACCESS_COARSE_LOCATION"
                                ),
                                1
                            )
                        }
                        // The location request below is sent whether or not permission was just
                        // requested, and googleApiClient must not be null at this point.
                        val apiClient = fragment.googleApiClient!!
                        val request = q_2.d()
                        request.d = ApiFeatures.LOCATION
                        request.c = 2414
                        apiClient
                            .execute(0, request.c())
                            .addOnCompleteListener(TaskCompleteListener(fragment, 14))
                    }
                }
            }
            17 -> {
                // Cases 17 to 19 reload bonuses only when the callback value is an ItsmeDialog;
                // any other value is ignored.
                if (p1 is ItsmeDialog) {
                    fragment.getDetailsViewModel().loadBonuses()
                }
            }
            18 -> {
                if (p1 is ItsmeDialog) {
                    fragment.getDetailsViewModel().loadBonuses()
                }
            }
            19 -> {
                if (p1 is ItsmeDialog) {
                    fragment.getDetailsViewModel().loadBonuses()
                }
            }
            20 -> {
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
                // Any other case id, including unknown ones, saves on ValidateForm just like cases
                // 20 and 21.
                if (p1 is ValidateForm) {
                    fragment.saveDetails()
                }
            }
        }
    }
}
