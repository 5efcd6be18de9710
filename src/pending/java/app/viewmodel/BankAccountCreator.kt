/*
 * Creates a bank account through either container or editContainer and hands the result to
 * sessionPost with the LiveData of that path.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue
import util.sessionPost

suspend fun YourAccountViewModel.createBankAccount(value: CreateBankAccountValue) {
    sessionPost(container.createBankAccount(value), livedata)
}

suspend fun YourAccountViewModel.createBankAccountForEdit(value: CreateBankAccountValue) {
    sessionPost(editContainer.createBankAccount(value), editLiveData)
}
