/*
 * Collects the source flow through a PaymentMethodFilterCollector that wraps the downstream
 * collector with the request and mode.
 */
package app.sync2

import be.evvaria.meridianbet.core.usecase.model.GetPaymentsMethodValue
import kotlinx.coroutines.flow.FlowCollector

class PaymentMethodsCollect(
    private val source: f9.n_2,
    private val request: GetPaymentsMethodValue,
    private val mode: Int
) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(PaymentMethodFilterCollector(collector, request, mode))
    }
}
