/*
 * Event carrying the id of a tapped account row; two events are equal when their row ids match, so
 * they compare as values.
 */
package app.casino.report;

import strings.StringFormatter;

public final class MyAccountRowClicked {
    public final int rowId;

    public MyAccountRowClicked(int rowId) {
        this.rowId = rowId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MyAccountRowClicked) && this.rowId == ((MyAccountRowClicked) obj).rowId;
    }

    public final int hashCode() {
        return Integer.hashCode(this.rowId);
    }

    public final String toString() {
        // Text is built by StringFormatter from the id, the prefix and the closing parenthesis.
        return StringFormatter.concat(this.rowId, "OnMyAccountRowClicked(rowId=", ")");
    }
}
