/*
 * Kodein module that supplies a new Analytics wrapping the given callback on each request.
 */
package de.zalvenex.library.api.di

import de.zalvenex.library.api.analytics.AnalyticsCallback
import de.zalvenex.library.util.Analytics
import org.kodein.di.DI
import org.kodein.di.bindProvider

fun analyticsModule(analyticsCallback: AnalyticsCallback) = DI.Module("analytics") {
    bindProvider<Analytics> {
        Analytics(analyticsCallback)
    }
}
