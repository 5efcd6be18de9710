/*
 * ErrorBase type whose instances are all equal to each other and whose text states a minimum
 * length of 3.
 */
package app.core.model;

public final class LengthError extends ErrorBase {
    public LengthError() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LengthError;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats every instance
        // alike.
        return Integer.hashCode(3);
    }

    @Override
    public String toString() {
        return "LengthError(minLength=3)";
    }
}
