package repository

/**
 * The device location repository; it depends on nothing in the graph.
 */
class LocationRepository
