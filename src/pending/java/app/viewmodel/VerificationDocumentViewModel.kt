package app.viewmodel

// Left out of src/main/java/app/viewmodel/VerificationDocumentViewModel.kt (the first commit's file stood at
// src/main/kotlin/app/viewmodel/): its blocks that the built class does not hold, moved here unchanged (each marked
// with its first-commit lines). They are another version's document screen: they read use cases (app.bankaccount's
// getCashier/getVerificationDocuments), Event, ResponseError, VerificationDocumentUI and its mappers that exist nowhere
// in the tree, and androidx's Transformations object, which this lifecycle version no longer has. The built class serves
// this version's withdraw and bank-account screens. They come back into the class when their part joins.

// first commit, lines 5-5
import androidx.lifecycle.Transformations

// first commit, lines 8-11
import app.bankaccount.BankAccountFetcher
import app.bankaccount.BankAccountInteractor
import app.bankaccount.BankAccountSettingsUseCase
import app.functions.BaseConverter

// first commit, lines 16-16
import m40.e0_2

// first commit, lines 19-27
    private val getCashierUseCase: BankAccountInteractor,
    private val getVerificationDocuments: BankAccountInteractor,
    private val addVerificationDocument: BankAccountFetcher,
    private val deleteVerificationDocument: BankAccountFetcher,
    private val addBankAccount: BankAccountInteractor,
    private val deleteBankAccount: BankAccountSettingsUseCase,
    private val editBankAccount: BankAccountSettingsUseCase,
    private val baseConverter: BaseConverter,
    private val baseUseCase: BankAccountInteractor,

// first commit, lines 29-29
    val error: MutableLiveData<Event<ResponseError>> = MutableLiveData()

// first commit, lines 32-35
    private val verificationDocuments: MutableLiveData<List<VerificationDocumentUI>> =
        MutableLiveData()
    val verificationSwitchedFile: MutableLiveData<Pair<String, VerificationDocumentUI>> =
        MutableLiveData()

// first commit, lines 44-51
    /**
     * Recomputed only when the account list is posted; changing the selected id alone does not
     * re-emit.
     */
    val enableVerificationLiveData: LiveData<Boolean> =
        Transformations.switchMap(bankAccountsLiveData) { accounts ->
            MutableLiveData(accounts.any { it.bankAccountId == selectedBankAccountId })
        }

// first commit, lines 55-62
    /**
     * Pairs each change flag with the selected id read at emission time, so observers see the id
     * current when the flag was posted.
     */
    val fileTypeLiveData: LiveData<Pair<Boolean, Long>> =
        Transformations.switchMap(fileTypeChanged) { isChanged ->
            MutableLiveData(Pair(isChanged, selectedBankAccountId))
        }

// first commit, lines 64-94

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
