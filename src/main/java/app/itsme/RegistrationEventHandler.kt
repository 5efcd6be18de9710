package app.itsme

import android.os.Bundle
import android.view.View
import android.widget.ScrollView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoCodeModel
import be.evvaria.meridianbet.core.api.dto.response.register.PeruvianCityListModel
import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI
import be.evvaria.meridianbet.core.modelui.FastRegistrationUserUI
import be.evvaria.meridianbet.core.modelui.RegisterConfigurationUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.core.modelui.RegistrationResponseUI
import be.evvaria.meridianbet.core.usecase.model.CheckInUpdateValue
import be.evvaria.meridianbet.core.usecase.model.SendNumberValidationCodeResponseValue
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import be.evvaria.meridianbet.core.usecase.model.StartCheckInFlowModel
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.FastRegisterWidget
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegistrationPagesWidget

import config.AppConfigHolder
import com.bumptech.glide.RegistrationConfigHolder
import app.analytics.PushEventTracker
import app.ui.util.DialogNavigator.openUrlPreferChrome
import app.ui.util.DialogNavigator.showBlinkingUrlDialog
import app.result.ErrorState
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.checkin.CheckInCanceled
import app.checkin.CheckInEvent
import app.checkin.CheckInEventNone
import app.checkin.CheckInGetIdEventError
import app.checkin.CheckInGetIdEventSuccess
import app.verification.ui.ItsmeClickEvent
import app.verification.ui.OnTelecomRegister
import app.verification.ui.OnTelecomTerms
import app.verification.ui.OnYettelTerms
import app.verification.ui.TermsClickEvent as OnYettelUrlTerms
import app.verification.ui.RegisterClickEvent
import app.verification.ui.FastRegisterEvent as TelecomFormEvents
import app.viewmodel.AccountViewModel
import app.format.NameResolver
import app.core.model.FormErrorBase
import app.core.model.MainLimitNotSet
import app.core.model.MessageException
import app.core.model.RegistrationSubmitError
import app.core.model.RegistrationSubmitError as FormFieldsError
import app.core.model.SmsSignInRequired
import app.core.model.ValidationFieldsError
import app.core.model.ValidationFieldError
import app.result.StateHandler
import app.result.SuccessState
import app.ui.base.MainDialogFragment
import app.mapper.toStreetList
import ui.events.OnConfirmPhoneVerificationCode as ConfirmPhoneVerificationCode
import ui.events.FormEvent
import ui.events.OnOpenDropDown as OpenDropDown
import ui.events.AfterTextChanged
import ui.events.OnRegistrationClicked as RegistrationClicked
import ui.events.RequestCurrentLocation
import ui.events.ScrollToPositionEvent
import ui.events.OnSelectedCountry as SelectedCountry
import ui.events.OnSendPhoneVerificationCode as SendPhoneVerificationCode
import ui.events.OnStreetSelected as StreetSelected
import ui.events.OnTermsAndConditionsClick as TermsAndConditionsClick
import ui.events.ValidateForm
import app.session2.RegistrationState
import app.ui.util.setVisibleOrGone

import java.util.Locale

/**
 * Handler de eventos para o fragment de registro.
 * Processa eventos relacionados ao formulário, localização, validação e fluxo de registro.
 * O evento tratado depende de caseIndex.
 */
class RegistrationEventHandler(
    val fragment: RegistrationStepsDialog,
    val caseIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // Each instance handles exactly one event kind, chosen by caseIndex when it is built.
        // Index 28 handles the BLINKING result, and every value above 28 falls through to the
        // ITSME branch at the end. p1 is cast to the type that index expects, so a value of the
        // wrong type throws ClassCastException instead of being ignored.
        when (caseIndex) {
            // CASO 0: Atualiza a lista de cidades peruanas
            0 -> {
                val cities = p1 as PeruvianCityListModel?
                (fragment.binding!!.headerView as RegistrationPagesWidget).setPeruStreetValues(cities)
            }

            // CASO 1: Configuração inicial do formulário
            1 -> {
                // The hasSubmitted flag makes the setup run once per view model. Later
                // configuration emissions, or a null config, leave the form unchanged.
                val config = p1 as RegisterConfigurationUI?
                if (!fragment.getRegistrationViewModel().hasSubmitted && config != null) {
                    // Configura o tipo de senha
                    (fragment.binding!!.headerView as RegistrationPagesWidget).setPasswordType(
                        AppConfigHolder.initialConfiguration?.passwordType ?: ""
                    )
                    // Aplica a configuração ao formulário
                    (fragment.binding!!.headerView as RegistrationPagesWidget).setConfiguration(config)
                    // Configura ajustes peruanos
                    (fragment.binding!!.headerView as RegistrationPagesWidget).peruvianCityAdjustmentsEnabled =
                        AppConfigHolder.initialConfiguration?.peruvianCityAdjustments ?: false
                    (fragment.binding!!.headerView as RegistrationPagesWidget).applyCityAdjustments()

                    // Cities are requested only after the Peruvian adjustment flag has been set
                    // and applied on the widget.
                    fragment.getRegistrationViewModel().loadCities()
                    // Marca como submetido para não executar novamente
                    fragment.getRegistrationViewModel().hasSubmitted = true
                    // Restaura o texto salvo, se houver
                    fragment.savedText?.let {
                        (fragment.binding!!.headerView as RegistrationPagesWidget).setStreetText(it)
                    }
                }
            }

            // CASO 2: Exibe erro
            2 -> (p1 as FormErrorBase?)?.let { fragment.displayError(it) }

            // CASO 3: Preenche dados do usuário no formulário
            3 -> {
                val userData = p1 as FastRegistrationUserUI?
                (fragment.binding!!.headerView as RegistrationPagesWidget).setUserData(userData)
                // Salva a conta externa do usuário
                if (userData != null) {
                    // The external account is replaced even when externalAccountInfo is null. Case
                    // 13, by contrast, keeps the old value when the info is null.
                    fragment.getRegistrationViewModel().externalAccount = userData.externalAccountInfo
                }
            }

            // CASO 4: Exibe erro
            4 -> (p1 as FormErrorBase?)?.let { fragment.displayError(it) }

            // CASO 5: Atualiza sugestões de ruas baseadas na localização
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val streets = p1 as List<Nothing>?
                // Se null, passa lista vazia
                (fragment.binding!!.headerView as RegistrationPagesWidget)
                    .setStreetsOnGeoLocation(streets ?: emptyList())
            }

            // CASO 6: Limpa os inputs do formulário
            6 -> {
                (fragment.binding!!.headerView as RegistrationPagesWidget).clearInputs()
            }

            // CASO 7: Reseta widgets em caso de erro de submissão
            7 -> {
                if (p1 is RegistrationSubmitError) {
                    (fragment.binding!!.headerView as RegistrationPagesWidget).resetWidgets()
                }
            }

            // CASO 8: Configura dados de geocode
            8 -> {
                val geoCode = p1 as GeoCodeModel?
                // Salva código postal e região para uso posterior
                fragment.getRegistrationViewModel().pendingEmail = geoCode?.postalCodeValue
                // A null geoCode clears both pending values to null and is still passed on to the
                // widget.
                fragment.getRegistrationViewModel().pendingPersonalId = geoCode?.regionValue
                (fragment.binding!!.headerView as RegistrationPagesWidget).setGeoCode(geoCode)
            }

            // CASO 9: Processa localização geográfica
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val geoLocations = p1 as List<GeoCodeModel?>?

                // Se houver apenas uma localização, preenche automaticamente
                if (geoLocations != null && geoLocations.size == 1) {
                    // The postal code goes into pendingEmail and the region into
                    // pendingPersonalId, the same pairing case 8 uses. Each becomes null when the
                    // entry is null.
                    fragment.getRegistrationViewModel().pendingEmail = geoLocations[0]?.postalCodeValue
                    fragment.getRegistrationViewModel().pendingPersonalId = geoLocations[0]?.regionValue

                    // Preenche dados de geocode e endereço
                    (fragment.binding!!.headerView as RegistrationPagesWidget).setGeoCode(geoLocations[0])
                    (fragment.binding!!.headerView as RegistrationPagesWidget)
                        .setStreetValue(geoLocations[0]?.address ?: "")
                    (fragment.binding!!.headerView as RegistrationPagesWidget).clearInputs()

                    // Returning here keeps the suggestion list from being overwritten after the
                    // single result has been applied.
                    return
                }

                // Senão, atualiza sugestões de ruas
                (fragment.binding!!.headerView as RegistrationPagesWidget)
                    .setStreetsOnGeoLocation(geoLocations?.toStreetList() ?: emptyList())
            }

            // CASO 10: Finaliza registro e verifica se deve mostrar o widget de cookies
            10 -> {
                (fragment.binding!!.headerView as RegistrationPagesWidget).setLoading(false)
                // Loading is cleared before the dialog is dismissed. The cookie check runs only if
                // a host activity is still available.
                fragment.dismiss()
                fragment.hostActivity?.checkShouldShowCookieWidget()
            }

            // CASO 11: Atualiza estado do CheckIn
            11 -> {
                // A null update returns early, so no dismiss, loading change or error happens.
                val checkInUpdate = p1 as CheckInUpdateValue? ?: return

                when (checkInUpdate.event) {
                    // CheckIn cancelado
                    CheckInCanceled -> {
                        // The dialog is dismissed first and the error is shown afterwards, so
                        // displayError is called from a dismissed fragment.
                        fragment.dismiss()
                        (fragment.binding!!.headerView as RegistrationPagesWidget).setLoading(false)
                        fragment.displayError(
                            MessageException(NameResolver.resolveAlias("check_in_canceled"))
                        )
                    }

                    // Erro ao obter ID
                    is CheckInGetIdEventError -> {
                        fragment.dismiss()
                        (fragment.binding!!.headerView as RegistrationPagesWidget).setLoading(false)
                        // The message comes from the event itself. Case 24 instead logs a fixed
                        // text, not the error's content.
                        val errorMessage = (checkInUpdate.event as CheckInGetIdEventError).message
                        fragment.displayError(MessageException(errorMessage))
                    }

                    // Nenhum evento
                    CheckInEventNone -> {
                        // Nenhuma ação necessária
                    }

                    // CheckIn completado com sucesso
                    is CheckInGetIdEventSuccess -> {
                        // This relies on registrationResponse having been stored by case 23 before
                        // the check-in flow started. If nothing was stored, null is passed on.
                        fragment.onRegistrationResponse(fragment.registrationResponse)
                    }
                }
            }

            // CASO 12: Processa erros de validação
            12 -> {
                val error = p1 as FormErrorBase?
                var errorMessages = ""

                (fragment.binding!!.headerView as RegistrationPagesWidget).setLoading(false)

                // Loading is already cleared above for every error type, including
                // SmsSignInRequired and MainLimitNotSet.
                when (error) {
                    // Erro de validação de campos
                    is ValidationFieldsError -> {
                        // Resolve cada erro para exibição
                        error.errors.forEach { field ->
                            errorMessages += NameResolver.resolveAlias(
                                (field as ValidationFieldError).error.second.lowercase(Locale.ROOT)
                            ) + "\n"
                        }
                        // Mostra toast com os erros
                        fragment.showToastDialog(errorMessages, true, null)
                    }

                    // Requer autenticação por SMS
                    is SmsSignInRequired -> {
                        // Missing credentials are passed as empty strings. The SMS screen is shown
                        // before this dialog is dismissed.
                        fragment.navigationController?.showSmsVerification(
                            phoneNumber = fragment.signInValue?.username ?: "",
                            password = fragment.signInValue?.password ?: ""
                        )
                        fragment.dismiss()
                    }

                    // Limite não configurado
                    is MainLimitNotSet -> {
                        fragment.dismissLimitsDialog()
                    }

                    // Erro genérico
                    else -> error?.let { fragment.displayError(it) }
                }
            }

            // CASO 13: Atualiza formulário com dados de fast registration
            13 -> {
                val fastRegistrationUser = p1 as FastRegistrationUserUI?
                // Salva informações de conta externa
                fastRegistrationUser?.externalAccountInfo?.let {
                    // The existing external account is kept when the info is null.
                    fragment.getRegistrationViewModel().externalAccount = it
                }

                // Esconde layout fast registration
                (fragment.binding!!.buttonView as FastRegisterWidget).visibility = View.GONE
                // Remove loading
                (fragment.binding!!.buttonView as FastRegisterWidget).setLoading(false)
                // Preenche dados no formulário
                (fragment.binding!!.headerView as RegistrationPagesWidget).setUserData(fastRegistrationUser)
            }

            // CASO 14: Verifica se o número já foi verificado
            14 -> {
                // A null response takes the else branch, which disables the send-code button just
                // as a response that is not already verified does.
                val codeResponse = p1 as SendNumberValidationCodeResponseValue?

                // Atualiza o widget conforme o número já esteja verificado ou não
                if (codeResponse != null && codeResponse.alreadyVerified) {
                    (fragment.binding!!.headerView as RegistrationPagesWidget).setFieldsVisible(false)
                } else {
                    (fragment.binding!!.headerView as RegistrationPagesWidget).setLoading(false)
                }
            }

            // CASO 15: Exibe erro de envio do código de validação
            15 -> {
                val error = p1 as FormErrorBase?
                (fragment.binding!!.headerView as RegistrationPagesWidget).setLoading(true)
                error?.let { fragment.displayError(it) }
            }

            // CASO 16: Esconde campos do formulário
            16 -> (fragment.binding!!.headerView as RegistrationPagesWidget).setFieldsVisible(false)

            // CASO 17: Mostra campos do formulário novamente
            17 -> {
                (fragment.binding!!.headerView as RegistrationPagesWidget).setFieldsVisible(true)
                // The fields are shown again even when p1 is null, and the error display is then
                // called with null.
                (p1 as FormErrorBase?)?.let { fragment.displayError(it) }
            }

            // CASO 18: Exibe erro de fast registration
            18 -> {
                val errorBase = p1 as FormErrorBase?
                (fragment.binding!!.buttonView as FastRegisterWidget).setLoading(false)
                errorBase?.let { fragment.displayError(it) }
            }

            // CASO 19: Preenche formulário com dados do usuário
            19 -> (p1 as FastRegistrationUserUI?)?.let { userData ->
                (fragment.binding!!.headerView as RegistrationPagesWidget).fillForm(userData)
            }

            // CASO 20: Mostra o layout apenas se houver texto
            20 -> {
                // The layout is visible for any non-null value and gone for null; the value itself
                // is never read.
                setVisibleOrGone(fragment.binding!!.iconView as ConstraintLayout, p1 != null)
            }

            // CASO 21: Atualiza a lista do fast registration
            21 -> {
                @Suppress("UNCHECKED_CAST")
                (p1 as List<Nothing>?)?.let { providerList ->
                    (fragment.binding!!.buttonView as FastRegisterWidget).updateProviders(providerList)
                }
            }

            // CASO 22: Fecha o diálogo e exibe erro
            22 -> {
                val errorBase = p1 as FormErrorBase?
                fragment.dismiss()
                errorBase?.let { fragment.displayError(it) }
            }

            // CASO 23: Resposta de registro
            23 -> {
                // Salva a resposta de registro
                fragment.registrationResponse = p1 as RegistrationResponseUI?

                // Se CheckIn está habilitado, passa para ele
                if (RegistrationState.registerUiTypes.contains(FastRegisterCheckUI.CheckInRegisterUI)) {
                    // Atualiza status do CheckIn
                    fragment.getCheckInViewModel().updateCheckIn(
                        CheckInUpdateValue(
                            "NEW",
                            (fragment.registrationResponse?.accountId ?: 0).toLong(),
                            CheckInEventNone,
                            "meridianbet-br-kyc",
                            createTime = fragment.registrationResponse?.createTime,
                            firstNameLastNameBDay = fragment.registrationResponse?.firstNameLastNameBDay
                        )
                    )

                    // Inicia o fluxo de CheckIn
                    fragment.getCheckInViewModel().startCheckInFlow(
                        StartCheckInFlowModel(
                            "meridianbet-br-kyc",
                            fragment.registrationResponse?.accountId?.toString() ?: ""
                        )
                    )

                    // When check-in is enabled, this return skips both automatic sign-in and
                    // onRegistrationResponse. Registration then finishes only when a
                    // CheckInGetIdEventSuccess arrives in case 11, which reuses the response
                    // stored just above.
                    return
                }

                // Se ativação automática está habilitada
                if (RegistrationConfigHolder.registerConfiguration?.automaticAccountActivation == true) {
                    // Determina o método de ativação (SMS ou EMAIL)
                    val activationMethod = fragment.registrationResponse?.accountActivationMethod
                    // With SMS activation the phone number is the username; any other method,
                    // including null, uses the email or an empty string.
                    fragment.signInValue = SignInValue(
                        username = if (activationMethod == "SMS") {
                            // The !! means a null phone throws NullPointerException when the
                            // activation method is SMS.
                            fragment.registrationResponse?.phone!!
                        } else {
                            fragment.registrationResponse?.email ?: ""
                        },
                        password = fragment.registrationResponse?.password ?: ""
                    )

                    // Tenta fazer login automático
                    fragment.registrationSettingsViewModelLazy.value.signIn(
                        fragment.signInValue ?: SignInValue("", "")
                    )

                    return
                }

                // Registro finalizado
                fragment.onRegistrationResponse(fragment.registrationResponse)
            }

            // CASO 24: Processa erro de validação
            24 -> {
                val error = p1 as FormErrorBase?

                // Registra erro na análise Firebase
                PushEventTracker.firebaseAnalytics?.logEvent(
                    "RegistrationError",
                    Bundle().apply {
                        // Every event logs the same fixed message, whatever the error type.
                        putString("error_message", "Validation error")
                    }
                )

                // Se erro de validação, atualiza o formulário
                if (error is FormFieldsError)
                    (fragment.binding!!.headerView as RegistrationPagesWidget).setFormErrors(error.list)
                else // Senão, mostra erro genérico
                    error?.let { fragment.displayError(it) }

                // Remove loading
                (fragment.binding!!.headerView as RegistrationPagesWidget).setLoading(false)
            }

            // CASO 25: Atualiza CheckIn com status
            25 -> (p1 as CheckInEvent?)?.let { event ->
                val response = fragment.registrationResponse
                // Cancel and get-id error both send FAILED. Only the cancel update carries
                // personalId, and only success carries appId. CheckInEventNone sends nothing.
                when (event) {
                    // CheckIn cancelado
                    CheckInCanceled -> {
                        fragment.getCheckInViewModel().updateCheckIn(
                            CheckInUpdateValue(
                                "FAILED",
                                (response?.accountId ?: 0).toLong(),
                                event,
                                "meridianbet-br-kyc",
                                personalId = response?.personalId ?: "",
                                createTime = response?.createTime,
                                firstNameLastNameBDay = response?.firstNameLastNameBDay
                            )
                        )
                    }

                    // CheckIn completado com sucesso
                    is CheckInGetIdEventSuccess -> {
                        fragment.getCheckInViewModel().updateCheckIn(
                            CheckInUpdateValue(
                                "SUCCESS",
                                (response?.accountId ?: 0).toLong(),
                                event,
                                "meridianbet-br-kyc",
                                personalId = response?.personalId ?: "",
                                appId = event.appId,
                                createTime = response?.createTime,
                                firstNameLastNameBDay = response?.firstNameLastNameBDay
                            )
                        )
                    }

                    // Erro ao obter ID
                    is CheckInGetIdEventError -> {
                        fragment.getCheckInViewModel().updateCheckIn(
                            CheckInUpdateValue(
                                "FAILED",
                                (response?.accountId ?: 0).toLong(),
                                event,
                                "meridianbet-br-kyc",
                                createTime = response?.createTime,
                                firstNameLastNameBDay = response?.firstNameLastNameBDay
                            )
                        )
                    }

                    CheckInEventNone -> {
                        // Nenhuma ação necessária
                    }
                }
            }

            // CASO 26: Processa eventos de UI do formulário
            26 -> {
                val formEvent = p1 as FormEvent?

                when (formEvent) {
                    // Clique em registro
                    is RegistrationClicked -> {
                        // The rows are copied into a new mutable list, so the extra referral row
                        // never changes the list held by the event.
                        val formRows = formEvent.list.toMutableList()

                        // Verifica se o campo de referral code existe
                        val alreadyReferred = formRows.any { item -> item.id == "REFERRAL_CODE" }
                        // Verifica se há texto salvo
                        val hasSavedText = fragment.savedText

                        // Se há texto salvo, adiciona ao formulário
                        if (hasSavedText != null && !alreadyReferred)
                            // The saved text is added as REFERRAL_CODE only when the form has no
                            // such row, so a value already in the form always wins.
                            formRows.add(
                                RegistrationFilledRow(
                                    "REFERRAL_CODE",
                                    value = hasSavedText
                                )
                            )

                        // Processa o registro
                        fragment.getRegistrationViewModel().registerUser(formRows)
                    }

                    // País selecionado
                    is SelectedCountry -> {
                        // An empty country code is used when countryCode is null. The widget is
                        // updated with the numeric code, not the country code.
                        fragment.getRegistrationViewModel().countryState.value =
                            StateHandler(SuccessState(formEvent.countryCode ?: ""))

                        // Configura cidades para o país selecionado
                        (fragment.binding!!.headerView as RegistrationPagesWidget)
                            .setCitiesForSelectedCountry(formEvent.selectedNumericCode)
                        (fragment.binding!!.headerView as RegistrationPagesWidget)
                            .setStreetCountry(formEvent.selectedNumericCode)
                        (fragment.binding!!.headerView as RegistrationPagesWidget).setStreetSuggestions(
                            formEvent.documentToShow, formEvent.iso3
                        )
                    }

                    // Rua selecionada
                    is StreetSelected -> {
                        fragment.getRegistrationViewModel().requestStreetInfo(formEvent.placeId)
                    }

                    // Texto alterado: rua pesquisa endereços, campo único verifica unicidade
                    is AfterTextChanged -> {
                        fragment.getRegistrationViewModel().triggerAction(formEvent.fieldId, formEvent.fieldValue)
                    }

                    // Scroll até posição
                    is ScrollToPositionEvent -> {
                        // Rola até a posição especificada
                        (fragment.binding!!.messageView as ScrollView).smoothScrollTo(0, formEvent.value - 15)
                    }

                    // Mudança de campo com validação
                    is ValidateForm -> {
                        val form = (fragment.binding!!.headerView as RegistrationPagesWidget).getForm()
                        fragment.getRegistrationViewModel().onChangeListener(
                            formEvent.fieldId,
                            form,
                            formEvent.fieldValue
                        )
                    }

                    // Pede permissão de localização, se nenhuma foi concedida, e consulta o cliente de localização
                    is RequestCurrentLocation -> {
                        // checkSelfPermission returns 0 when a permission is granted. The request
                        // is made only when neither fine nor coarse location is granted; either
                        // one alone is enough to skip it.
                        if (ContextCompat.checkSelfPermission(
                                fragment.requireActivity(),
                                "android.permission.ACCESS_FINE_LOCATION"
                            ) != 0 && ContextCompat.checkSelfPermission(
                                fragment.requireActivity(),
                                "android.permission.ACCESS_COARSE_LOCATION"
                            ) != 0
                        ) {
                            ActivityCompat.requestPermissions(
                                fragment.requireActivity(),
                                arrayOf(
                                    "android.permission.ACCESS_FINE_LOCATION",
                                    "android.permission.ACCESS_COARSE_LOCATION"
                                ),
                                1
                            )
                        }
                        // The location query starts right away and does not wait for the
                        // permission dialog. The first call after a fresh request can therefore
                        // complete without permission, and fragment.onLocationResult must handle
                        // that task.
                        fragment.locationClient.lastLocation
                            .addOnCompleteListener { task -> fragment.onLocationResult(task) }
                    }

                    // Abre o dropdown do campo
                    is OpenDropDown -> {
                        (fragment.binding!!.headerView as RegistrationPagesWidget).openDropDown(formEvent.filedId)
                    }

                    // Clique em termos e condições
                    is TermsAndConditionsClick -> {
                        // The URL is opened only when a host activity is available.
                        fragment.hostActivity?.let { context ->
                            context.openUrlPreferChrome(formEvent.url)
                        }
                    }

                    // Confirmação de código de telefone
                    is ConfirmPhoneVerificationCode -> {
                        fragment.getRegistrationViewModel().confirmPhoneCode(
                            formEvent.phone, formEvent.code
                        )
                    }

                    // Envio de código de verificação de telefone
                    is SendPhoneVerificationCode -> {
                        fragment.getRegistrationViewModel().sendPhoneCode(formEvent.phone)
                    }

                    else -> {}
                }
            }

            // CASO 27: Processa eventos da Telecom
            27 -> {
                // This cast has no null allowance, unlike the other branches, so a null p1 throws
                // here.
                when (val telecomEvent = p1 as TelecomFormEvents) {
                    // Clique no botão de registro da Telecom
                    is OnTelecomRegister -> {
                        // Nothing happens when the fragment is not attached to an activity. The
                        // keyboard is hidden before the phone subscription starts.
                        fragment.activity?.let {
                            fragment.hideKeyboard(fragment.binding!!.buttonView as FastRegisterWidget)
                            fragment.getStateViewModel()
                                .subscribeByPhone(it, telecomEvent.phone)
                        }
                    }

                    // Clique para a URL dos termos Yettel
                    is OnYettelUrlTerms -> {
                        // Yettel's registration page opens once its address is fetched; the token it
                        // returns reaches RegistrationEventHandler2 1.
                        fragment.lifecycleScope.launch {
                            when (val result = withContext(Dispatchers.IO) { fragment.getRegistrationViewModel().yettelRegistrationUrl() }) {
                                is SuccessState -> fragment.activity?.showBlinkingUrlDialog(result.data as String, true, RegistrationEventHandler2(fragment, 1))
                                is ErrorState -> fragment.displayError(result.error)
                                else -> {}
                            }
                        }
                    }

                    // Mostra os termos Yettel
                    is OnYettelTerms -> {
                        fragment.navigationController?.showYettelTerms(
                            telecomEvent.data
                        )
                    }

                    // Abre URL de termos de telecom
                    is OnTelecomTerms -> {
                        fragment.activity?.let { activity ->
                            activity.openUrlPreferChrome(telecomEvent.url)
                        }
                    }

                    // Clique em botão de BLINKING
                    is RegisterClickEvent -> {
                        fragment.getStateViewModel().launchVerification("BLINKING")
                    }

                    // Clique em botão de ITSME
                    is ItsmeClickEvent -> {
                        fragment.getStateViewModel().launchVerification("ITSME")
                    }
                }
            }

            // CASO 28: Envia o resultado BLINKING
            28 -> {
                val dialogResult = p1 as DialogBase?
                if (dialogResult is BlinkingDetectedData) {
                    fragment.getStateViewModel().submitForm(
                        formType = "BLINKING",
                        sessionId = dialogResult.session
                    )
                }
            }

            // CASO 29: Envia o resultado ITSME ou mostra o erro
            else -> (p1 as DialogBase?)?.let { dialogBase ->
                when (dialogBase) {
                    is BlinkingDetectedData -> {
                        // The ITSME branch also receives BlinkingDetectedData and submits its
                        // session with the ITSME form type.
                        fragment.getStateViewModel().submitForm(
                            formType = "ITSME",
                            sessionId = dialogBase.session
                        )
                    }
                    // Mostra a mensagem de erro ao usuário
                    is ItsmeErrorData -> {
                        // The error and description are joined by a newline. For example, an error
                        // "denied" with description "timeout" shows as "denied" then "timeout" on
                        // the next line. A null part is shown as the text "null".
                        val errorMessage = "${dialogBase.error}\n${dialogBase.errorDescription}"

                        fragment.showToastDialog(errorMessage, true, null)
                    }
                    else -> {}
                }
            }
        }
    }
}
