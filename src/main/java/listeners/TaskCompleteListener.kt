package listeners

import android.location.Location
import androidx.lifecycle.viewModelScope
import app.account.ui.PersonalDetailsFragment
import app.viewmodel.GeoCodeLambda
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Completion of a Play services task, for [owner]; [kind] 14 is the personal details screen's
 * last-known-location request: a location found is reverse geocoded through the registration
 * view model (its addresses reach addressState, AccountFormCallback 6). A failed task or no known
 * location does nothing.
 */
class TaskCompleteListener(private val owner: PersonalDetailsFragment, private val kind: Int) : OnCompleteListener<Location> {
    override fun onComplete(task: Task<Location>) {
        if (!task.isSuccessful) return
        val location = task.result ?: return
        val viewModel = owner.accountViewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            GeoCodeLambda(viewModel, location.latitude, location.longitude).invoke()
        }
    }
}
