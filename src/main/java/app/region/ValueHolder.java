/*
 * Immutable holder for a single object value, fixed at construction.
 */
package app.region;

import app.ora.util.OraUtils;

public final class ValueHolder extends OraUtils {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
