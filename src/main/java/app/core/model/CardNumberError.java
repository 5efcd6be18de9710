/*
 * Field-less FormErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class CardNumberError extends FormErrorBase {
    public static final CardNumberError INSTANCE = new CardNumberError();
}
