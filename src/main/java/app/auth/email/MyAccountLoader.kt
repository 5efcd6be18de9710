/*
 * Brings the locally stored account up to date from the remote profile source, for a signed-in
 * user only. The mode given at construction picks the work: 0 reloads just the balances, and any
 * other value reloads the whole account. In both cases a missing login returns success without any
 * fetch. A failed fetch returns an ErrorState with the fetch's error, and otherwise the stored
 * record is replaced through updateAccount. The full reload also keeps the locally chosen
 * balance-hidden flag and passes the account id to analytics.
 */
package app.auth.email

import android.os.Bundle
import be.evvaria.meridianbet.core.room.model.AccountBalancesModel
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import app.storage.AccountFlows
import app.storage.AuthSessionChecker
import app.analytics.PushEventTracker
import app.result.SessionBase
import app.result.SuccessState
import app.result.ErrorState

class MyAccountLoader(
    private val accountDataSource: AccountFlows,
    private val connectivityChecker: AuthSessionChecker,
    private val mode: Int
) : base.BaseUseCase() {

    suspend fun refresh(): SessionBase {
        // Mode 0 refreshes only the balances, any other mode the whole account.
        when (mode) {
            0 -> {
                if (!connectivityChecker.isUserLogged()) {
                    return SuccessState(Unit)
                }
                val fetchedBalances = accountDataSource.profileSource.fetchBalances()
                if (fetchedBalances is ErrorState) {
                    return ErrorState(fetchedBalances.error)
                }
                // With no stored account, the fetched balances are dropped and the call still
                // reports success.
                accountDataSource.loadDefaults()?.let {
                    it.balances = ((fetchedBalances as SuccessState).data) as AccountBalancesModel
                    accountDataSource.updateAccount(it)
                }
                return SuccessState(Unit)
            }
            else -> {
                if (!connectivityChecker.isUserLogged()) {
                    return SuccessState(Unit)
                }
                // The stored account is read before the fetch, so the user's local balance-hidden
                // choice survives the overwrite.
                val storedAccount = accountDataSource.loadDefaults()
                val fetched = accountDataSource.profileSource.fetchAccount()
                if (fetched is ErrorState) {
                    return ErrorState(fetched.error)
                }
                (((fetched as SuccessState).data) as? MyAccountModel)?.let {
                    // If there is no stored account, or its flag is null, the result is false. For
                    // example, a stored value of true stays true on the new record.
                    it.isBalanceHidden = if (storedAccount is MyAccountModel) storedAccount.isBalanceHidden == true else false
                    it.accountActivationMethod
                    com.bumptech.glide.e_2.j = it.accountId.toLong()
                    com.bumptech.glide.e_2.k = it.verified ?: false
                    it.checkInAppId
                    it.checkInStatus
                    it.checkInSuccessTime
                    it.unicoFaceRecognitionTime
                    com.bumptech.glide.e_2.i = it.lastFaceRecognitionTime
                    it.sumsubIdentificationInfo
                    it.sumsubPoaInfo
                    it.applicantId?.let { id -> com.bumptech.glide.e_2.m = id }
                    // The fetched account, with the flag carried over, replaces the stored one.
                    accountDataSource.updateAccount(it)
                }
                // When the fetched data is not a MyAccountModel, the id becomes the literal text
                // "null". That text is still sent to analytics below.
                val accountId = (((fetched as SuccessState).data) as? MyAccountModel)
                    ?.accountId?.toString() ?: "null"
                Firebase.analytics.setUserId(accountId)
                val bundle = Bundle().apply { putString("account_id", accountId) }
                val analytics: FirebaseAnalytics = Firebase.analytics
                // After this, every later analytics event carries the account_id parameter.
                analytics.setDefaultEventParameters(bundle)
                PushEventTracker.sendOracleEvent(
                    (((fetched as SuccessState).data) as? MyAccountModel)
                        ?.accountId?.toString() ?: "null"
                )

                return SuccessState(Unit)
            }
        }
    }
}
