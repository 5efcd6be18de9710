/*
 * Supplies a LiveData builder scope with a payment methods source: variant 0 queries through the
 * card use case's repository, and any other value through the token use case's repository. Both
 * wrap pendingItems in GetPaymentsMethodValue and run the PaymentsMethodLambda as a flow on
 * Dispatchers.IO. The flow is then wrapped in IndexedFlowB, and the resulting LiveData is passed
 * to emitSource.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.repository.PaymentsMethodLambda
import be.evvaria.meridianbet.core.usecase.model.GetPaymentsMethodValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PaymentsMethodSourceEmitter(private val variant: Int, private val viewModel: PaymentViewModel) {
    suspend fun emit(scope: LiveDataScope<Any?>) {
        when (variant) {
            0 -> {
                val repository = viewModel.cardUseCase.statusSource.repository
                // pendingItems is read when emit runs, not when the emitter is built.
                val value = GetPaymentsMethodValue(viewModel.pendingItems)
                val request = PaymentsMethodLambda(repository, value, null, 0)
                val data: Flow<Any?> = flow(request).flowOn(Dispatchers.IO)
                val source = IndexedFlowB(data, 20).asLiveData()
                scope.emitSource(source)
            }
        else -> {
            val repository = viewModel.tokenUseCase.statusSource.repository
            val value = GetPaymentsMethodValue(viewModel.pendingItems)
            val request = PaymentsMethodLambda(repository, value, null, 1)
            val data: Flow<Any?> = flow(request).flowOn(Dispatchers.IO)
            val source = IndexedFlowB(data, 21).asLiveData()
            scope.emitSource(source)
        }
        }
    }
}
