/*
 * Converts each upstream value before forwarding it to delegate, with type choosing the
 * conversion. Types 0 and 1 turn WorkManager record lists into WorkInfo, types 8, 9 and 19 reduce
 * a SessionBase to a string, and any other type wraps it in a StateHandler.
 */
package app.dao

import androidx.work.WorkInfo
import androidx.work.impl.model.WorkSpec.WorkInfoPojo as WorkInfoRecord
import app.result.SessionBase
import app.result.StateHandler
import app.result.SuccessState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that transforms each emitted value according to [type]
 * before passing it on to [delegate].
 */
class ActivityFactoryProvider(
    val delegate: FlowCollector<Any?>,
    val type: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val records = value as List<WorkInfoRecord>
                delegate.emit(records.map { it.toWorkInfo() })
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val records = value as List<WorkInfoRecord>
                // An empty list emits null, and any records after the first are ignored.
                val info: WorkInfo? = records.firstOrNull()?.toWorkInfo()
                delegate.emit(info)
            }
            8, 9, 19 -> {
                val sessionBase = value as SessionBase
                // Only a SuccessState contributes its data; any other state, or null data, becomes
                // an empty string.
                val dataString = when (sessionBase) {
                    is SuccessState -> sessionBase.data as String? ?: ""
                    else -> ""
                }
                delegate.emit(dataString)
            }
            else -> {
                // Every unmatched type casts to SessionBase, so a value of another class throws
                // ClassCastException.
                val sessionBase = value as SessionBase
                delegate.emit(StateHandler(sessionBase))
            }
        }
    }
}
