/*
 * Field-less ErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class JmbgAgeError extends ErrorBase {
    public static final JmbgAgeError INSTANCE = new JmbgAgeError();
}
