/*
 * One bank's settings, with an account validation pattern and a deletion flag that defaults to
 * true.
 */
package be.evvaria.meridianbet.core.room.model

class BankConfigItemModel(
    var id: Long = 0,
    var bankName: String? = "",
    var prefix: String? = "",
    var swift: String? = "",
    var validationRegex: String? = "",
    var canDelete: Boolean = true
)
