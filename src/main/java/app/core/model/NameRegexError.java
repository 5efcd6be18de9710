/*
 * Field-less ErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class NameRegexError extends ErrorBase {
    public static final NameRegexError INSTANCE = new NameRegexError();
}
