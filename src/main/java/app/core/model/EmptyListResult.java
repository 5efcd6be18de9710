/*
 * Field-less FormErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class EmptyListResult extends FormErrorBase {
    public static final EmptyListResult INSTANCE = new EmptyListResult();
}
