/*
 * Holds a SessionChecker in statusSource on an object that also inherits OraUtils.
 */
package app.payment2;

import app.ora.util.OraUtils;
import app.storage.SessionChecker;

public final class PaymentStatusHolder extends OraUtils {
    public final SessionChecker statusSource;

    public PaymentStatusHolder(SessionChecker sessionChecker) {
        this.statusSource = sessionChecker;
    }
}
