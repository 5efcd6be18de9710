package app.events

/**
 * Click on a row of the payment method list (PaymentMethodAdapter): PaymentMethodClicked for a
 * real method, PaymentMethodFakeClicked for a placeholder one.
 */
abstract class WithdrawAction
