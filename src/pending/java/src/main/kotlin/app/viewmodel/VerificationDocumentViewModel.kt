package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bankaccount.BankAccountFetcher
import app.bankaccount.BankAccountInteractor
import app.bankaccount.BankAccountSettingsUseCase
import app.functions.BaseConverter
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import be.evvaria.meridianbet.core.usecase.model.ChooseVerificationDocumentValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import m40.e0_2

class VerificationDocumentViewModel(
    private val getCashierUseCase: BankAccountInteractor,
    private val getVerificationDocuments: BankAccountInteractor,
    private val addVerificationDocument: BankAccountFetcher,
    private val deleteVerificationDocument: BankAccountFetcher,
    private val addBankAccount: BankAccountInteractor,
    private val deleteBankAccount: BankAccountSettingsUseCase,
    private val editBankAccount: BankAccountSettingsUseCase,
    private val baseConverter: BaseConverter,
    private val baseUseCase: BankAccountInteractor,
) : ViewModel() {
    val error: MutableLiveData<Event<ResponseError>> = MutableLiveData()
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val bankAccountChange: MutableLiveData<Pair<Long, Boolean>> = MutableLiveData()
    private val verificationDocuments: MutableLiveData<List<VerificationDocumentUI>> =
        MutableLiveData()
    val verificationSwitchedFile: MutableLiveData<Pair<String, VerificationDocumentUI>> =
        MutableLiveData()
    private val bankAccountsLiveData: MutableLiveData<List<BankAccountUI>> = MutableLiveData()
    var bankAccounts: List<BankAccountUI> = emptyList()
    /**
     * -1 means no account is selected; it matches no real account id, so enabling stays false
     * until one is chosen.
     */
    private var selectedBankAccountId: Long = -1

    /**
     * Recomputed only when the account list is posted; changing the selected id alone does not
     * re-emit.
     */
    val enableVerificationLiveData: LiveData<Boolean> =
        Transformations.switchMap(bankAccountsLiveData) { accounts ->
            MutableLiveData(accounts.any { it.bankAccountId == selectedBankAccountId })
        }

    private val fileTypeChanged: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Pairs each change flag with the selected id read at emission time, so observers see the id
     * current when the flag was posted.
     */
    val fileTypeLiveData: LiveData<Pair<Boolean, Long>> =
        Transformations.switchMap(fileTypeChanged) { isChanged ->
            MutableLiveData(Pair(isChanged, selectedBankAccountId))
        }


    fun getVerificationDocuments() {
        // Collects on the IO dispatcher, so results must reach observers through postValue rather
        // than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            getVerificationDocuments.getVerificationDocuments().collect { result ->
                result.response({
                    it.toVerificationDocumentsUI().also { documents ->
                        verificationDocuments.postValue(documents)
                    }
                }, { responseError ->
                    error.postValue(Event(responseError))
                })
            }
        }
    }

    fun getCashier() {
        viewModelScope.launch(Dispatchers.IO) {
            getCashierUseCase.getCashier().collect { result ->
                result.response({
                    // The plain list is updated before posting so synchronous readers such as
                    // updateFileName see the new accounts before observers run.
                    bankAccounts = it.toBankAccountsUI()
                    bankAccountsLiveData.postValue(bankAccounts)
                }, { responseError ->
                    error.postValue(Event(responseError))
                })
            }
        }
    }

    // Marks the matching bank account as having the chosen file attached
    fun updateFileName(fileName: String, bankAccountId: Long, file: e0_2): ArrayList<BankAccountUI> {
        val value = ChooseVerificationDocumentValue(fileName, bankAccounts, bankAccountId, file)
        return value.list.mapTo(ArrayList()) {
            if (it.bankAccountId == value.bankAccountId) it.copy(
                isFileAttached = true,
                fileName = value.fileName,
                file = value.file
            ) else it
        }
    }
}
