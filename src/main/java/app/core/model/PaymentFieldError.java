/*
 * Provides six distinct PaymentFieldError instances, FIELD_1 to FIELD_6, as constants; the class
 * extends ComposableHelpers, not ErrorBase or FormErrorBase.
 */
package app.core.model;

import forms.ComposableHelpers;

public final class PaymentFieldError extends ComposableHelpers {
    public static final PaymentFieldError FIELD_2;
    public static final PaymentFieldError FIELD_1;
    public static final PaymentFieldError FIELD_6;
    public static final PaymentFieldError FIELD_3;
    public static final PaymentFieldError FIELD_5;
    public static final PaymentFieldError FIELD_4;

    static {
        // Built in numeric order whatever the declaration order; with no equals override, each
        // constant equals only itself, so FIELD_1 never equals FIELD_2.
        PaymentFieldError paymentFieldError = new PaymentFieldError();
        FIELD_1 = paymentFieldError;
        PaymentFieldError paymentFieldError2 = new PaymentFieldError();
        FIELD_2 = paymentFieldError2;
        PaymentFieldError paymentFieldError3 = new PaymentFieldError();
        FIELD_3 = paymentFieldError3;
        PaymentFieldError paymentFieldError4 = new PaymentFieldError();
        FIELD_4 = paymentFieldError4;
        PaymentFieldError paymentFieldError5 = new PaymentFieldError();
        FIELD_5 = paymentFieldError5;
        PaymentFieldError paymentFieldError6 = new PaymentFieldError();
        FIELD_6 = paymentFieldError6;
    }
}
