/*
 * Field-less FormErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class DonationErrorCode extends FormErrorBase {
    public static final DonationErrorCode INSTANCE = new DonationErrorCode();
}
