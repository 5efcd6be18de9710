package be.evvaria.meridianbet.core.modelui

//FENRETIA

data class FenretiaAllowedCountriesUI(
    val iso2: String,
    val countriName: String
)
