package app.viewmodel

import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.usecase.model.GetReportTicketsModel
import be.evvaria.meridianbet.core.usecase.model.GetTemporaryTicketValue

/**
 * Picks one view-model source per kind and wraps it in a liveData block, so the source is only
 * requested once the result is observed.
 */
class TicketLiveDataFunction(val viewModel: KenoTicketViewModel, val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            // Kind 0 expects a GetReportTicketsModel and kind 2 a GetTemporaryTicketValue; every
            // other kind casts the input to Unit, and a mismatched input throws ClassCastException
            // when the block runs.
            0 -> liveData { emit(viewModel.getRWTicketLiveDataSource(input as GetReportTicketsModel)) }
            1 -> liveData { emit(viewModel.getTemporaryTicketLiveDataSource2(input as Unit)) }

            2 -> liveData { emit(viewModel.getTemporaryTicketLiveDataSource(input as GetTemporaryTicketValue)) }
            3 -> liveData { emit(viewModel.getRWTicketLiveDataSource2(input as Unit)) }

            4 -> liveData { emit(viewModel.getBetSupportCategoriesTicketLiveDataSource2(input as Unit)) }

            5 -> liveData { emit(viewModel.getTicketByIdLiveDataSource2(input as Unit)) }

            6 -> liveData { emit(viewModel.getTicketByIdLiveDataSource3(input as Unit)) }

            7 -> liveData { emit(viewModel.getBetSupportCategoriesLiveDataSource(input as Unit)) }

            else -> liveData { emit(viewModel.getTemporaryTicketsLiveDataSource(input as Unit)) }
        }
    }
}
