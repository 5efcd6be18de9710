/*
 * Maps states to percentages through a caller-supplied table and forwards them, dropping any value
 * not above the last one reported, so progress never moves backward.
 */
package de.zalvenex.library.core

internal class ProgressCalculator<State>(
  private val progressReceiver: ProgressReceiver,
  private val stateToPercentMap: Map<State, Int>
) {

  private var lastReportedProgress = -1

  private fun reportNewProgress(newProgress: Int) {
    if (newProgress > lastReportedProgress) {
      lastReportedProgress = newProgress
      progressReceiver.onNewProgress(newProgress)
    }
  }

  fun calculateNewProgressBasedOnState(state: State) {
    val progress = stateToPercentMap.getOrElse(state) { 0 }
    // States missing from the map give 0 and are skipped; for example, after 16 a state mapped to
    // 10 is ignored.
    if (progress != 0) reportNewProgress(progress)
  }

  fun pingingCompleted() {
    reportNewProgress(16)
  }

  fun start() {
    // Resetting to -1 lets 0 through and lets a new run report values below the previous run's
    // peak.
    lastReportedProgress = -1
    reportNewProgress(0)
  }

  interface ProgressReceiver {
    fun onNewProgress(newProgress: Int)
  }

}
