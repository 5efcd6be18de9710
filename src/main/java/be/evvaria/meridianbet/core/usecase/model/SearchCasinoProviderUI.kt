/*
 * Casino provider search result in which every field is optional.
 */
package be.evvaria.meridianbet.core.usecase.model

data class SearchCasinoProviderUI(
    val id: Int? = null,
    val displayName: String? = null,
    val slugUrl: String? = null,
    var numberOfGames: Int? = null
){
    /**
     * True when id, displayName and numberOfGames are all set, while slugUrl may still be null.
     */
    fun isNotNull() = id !=null && displayName!=null && numberOfGames!=null
}
