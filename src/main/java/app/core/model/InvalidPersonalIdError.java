/*
 * Field-less ErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class InvalidPersonalIdError extends ErrorBase {
    public static final InvalidPersonalIdError INSTANCE = new InvalidPersonalIdError();
}
