/*
 * Runs as a suspend block inside a coroutine and, after a short pause, acts on a
 * DepositDetailsFragment according to id: id 0 dismisses it, id 1 gathers the input rows and
 * submits a payment, and every other id ends loading and shows a custom toast with a resolved
 * failure label. It reads the fragment's binding and flags, and PaymentFormCallback launches it
 * from the fragment's lifecycleScope on Dispatchers.Main.
 */
package app.belberio

import app.format.NameResolver
import app.payments.ui.PaymentMethodView
import app.ui.util.DialogNavigator
import be.evvaria.meridianbet.core.api.dto.request.InputParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PaymentDelayedAction(val fragment: DepositDetailsFragment, val id: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (id) {
            0 -> {
                delay(500)
                fragment.dismiss()
            }
            1 -> {
                delay(700)
                // Same submission as PaymentFormCallback id 11, but only after a 700 ms wait. Rows
                // whose getValue is null are skipped, and any child that is not a
                // PaymentMethodView throws ClassCastException.
                val params = mutableListOf<InputParameters>()
                val container = fragment.binding.inputParamsLayout
                for (i in 0 until container.childCount) {
                    (container.getChildAt(i) as PaymentMethodView).getValue()?.let(params::add)
                }
                // With no paymentMethodId nothing is submitted. A fixed amount sends 0.0 as
                // netAmount instead of the typed value.
                fragment.paymentMethodId?.let { paymentMethodId ->
                    fragment.depositViewModel.submitPayment(
                        netAmount = if (fragment.fixedAmount) 0.0 else fragment.binding.paymentAmount.getValue(),
                        items = ArrayList<Any>(params),
                        paymentType = paymentMethodId,
                        secureRequest = if (fragment.lorvaNorActive) fragment.binding.widgetLorvaNor.getData() else null,
                        monriRequest = if (fragment.monriActive) fragment.binding.widgetMonriCards.getData() else null,
                        resultUrl = if (fragment.phoneNumberActive) fragment.binding.widgetPhoneNumbers.data else null,
                        vivaRequest = if (fragment.welbeViaActive) fragment.binding.widgetWelbeVia.data else null
                    )
                }
            }
            else -> {
                delay(500)
                fragment.setLoading(false)
                fragment.activity?.let {
                    with(DialogNavigator) { it.showCustomToast(NameResolver.resolveAlias("label_fail_sumsub_verificaiton"), true) }
                }
            }
        }
    }
}
