/*
 * Converts a V2 request into the V1 shape, and InputParameters into its request type.
 */
package be.evvaria.meridianbet.core.api.dto.request

/**
 * Arguments are passed by position, so their order must match the V1 constructor; currency keeps
 * only alphabeticCode.
 */
fun PaymentDepositWithdrawV2Request.mapToV1(): PaymentDepositWithdrawV1Request =
    PaymentDepositWithdrawV1Request(
        this.paymentProviderId,
        this.paymentAccountId,
        this.paymentMethodId,
        this.amount,
        this.currency.alphabeticCode,
        this.language,
        this.paymentInputParameters
    )

fun InputParameters.toRequest(): InputParametersRequest = InputParametersRequest(
    type = this.type,
    value = this.value
)
