/*
 * Field-less FormErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class CashOutLimitError extends FormErrorBase {
    public static final CashOutLimitError INSTANCE = new CashOutLimitError();
}
