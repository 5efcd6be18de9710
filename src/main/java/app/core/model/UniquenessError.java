/*
 * Field-less ErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class UniquenessError extends ErrorBase {
    public static final UniquenessError INSTANCE = new UniquenessError();
}
