package app.viewmodel

import androidx.lifecycle.liveData

/** Builds a LiveData for each trigger, backed by a [CashOutDialog] block on [repository]. */
class LiveDataFactory(
    val repository: DataRepository, val caseIndex: Int
) : Function1<Unit, androidx.lifecycle.LiveData<Any?>> {
    override fun invoke(trigger: Unit): androidx.lifecycle.LiveData<Any?> {
        // Every index other than 0 builds the variant 1 block; the same trigger is passed through
        // to the block.
        return when (caseIndex) {
            0 -> liveData(block = CashOutDialog(repository, trigger, null, 0))
            else -> liveData(block = CashOutDialog(repository, trigger, null, 1))
        }
    }
}
