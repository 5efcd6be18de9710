/*
 * Field-less FormErrorBase marker exposed through the shared INSTANCE constant.
 */
package app.core.model;

public final class ServerError extends FormErrorBase {
    public static final ServerError INSTANCE = new ServerError();
}
