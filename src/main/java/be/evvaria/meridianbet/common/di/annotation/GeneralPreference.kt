/*
 * Member-less marker kept in class files but invisible to runtime reflection.
 */
package be.evvaria.meridianbet.common.di.annotation

@Retention(AnnotationRetention.BINARY)
annotation class GeneralPreference
