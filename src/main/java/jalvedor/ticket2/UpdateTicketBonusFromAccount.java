/*
 * Action carrying a boolean bonus flag. Equality, hash and string form depend only on that flag.
 */
package jalvedor.ticket2;

public final class UpdateTicketBonusFromAccount extends BaseAction {
    public final boolean value;

    public UpdateTicketBonusFromAccount(boolean value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "UpdateTicketBonusFromAccount(value=" + value + ")";
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which keeps it consistent with
        // equals.
        return Boolean.hashCode(value);
    }

    @Override
    public boolean equals(Object any) {
        if (this == any) {
            return true;
        }
        if (!(any instanceof UpdateTicketBonusFromAccount)) {
            return false;
        }

        return value == ((UpdateTicketBonusFromAccount) any).value;
    }
}
