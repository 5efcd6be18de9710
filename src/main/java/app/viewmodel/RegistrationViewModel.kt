package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import account.AccountRepositoryImpl
import app.auth.retry.PlaceAutocompleteFetcher
import app.coroutine.resume.SmsActivationAction
import app.core.model.EmailCheckingError
import app.core.model.EmailCheckingError.INSTANCE as EmailCheckingError
import app.core.model.RegistrationErrorValidation
import app.core.model.RegistrationSubmitError
import app.limits.PaymentAccountHelper
import app.remote.RemoteDataSource
import app.result.ErrorState
import app.result.SessionBase
import app.result.StateHandler
import app.result.SuccessState
import app.sport2.WcClientHolder
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.core.room.model.ExternalAccountInfoModel
import be.evvaria.meridianbet.core.usecase.model.GetBirthdayAndGenderFromJmbgValue
import be.evvaria.meridianbet.core.usecase.model.GetBirthdayAndGenderValue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.UUID
import android.app.Activity
import androidx.lifecycle.liveData
import app.casino.repository2.PaymentAuthController
import app.core.model.ExceptionError
import app.express.RequestHandler
import app.sync2.MappingCollector
import app.util.livedata.postResult
import be.evvaria.meridianbet.core.api.dto.request.PostRegistrationRequest
import be.evvaria.meridianbet.core.api.dto.request.ValidateRegisterFieldRequest
import be.evvaria.meridianbet.core.modelui.RegistrationResponseUI
import be.evvaria.meridianbet.core.usecase.model.GetAccountExternallyValue
import be.evvaria.meridianbet.core.usecase.model.GetUserDataFromTelecomValue
import be.evvaria.meridianbet.core.usecase.model.StartIpificationValue
import be.evvaria.meridianbet.core.usecase.model.StartYettelRegistrationValue
import com.bumptech.glide.RegistrationConfigHolder
import config.AppConfigHolder
import core.mapping.ResponseMapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mapper.FieldKeys

class RegistrationViewModel(
    val accountRepository: SmsActivationAction,
    val registrationRepository: RemoteDataSource,
    val jmbgParser: PaymentAccountHelper,
    // profileRepository, configProvider and analytics: no member of them is called here, and
    // RegistrationConfigProvider and ReferralService exist nowhere in this tree.
    val profileRepository: Any?,
    val fetchFieldsUseCase: PlaceAutocompleteFetcher,
    val submitUseCase: PlaceAutocompleteFetcher,
    val validateUseCase: PlaceAutocompleteFetcher,
    val configProvider: Any?,
    val languageRepository: AccountRepositoryImpl,
    val personalIdUseCase: WcClientHolder,
    val emailUseCase: WcClientHolder,
    val phoneUseCase: RemoteDataSource,
    val addressUseCase: RemoteDataSource,
    val dispatcher: CoroutineDispatcher,
    val analytics: Any?
) : ViewModel() {

    /**
     * Kept so startSearch can cancel the running lookup before it starts another.
     */
    var searchJob: Job? = null
    var pendingEmail: String? = null
    var pendingPersonalId: String? = null
    var hasSubmitted: Boolean = false
    var emailJob: Job? = null
    var personalIdJob: Job? = null
    var externalAccount: ExternalAccountInfoModel? = null

    val fieldsState = MutableLiveData<StateHandler>()
    val emailState = MutableLiveData<StateHandler>()
    val phoneState = MutableLiveData<StateHandler>()
    val passwordState = MutableLiveData<StateHandler>()
    val personalIdState = MutableLiveData<StateHandler>()
    val birthdayState = MutableLiveData<StateHandler>()
    val nationalityState = MutableLiveData<StateHandler>()
    val cityState = MutableLiveData<StateHandler>()
    val addressState = MutableLiveData<StateHandler>()
    val zipState = MutableLiveData<StateHandler>()
    val genderState = MutableLiveData<StateHandler>()
    val countryState = MutableLiveData<StateHandler>()

    /**
     * Fresh random id for each ViewModel instance.
     */
    var sessionId: String = UUID.randomUUID().toString()

    // The personalId/email/fields triggers' switchMap results (LiveDataBlockFactory over
    // SourceFlowLiveDataLambda) stay out: their source flows (WcClientHolder.client.store,
    // SmsActivationAction.service.dataSource.createFlow) belong to another version and exist
    // nowhere in this tree; nothing reads the results.
    val personalIdTrigger = MutableLiveData<Any>()

    val emailTrigger = MutableLiveData<Any>()

    val fieldsTrigger = MutableLiveData<Any>()

    /**
     * Starts empty, not null, so readers can iterate it before any fields are set.
     */
    var pendingFields: List<RegistrationFilledRow> = ArrayList()

    /**
     * Acts only when result is an ErrorState holding a RegistrationSubmitError; any other result
     * leaves personalIdState untouched.
     */
    fun updateBirthdayFromPersonalId(
        rows: List<RegistrationFilledRow>,
        result: SessionBase
    ) {
        val target = personalIdState
        if (result is ErrorState) {
            when (val error = result.error) {
                is RegistrationSubmitError -> {
                    // Birthday and gender are only derived while the personal id has no validation error
                    val existing = error.list
                        .find { (it as RegistrationErrorValidation).registrationRowId == "PERSONAL_ID" }
                    // A validation error on PERSONAL_ID means the value cannot be parsed, so no
                    // birthday or gender is derived from it.
                    if (existing != null) return

                    val personalIdRow = rows.find { it.id == "PERSONAL_ID" } ?: return
                    val value = personalIdRow.value?.toString().orEmpty()
                    val input = GetBirthdayAndGenderFromJmbgValue(value, personalIdRow.rule)
                    // A null parse result, or a missing PERSONAL_ID row, leaves the current state
                    // as it is.
                    val parsedValue = PaymentAccountHelper.parseBirthdayAndGenderFromJmbg(input) ?: return
                    val current = target.value?.state

                    // Posts only when the parsed value differs from the one already shown, or when
                    // nothing is shown yet; an existing non-success state is never replaced.
                    if (current is SuccessState) {
                        if (!parsedValue.isSameTo(current.data as GetBirthdayAndGenderValue)) {
                            target.postValue(StateHandler(SuccessState(parsedValue)))
                        }
                    } else if (current == null) {
                        target.postValue(StateHandler(SuccessState(parsedValue)))
                    }
                }
            }
        }
    }

    /**
     * Only the literal "EMAIL" marks the field as failing the email check; any other argument does
     * nothing.
     */
    fun updateEmailField(email: String) {
        emailState.apply {
            if (email == "EMAIL") {
                when (val errorState = value?.state) {
                    is ErrorState -> {
                        // Existing errors for other rows are kept and any old EMAIL entry is
                        // dropped, so the list holds exactly one EMAIL error.
                        val errorList = if (errorState.error is RegistrationSubmitError) {
                            (errorState.error as RegistrationSubmitError).list
                                .filter { (it as RegistrationErrorValidation).registrationRowId != "EMAIL" }
                                .toMutableList<Any>()
                        } else {
                            mutableListOf<Any>()
                        }

                        errorList.add(RegistrationErrorValidation("EMAIL", EmailCheckingError))
                        postValue(StateHandler(ErrorState(RegistrationSubmitError(errorList))))
                    }
                    else -> {
                        val errorList = mutableListOf(RegistrationErrorValidation("EMAIL", EmailCheckingError))
                        postValue(StateHandler(ErrorState(RegistrationSubmitError(errorList))))
                    }
                }
            }
        }
    }

    fun startSearch(query: String) {
        // Cancels the previous lookup so results from an older query cannot arrive after a newer
        // one.
        searchJob?.cancel(null)
        searchJob = viewModelScope.launch(
            Dispatchers.IO,
            block = GeoLocationLookup(this, query, 0)
        )
    }

    // ---- The registration steps dialog (RegistrationStepsDialog, RegistrationEventHandler/2) ----

    /** The fast-register providers the server offers (RegistrationEventHandler 21). */
    val stepState = MutableLiveData<StateHandler>()

    /** Peru's departments, provinces and districts for the city field (RegistrationEventHandler 0). */
    val cityListState = MutableLiveData<StateHandler>()

    /** The player's data from a Yettel or operator fast registration (RegistrationEventHandler 13, error 18). */
    val registrationResult = MutableLiveData<StateHandler>()

    /** The itsme / Blinking page to open for an external registration (RegistrationEventHandler2 8, error 2). */
    val formResult = MutableLiveData<StateHandler>()

    /** The account the external provider confirmed, filled into the form (RegistrationEventHandler 3, error 4). */
    val activationResult = MutableLiveData<StateHandler>()

    /** The created account (RegistrationEventHandler 23, error 24). */
    val registerResult = MutableLiveData<StateHandler>()

    /** One unique field's check: HideErrorModelUI when free, RegistrationSubmitError when taken (RegistrationEventHandler2 4/5). */
    val checkResult = MutableLiveData<StateHandler>()

    /** The phone code's confirmation (RegistrationEventHandler 16, error 17). */
    val consentResult = MutableLiveData<StateHandler>()

    /** Errors kept locally while a field check runs; shown with the server's (RegistrationEventHandler2 2/3). */
    var errors: List<Any> = ArrayList()

    val configRequest = MutableLiveData<Unit>()

    /** The registration form's configuration as the form shows it (RegistrationEventHandler 1). */
    val configResult: LiveData<StateHandler> = configRequest.switchMap {
        liveData(dispatcher) { emit(StateHandler(loadRegisterConfiguration())) }
    }

    /** The operator's (IPification) data on the player, filled into the whole form. */
    val telecomUserState = MutableLiveData<StateHandler>()

    /** Non-null while the operator check runs, null once it is over (the progress overlay). */
    val telecomProgressState = MutableLiveData<StateHandler>()

    val optionsRequest = MutableLiveData<Unit>()

    /** RegistrationEventHandler 19 fills the form from the operator's data once the dialog asked for it. */
    val optionsEvent: LiveData<StateHandler> = optionsRequest.switchMap { telecomUserState }

    val settingsRequest = MutableLiveData<Unit>()

    /** RegistrationEventHandler 20 shows the progress overlay while the operator check runs. */
    val settingsEvent: LiveData<StateHandler> = settingsRequest.switchMap { telecomProgressState }

    /**
     * Fetches and stores the registration configuration (SmsActivationAction), then maps the
     * stored model as the Room flow's MappingCollector (kind 5) does; no model gives null data.
     */
    private suspend fun loadRegisterConfiguration(): SessionBase {
        val result = accountRepository.registerConfiguration()
        if (result is ErrorState) return result
        val model = RegistrationConfigHolder.registerConfiguration ?: return SuccessState(null)
        var mapped: SessionBase = SuccessState(null)
        MappingCollector(FlowCollector { mapped = it as SessionBase }, 5).emit(model)
        return mapped
    }

    /** Fetches the fast-register providers; AccountRepositoryImpl also keeps them in RegistrationState. */
    suspend fun loadFastRegisterProviders() {
        postResult(languageRepository.refreshLists(), stepState)
    }

    /** Peru's city list from the address the initial configuration names. */
    fun loadCities() {
        viewModelScope.launch(dispatcher) {
            val url = AppConfigHolder.initialConfiguration?.peruvianCityListUrl ?: ""
            postResult(languageRepository.service.first.getPeruvianCityList(url) as SessionBase, cityListState)
        }
    }

    /**
     * Creates the account from the filled rows (keys as the server names them, plus the external
     * account and, where the form has none, the geocoded postal code and region); the password and email are kept on the
     * response for the sign-in that follows.
     */
    fun registerUser(rows: List<RegistrationFilledRow>) {
        viewModelScope.launch(dispatcher) {
            val request = HashMap<String, Any>()
            for (row in rows) {
                val value = row.value ?: continue
                request[FieldKeys.key(row.id)] = value
            }
            externalAccount?.let { request["externalAccountInfo"] = it }
            pendingEmail?.let { request.putIfAbsent("postalCode", it) }
            pendingPersonalId?.let { request.putIfAbsent("region", it) }
            val result = languageRepository.service.first.createAccount(request) as SessionBase
            val response = (result as? SuccessState)?.data as RegistrationResponseUI?
            if (response != null) {
                response.password = rows.find { it.id == "PASSWORD" }?.value?.toString() ?: ""
                response.email = rows.find { it.id == "EMAIL" }?.value?.toString() ?: ""
            }
            postResult(result, registerResult)
        }
    }

    /** The picked street's place details, as the personal details screen asks for them (GeoLocationLookup 1). */
    fun requestStreetInfo(placeId: String) {
        sessionId = UUID.randomUUID().toString()
        viewModelScope.launch(Dispatchers.IO, block = GeoLocationLookup(this, placeId, 1))
    }

    /**
     * A field's text changed: the street field searches addresses; a unique field (its id is sent
     * only then) is checked against the accounts already registered.
     */
    fun triggerAction(fieldId: String?, fieldValue: String?) {
        if (fieldId == "STREET") {
            startSearch(fieldValue ?: "")
            return
        }
        if (fieldId == null) return
        viewModelScope.launch(dispatcher) {
            postResult(languageRepository.validateRegisterField(ValidateRegisterFieldRequest(fieldId, fieldValue ?: "")), checkResult)
        }
    }

    /**
     * Validates the form's unique fields on the server after a field changed (RegistrationAction:
     * an email check shows "checking" until the answer comes, each kind waits for its previous run).
     */
    fun onChangeListener(fieldId: String?, form: List<RegistrationFilledRow>, fieldValue: String?) {
        viewModelScope.launch(dispatcher) {
            RegistrationAction(this@RegistrationViewModel, fieldId ?: "", form, fieldValue ?: "", 2)()
        }
    }

    /** Sends the verification code to the phone (GeoLocationLookup's code send, into phoneState). */
    fun sendPhoneCode(phone: String) {
        viewModelScope.launch(Dispatchers.IO, block = GeoLocationLookup(this, phone, 2))
    }

    /** Confirms the code the player got on the phone. */
    fun confirmPhoneCode(phone: String, code: String) {
        viewModelScope.launch(dispatcher) {
            val result = try {
                val response = languageRepository.service.first.api.confirmNumberValidationCode(phone, code)
                if (response.isSuccessful) SuccessState(Unit) else ResponseMapper(response).toErrorResult()
            } catch (e: Exception) {
                ErrorState(ExceptionError(e))
            }
            postResult(result, consentResult)
        }
    }

    /**
     * The operator (IPification) confirms the phone, its code is exchanged for a token and the
     * operator's data on the player fill the form; the progress overlay shows meanwhile.
     */
    fun subscribeByPhone(activity: Activity, phone: String) {
        viewModelScope.launch(dispatcher) {
            telecomProgressState.postValue(StateHandler(SuccessState(true)))
            var result = PaymentAuthController(0).startIpification(StartIpificationValue(activity, phone))
            if (result is SuccessState) {
                result = RemoteDataSource(registrationRepository.api, 2).runRemoteCall(result.data as String)
            }
            if (result is SuccessState) {
                result = registrationRepository.getUserDataFromTelecom(GetUserDataFromTelecomValue(result.data as String, phone))
            }
            telecomProgressState.postValue(StateHandler(SuccessState(null)))
            postResult(result, telecomUserState)
        }
    }

    /** Asks for the provider's (ITSME, BLINKING) registration page. */
    fun launchVerification(provider: String) {
        viewModelScope.launch(dispatcher) {
            postResult(languageRepository.registerExternally(provider), formResult)
        }
    }

    /** After the provider's page: the account the provider confirmed for this session. */
    fun submitForm(formType: String, sessionId: String) {
        viewModelScope.launch(dispatcher) {
            postResult(languageRepository.getAccountExternally(GetAccountExternallyValue(formType, sessionId)), activationResult)
        }
    }

    /** The address of Yettel's registration page. */
    suspend fun yettelRegistrationUrl(): SessionBase = RemoteDataSource(registrationRepository.api, 4).runRemoteTask()

    /** The Yettel account of the token Yettel's page returned. */
    suspend fun fetchUserDataWithToken(token: String) {
        postResult(registrationRepository.startYettelRegistration(StartYettelRegistrationValue(token)), registrationResult)
    }
}
