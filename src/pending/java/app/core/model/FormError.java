package app.core.model;

public abstract class FormError {
    /**
     * Subclasses return the message text to show for this error.
     */
    public abstract String message();
}
