/*
 * Groups sport, region and league ids into one value for a single call.
 */
package be.evvaria.meridianbet.core.usecase.model

/**
 * As a plain class, two instances with equal ids are not equal.
 */
class GetGamesByOutrightValue(val sportId: Long, val regionId: Long, val leagueId: Long)
