package app.core.model;

public abstract class FormError extends FormErrorBase {
    /**
     * Subclasses return the id of the limit field this error belongs to.
     */
    public abstract String message();
}
