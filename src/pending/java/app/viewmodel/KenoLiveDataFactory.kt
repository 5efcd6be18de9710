/*
 * Builds a LiveData for one Keno request, picked by the branch fixed at construction. Each invoke
 * casts the input to the type its branch expects, then starts a liveData builder whose block runs
 * a lambda object with a variant number. A wrong input type fails at the cast with
 * ClassCastException, before any LiveData is made.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.usecase.model.GetKenoOtherGamesValue
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue
import be.evvaria.meridianbet.core.usecase.model.GetSelectionsByEventIdValue

class KenoLiveDataFactory(private val viewModel: KenoViewModel, private val branch: Int) {
    /**
     * Every call returns a new LiveData, and its block runs once that LiveData gets an active
     * observer.
     */
    operator fun invoke(input: Any?): LiveData<Any?> =
        when (branch) {
            0 -> {
                val value = input as GetKenoOtherGamesValue
                liveData<Any?> { ValueLiveDataLambda(viewModel, value, 9)(this) }
            }
            1 -> {
                // Branches 1, 3, 4 and 8 take a Long id and pass it to IdLiveDataLambda as
                // variants 0 to 3.
                val id = input as Long
                liveData<Any?> { IdLiveDataLambda(viewModel, id, 0)(this) }
            }
            2 -> {
                val unit = input as Unit
                liveData<Any?> { ValueLiveDataLambda(viewModel, unit, 10)(this) }
            }
            3 -> {
                val id = input as Long
                liveData<Any?> { IdLiveDataLambda(viewModel, id, 1)(this) }
            }
            4 -> {
                val id = input as Long
                liveData<Any?> { IdLiveDataLambda(viewModel, id, 2)(this) }
            }
            5 -> {
                val list = input as List<*>
                liveData<Any?> { ValueLiveDataLambda(viewModel, list, 13)(this) }
            }
            // The trigger value carries no data here
            6 -> liveData<Any?> { ViewModelLiveDataLambda(viewModel, 8)(this) }
            7 -> {
                val value = input as GetNextEventValue
                liveData<Any?> { ValueLiveDataLambda(viewModel, value, 12)(this) }
            }
            8 -> {
                val id = input as Long
                liveData<Any?> { IdLiveDataLambda(viewModel, id, 3)(this) }
            }
            else -> {
                // Any branch outside 0 to 8 ends up here, so its input must be a
                // GetSelectionsByEventIdValue.
                val value = input as GetSelectionsByEventIdValue
                liveData<Any?> { ValueLiveDataLambda(viewModel, value, 11)(this) }
            }
        }
}
