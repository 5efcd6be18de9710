/*
 * Field-less FormErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class AgeRequiredError extends FormErrorBase {
    public static final AgeRequiredError INSTANCE = new AgeRequiredError();
}
