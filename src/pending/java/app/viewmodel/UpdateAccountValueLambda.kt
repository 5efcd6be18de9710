/*
 * Coroutine body for three account updates, chosen by action. Action 0 checks the default payin
 * against the configured minimum and posts to _payinLiveData. Action 1 sends the values through
 * localNotificationHelper to _kycLiveData, and any other action goes to accountSettingsUseCase and
 * _accountSettingsLiveData.
 */
package app.viewmodel

import be.evvaria.meridianbet.common.util.convertToDouble
import be.evvaria.meridianbet.core.usecase.model.UpdateMyAccountValue
import config.ConfigCache
import errors.MinimumPayinError
import kotlinx.coroutines.CoroutineScope
import app.result.ErrorState
import app.result.SuccessState
import util.ResultUtils

class UpdateAccountValueLambda(
    val viewModel: AccountViewModel,
    val values: HashMap<String, Any>,
    val action: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (action) {
            0 -> {
                val liveData = viewModel._payinLiveData
                val value = UpdateMyAccountValue(values)
                // With no initial configuration loaded, the minimum is 0.0, so any payin of 0.0 or
                // more passes.
                val minimumPayin = ConfigCache.initialConfiguration?.minimumPayin ?: 0.0
                // A default payin below the configured minimum is rejected
                val result = if (value.updatedValues["defaultPayin"].toString().convertToDouble() < minimumPayin) {
                    ErrorState(MinimumPayinError(minimumPayin))
                } else {
                    SuccessState(Unit)
                }
                // Action 0 only validates; it passes the values to no repository.
                ResultUtils.postResult(result, liveData)
            }
            1 -> {
                val liveData = viewModel._kycLiveData
                ResultUtils.postResult(viewModel.localNotificationHelper.updateMyAccount(UpdateMyAccountValue(values)), liveData)
            }
            else -> {
                val liveData = viewModel._accountSettingsLiveData
                ResultUtils.postResult(viewModel.accountSettingsUseCase.update(values), liveData)
            }
        }
    }
}
