/*
 * Assembles the library's DI containers and publishes them through GlobalKodein.kodein, which both
 * methods replace rather than mutate. setup builds a base container for PIN-based identification
 * from five modules and then makes the global container an extension of it. extendWithModules
 * layers extra modules over whatever the global container currently is, letting their bindings
 * override existing ones.
 */
package de.zalvenex.library.api.di

import de.zalvenex.eid.core.api.passwords.PersonalIdentificationNumber
import de.zalvenex.library.api.ZalvenexAuthenticationLibraryConfig
import de.zalvenex.library.api.network.BackendCommunicatorImpl
import de.zalvenex.library.core.CoreCommunicatorCallback
import de.zalvenex.library.di.KodeinProvider
import org.kodein.di.DI

class IdentKodeinProviderImpl : KodeinProvider {
    private var identBaseDi: DI? = null

    override fun extendWithModules(vararg modules: DI.Module) {
        GlobalKodein.kodein = DI {
            extend(GlobalKodein.kodein)
            modules.forEach {
                importOnce(it, allowOverride = true)
            }
        }
    }

    override fun setup(
        aalConfig: ZalvenexAuthenticationLibraryConfig,
        coreCommunicatorCallback: CoreCommunicatorCallback
    ): DI {
        // Both eid modules use PersonalIdentificationNumber because the progress calculator
        // resolves an EidCoreCommunicator with the same type argument.
        identBaseDi = DI {
            importOnce(basicModule(), allowOverride = false)
            import(backendModule(aalConfig, BackendCommunicatorImpl.Companion.EidAccessType.PIN), allowOverride = true)
            importOnce(getApplicationModule(aalConfig.activity))
            import(eidProgressCalculatorModule<PersonalIdentificationNumber>(), allowOverride = false)
            import(getEidCoreCommunicatorModule<PersonalIdentificationNumber>(coreCommunicatorCallback), allowOverride = false)
        }

        // The global container is rebuilt on top of the library base DI
        val kodein = GlobalKodein
        kodein.kodein = DI {
            // The new container extends only identBaseDi, so modules added earlier through
            // extendWithModules are dropped; call extendWithModules after setup for them to take
            // effect.
            extend(identBaseDi!!)
        }

        return kodein.kodein
    }
}
