/*
 * Two KenoViewModel extensions run on the IO dispatcher: one sends the balls queued in a local
 * game writer to the ticket as a KENO virtual game, the other toggles one ball in the writer's
 * batches and keeps its write queue in selection order.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.util.livedata.postResult
import be.evvaria.meridianbet.core.modelui.KenoBallUI
import be.evvaria.meridianbet.core.usecase.model.AddSelectedKenoBallValue
import be.evvaria.meridianbet.core.usecase.model.AddVirtualGameOnTicketValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.result.SuccessState

fun KenoViewModel.addKenoBallToTicket(
    maxSelectedBalls: Int,
    ball: Int
) {
    viewModelScope.launch(Dispatchers.IO) {
        val initSelectedNumbers = mutableListOf<String>()

        // Queue order is kept, so numbers go out in the order they were picked.
        virtualEventSelector.repository.localGameWriter.writeQueue.forEach {
            initSelectedNumbers.add(it.number.toString())
        }

        // With no queued balls nothing is sent and no result is posted.
        if (initSelectedNumbers.isNotEmpty()) {
            val value = AddVirtualGameOnTicketValue(initSelectedNumbers, false, ball, "KENO", maxSelectedBalls)
            postResult(flowCoordinator.addVirtualGameOnTicket(value), ticketResultLiveData)
        }
    }
}

fun KenoViewModel.selectKenoBall(maxSelectedBalls: Int, selectedNumber: Int) {
    viewModelScope.launch(Dispatchers.IO) {
        val value = AddSelectedKenoBallValue(selectedNumber, maxSelectedBalls)
        postResult(SuccessState(kenoSelector.repository.localGameWriter.run {
            // The lock on the writer keeps each flag change and its queue change together.
            synchronized(this) {
            // Ball N sits at index N - 1, so ball 1 is index 0.
            if (this.batches[value.selectedNumber - 1].selected) {
                writeQueue.remove(this.batches[value.selectedNumber - 1])
                this.batches[value.selectedNumber - 1].selected = false
            } else {
                val list = mutableListOf<KenoBallUI>()
                this.batches.forEach {
                    if (it.selected) {
                        list.add(it)
                    }
                }

                // The oldest selected ball is dropped once the limit is reached.
                if (list.size == value.maxSelectedBalls) {
                    // With a limit of 10 and 10 picked, the queue head is unflagged and removed,
                    // then the new ball is added, so 10 stay selected.
                    this.writeQueue.peek().selected = false
                    this.writeQueue.poll()
                }

                this.batches[value.selectedNumber - 1].selected = true
                this.writeQueue.add(this.batches[value.selectedNumber - 1])
            }

            // The whole batch list is posted, not just the toggled ball.
            this.batches
            }
        }), selectionLiveData)
    }
}
