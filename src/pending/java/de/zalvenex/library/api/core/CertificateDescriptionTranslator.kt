/*
 * Turns a core CertificateDescription into a map from display labels to values, for showing the
 * provider's certificate to the user. The constructor computes this map once and stores it in
 * certificateMap. Each nullable field becomes an empty string when missing, and the two dates are
 * formatted as year-month-day. A German and an English labelled map are both built, and one is
 * chosen by the locale's language. Entries whose value is empty are then dropped.
 */
package de.zalvenex.library.api.core

import android.annotation.SuppressLint

import de.zalvenex.eid.core.api.callbacks.CertificateDescription

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CertificateDescriptionTranslator(private val certificateDescription: CertificateDescription,
                                       private val locale : Locale = Locale.getDefault()) {
  companion object {
    private const val YMD_FORMAT = "yyyy-MM-dd"
    private const val EMPTY_STRING = ""
  }

  /**
   * Filled during construction from the description and locale given then; nothing here recomputes
   * it later.
   */
  var certificateMap = constructCertificateMap()

  @SuppressLint("SimpleDateFormat")
  private fun inYrMntDateFormat(date: Date): String {
    // The formatter uses the default locale rather than the constructor's locale, and the pattern
    // holds only numeric fields and dashes.
    val simpleDateFormat = SimpleDateFormat(YMD_FORMAT, Locale.getDefault())
    return simpleDateFormat.format(date)
  }

  private fun constructCertificateMap(): HashMap<String, String> {
    val useOfTermsGer = certificateDescription.termsOfUsage ?: EMPTY_STRING
    val serviceProviderGer = certificateDescription.subjectName ?: EMPTY_STRING
    val serviceProviderUrlGer = certificateDescription.subjectUrl ?: EMPTY_STRING
    val certificateIssuerGer = certificateDescription.issuerName ?: EMPTY_STRING
    val certificateIssuerUrlGer = certificateDescription.issuerUrl ?: EMPTY_STRING
    val transactionInfoGer = certificateDescription.transactionInfo.orElse(EMPTY_STRING)
    // A missing date stays an empty string, so the final filter removes its entry instead of
    // showing a blank value.
    val effectiveDate = certificateDescription.effectiveDate?.let { inYrMntDateFormat(it) } ?: EMPTY_STRING
    val expirationDate = certificateDescription.expirationDate?.let { inYrMntDateFormat(it) } ?: EMPTY_STRING

    val certificateDescGer = hashMapOf(
      "Nutzungsbedingungen" to useOfTermsGer,
      "Diensteanbieter" to serviceProviderGer,
      "URL des Diensteanbieters" to serviceProviderUrlGer,
      "Zertifikatsaussteller" to certificateIssuerGer,
      "URL des Zertifikatsausstellers" to certificateIssuerUrlGer,
      "Transaktionszweck" to transactionInfoGer,
      "Beginn der Gültigkeit des Zertifikats" to effectiveDate,
      "Ende der Gültigkeit des Zertifikats" to expirationDate
    )

    val useOfTermsEng = certificateDescription.termsOfUsage ?: EMPTY_STRING
    val serviceProviderEng = certificateDescription.subjectName ?: EMPTY_STRING
    val serviceProviderUrlEng = certificateDescription.subjectUrl ?: EMPTY_STRING
    val certificateIssuerEng = certificateDescription.issuerName ?: EMPTY_STRING
    val certificateIssuerUrlEng = certificateDescription.issuerUrl ?: EMPTY_STRING
    val transactionInfoEng = certificateDescription.transactionInfo.orElse(EMPTY_STRING)
    val effectiveDateEng = certificateDescription.effectiveDate?.let { inYrMntDateFormat(it) } ?: EMPTY_STRING
    val expirationDateEng = certificateDescription.expirationDate?.let { inYrMntDateFormat(it) } ?: EMPTY_STRING

    val certificateDescEng = hashMapOf(
      "Terms of use" to useOfTermsEng,
      "Service Provider" to serviceProviderEng,
      "URL of service provider" to serviceProviderUrlEng,
      "Certificate issuer" to certificateIssuerEng,
      "URL of certificate issuer" to certificateIssuerUrlEng,
      "Transaction info" to transactionInfoEng,
      "Effective date of certificate" to effectiveDateEng,
      "Expiration date of certificate" to expirationDateEng
    )

    // Any language other than German, for example French, gets the English labels; Locale("de",
    // "AT") has language "de" and gets the German ones.
    val certificateDescFinal = if (locale.language != Locale.GERMAN.language) certificateDescEng else certificateDescGer
    // Removes missing fields as well as fields the description itself gave as empty strings.
    // filterValues returns a LinkedHashMap, which is a HashMap subclass, so the cast holds. Entry
    // order follows the source hashMapOf, not the order of the labels written above.
    return certificateDescFinal
      .filterValues { it != EMPTY_STRING } as HashMap<String, String>
  }
}
