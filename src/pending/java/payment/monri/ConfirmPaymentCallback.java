/*
 * Receives payment-status results for a card payment confirmation and drives the confirmation
 * activity's screen from them, while also serving as delegate for the web view client. The
 * constructor builds an error flow over the activity and installs a web view client that calls
 * back into this object. onSuccess either schedules further work on the shared scheduler, finishes
 * the screen for a final status, or ignores the status. onError and a missing result both go to
 * the error flow.
 */
package payment.monri;

import com.monri.android.MonriApi;
import com.monri.android.ResultCallback;
import com.monri.android.activity.ConfirmPaymentActivity;
import com.monri.android.activity.UiDelegate;
import com.monri.android.direct_payment.DirectPaymentWebViewClient;
import com.monri.android.flows.PaymentErrorFlowImpl;
import com.monri.android.model.ConfirmPaymentParams;
import com.monri.android.model.MonriApiOptions;
import com.monri.android.model.PaymentStatusResponse;

import tasks.FragmentComponent;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ConfirmPaymentCallback implements ResultCallback, DirectPaymentWebViewClient.Delegate {
    public final ConfirmPaymentActivity activity;
    public final PaymentErrorFlowImpl errorFlow;
    public final MonriApi monriApi;
    public final ConfirmPaymentParams params;
    public final ScheduledExecutorService scheduler;

    public ConfirmPaymentCallback(ScheduledExecutorService scheduler, MonriApi monriApi, ConfirmPaymentActivity activity, ConfirmPaymentParams params, MonriApiOptions options) {
        this.scheduler = scheduler;
        this.monriApi = monriApi;
        this.activity = activity;
        this.params = params;
        this.errorFlow = new PaymentErrorFlowImpl(activity);
        activity.initializeWebView(new DirectPaymentWebViewClient(this));
    }

    @Override
    public final void onError(Throwable th) {
        this.errorFlow.handleResult(th);
    }

    @Override
    public final void onSuccess(Object o) {
        // A null result or a null status is treated as an error rather than ignored.
        PaymentStatusResponse result = (PaymentStatusResponse) o;
        if (result == null || result.getPaymentStatus() == null) {
            this.errorFlow.handleResult(new IllegalStateException("Result == null"));
            return;
        }
        switch (result.getPaymentStatus()) {
            case PAYMENT_METHOD_REQUIRED:
                // Poll the payment status again after a second.
                FragmentComponent fragmentComponent = new FragmentComponent(this, 15);
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                this.scheduler.schedule(fragmentComponent, 1000, timeUnit);
                return;
            case APPROVED:
            case EXECUTED:
            case DECLINED:
                // The activity is used through its UiDelegate interface: loading is hidden and the
                // web view removed before the result is handed over.
                UiDelegate uiDelegate = this.activity;
                uiDelegate.hideLoading();
                uiDelegate.makeWebViewGone();
                uiDelegate.handlePaymentResult(result.getPaymentResult());
                return;
            // Any other status, such as ACTION_REQUIRED, is ignored and nothing is scheduled, so
            // this callback takes no further action for it.
            default:
                return;
        }
    }

    @Override
    public final void onPageLoadFinished() {
        // Hides loading as soon as the page loads, regardless of any status result.
        this.activity.hideLoading();
    }
}
