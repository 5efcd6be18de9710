package app.core.model;

/**
 * The server refused the request (HTTP 403). Shared singleton; compare by identity.
 */
public final class ForbiddenError extends FormErrorBase {
    public static final ForbiddenError INSTANCE = new ForbiddenError();
}
