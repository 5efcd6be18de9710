package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.donation.coroutines.DonationsUseCase
import app.donation.coroutines.SumSubUseCase
import app.result.ErrorState
import app.result.SuccessState
import app.ticket.UseCaseHandler
import be.evvaria.meridianbet.core.usecase.model.MakeDonationValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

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

    /** The donation that findDonationSamus opened, which donateSamus donates to. */
    private var donationId = -1L

    /** Loads the donations again into firstLiveData (the list's observer). */
    fun reloadDonations() {
        viewModelScope.launch(Dispatchers.IO, block = SuspendActionContinuation(this, null, 12))
    }

    /** Opens the donation [id]: its donators from the donors host, into secondLiveData. */
    fun findDonationSamus(id: Long) {
        donationId = id
        getMainDonation(id)
    }

    /** The donation [id]'s donators again (after a donation, with its new donator), into secondLiveData. */
    fun getMainDonation(id: Long) {
        viewModelScope.launch(Dispatchers.IO) { secondLiveData.postValue(paymentUseCase.getDonators(id)) }
    }

    /**
     * Donates [amount] to the open donation: checked against the balance (SumSubUseCase), then sent
     * (UseCaseHandler.makeDonation, which refreshes the balance); the outcome goes to thirdLiveData,
     * and a donation made to fourthLiveData too.
     */
    fun donateSamus(amount: Double, anonymous: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val donation = MakeDonationValue(amount, anonymous, donationId.toString())
            val check = userSession.validateDonation(donation)
            val result = if (check is ErrorState) check else settingsViewModel.makeDonation(donation)
            thirdLiveData.postValue(result)
            if (result is SuccessState) fourthLiveData.postValue(result)
        }
    }
}
