/*
 * Field-less FormErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class CountryError extends FormErrorBase {
    public static final CountryError INSTANCE = new CountryError();
}
