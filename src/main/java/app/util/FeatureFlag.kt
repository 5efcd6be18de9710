package app.util

import app.layout.dimension.PixelSize

/** A switch that is on or off, and that tells whether it handles a given size. */
interface FeatureFlag {
    fun isEnabled(): Boolean

    fun canHandle(size: PixelSize): Boolean
}
