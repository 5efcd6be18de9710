/*
 * Field-less FormErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class SmsSignInRequired extends FormErrorBase {
    public static final SmsSignInRequired INSTANCE = new SmsSignInRequired();
}
