/*
 * Field-less ErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class PersonalIdLengthError extends ErrorBase {
    public static final PersonalIdLengthError INSTANCE = new PersonalIdLengthError();
}
