/*
 * Kodein module building one shared BackendCommunicatorImpl from the config's endpoint and
 * certificate hashes, the given eID access type and device info.
 */
package de.zalvenex.library.api.di

import de.zalvenex.library.api.ZalvenexAuthenticationLibraryConfig
import de.zalvenex.library.api.network.BackendCommunicatorImpl
import de.zalvenex.library.api.network.UserAgentInfo
import de.zalvenex.library.network.BackendCommunicator
import org.kodein.di.DI
import org.kodein.di.bindSingleton

const val BACKEND_MODULE_NAME = "backendCommunicator"
fun backendModule(aalConfig: ZalvenexAuthenticationLibraryConfig, eidAccessType: BackendCommunicatorImpl.Companion.EidAccessType)
    = DI.Module(BACKEND_MODULE_NAME) {
    // Device info is read from the config's activity when the module is defined, not when the
    // communicator is first requested.
    val userAgentInfo = UserAgentInfo.getDeviceInfo(aalConfig.activity)
    bindSingleton<BackendCommunicator> {
        BackendCommunicatorImpl(
            aalConfig.endpoint,
            aalConfig.certHashes,
            eidAccessType,
            userAgentInfo
        )
    }
}
