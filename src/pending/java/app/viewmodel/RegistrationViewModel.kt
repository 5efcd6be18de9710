package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import account.AccountRepositoryImpl
import app.auth.retry.PlaceAutocompleteFetcher
import app.config.RegistrationConfigProvider
import app.coroutine.resume.SmsActivationAction
import app.core.model.EmailCheckingError
import app.core.model.RegistrationErrorValidation
import app.core.model.RegistrationSubmitError
import app.limits.PaymentAccountHelper
import app.registration.RegistrationSubmitter
import app.registration.RegistrationValidator
import app.remote.RemoteDataSource
import app.result.ErrorState
import app.result.SessionBase
import app.result.StateHandler
import app.result.SuccessState
import app.sport2.WcClientHolder
import app.storage.ReferralService
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.core.room.model.ExternalAccountInfoModel
import be.evvaria.meridianbet.core.usecase.model.GetBirthdayAndGenderFromJmbgValue
import be.evvaria.meridianbet.core.usecase.model.GetBirthdayAndGenderValue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.UUID

class RegistrationViewModel(
    val accountRepository: SmsActivationAction,
    val registrationRepository: RegistrationValidator,
    val jmbgParser: PaymentAccountHelper,
    val profileRepository: RegistrationSubmitter,
    val fetchFieldsUseCase: PlaceAutocompleteFetcher,
    val submitUseCase: PlaceAutocompleteFetcher,
    val validateUseCase: PlaceAutocompleteFetcher,
    val configProvider: RegistrationConfigProvider,
    val languageRepository: AccountRepositoryImpl,
    val personalIdUseCase: WcClientHolder,
    val emailUseCase: WcClientHolder,
    val phoneUseCase: RemoteDataSource,
    val addressUseCase: RemoteDataSource,
    val dispatcher: CoroutineDispatcher,
    val analytics: ReferralService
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

    val personalIdTrigger = MutableLiveData<Any>()
    /**
     * switchMap drops the source from the previous trigger value, so only the latest trigger's
     * result reaches observers.
     */
    val personalIdResult: LiveData<Any> =
        personalIdTrigger.switchMap(LiveDataBlockFactory(this, 0))

    val emailTrigger = MutableLiveData<Any>()
    val emailResult: LiveData<Any> =
        emailTrigger.switchMap(LiveDataBlockFactory(this, 1))

    val fieldsTrigger = MutableLiveData<Any>()
    val fieldsResult: LiveData<Any> =
        fieldsTrigger.switchMap(LiveDataBlockFactory(this, 2))

    /**
     * Starts empty, not null, so readers can iterate it before any fields are set.
     */
    var pendingFields: List<RegistrationFilledRow> = ArrayList()

    /**
     * Acts only when result is an ErrorState holding a RegistrationSubmitError; any other result
     * leaves personalIdState untouched.
     */
    private fun updateBirthdayFromPersonalId(
        rows: List<RegistrationFilledRow>,
        result: SessionBase
    ) {
        val target = personalIdState
        if (result is ErrorState) {
            when (val error = result.error) {
                is RegistrationSubmitError -> {
                    // Birthday and gender are only derived while the personal id has no validation error
                    val existing = error.list
                        .find { it.registrationRowId == "PERSONAL_ID" }
                    // A validation error on PERSONAL_ID means the value cannot be parsed, so no
                    // birthday or gender is derived from it.
                    if (existing != null) return

                    val personalIdRow = rows.find { it.id == "PERSONAL_ID" } ?: return
                    val value = personalIdRow.value?.toString().orEmpty()
                    val input = GetBirthdayAndGenderFromJmbgValue(value, personalIdRow.rule)
                    // A null parse result, or a missing PERSONAL_ID row, leaves the current state
                    // as it is.
                    val parsedValue = jmbgParser.parseBirthdayAndGenderFromJmbg(input) ?: return
                    val current = target.value?.state

                    // Posts only when the parsed value differs from the one already shown, or when
                    // nothing is shown yet; an existing non-success state is never replaced.
                    if (current is SuccessState<*>) {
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
    private fun updateEmailField(email: String) {
        emailState.apply {
            if (email == "EMAIL") {
                when (val errorState = value?.state) {
                    is ErrorState -> {
                        // Existing errors for other rows are kept and any old EMAIL entry is
                        // dropped, so the list holds exactly one EMAIL error.
                        val errorList = if (errorState.error is RegistrationSubmitError) {
                            (errorState.error as RegistrationSubmitError).list
                                .filter { it.registrationRowId != "EMAIL" }
                                .toMutableList()
                        } else {
                            mutableListOf()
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
            block = GeoLocationLookup(this, query, null, 0)
        )
    }
}
