package payment.response

/**
 * Common type of the payment flow results (URL, HTML, SDK parameters, Belberio, Monri or an empty
 * result carrying only a message).
 */
abstract class ApiResult
