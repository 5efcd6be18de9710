/*
 * Field-less ErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class NameTooShortError extends ErrorBase {
    public static final NameTooShortError INSTANCE = new NameTooShortError();
}
