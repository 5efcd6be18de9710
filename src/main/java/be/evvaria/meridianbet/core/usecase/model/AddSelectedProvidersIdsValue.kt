/*
 * Holds a page id with a list of provider ids; the list is taken as given, with no checks.
 */
package be.evvaria.meridianbet.core.usecase.model

data class AddSelectedProvidersIdsValue(
    val pageId: Int,
    val selectedProvidersIds: List<Int>
)
