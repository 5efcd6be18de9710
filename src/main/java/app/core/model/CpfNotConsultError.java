/*
 * Field-less ErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class CpfNotConsultError extends ErrorBase {
    public static final CpfNotConsultError INSTANCE = new CpfNotConsultError();
}
