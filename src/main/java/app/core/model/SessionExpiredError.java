/*
 * Field-less FormErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class SessionExpiredError extends FormErrorBase {
    public static final SessionExpiredError INSTANCE = new SessionExpiredError();
}
