/*
 * Picks one of JalveDorViewModel's ticket LiveData sources by the kind fixed at construction. It
 * wraps that source in a liveData builder that hands it to emitSource, so the returned LiveData
 * keeps following the source's later values rather than a single snapshot.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.usecase.model.GetReportTicketsModel
import be.evvaria.meridianbet.core.usecase.model.GetTemporaryTicketValue

class TicketLiveDataFunction(val viewModel: JalveDorViewModel, val kind: Int) : (Any) -> LiveData<Any> {
    override fun invoke(input: Any): LiveData<Any> {
        return when (kind) {
            // Only kinds 0 and 2 forward the input, cast to GetReportTicketsModel or
            // GetTemporaryTicketValue. Kinds 1 and 3 to 7 cast it to Unit, and so does every other
            // kind, which falls back to getTemporaryTicketsLiveDataSource. A non-Unit input on
            // those paths throws ClassCastException.
            0 -> liveData { emitSource(viewModel.getRWTicketLiveDataSource(input as GetReportTicketsModel)) }
            1 -> liveData { emitSource(viewModel.getTemporaryTicketLiveDataSource2(input as Unit)) }

            2 -> liveData { emitSource(viewModel.getTemporaryTicketLiveDataSource(input as GetTemporaryTicketValue)) }
            3 -> liveData { emitSource(viewModel.getRWTicketLiveDataSource2(input as Unit)) }

            4 -> liveData { emitSource(viewModel.getBetSupportCategoriesTicketLiveDataSource2(input as Unit)) }

            5 -> liveData { emitSource(viewModel.getTicketByIdLiveDataSource2(input as Unit)) }

            6 -> liveData { emitSource(viewModel.getTicketByIdLiveDataSource3(input as Unit)) }

            7 -> liveData { emitSource(viewModel.getBetSupportCategoriesLiveDataSource(input as Unit)) }

            else -> liveData { emitSource(viewModel.getTemporaryTicketsLiveDataSource(input as Unit)) }
        }
    }
}
