/*
 * Field-less FormErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class NotEnoughMoneyError extends FormErrorBase {
    public static final NotEnoughMoneyError INSTANCE = new NotEnoughMoneyError();
}
