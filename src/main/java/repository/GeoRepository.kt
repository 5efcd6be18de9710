package repository

import geo.GeoRemoteSource

/**
 * Geocoding data from its remote source.
 */
class GeoRepository(val remoteSource: GeoRemoteSource)
