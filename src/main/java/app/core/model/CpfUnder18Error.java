/*
 * Field-less ErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class CpfUnder18Error extends ErrorBase {
    public static final CpfUnder18Error INSTANCE = new CpfUnder18Error();
}
