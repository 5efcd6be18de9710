package be.evvaria.meridianbet.core.api.dto.response.translate

/**
 * The texts of one language: each translation key maps to its text.
 */
class TranslatePayload : HashMap<String, String>()
