/*
 * Marker annotation with no members, retained at runtime for reflection.
 */
package be.evvaria.meridianbet.common.di.annotation

@Retention(AnnotationRetention.RUNTIME)
annotation class Casino
