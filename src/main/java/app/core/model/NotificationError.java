/*
 * Field-less FormErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class NotificationError extends FormErrorBase {
    public static final NotificationError INSTANCE = new NotificationError();
}
