/*
 * Emits a LongFieldAppender value, then every item from a payment_methods query, passed through
 * PaymentMethodsCollect and a FlowEmitter.
 */
package app.sync2

import be.evvaria.meridianbet.core.usecase.model.GetPaymentsMethodValue
import app.database2.PaymentMethodQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import state.LongFieldAppender

class PaymentMethodsSync(
    private val body: DeviceInfo,
    private val request: GetPaymentsMethodValue,
    private val mode: Int
) {
    suspend fun sync(collector: FlowCollector<Any?>) {
        collector.emit(LongFieldAppender.create(1, Unit, null))
        val dao = body.paymentDao
        var source = when (mode) {
            // Mode 0 passes 1 to PaymentMethodQuery; every other mode passes 0.
            0 -> f9.o_2.a(dao.db, false, arrayOf("payment_methods"), PaymentMethodQuery(dao, 1))
            else -> f9.o_2.a(dao.db, false, arrayOf("payment_methods"), PaymentMethodQuery(dao, 0))
        }
        // Any nonzero mode becomes 1 here, so mode 5 behaves exactly like mode 1.
        val collect = PaymentMethodsCollect(source, request, if (mode == 0) 0 else 1)
        val fn: suspend (FlowCollector<Any?>) -> Unit = collect::collect
        val q = flow(fn)
        // The FlowEmitter gets 19 for mode 0 and 23 for every other mode.
        val offset = if (mode == 0) 19 else 23
        collector.emitAll(w30.x_2(q, FlowEmitter(collector, null, offset)))
    }
}
