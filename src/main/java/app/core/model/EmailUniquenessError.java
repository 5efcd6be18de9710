/*
 * Field-less ErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class EmailUniquenessError extends ErrorBase {
    public static final EmailUniquenessError INSTANCE = new EmailUniquenessError();
}
