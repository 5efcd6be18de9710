/*
 * Single shared WithdrawAction instance, exposed as INSTANCE, adding no members.
 */
package app.events;

public final class PaymentDefaults extends WithdrawAction {
    public static final PaymentDefaults INSTANCE = new PaymentDefaults();
}
