/*
 * Runtime-retained member-less marker; MustBeDocumented lists it in generated docs.
 */
package be.evvaria.meridianbet.common.di.annotation

@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class LordeNia
