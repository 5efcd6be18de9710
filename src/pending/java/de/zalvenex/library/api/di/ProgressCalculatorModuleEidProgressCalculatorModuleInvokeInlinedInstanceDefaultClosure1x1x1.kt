/*
 * Type token capturing EidCoreCommunicator<*> through its generic superclass, for resolving the
 * communicator instance.
 */
package de.zalvenex.library.api.di

import de.zalvenex.library.api.core.EidCoreCommunicator
import org.kodein.type.TypeReference

class ProgressCalculatorModuleEidProgressCalculatorModuleInvokeInlinedInstanceDefaultClosure1x1x1 :
    TypeReference<EidCoreCommunicator<*>>()
