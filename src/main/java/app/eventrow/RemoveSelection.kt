/*
 * Pairs an integer group id with a boost id; position defaults to -1.
 */
package app.eventrow

data class RemoveSelection(
    val braraTroGroupId: Int,
    val braraTroId: String,
    @JvmField
    var position: Int = -1
) : DataRepository()
