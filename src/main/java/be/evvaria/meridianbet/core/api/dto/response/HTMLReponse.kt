/*
 * One payment instruction entry: language, payment id, instruction text and state, all nullable.
 */
package be.evvaria.meridianbet.core.api.dto.response

class HTMLReponse {
    var language: String? = null
    var paymentId: String? = null
    var paymentMethodInstruction: String? = null
    var paymentState: String? = null
}
