/*
 * Same kind of ordinal table as PaymentStatusSwitchMap but with its own numbering: ACTION_REQUIRED
 * is 1, DECLINED 2, APPROVED 3, and every other status 0.
 */
package payment.monri;

import com.monri.android.model.PaymentStatus;

public abstract class PaymentStatusSwitchMapAlt {
    public static final int[] $SwitchMap$com$monri$android$model$PaymentStatus = new int[PaymentStatus.values().length];

    static {
        // As in the other table, a missing constant only leaves its slot at 0.
        try {
            $SwitchMap$com$monri$android$model$PaymentStatus[PaymentStatus.ACTION_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$monri$android$model$PaymentStatus[PaymentStatus.DECLINED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$monri$android$model$PaymentStatus[PaymentStatus.APPROVED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
