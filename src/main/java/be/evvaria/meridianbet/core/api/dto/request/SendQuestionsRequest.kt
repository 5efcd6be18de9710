/*
 * Mutable holder whose fields start at fixed defaults, so callers overwrite them after
 * construction.
 */
package be.evvaria.meridianbet.core.api.dto.request

class SendQuestionsRequest {
    var recipient : String = "recipient@mail.example"
    var website_id: String = ""
    var template_id: String = ""
    var language: String  = ""
    var mail_data: MailData = MailData()
}
