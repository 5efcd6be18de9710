/*
 * Builds a table that maps each PaymentStatus ordinal to a case number from 1 to 5 for the five
 * listed statuses. Statuses that are not listed keep 0.
 */
package payment.monri;

import com.monri.android.model.PaymentStatus;

public abstract class PaymentStatusSwitchMap {
    public static final int[] $SwitchMap$com$monri$android$model$PaymentStatus = new int[PaymentStatus.values().length];

    static {
        // Each entry has its own try, so a constant missing from the PaymentStatus enum at runtime
        // raises NoSuchFieldError, leaves that slot at 0 and does not stop the rest.
        try {
            $SwitchMap$com$monri$android$model$PaymentStatus[PaymentStatus.PAYMENT_METHOD_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$monri$android$model$PaymentStatus[PaymentStatus.APPROVED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$monri$android$model$PaymentStatus[PaymentStatus.EXECUTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$monri$android$model$PaymentStatus[PaymentStatus.DECLINED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$monri$android$model$PaymentStatus[PaymentStatus.ACTION_REQUIRED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
