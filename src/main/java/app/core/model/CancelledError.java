/*
 * Field-less FormErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class CancelledError extends FormErrorBase {
    public static final CancelledError INSTANCE = new CancelledError();
}
