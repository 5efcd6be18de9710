package be.evvaria.meridianbet.core.api.dto.request

/**
 * The template fields of a mail (for example "first_name", "question1", "answer1"), sent as a JSON
 * object of strings.
 */
class MailData : HashMap<String, String>()
