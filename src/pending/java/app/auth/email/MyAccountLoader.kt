package app.auth.email

import android.os.Bundle
import be.evvaria.meridianbet.core.room.model.AccountBalancesModel
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import com.google.android.gms.internal.measurement.a1_2
import com.google.android.gms.internal.measurement.c1_2
import com.google.android.gms.internal.measurement.o1
import com.google.firebase.analytics.FirebaseAnalytics
import app.firebase.FirebaseProvider
import app.storage.AccountFlows
import app.storage.AuthSessionChecker
import app.analytics.PushEventTracker
import app.result.SessionBase
import app.result.SuccessState
import app.result.ErrorState

/**
 * The mode is fixed at construction, so one instance always performs the same kind of refresh.
 */
class MyAccountLoader(
    private val accountDataSource: AccountFlows,
    private val connectivityChecker: AuthSessionChecker,
    private val mode: Int
) : app.util2.AppUtils() {

    suspend fun refresh(): SessionBase {
        // Mode 0 refreshes only the balances, any other mode the whole account.
        when (mode) {
            0 -> {
                // A logged-out user gets a successful no-op, not an error.
                if (!connectivityChecker.isUserLogged()) {
                    return SuccessState(Unit)
                }
                val u = accountDataSource.profileSource.fetchBalances()
                if (u is ErrorState) {
                    return ErrorState(u.error)
                }
                // If no account is stored locally, the fetched balances are dropped and the result
                // is still a success.
                accountDataSource.loadDefaults()?.let {
                    it.setBalances(((u as SuccessState<*>).data) as AccountBalancesModel)
                    accountDataSource.updateAccount(it)
                }
                return SuccessState(Unit)
            }
            else -> {
                if (!connectivityChecker.isUserLogged()) {
                    return SuccessState(Unit)
                }
                // The stored account is read before the fetch so that its balance-hidden flag can
                // be copied onto the fresh model. It is false when nothing is stored.
                val u = accountDataSource.loadDefaults()
                val w = accountDataSource.profileSource.fetchAccount()
                if (w is ErrorState) {
                    return ErrorState(w.error)
                }
                (((w as SuccessState<*>).data) as? MyAccountModel)?.let {
                    it.setBalanceHidden(if (u is MyAccountModel) u.isBalanceHidden() == true else false)
                    it.getAccountActivationMethod()
                    com.bumptech.glide.e_2.j = it.getAccountId().toLong()
                    com.bumptech.glide.e_2.k = it.getVerified() ?: false
                    it.getCheckInAppId()
                    it.getCheckInStatus()
                    it.getCheckInSuccessTime()
                    it.getUnicoFaceRecognitionTime()
                    com.bumptech.glide.e_2.i = it.getLastFaceRecognitionTime()
                    it.getSumsubIdentificationInfo()
                    it.getSumsubPoaInfo()
                    it.getApplicantId()?.let { id -> com.bumptech.glide.e_2.m = id }
                    accountDataSource.updateAccount(it)
                }
                // A missing account id becomes the literal string "null", not a Kotlin null. That
                // string is sent to analytics.
                val accountId = (((w as SuccessState<*>).data) as? MyAccountModel)
                    ?.getAccountId()?.toString() ?: "null"
                val measurement: o1 = FirebaseProvider.analytics().a
                measurement.a(c1_2(measurement, accountId))
                val bundle = Bundle().apply { putString("account_id", accountId) }
                val analytics: FirebaseAnalytics = FirebaseProvider.analytics()
                val eventParams = Bundle(bundle)
                val analyticsMeasurement: o1 = analytics.a
                analyticsMeasurement.a(a1_2(analyticsMeasurement, eventParams, 1))
                // This id is derived the same way as accountId above, so the two always match.
                PushEventTracker.sendOracleEvent(
                    (((w as SuccessState<*>).data) as? MyAccountModel)
                        ?.getAccountId()?.toString() ?: "null"
                )

                return SuccessState(Unit)
            }
        }
    }
}
