/*
 * Defines a DI module that binds a ProgressCalculator over authentication states as a provider.
 * Each lookup resolves an EidCoreCommunicator<T> from the same container, so a module binding that
 * type with the same T, such as the one from getEidCoreCommunicatorModule, must be imported too.
 */
package de.zalvenex.library.api.di

import de.zalvenex.eid.core.api.callbacks.AuthenticationCallback
import de.zalvenex.eid.core.api.passwords.Password
import de.zalvenex.library.api.core.EidCoreCommunicator
import de.zalvenex.library.core.ProgressCalculator
import org.kodein.di.DI
import org.kodein.di.bindProvider
import org.kodein.di.instance

/**
 * Module name; importOnce uses it to tell whether this module was already imported.
 */
const val PROGRESS_MODULE_NAME = "eidProgressCalculator"

@Suppress("UnusedPrivateMember")
inline fun <reified T : Password> eidProgressCalculatorModule() =
    DI.Module(PROGRESS_MODULE_NAME) {
        bindProvider<ProgressCalculator<AuthenticationCallback.State>> {
            // progress percentages reached with each authentication state
            ProgressCalculator(
                instance<EidCoreCommunicator<T>>(),
                mapOf(
                    AuthenticationCallback.State.PACE_COMPLETED to 31,
                    AuthenticationCallback.State.TA_COMPLETED to 46,
                    AuthenticationCallback.State.CA_COMPLETED to 55,
                    AuthenticationCallback.State.TRANSMITTED to 76,
                    AuthenticationCallback.State.PAOS_COMPLETED to 79,
                    AuthenticationCallback.State.REFRESHADDRESS_VALIDATED to 86
                )
            )
        }
    }
