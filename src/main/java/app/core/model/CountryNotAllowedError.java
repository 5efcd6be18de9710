/*
 * Field-less ErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class CountryNotAllowedError extends ErrorBase {
    public static final CountryNotAllowedError INSTANCE = new CountryNotAllowedError();
}
