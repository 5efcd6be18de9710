/*
 * Pairs a dialog's enum string with a mutable parameter map.
 */
package app.ui.util

data class DialogHandlerObject(
    val enum: String,
    val customParams: HashMap<String, Any>,
)
