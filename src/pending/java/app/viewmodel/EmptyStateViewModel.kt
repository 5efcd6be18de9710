/*
 * On creation, emits an empty list to JalveDorStateMachine.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import jalvedor.JalveDorStateMachine

class EmptyStateViewModel : ViewModel() {
    init {
        JalveDorStateMachine.emit(emptyList())
    }
}
