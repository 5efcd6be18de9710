package app.viewmodel

import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.usecase.model.GetMyAccountValue

/**
 * Maps kind to one account or chat load; kind 3 alone takes a GetMyAccountValue, and unknown kinds
 * fall through to loadAthleteRequest.
 */
class AccountLiveDataFunction(val viewModel: MainViewModel, val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> liveData { emit(viewModel.loadPlayerRequest(input as Unit)) }
            1 -> liveData { emit(viewModel.loadFinChatRequest(input as Unit)) }
            2 -> liveData { emit(viewModel.loadAckChatRequest(input as Unit)) }
            3 -> liveData { emit(viewModel.getAccount5(input as GetMyAccountValue)) }
            4 -> liveData { emit(viewModel.loadAthleteRequest2(input as Unit)) }

            5 -> liveData { emit(viewModel.loadAthleteRequest3(input as Unit)) }

            else -> liveData { emit(viewModel.loadAthleteRequest(input as Unit)) }
        }
    }
}
