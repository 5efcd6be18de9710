/*
 * Form error that wraps a raw list, and hands equality, hashing and text all to that list.
 */
package app.core.model;

import java.util.ArrayList;

public final class ChangeEmailErrors extends FormErrorBase {
    public final ArrayList list;

    public ChangeEmailErrors(ArrayList arrayList) {
        // Keeps the caller's list object, so later edits to that list change the results of equals
        // and hashCode.
        this.list = arrayList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ChangeEmailErrors) && this.list.equals(((ChangeEmailErrors) obj).list);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public String toString() {
        return "ChangeEmailErrors(list=" + this.list + ")";
    }
}
