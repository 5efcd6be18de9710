/*
 * Serves as a (Unit) -> LiveData function whose each call builds a fresh liveData block: leagues
 * for kind 0, subscription status otherwise.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

class LiveDataLauncher2(private val viewModel: SwitchMapViewModel, private val kind: Int) : (Unit) -> LiveData<State<List<Rule>>> {
    override fun invoke(unit: Unit): LiveData<State<List<Rule>>> = when (kind) {
        0 -> liveData { viewModel.loadLeagues(this) }
        else -> liveData { viewModel.loadSubscriptionStatus(this) }
    }
}
