/*
 * Field-less FormErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class FenretiaCardError extends FormErrorBase {
    public static final FenretiaCardError INSTANCE = new FenretiaCardError();
}
