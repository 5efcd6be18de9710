/*
 * Field-less ErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class PersonalIdUniquenessError extends ErrorBase {
    public static final PersonalIdUniquenessError INSTANCE = new PersonalIdUniquenessError();
}
