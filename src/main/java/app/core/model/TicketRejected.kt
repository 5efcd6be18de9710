/*
 * Carries a required status and a message that may be null, as a FormErrorBase.
 */
package app.core.model

data class TicketRejected(val status: String, val message: String?) : FormErrorBase(){
}
