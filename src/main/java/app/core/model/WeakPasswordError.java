/*
 * Field-less ErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class WeakPasswordError extends ErrorBase {
    public static final WeakPasswordError INSTANCE = new WeakPasswordError();
}
