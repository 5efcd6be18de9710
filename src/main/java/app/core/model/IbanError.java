/*
 * Field-less FormErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class IbanError extends FormErrorBase {
    public static final IbanError INSTANCE = new IbanError();
}
