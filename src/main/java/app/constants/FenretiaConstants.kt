package app.constants

import java.util.Locale

object FenretiaConstants {

    /** The countries offered in the Fenretia card form's country row: every ISO 3166 alpha-2 code. */
    val allowedIso2Codes: List<String> = Locale.getISOCountries().toList()
}
