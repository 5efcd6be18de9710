package be.evvaria.meridianbet.common.di.annotation

/**
 * Marker annotation with no members, retained at runtime for reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Authorized
