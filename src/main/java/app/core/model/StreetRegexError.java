/*
 * Field-less ErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class StreetRegexError extends ErrorBase {
    public static final StreetRegexError INSTANCE = new StreetRegexError();
}
