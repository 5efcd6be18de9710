/*
 * A BankEvent carrying one bank account id, compared by value.
 */
package adapters;

public final class OnChooseDocumentClick extends BankEvent {
    public final long bankAccountId;

    public OnChooseDocumentClick(long bankAccountId) {
        this.bankAccountId = bankAccountId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnChooseDocumentClick)) {
            return false;
        }
        OnChooseDocumentClick other = (OnChooseDocumentClick)obj;
        // Two events are equal exactly when their ids match, e.g. 42 and 42, whatever instance
        // made them.
        return this.bankAccountId == other.bankAccountId;
    }

    @Override
    public final int hashCode() {
        // Hashes the same long that equals compares, so equal events land in the same hash bucket.
        return Long.hashCode(this.bankAccountId);
    }

    @Override
    public final String toString() {
        return "OnChooseDocumentClick(bankAccountId=" + this.bankAccountId + ")";
    }
}
