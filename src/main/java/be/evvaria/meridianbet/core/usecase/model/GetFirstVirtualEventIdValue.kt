/*
 * Holds one subtype string; equals, hashCode and copy are generated from it.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetFirstVirtualEventIdValue(
    val subtype: String
)
