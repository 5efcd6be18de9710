/*
 * Field-less ErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class FieldRegexError2 extends ErrorBase {
    public static final FieldRegexError2 INSTANCE = new FieldRegexError2();
}
