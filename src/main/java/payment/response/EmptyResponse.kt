/*
 * An ApiResult carrying only a nullable message; unit can only ever hold Unit.
 */
package payment.response

data class EmptyResponse(
    val unit: Unit = Unit,
    val message: String?
) : ApiResult()
