package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DataViewModel(
    val accountUseCase: DonationsUseCase,
    val paymentUseCase: DonationsUseCase,
    val userSession: SumSubUseCase,
    val settingsViewModel: UseCaseHandler
) : ViewModel() {
    /**
     * All four start with no value, so observers see null until something is posted.
     */
    val firstLiveData = MutableLiveData<Any?>()
    val secondLiveData = MutableLiveData<Any?>()
    val thirdLiveData = MutableLiveData<Any?>()
    val fourthLiveData = MutableLiveData<Any?>()
}
