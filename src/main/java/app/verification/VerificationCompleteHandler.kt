package app.verification

import androidx.lifecycle.lifecycleScope
import app.belberio.DepositDetailsFragment
import app.belberio.PaymentDelayedAction
import com.ixrevan.sns.core.data.listener.SNSCompleteHandler
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSSDKState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * End of the Sumsub check the deposit form starts before a payment (PaymentFormCallback 14): once
 * the applicant is approved the payment is sent again (PaymentDelayedAction 1); any other end
 * stops the spinner and reports the failed verification (PaymentDelayedAction's default).
 */
class VerificationCompleteHandler(val fragment: DepositDetailsFragment, val kind: Int) : SNSCompleteHandler {
    override fun onComplete(result: SNSCompletionResult, state: SNSSDKState) {
        val action = if (state is SNSSDKState.Approved) 1 else 2
        fragment.lifecycleScope.launch(Dispatchers.Main, block = PaymentDelayedAction(fragment, action))
    }
}
