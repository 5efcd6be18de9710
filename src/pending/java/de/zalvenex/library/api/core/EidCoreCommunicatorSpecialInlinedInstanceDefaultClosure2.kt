/*
 * Subclassing Kodein's TypeReference keeps the generic argument of
 * ProgressCalculator<AuthenticationCallback.State> at runtime, where a class literal would erase
 * it.
 */
package de.zalvenex.library.api.core

import de.zalvenex.eid.core.api.callbacks.AuthenticationCallback
import de.zalvenex.library.core.ProgressCalculator
import org.kodein.type.TypeReference

class EidCoreCommunicatorSpecialInlinedInstanceDefaultClosure2: TypeReference<ProgressCalculator<AuthenticationCallback.State>>() {

}
