package app.mapper

import be.evvaria.meridianbet.common.R

object MapperUtils {

    /** The hint (string resource) of a Fenretia card-form row, by the row's id. */
    fun resourceIdFor(id: String): Int = when (id) {
        "cardHolder" -> R.string.all_s_card_holder
        "cardNumber" -> R.string.all_s_card_number
        "month" -> R.string.fenretia_month
        "year" -> R.string.fenretia_year
        "cvv" -> R.string.all_s_card_cvv
        "city" -> R.string.city_hint
        "country" -> R.string.country_hint
        else -> R.string.fenretia_zip
    }
}
