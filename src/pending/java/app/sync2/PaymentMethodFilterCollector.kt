/*
 * Wraps a downstream collector. Each emitted value is treated as a list and filtered through
 * c_2.h0 against the method value's listOfId. The result is emitted wrapped in SuccessState(…, 2).
 */
package app.sync2

import app.result.SuccessState
import be.evvaria.meridianbet.core.usecase.model.GetPaymentsMethodValue
import com.bumptech.glide.c_2
import kotlinx.coroutines.flow.FlowCollector

class PaymentMethodFilterCollector(
    private val downstream: FlowCollector<Any?>,
    private val methodValue: GetPaymentsMethodValue,
    private val caseIndex: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-list value makes this cast throw, so upstream must emit lists.
        val paymentList = value as List<*>
        downstream.emit(
            SuccessState(
                c_2.h0(paymentList, methodValue.listOfId),
                2
            )
        )
    }
}
