/*
 * Builds a named DI module that binds EidCoreCommunicator<T> as a provider, so each lookup creates
 * a new communicator wrapping the same captured callback.
 */
package de.zalvenex.library.api.di

import de.zalvenex.eid.core.api.passwords.Password
import de.zalvenex.library.api.core.EidCoreCommunicator
import de.zalvenex.library.core.CoreCommunicatorCallback
import org.kodein.di.DI
import org.kodein.di.bindProvider

@Suppress("UnusedPrivateMember")
inline fun <reified T : Password> getEidCoreCommunicatorModule(coreCommunicatorCallback: CoreCommunicatorCallback) =
    DI.Module("eidCoreCommunicator") {
        bindProvider<EidCoreCommunicator<T>> {
            EidCoreCommunicator(coreCommunicatorCallback)
        }
    }
