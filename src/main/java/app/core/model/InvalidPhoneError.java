/*
 * Field-less ErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class InvalidPhoneError extends ErrorBase {
    public static final InvalidPhoneError INSTANCE = new InvalidPhoneError();
}
