/*
 * Type token capturing EidCoreCommunicator<*> at runtime through its generic superclass, used to
 * key DI bindings.
 */
package de.zalvenex.library.api.di

import de.zalvenex.library.api.core.EidCoreCommunicator
import org.kodein.type.TypeReference

class EidCoreCommunicatotModuleGetEidCoreCommunicatorModuleInvokeInlinedBindProviderDefaultClosure1x1 :
    TypeReference<EidCoreCommunicator<*>>()
