/*
 * Field-less ErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class RequiredFieldError extends ErrorBase {
    public static final RequiredFieldError INSTANCE = new RequiredFieldError();
}
