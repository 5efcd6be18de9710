/*
 * Field-less ErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class BelgianJmbgInvalidError extends ErrorBase {
    public static final BelgianJmbgInvalidError INSTANCE = new BelgianJmbgInvalidError();
}
