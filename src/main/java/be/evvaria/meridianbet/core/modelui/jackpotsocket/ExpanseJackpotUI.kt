/*
 * Display data for one jackpot template; amount is the only field that can be reassigned after
 * construction.
 */
package be.evvaria.meridianbet.core.modelui.jackpotsocket

data class ExpanseJackpotUI(
    val templateId: Int,
    val templateName: String,
    var amount: String,
    val largestWinDate: String,
    val largestAmount: String,
    val latestWinDate: String,
    val latestWin: String
)
