/*
 * Function object that, when invoked on a DI builder, registers a provider binding for
 * EidCoreCommunicator<Password>; the two nulls leave tag and override flag at their defaults, and
 * the 1x1 object creates the instances.
 */
package de.zalvenex.library.api.di

import de.zalvenex.eid.core.api.passwords.Password
import de.zalvenex.library.api.core.EidCoreCommunicator
import de.zalvenex.library.core.CoreCommunicatorCallback
import org.kodein.di.DI
import org.kodein.di.bindProvider

class EidCoreCommunicatotModuleGetEidCoreCommunicatorModuleClosure(
    private val coreCommunicatorCallback: CoreCommunicatorCallback
) : (DI.Builder) -> Unit {
    override fun invoke(builder: DI.Builder) {
        builder.bindProvider<EidCoreCommunicator<Password>>(
            null,
            null,
            EidCoreCommunicatotModuleGetEidCoreCommunicatorModuleClosure1x1(coreCommunicatorCallback)
        )
    }
}
