/*
 * One keno ball's number and colours; only the selection flag is mutable.
 */
package be.evvaria.meridianbet.core.modelui

data class KenoBallUI(
    val number: Int,
    val backgroundColor: Int,
    val selectedBg: Int,
    val textColor: Int,
    val textColorSelected: Int,
    var selected: Boolean
)
