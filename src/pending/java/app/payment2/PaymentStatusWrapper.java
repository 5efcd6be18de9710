package app.payment2;

import app.storage.SessionChecker;
import app.util2.AppUtils;

/**
 * Keeps the SessionChecker that is passed in and never replaces it.
 */
public final class PaymentStatusWrapper extends AppUtils {
    public final SessionChecker statusSource;

    public PaymentStatusWrapper(SessionChecker sessionChecker) {
        this.statusSource = sessionChecker;
    }
}
