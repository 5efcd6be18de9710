/*
 * Field-less FormErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class BiometricError extends FormErrorBase {
    public static final BiometricError INSTANCE = new BiometricError();
}
