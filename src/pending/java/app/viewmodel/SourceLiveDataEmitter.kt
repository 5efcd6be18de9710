/*
 * Inside a liveData builder, emitSource switches the output to a flow wrapped in MappedFlow and
 * converted by asLiveData, replacing any source emitted earlier.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

suspend fun LiveDataScope<Any>.emitPaymentStatus(vm: PaymentViewModel) {
    emitSource(MappedFlow(vm.bonusUseCase.statusSource.repository.observe(), 22).asLiveData())
}

suspend fun LiveDataScope<Any>.emitTicketPayinMethod(vm: PaymentViewModel) {
    emitSource(MappedFlow(vm.ticketMapper.source.updates, 25).asLiveData())
}
