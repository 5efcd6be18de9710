/*
 * Field-less FormErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class TermsNotAcceptedError extends FormErrorBase {
    public static final TermsNotAcceptedError INSTANCE = new TermsNotAcceptedError();
}
