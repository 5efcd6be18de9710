/*
 * Field-less FormErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class PhoneFormatError extends FormErrorBase {
    public static final PhoneFormatError INSTANCE = new PhoneFormatError();
}
