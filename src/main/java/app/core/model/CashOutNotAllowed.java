/*
 * Field-less FormErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class CashOutNotAllowed extends FormErrorBase {
    public static final CashOutNotAllowed INSTANCE = new CashOutNotAllowed();
}
