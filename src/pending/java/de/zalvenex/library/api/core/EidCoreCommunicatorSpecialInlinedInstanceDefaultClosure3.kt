/*
 * A Kodein type token for ProcessFactory, made by subclassing TypeReference.
 */
package de.zalvenex.library.api.core

import de.zalvenex.eid.core.api.ProcessFactory
import org.kodein.type.TypeReference

class EidCoreCommunicatorSpecialInlinedInstanceDefaultClosure3 : TypeReference<ProcessFactory>() {

}
