/*
 * Field-less ErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class AgeLimitError extends ErrorBase {
    public static final AgeLimitError INSTANCE = new AgeLimitError();
}
