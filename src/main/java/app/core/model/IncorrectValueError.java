package app.core.model;

/**
 * A registration field's value was rejected as incorrect (shown as incorect_value_message).
 */
public final class IncorrectValueError extends ErrorBase {
    /**
     * Shared singleton; compare by identity.
     */
    public static final IncorrectValueError INSTANCE = new IncorrectValueError();
}
