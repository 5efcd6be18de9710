/*
 * Kodein module binding Context to one application context, taken from the given context.
 */
package de.zalvenex.library.api.di

import android.content.Context
import org.kodein.di.DI
import org.kodein.di.bindSingleton

private const val APPLICATION_MODULE_NAME = "applicationContext"
fun getApplicationModule(context: Context) = DI.Module(APPLICATION_MODULE_NAME) {
    bindSingleton<Context> {
        context.applicationContext
    }
}
