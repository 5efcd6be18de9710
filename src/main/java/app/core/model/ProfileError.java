/*
 * Field-less FormErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class ProfileError extends FormErrorBase {
    public static final ProfileError INSTANCE = new ProfileError();
}
