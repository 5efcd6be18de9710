/*
 * Field-less ErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class EmailBouncerError extends ErrorBase {
    public static final EmailBouncerError INSTANCE = new EmailBouncerError();
}
