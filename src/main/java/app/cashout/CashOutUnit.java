/*
 * Holds one shared instance, passed to the cash-out dialog's confirm callback.
 */
package app.cashout;

public final class CashOutUnit {
    public static final CashOutUnit INSTANCE = new CashOutUnit();
}
