/*
 * Holds one outright market group of selections for a single game as a UI model, passing uniqueId
 * up to EventUI as its uuid. Equality, hashing and toString are written out by hand over all
 * fifteen constructor fields, and eq routes event comparisons into that equality.
 */
package be.evvaria.meridianbet.core.modelui

data class OutrightSelectionPlayerMarketGroupUI(
    val uniqueId: String,
    var templateId: Long = -1,
    val gameId: Long,
    val collapsedId: String = "",
    val selections: List<SelectionUI>,
    val marketGroupName: String? = null,
    val gameName: String = "",
    val active: Boolean = false,
    val numberOfGroups: Int = 0,
    var isCombination: Boolean = false,
    var limitPosition: Int = -1,
    var limitTitle: String = "",
    var limitPrice: Double = 0.0,
    var pellaDex: Boolean = false,
    val gameSelectionSearchTag: String = "",
): EventUI(uuid = uniqueId) {
    override fun checkOddChange(oldEvent: EventUI) {

    }

    override fun eq(other: EventUI): Boolean {
        // Any other EventUI subtype is unequal here, even one carrying the same uuid.
        if (other !is OutrightSelectionPlayerMarketGroupUI) return false
        return equals(other)
    }

    /**
     * Every field counts, including the var ones, so changing templateId, isCombination, the limit
     * fields or pellaDex after storing an instance in a hash-based set or map leaves it under a
     * stale hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OutrightSelectionPlayerMarketGroupUI) return false

        if (uniqueId != other.uniqueId) return false
        if (templateId != other.templateId) return false
        if (gameId != other.gameId) return false
        if (collapsedId != other.collapsedId) return false
        // List equality is element by element and order-sensitive, so [a, b] differs from [b, a],
        // and each pair relies on SelectionUI's own equals.
        if (selections != other.selections) return false
        if (marketGroupName != other.marketGroupName) return false
        if (gameName != other.gameName) return false
        if (active != other.active) return false
        if (numberOfGroups != other.numberOfGroups) return false
        if (isCombination != other.isCombination) return false
        if (limitPosition != other.limitPosition) return false
        if (limitTitle != other.limitTitle) return false
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode used for this field below.
        if (limitPrice.compareTo(other.limitPrice) != 0) return false
        if (pellaDex != other.pellaDex) return false
        if (gameSelectionSearchTag != other.gameSelectionSearchTag) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier polynomial over the same fields equals checks, so equal
        // instances get equal hashes. Int overflow simply wraps.
        var result = uniqueId.hashCode()
        // Long.hashCode folds the high and low 32 bits together, so -1 hashes to 0.
        result = 31 * result + templateId.hashCode()
        result = 31 * result + gameId.hashCode()
        result = 31 * result + collapsedId.hashCode()
        result = 31 * result + selections.hashCode()
        // A null marketGroupName contributes 0.
        result = 31 * result + (marketGroupName?.hashCode() ?: 0)
        result = 31 * result + gameName.hashCode()
        result = 31 * result + active.hashCode()
        // Int fields are added as-is, with no hashCode call.
        result = 31 * result + numberOfGroups
        result = 31 * result + isCombination.hashCode()
        result = 31 * result + limitPosition
        result = 31 * result + limitTitle.hashCode()
        result = 31 * result + limitPrice.hashCode()
        result = 31 * result + pellaDex.hashCode()
        result = 31 * result + gameSelectionSearchTag.hashCode()
        return result
    }

    override fun toString(): String {
        // Selections print through each element's own toString.
        return "OutrightSelectionPlayerMarketGroupUI(uniqueId=$uniqueId, templateId=$templateId, gameId=$gameId, collapsedId=$collapsedId, selections=$selections, marketGroupName=$marketGroupName, gameName=$gameName, active=$active, numberOfGroups=$numberOfGroups, isCombination=$isCombination, limitPosition=$limitPosition, limitTitle=$limitTitle, limitPrice=$limitPrice, pellaDex=$pellaDex, gameSelectionSearchTag=$gameSelectionSearchTag)"
    }

}
