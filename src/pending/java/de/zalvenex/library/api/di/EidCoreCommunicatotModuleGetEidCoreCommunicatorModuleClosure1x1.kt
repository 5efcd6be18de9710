/*
 * Function object that creates a fresh EidCoreCommunicator on every call and ignores the binding
 * context it receives; all instances share the single callback passed to its constructor.
 */
package de.zalvenex.library.api.di

import de.zalvenex.eid.core.api.passwords.Password
import de.zalvenex.library.api.core.EidCoreCommunicator
import de.zalvenex.library.core.CoreCommunicatorCallback
import org.kodein.di.NoArgBindingDI

class EidCoreCommunicatotModuleGetEidCoreCommunicatorModuleClosure1x1(
    private val coreCommunicatorCallback: CoreCommunicatorCallback
) : (NoArgBindingDI<Any>) -> EidCoreCommunicator<Password> {
    override fun invoke(bindingDI: NoArgBindingDI<Any>): EidCoreCommunicator<Password> {
        return EidCoreCommunicator(coreCommunicatorCallback)
    }
}
