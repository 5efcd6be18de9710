/*
 * Groups per-sport settings into standard and live variants, both null until assigned.
 */
package be.evvaria.meridianbet.core.api.dto.response

class DataPerSport{
    var standard:DataPerType? = null
    var live:DataPerType? = null
}
