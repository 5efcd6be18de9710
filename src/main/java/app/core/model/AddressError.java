/*
 * Field-less FormErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class AddressError extends FormErrorBase {
    public static final AddressError INSTANCE = new AddressError();
}
