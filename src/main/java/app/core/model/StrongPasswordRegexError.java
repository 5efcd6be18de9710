/*
 * Records the results of four true-or-false password checks as one ErrorBase value. Two values are
 * equal only when all four flags match, and the hash and text are built from the same four flags.
 */
package app.core.model;

import util.PrimitiveHashHelper;

public final class StrongPasswordRegexError extends ErrorBase {
    public final boolean hasMinLength;
    public final boolean hasNumber;
    public final boolean hasUppercase;
    public final boolean hasSpecialChar;

    public StrongPasswordRegexError(boolean hasMinLength, boolean hasNumber, boolean hasUppercase, boolean hasSpecialChar) {
        this.hasMinLength = hasMinLength;
        this.hasNumber = hasNumber;
        this.hasUppercase = hasUppercase;
        this.hasSpecialChar = hasSpecialChar;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StrongPasswordRegexError)) {
            return false;
        }
        StrongPasswordRegexError strongPasswordRegexError = (StrongPasswordRegexError) obj;
        // Flags are compared in field order, and the first flag that differs returns false.
        if (this.hasMinLength != strongPasswordRegexError.hasMinLength) {
            return false;
        }
        if (this.hasNumber != strongPasswordRegexError.hasNumber) {
            return false;
        }
        if (this.hasUppercase != strongPasswordRegexError.hasUppercase) {
            return false;
        }
        return this.hasSpecialChar == strongPasswordRegexError.hasSpecialChar;
    }

    @Override
    public int hashCode() {
        // Starts from the Boolean hash of hasMinLength times 31, folds in hasNumber and then
        // hasUppercase through combineHash with 31, and adds the hash of hasSpecialChar last; for
        // example, a true hasMinLength starts the hash at 1231 * 31 = 38161.
        int hash = PrimitiveHashHelper.combineHash(PrimitiveHashHelper.combineHash(Boolean.hashCode(this.hasMinLength) * 31, 31, this.hasNumber), 31, this.hasUppercase);
        return Boolean.hashCode(this.hasSpecialChar) + hash;
    }

    @Override
    public String toString() {
        return "StrongPasswordRegexError(hasMinLength=" + this.hasMinLength + ", hasNumber=" + this.hasNumber + ", hasUppercase=" + this.hasUppercase + ", hasSpecialChar=" + this.hasSpecialChar + ")";
    }
}
