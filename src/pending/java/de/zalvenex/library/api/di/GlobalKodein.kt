package de.zalvenex.library.api.di

import org.kodein.di.DI

/**
 * Global instance of library DI container.
 */
object GlobalKodein {
    /**
     * Starts with only the basic module; setup and extendWithModules replace this container later.
     */
    var kodein: DI = DI {
        importOnce(basicModule())
    }
}
