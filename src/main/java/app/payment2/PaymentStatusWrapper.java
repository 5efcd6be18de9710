/*
 * Holds a SessionChecker in the final field statusSource and does nothing else.
 */
package app.payment2;

import app.storage.SessionChecker;

public final class PaymentStatusWrapper {
    public final SessionChecker statusSource;

    public PaymentStatusWrapper(SessionChecker sessionChecker) {
        this.statusSource = sessionChecker;
    }
}
