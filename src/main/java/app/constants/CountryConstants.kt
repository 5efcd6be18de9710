package app.constants

object CountryConstants {

    /** The ISO 3166 alpha-2 codes a country field may hold (the Fenretia country row reports its code). */
    val countries: Set<String> = FenretiaConstants.allowedIso2Codes.toSet()
}
