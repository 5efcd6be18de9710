/*
 * Screen event that carries a casino page id and compares by value.
 */
package app.notifications;

import strings.StringFormatter;

public final class LaunchCasinoPage extends ScreenEvent {

    public final int casinoPageId;

    public LaunchCasinoPage(int casinoPageId) {
        this.casinoPageId = casinoPageId;
    }

    /**
     * Two events are equal exactly when their ids match, and hashCode derives from the same id, so
     * they behave consistently as map keys.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LaunchCasinoPage)) {
            return false;
        }
        LaunchCasinoPage launchCasinoPage = (LaunchCasinoPage) obj;
        return this.casinoPageId == launchCasinoPage.casinoPageId;
    }

    public final int hashCode() {
        return Integer.hashCode(this.casinoPageId);
    }

    public final String toString() {
        return StringFormatter.concat(this.casinoPageId, "LaunchCasinoPage(casinoPageId=", ")");
    }
}
