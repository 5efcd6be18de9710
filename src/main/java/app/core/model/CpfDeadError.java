/*
 * Field-less ErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class CpfDeadError extends ErrorBase {
    public static final CpfDeadError INSTANCE = new CpfDeadError();
}
