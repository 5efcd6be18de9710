package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import be.evvaria.meridianbet.core.usecase.model.GetMyAccountValue
import be.evvaria.meridianbet.core.usecase.model.SignInValue

/**
 * Maps kind to one account or chat load; kinds 0 and 1 take the SignInValue the sign-in request
 * carries, kind 3 a GetMyAccountValue, and unknown kinds
 * fall through to loadAthleteRequest.
 */
class AccountLiveDataFunction(val viewModel: AccountViewModel, val kind: Int) : (Any?) -> LiveData<Any> {
    override fun invoke(input: Any?): LiveData<Any> {
        return when (kind) {
            0 -> liveData { emit(viewModel.loadPlayerRequest(input as SignInValue)) }
            // The sign-in runs its network and database steps off the main thread, as AccountViewModel.signIn does
            1 -> liveData(Dispatchers.IO) { emit(viewModel.loadFinChatRequest(input as SignInValue)) }
            2 -> liveData { emit(viewModel.loadAckChatRequest(input as Unit)) }
            3 -> liveData { emit(viewModel.getAccount5(input as GetMyAccountValue)) }
            4 -> liveData { emit(viewModel.loadAthleteRequest2(input as Unit)) }

            5 -> liveData { emit(viewModel.loadAthleteRequest3(input as Unit)) }

            else -> liveData { emit(viewModel.loadAthleteRequest(input as Unit)) }
        }
    }
}
