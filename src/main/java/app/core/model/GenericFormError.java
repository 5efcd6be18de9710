/*
 * Field-less FormErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class GenericFormError extends FormErrorBase {
    public static final GenericFormError INSTANCE = new GenericFormError();
}
