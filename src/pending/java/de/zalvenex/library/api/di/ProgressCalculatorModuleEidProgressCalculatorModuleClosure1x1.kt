/*
 * Singleton factory that returns a new ProgressCalculator on each call. It resolves
 * EidCoreCommunicator<Password> from the binding context, so that exact type must be bound, and
 * pairs it with a fixed map from states to percentages.
 */
package de.zalvenex.library.api.di

import de.zalvenex.eid.core.api.callbacks.AuthenticationCallback
import de.zalvenex.eid.core.api.passwords.Password
import de.zalvenex.library.api.core.EidCoreCommunicator
import de.zalvenex.library.core.ProgressCalculator
import org.kodein.di.NoArgBindingDI
import org.kodein.di.instance

object ProgressCalculatorModuleEidProgressCalculatorModuleClosure1x1 :
    (NoArgBindingDI<Any>) -> ProgressCalculator<AuthenticationCallback.State> {
    /**
     * Percentages rise in the order listed, from 31 at PACE_COMPLETED to 86 at
     * REFRESHADDRESS_VALIDATED.
     */
    override fun invoke(bindingDI: NoArgBindingDI<Any>): ProgressCalculator<AuthenticationCallback.State> {
        // progress percentages reached with each authentication state
        return ProgressCalculator(
            bindingDI.instance<EidCoreCommunicator<Password>>(),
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
