package be.evvaria.meridianbet.core.modelui

/* The UniversalAutocompleteUI class has three properties: id, name, and obj. */
data class UniversalAutocompleteUI(
  val id: String,
  val name: String,
  val obj : Any
)
