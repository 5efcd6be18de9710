/*
 * A feature is either optional or required and available, unavailable or unimplemented.
 */
package de.zalvenex.library

enum class FeatureAvailabilityState {
    REQUIRED_AND_AVAILABLE,

    REQUIRED_AND_UNAVAILABLE,

    REQUIRED_AND_NOT_IMPLEMENTED,

    IS_OPTIONAL
}
