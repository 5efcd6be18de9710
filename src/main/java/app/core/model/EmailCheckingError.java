/*
 * Field-less ErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class EmailCheckingError extends ErrorBase {
    public static final EmailCheckingError INSTANCE = new EmailCheckingError();
}
