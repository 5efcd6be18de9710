/*
 * Field-less FormErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class CashOutAmountChanged extends FormErrorBase {
    public static final CashOutAmountChanged INSTANCE = new CashOutAmountChanged();
}
