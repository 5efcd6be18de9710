/*
 * One result group of numbers and two bonus values, keyed by eventId.
 */
package be.evvaria.meridianbet.core.modelui

data class SolroLixResultGroupUI(
    var eventId: String,
    val numbers: List<String>,
    val bigBonus: Int,
    val smallBonus: Int,
) : SolroLixResultUI(eventId) {

    override fun eq(other: SolroLixResultUI): Boolean {

        // Uses data class equality, so all four fields must match.
        return this == other
    }
}
