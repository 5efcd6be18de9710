package app.core.model;

/**
 * The session is not authorised (HTTP 401). Shared singleton; compare by identity.
 */
public final class UnauthorizedApiError extends FormErrorBase {
    public static final UnauthorizedApiError INSTANCE = new UnauthorizedApiError();
}
