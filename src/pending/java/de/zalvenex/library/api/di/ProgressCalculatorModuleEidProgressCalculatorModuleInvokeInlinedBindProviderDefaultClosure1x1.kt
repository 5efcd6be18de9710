/*
 * Type token capturing ProgressCalculator<AuthenticationCallback.State> at runtime through its
 * generic superclass, used as a DI binding key.
 */
package de.zalvenex.library.api.di

import de.zalvenex.eid.core.api.callbacks.AuthenticationCallback
import de.zalvenex.library.core.ProgressCalculator
import org.kodein.type.TypeReference

class ProgressCalculatorModuleEidProgressCalculatorModuleInvokeInlinedBindProviderDefaultClosure1x1 :
    TypeReference<ProgressCalculator<AuthenticationCallback.State>>()
