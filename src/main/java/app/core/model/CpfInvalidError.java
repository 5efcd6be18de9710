/*
 * Field-less ErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class CpfInvalidError extends ErrorBase {
    public static final CpfInvalidError INSTANCE = new CpfInvalidError();
}
