/*
 * Turns an incoming result into the action chosen by kind. Kind 0 treats the result as a list and
 * posts it, wrapped in a success state, to the footer view model's successLiveData. Every other
 * kind treats the result as Unit and returns a liveData builder whose block is a
 * SectionLiveDataLoader.
 */
package app.viewmodel

import androidx.lifecycle.liveData

import app.result.StateHandler
import app.result.SuccessState

class CasinoLiveDataMapper(
    private val viewModel: FooterViewModel,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any? {
        when (kind) {
            0 -> {
                // This cast throws if a kind-0 result is not a List.
                val data = result as List<*>
                viewModel.successLiveData.postValue(StateHandler(SuccessState(data)))
                return Unit
            }
            // Kinds map to loader variants as 1 to 3, 2 to 0, 3 to 4, 4 to 5 and 5 to 1. Any other
            // kind maps to 2.
            1 -> return liveData(
                block = SectionLiveDataLoader(viewModel, result as Unit, 3)
            )
            2 -> return liveData(
                block = SectionLiveDataLoader(viewModel, result as Unit, 0)
            )
            3 -> return liveData(
                block = SectionLiveDataLoader(viewModel, result as Unit, 4)
            )
            4 -> return liveData(
                block = SectionLiveDataLoader(viewModel, result as Unit, 5)
            )
            5 -> return liveData(
                block = SectionLiveDataLoader(viewModel, result as Unit, 1)
            )
            else -> return liveData(
                block = SectionLiveDataLoader(viewModel, result as Unit, 2)
            )
        }
    }
}
