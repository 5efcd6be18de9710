/*
 * Mutable language and translation pair; as a plain class, equality compares identity.
 */
package be.evvaria.meridianbet.core.room.model

class LanguageAndTranslationModel(var language: String, var translation: String)
