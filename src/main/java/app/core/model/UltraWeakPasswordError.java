/*
 * Field-less ErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class UltraWeakPasswordError extends ErrorBase {
    public static final UltraWeakPasswordError INSTANCE = new UltraWeakPasswordError();
}
