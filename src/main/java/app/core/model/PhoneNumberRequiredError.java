/*
 * Field-less ErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class PhoneNumberRequiredError extends ErrorBase {
    public static final PhoneNumberRequiredError INSTANCE = new PhoneNumberRequiredError();
}
