/*
 * Field-less ErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class EmailInvalidError extends ErrorBase {
    public static final EmailInvalidError INSTANCE = new EmailInvalidError();
}
