package be.evvaria.meridianbet.core.room.model

/**
 * A selection the backend flagged on a ticket; substituteSelectionId and price may be absent.
 */
class SelectionConstraintsModel(
    var type: String? = null,
    var selectionId: String? = null,
    var substituteSelectionId: String? = null,
    var price: Double? = null
)
