/*
 * Singleton function object that, when invoked on a DI builder, adds an untagged provider binding
 * for ProgressCalculator over authentication states, built by the 1x1 object.
 */
package de.zalvenex.library.api.di

import de.zalvenex.eid.core.api.callbacks.AuthenticationCallback
import de.zalvenex.library.core.ProgressCalculator
import org.kodein.di.DI
import org.kodein.di.bindProvider

object ProgressCalculatorModuleEidProgressCalculatorModuleClosure : (DI.Builder) -> Unit {
    override fun invoke(builder: DI.Builder) {
        builder.bindProvider<ProgressCalculator<AuthenticationCallback.State>>(
            null,
            null,
            ProgressCalculatorModuleEidProgressCalculatorModuleClosure1x1
        )
    }
}
