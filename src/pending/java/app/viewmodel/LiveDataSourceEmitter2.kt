/*
 * Supplies a LiveData builder scope with one source picked by variant: 0 streams a
 * MissionsFetchCall request from the betting repository, 1 streams a SportSuspendLambda from the
 * user preferences repository, and any other value uses the payment store's existing flow. Each
 * branch wraps its flow in IndexedFlowA with its own index, turns it into LiveData and hands it to
 * emitSource.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.sport.flow.SportSuspendLambda
import imageresult.MissionsFetchCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class LiveDataSourceEmitter2(private val variant: Int, private val owner: AccountViewModel) {
    suspend fun emit(scope: LiveDataScope<Any?>) {
        when (variant) {
            0 -> {
                val accountRepository = owner.bettingRepository.client.repository
                val request = MissionsFetchCall(accountRepository, null, 25)
                val data: Flow<Any?> = flow(request).flowOn(Dispatchers.IO)
                val source = IndexedFlowA(data, 19).asLiveData()
                scope.emitSource(source)
            }
            1 -> {
                val accountRepository = owner.userPreferences.client.repository
                val lambda = SportSuspendLambda(accountRepository, null, null, 9)
                val data: Flow<Any?> = flow(lambda).flowOn(Dispatchers.IO)
                val source = IndexedFlowA(data, 20).asLiveData()
                scope.emitSource(source)
            }
            else -> {
                // Unlike the other branches, this one has no flowOn, so the flow runs in the
                // collector's context.
                val data: Flow<Any?> = owner.paymentStore.source.flow
                val source = IndexedFlowA(data, 22).asLiveData()
                scope.emitSource(source)
            }
        }
    }
}
