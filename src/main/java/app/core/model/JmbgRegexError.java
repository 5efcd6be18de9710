/*
 * Field-less ErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class JmbgRegexError extends ErrorBase {
    public static final JmbgRegexError INSTANCE = new JmbgRegexError();
}
