/*
 * Field-less ErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class PhoneUniquenessError extends ErrorBase {
    public static final PhoneUniquenessError INSTANCE = new PhoneUniquenessError();
}
