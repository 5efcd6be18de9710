/*
 * A zero-argument function that tells the communicator's progress calculator that pinging has
 * completed.
 */
package de.zalvenex.library.api.core

internal class EidCoreCommunicatorStartPinAuthenticateClosure1x1(
  private val communicator: EidCoreCommunicator,
) : Function0<Unit> {
    override fun invoke() {
        communicator.progressCalculator.pingingCompleted()
    }
}
