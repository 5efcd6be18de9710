/*
 * Sidebar search input with an optional sportId; onSearch receives the result as an untyped value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class SearchSidebarValue(val term: String, val sportId: Long? =null, val query: String, val onSearch: ((data: Any?) -> Unit))
