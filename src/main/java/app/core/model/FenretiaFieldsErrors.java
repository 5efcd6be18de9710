/*
 * Form error that carries a raw list, and sends equals, hashCode and toString through that list.
 */
package app.core.model;

import java.util.ArrayList;

public final class FenretiaFieldsErrors extends FormErrorBase {
    public final ArrayList list;

    public FenretiaFieldsErrors(ArrayList arrayList) {
        this.list = arrayList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Equal when the lists are equal; a null list throws NullPointerException here once
            // obj passes the type check, and also throws in hashCode.
            return (obj instanceof FenretiaFieldsErrors) && this.list.equals(((FenretiaFieldsErrors) obj).list);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public String toString() {
        return "FenretiaFieldsErrors(list=" + this.list + ")";
    }
}
