package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import be.evvaria.meridianbet.core.usecase.model.ChooseVerificationDocumentValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.account.FavoriteLeagueService
import app.core.model.MessageException
import app.format.NameResolver
import app.result.ErrorState
import app.result.SessionBase
import app.result.StateHandler
import app.result.SuccessState
import app.storage.ListEventSyncer
import app.util.livedata.postResult
import be.evvaria.meridianbet.core.room.model.BankAccountModel
import be.evvaria.meridianbet.core.room.model.BankConfigurationModel
import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue
import be.evvaria.meridianbet.core.api.dto.request.CreateBankAccountRequest
import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI
import be.evvaria.meridianbet.core.modelui.event.BankConfigurationUI
import okhttp3.MultipartBody
import okhttp3.MultipartBody.Part as e0_2

/**
 * The player's saved bank accounts for the withdraw screens: the list for the bank-transfer widget
 * (documentsStatus, reloaded each time a Unit is posted to bankAccountsRefresh) and the check made
 * before a new account is added (verificationStatus: true while the market's maximum is not reached).
 *
 * [accountStore] is the bank-account store (server list through its AccountRepository, the stored
 * `bank_account` rows through resetEvents/syncEvents); [configuration] fetches the market's bank
 * configuration (GET mobile/v1/configuration/bank).
 */
class VerificationDocumentViewModel(
    private val accountStore: ListEventSyncer,
    private val configuration: FavoriteLeagueService,
) : ViewModel() {
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val bankAccountChange: MutableLiveData<Pair<Long, Boolean>> = MutableLiveData()
    private val bankAccountsLiveData: MutableLiveData<List<BankAccountUI>> = MutableLiveData()
    var bankAccounts: List<BankAccountUI> = emptyList()
    /**
     * -1 means no account is selected; it matches no real account id, so enabling stays false
     * until one is chosen.
     */
    private var selectedBankAccountId: Long = -1

    private val fileTypeChanged: MutableLiveData<Boolean> = MutableLiveData()

    /** Answer of [refresh]: SuccessState(true) when one more account may be added. */
    val verificationStatus = MutableLiveData<StateHandler>()

    /** Posting Unit reloads the accounts from the server into documentsStatus. */
    val bankAccountsRefresh = MutableLiveData<Unit>()

    /** The accounts as BankAccountUI, the primary one wherever the server put it. */
    val documentsStatus: LiveData<StateHandler> = bankAccountsRefresh.switchMap {
        liveData(Dispatchers.IO) { emit(StateHandler(loadAccounts())) }
    }


    /** Reloads the stored accounts from the server, as the withdraw list does when it opens. */
    fun refreshVerification() {
        viewModelScope.launch(Dispatchers.IO) { loadAccounts() }
    }

    /** "Add new account" of the bank-transfer widget: may one more account be saved? */
    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            val config = configuration.fetchLeagueStandings()
            if (config is ErrorState) {
                postResult(config, verificationStatus)
                return@launch
            }
            val max = ((config as SuccessState).data as BankConfigurationModel?)?.maxNumberOfBankAccounts
            // Without a bank configuration no account may be added, which is an answer, not an error.
            val result = when {
                max == null -> SuccessState(false)
                storedAccounts().size < max -> SuccessState(true)
                else -> ErrorState(MessageException(NameResolver.resolveAlias("error_max_bank_accounts")))
            }
            postResult(result, verificationStatus)
        }
    }

    /** The server's list replaces the stored one; the result is the list as BankAccountUI. */
    suspend fun loadAccounts(): SessionBase {
        val result = accountStore.eventScheduler.getBankAccounts() as SessionBase
        if (result is ErrorState) return result
        @Suppress("UNCHECKED_CAST")
        val models = ((result as SuccessState).data as List<BankAccountModel>?).orEmpty()
        accountStore.syncEvents(models)
        bankAccounts = models.map { it.toUI() }
        return SuccessState(bankAccounts)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun storedAccounts(): List<BankAccountModel> =
        accountStore.resetEvents() as List<BankAccountModel>

    /** The add-bank-account sheet: posting Unit loads the banks of the market's bank configuration. */
    val banksRequest = MutableLiveData<Unit>()

    /** The banks (List<BankConfigItemUI>) of the configuration fetched after each [banksRequest]. */
    val banksState: LiveData<StateHandler> = banksRequest.switchMap {
        liveData(Dispatchers.IO) {
            val config = configuration.fetchLeagueStandings()
            emit(StateHandler(if (config is ErrorState) config else SuccessState(
                ((config as SuccessState).data as BankConfigurationModel?)?.listOfBanks.orEmpty().map {
                    BankConfigItemUI(it.id, it.bankName ?: "", it.prefix ?: "", it.swift ?: "", it.validationRegex ?: "", it.canDelete)
                }
            )))
        }
    }

    /** Answer of [createBankAccount]: the server's answer, or its error. */
    val createBankAccountState = MutableLiveData<StateHandler>()

    /** Saves a new bank account (POST v1/account/bank-account); on success the stored accounts are reloaded. */
    fun createBankAccount(value: CreateBankAccountValue) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = CreateBankAccountRequest(
                value.bankAccountId, value.bankId, value.bankAccountName, value.bankAccountNumber, value.iban, value.primary
            )
            val result = accountStore.eventScheduler.createBankAccount(request) as SessionBase
            if (result is SuccessState) loadAccounts()
            postResult(result, createBankAccountState)
        }
    }

    /** BankAccountsFragment: posting Unit loads the market's bank configuration into bankConfigurationState. */
    val bankConfigurationRequest = MutableLiveData<Unit>()

    /** The bank configuration (BankConfigurationUI: maximum of accounts, deletion, banks, document check). */
    val bankConfigurationState: LiveData<StateHandler> = bankConfigurationRequest.switchMap {
        liveData(Dispatchers.IO) {
            val config = configuration.fetchLeagueStandings()
            emit(StateHandler(if (config is ErrorState) config else SuccessState(
                ((config as SuccessState).data as BankConfigurationModel?)?.let {
                    BankConfigurationUI(
                        it.maxNumberOfBankAccounts,
                        it.enableDeletionOfSavedBankAccounts ?: true,
                        it.listOfBanks.map { bank ->
                            BankConfigItemUI(bank.id, bank.bankName ?: "", bank.prefix ?: "", bank.swift ?: "", bank.validationRegex ?: "", bank.canDelete)
                        },
                        it.requestDocumentVerification ?: false
                    )
                }
            )))
        }
    }

    /** Answer of [uploadDocument]. */
    val uploadDocumentState = MutableLiveData<StateHandler>()

    /** Uploads the verification document of one account (PUT v1/account/bank-account/{id}/upload-document). */
    fun uploadDocument(bankAccountId: Long, file: MultipartBody.Part) {
        viewModelScope.launch(Dispatchers.IO) {
            postResult(accountStore.eventScheduler.uploadBankDocument(file, bankAccountId) as SessionBase, uploadDocumentState)
        }
    }

    /** Answer of [deleteBankAccount]. */
    val deleteBankAccountState = MutableLiveData<StateHandler>()

    /** Deletes a saved bank account (DELETE v1/account/bank-account/{id}); on success the stored accounts are reloaded. */
    fun deleteBankAccount(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = accountStore.eventScheduler.deleteBankAccount(id) as SessionBase
            if (result is SuccessState) loadAccounts()
            postResult(result, deleteBankAccountState)
        }
    }

    private fun BankAccountModel.toUI() = BankAccountUI(
        bankAccountId = bankAccountId,
        bankId = bankId,
        bankAccountName = bankAccountName,
        bankAccountNumber = bankAccountNumber,
        iban = iban,
        primary = primary,
        verified = verified,
        verificationStatus = verificationStatus,
    )

    // Marks the matching bank account as having the chosen file attached
    fun updateFileName(fileName: String, bankAccountId: Long, file: e0_2?): ArrayList<BankAccountUI> {
        val value = ChooseVerificationDocumentValue(fileName, bankAccounts, bankAccountId, file)
        return value.list.mapTo(ArrayList()) {
            if (it.bankAccountId == value.bankAccountId) it.copy(
                isFileChosen = true,
                fileName = value.fileName,
                file = value.file
            ) else it
        }
    }
}
