/*
 * Field-less FormErrorBase marker; it keeps Object equality, so it matches only INSTANCE itself.
 */
package app.core.model;

public final class AccountLockedError extends FormErrorBase {
    public static final AccountLockedError INSTANCE = new AccountLockedError();
}
