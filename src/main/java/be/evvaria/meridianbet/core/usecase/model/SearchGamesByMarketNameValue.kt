/*
 * Carries an event id and query text for a market-name game search.
 */
package be.evvaria.meridianbet.core.usecase.model

class SearchGamesByMarketNameValue(val eventId: Long, val query: String)
