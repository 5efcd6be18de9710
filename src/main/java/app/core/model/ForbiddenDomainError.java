/*
 * Offers four distinct ErrorBase instances, FIRST to FOURTH, which are compared by reference
 * because equals is not overridden.
 */
package app.core.model;

public final class ForbiddenDomainError extends ErrorBase {
    public static final ForbiddenDomainError FOURTH;
    public static final ForbiddenDomainError THIRD;
    public static final ForbiddenDomainError SECOND;
    public static final ForbiddenDomainError FIRST;

    static {
        // Created in FIRST-to-FOURTH order, which is not the declaration order; each blank final
        // must get exactly one assignment in this block.
        ForbiddenDomainError forbiddenDomainError = new ForbiddenDomainError();
        FIRST = forbiddenDomainError;
        ForbiddenDomainError forbiddenDomainError2 = new ForbiddenDomainError();
        SECOND = forbiddenDomainError2;
        ForbiddenDomainError forbiddenDomainError3 = new ForbiddenDomainError();
        THIRD = forbiddenDomainError3;
        ForbiddenDomainError forbiddenDomainError4 = new ForbiddenDomainError();
        FOURTH = forbiddenDomainError4;
    }
}
