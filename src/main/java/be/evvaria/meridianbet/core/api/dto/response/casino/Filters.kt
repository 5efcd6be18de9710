/*
 * Holds an optional provider list that defaults to an empty list.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

data class Filters(val providers: List<Providers>? = listOf())
