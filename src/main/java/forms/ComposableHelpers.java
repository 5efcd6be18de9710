package forms;

/**
 * Base type of the payment form's field validation errors; each error is a stateless constant of a
 * subclass (see app.core.model.PaymentFieldError).
 */
public abstract class ComposableHelpers {
}
