/*
 * Answers token expiry with an empty string; both branches return the same value, so caseIndex
 * never changes the result.
 */
package app.belberio;

import com.ixrevan.sns.core.data.listener.TokenExpirationHandler;

public final class EmptyTokenExpirationHandler implements TokenExpirationHandler {
    public final int caseIndex;

    public EmptyTokenExpirationHandler(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // com.ixrevan.sns.core.data.listener.TokenExpirationHandler
    public final String onTokenExpired() {
        switch (this.caseIndex) {
            case 0:
                return "";
            default:
                return "";
        }
    }
}
