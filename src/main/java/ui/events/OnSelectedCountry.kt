/*
 * Form event carrying the chosen country's code, numeric code, ISO3 code and document list.
 */
package ui.events

data class OnSelectedCountry(val countryCode: String?,
                             val selectedNumericCode: Int,
                             val documentToShow :List<String>,
                             val iso3: String): FormEvent()
