/*
 * Converts the access rights requested in a CHAT into an array of readable labels, German when the
 * locale's language is German and English otherwise. Right names are collected with the optional
 * ones first and the required ones after. Each name is looked up in the chosen label map, and
 * names with no label are skipped. The result is stored in translatedChat at construction.
 */
package de.zalvenex.library.api.core

import de.zalvenex.eid.core.api.chat.CHAT

import java.util.Locale

class ChatDataTranslator(private val chat: CHAT, private val locale: Locale = Locale.getDefault()) {
  /**
   * Must stay declared before translatedChat, because property initializers run in order and
   * translateToClearText reads this map.
   */
  private val dataGroupMap: Map<String, String> = getDataGroupMap()
  var translatedChat = translateToClearText()

  private fun extractElementNames(chat: CHAT): Array<String> {
    val optionalElements = chat.optionalRights.map { it.name }.toTypedArray()
    val requiredElements = chat.requiredRights.map { it.name }
    // A right present in both lists appears twice and so yields its label twice.
    return optionalElements + requiredElements
  }

  private fun getDataGroupMap(): Map<String, String> {
    val dataGroupMapGer = linkedMapOf(
       "DOCUMENT_TYPE" to "Dokumentenart",
       "ISSUING_STATE" to "Ausstellender Staat",
       "DATE_OF_EXPIRY" to "\"Gültig bis\"",
       "GIVEN_NAMES" to "Vorname(n)",
       "FAMILY_NAMES" to "Familienname",
       "ARTISTIC_NAME" to "Ordens-/Künstlername",
       "ACADEMIC_TITLE" to "Doktorgrad",
       "DATE_OF_BIRTH" to "Geburtsdatum",
       "PLACE_OF_BIRTH" to "Geburtsort",
       "NATIONALITY" to "Staatsangehörigkeit",
       "BIRTH_NAME" to "Geburtsname",
       "PLACE_OF_RESIDENCE" to "Anschrift",
       "RESTRICTED_ID" to "Pseudonym",
       "PLACE_VERIFICATION" to "Wohnortbestätigung",
       "AGE_VERIFICATION" to "Altersbestätigung",
       "RESIDENCE_PERMIT_I" to "Nebenbestimmungen"
    )

    val dataGroupMapEng = linkedMapOf(
       "DOCUMENT_TYPE" to "Document type",
       "ISSUING_STATE" to "Issuing country",
       "DATE_OF_EXPIRY" to "\"Valid until\"",
       "GIVEN_NAMES" to "Given name(s)",
       "FAMILY_NAMES" to "Family name",
       "ARTISTIC_NAME" to "Religious/artistic name",
       "ACADEMIC_TITLE" to "Doctoral degree",
       "DATE_OF_BIRTH" to "Date of birth",
       "PLACE_OF_BIRTH" to "Place of birth",
       "NATIONALITY" to "Nationality",
       "BIRTH_NAME" to "Birth name",
       "PLACE_OF_RESIDENCE" to "Address",
       "RESTRICTED_ID" to "Pseudonym",
       "PLACE_VERIFICATION" to "Address verification",
       "AGE_VERIFICATION" to "Age verification",
       "RESIDENCE_PERMIT_I" to "Auxiliary conditions"
     )
    // Unlike the certificate translator, the comparison here tests for German directly, but any
    // non-German language still falls through to English.
    return if (locale.language == Locale.GERMAN.language)
      dataGroupMapGer else dataGroupMapEng
  }


  /**
   * Example: optional AGE_VERIFICATION and required FAMILY_NAMES with an English locale give [Age
   * verification, Family name]; a name missing from the map, such as one outside these sixteen
   * keys, is dropped.
   */
  private fun translateToClearText() = extractElementNames(chat)
    .mapNotNull { elementName ->
      dataGroupMap[elementName]
    }
    .toTypedArray()
}
