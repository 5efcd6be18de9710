/*
 * Plain class rather than data class, so equality compares references; saveCard and referenceId
 * default to null.
 */
package be.evvaria.meridianbet.core.usecase.model

class LorvaNorValue(
    val creditCard:String,
    val expireMonth:Int,
    val expireYear:Int,
    val cvv:String,
    val cardName:String,
    val saveCard:Boolean? = null,
    val referenceId:String? = null
)
