/*
 * Wraps one Int page id; as a data class it gets value equality and copy.
 */
package be.evvaria.meridianbet.core.usecase.model

data class FetchBelnoNixByPageValue(
    val pageId: Int,
)
