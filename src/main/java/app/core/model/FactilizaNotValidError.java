/*
 * Field-less ErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class FactilizaNotValidError extends ErrorBase {
    public static final FactilizaNotValidError INSTANCE = new FactilizaNotValidError();
}
