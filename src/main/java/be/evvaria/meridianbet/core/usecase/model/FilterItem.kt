/*
 * Immutable entry with id, name, count and flag; changing isSelected needs copy.
 */
package be.evvaria.meridianbet.core.usecase.model

data class FilterItem(
    val id : Int,
    val name : String,
    val count : Int,
    val isSelected : Boolean
)
