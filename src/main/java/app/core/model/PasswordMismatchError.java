/*
 * Field-less ErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class PasswordMismatchError extends ErrorBase {
    public static final PasswordMismatchError INSTANCE = new PasswordMismatchError();
}
