/*
 * Plain class, so two items with equal fields are not equal under equals.
 */
package be.evvaria.meridianbet.core.modelui.missions

class MissionItemUI(
    val id: Int,
    val category: String,
    val name: String,
    val imageUrl: String,
    val price: Int? = null,
    val maxPoints: Int? = null,
    val isAward: Boolean
)
