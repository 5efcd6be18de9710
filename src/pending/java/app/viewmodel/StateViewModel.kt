/*
 * View model holding repositories, use cases and seven LiveData outputs for results, errors,
 * loading, bonuses, free spins and KYC. Each submit method starts a coroutine on Dispatchers.IO in
 * viewModelScope, so clearing the view model cancels it. The work runs in block objects that
 * receive this view model and the arguments.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines2.SuspendBlockLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class StateViewModel(
    val bonusCodeFlow: PaginationScope,
    val predefinedBonusFlow: AccountUseCase,
    val bonusReference: AccountUseCase,
    val offerRepository: AccountUseCase,
    val freeSpin: SyncBase,
    val kycRepository: AccountUseCase,
    val errorBase: SyncBase,
    val personRepository: SyncBase
) : ViewModel() {
    /**
     * All seven outputs share the ChatLoginUseCase type, so only the field, not the value's type,
     * tells what a result is for.
     */
    val resultState = MutableLiveData<ChatLoginUseCase>()
    val errorState = MutableLiveData<ChatLoginUseCase>()
    val loadingState = MutableLiveData<ChatLoginUseCase>()
    val bonusOffersState = MutableLiveData<ChatLoginUseCase>()
    val freeSpinsOfferState = MutableLiveData<ChatLoginUseCase>()
    val kycState = MutableLiveData<ChatLoginUseCase>()
    val availableBonusesState = MutableLiveData<ChatLoginUseCase>()

    fun submitPredefinedBonus(bonusId: String, eventArgument: String) {
        viewModelScope.launch(Dispatchers.IO, block = SuspendBlockLambda(this, bonusId, eventArgument, null, 19))
    }

    fun submitOffer(offerId: String) {
        viewModelScope.launch(Dispatchers.IO, block = StateLaunchBlock(this, offerId, null, 1))
    }
}
