/*
 * Subclassing Kodein's TypeReference keeps RefreshAddressWithErrorCaller available at runtime as a
 * type token.
 */
package de.zalvenex.library.api.core

import de.zalvenex.library.network.RefreshAddressWithErrorCaller
import org.kodein.type.TypeReference

class EidCoreCommunicatorSpecialInlinedInstanceDefaultClosure: TypeReference<RefreshAddressWithErrorCaller>() {

}
