package holders;

import app.api.ApiService;
import app.api.PaymentApi;

/**
 * The two APIs of the payment repository; the application component sets both fields after
 * construction.
 */
public final class PaymentApiHolder {
    public ApiService apiService;
    public PaymentApi paymentApi;
}
