/*
 * Plain holder of selection ids and a boost id; position defaults to -1.
 */
package app.eventrow

data class AddSelection(
    val selectionIds: List<String>,
    val braraTroId: String,
    @JvmField
    var position: Int = -1
) : DataRepository()
