/*
 * Runs the registration form's unique-field check and keeps checks of the same kind from
 * overlapping. A fieldIndex of 0 or 1 does the check itself. It sends the form rows as a
 * PostRegistrationRequest to validateUniqueFields. It posts the result into emailState and passes
 * it on to updateBirthdayFromPersonalId. Any other fieldIndex only schedules such a run on the
 * view model's scope. A textId of "EMAIL" runs with index 0 under personalIdJob; every other
 * textId runs with index 1 under emailJob.
 */
package app.viewmodel

import app.express.RequestHandler
import app.util.livedata.postResult
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.core.api.dto.request.PostRegistrationRequest
import app.core.model.EmailCheckingError
import app.core.model.RegistrationErrorValidation
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow as FieldItem

class RegistrationAction(
    private val viewModel: RegistrationViewModel,
    private val textId: String,
    private val fieldItems: List<FieldItem>,
    private val embedded: String,
    private val fieldIndex: Int
) {
    suspend operator fun invoke() {
        when (fieldIndex) {
            0 -> {
                // The EMAIL field shows the EmailCheckingError entry while the check runs.
                viewModel.errors = mutableListOf(RegistrationErrorValidation("EMAIL", EmailCheckingError.INSTANCE))
                viewModel.updateEmailField(textId)

                val settingsRepository = RequestHandler(viewModel.languageRepository, 0)
                val externalAccount = viewModel.externalAccount
                val postRegistrationRequest = PostRegistrationRequest(
                    fieldItems,
                    textId,
                    embedded,
                    false,
                    externalAccount
                )

                val isHungary = settingsRepository.validateUniqueFields(postRegistrationRequest)
                // The errors list is replaced by an empty list once the call returns, whatever it
                // answered.
                viewModel.errors = ArrayList()

                // The same result goes both to the emailState observers and to the birthday
                // update, so both see one answer.
                postResult(isHungary, viewModel.emailState)
                viewModel.updateBirthdayFromPersonalId(fieldItems, isHungary)
            }

            1 -> {
                viewModel.updateEmailField(textId)
                // Runs of this kind are serialized by the join loop below, so this pause spaces
                // successive checks at least 150 ms apart. The email field is already updated
                // before the pause.
                delay(150L)
                val settingsRepository = RequestHandler(viewModel.languageRepository, 0)
                val externalAccount = viewModel.externalAccount
                val postRegistrationRequest = PostRegistrationRequest(
                    fieldItems,
                    textId,
                    embedded,
                    false,
                    externalAccount
                )

                val isHungary = settingsRepository.validateUniqueFields(postRegistrationRequest)
                val liveData = viewModel.emailState
                postResult(isHungary, liveData)

                viewModel.updateBirthdayFromPersonalId(fieldItems, isHungary)
            }

            else -> {
                val broadcast = viewModel.dispatcher
                // Each kind waits for its previous run to finish before launching a new one
                if (textId != "EMAIL") {
                    // Non-email fields share emailJob, while email checks use personalIdJob, so
                    // the two kinds never wait on each other.
                    var previousJob = viewModel.emailJob
                    // The loop joins the stored job. If another caller replaced the field while
                    // this one waited, it joins the newer job too, and it stops once the field
                    // still holds the job just joined. Example: the field holds A, joining A ends,
                    // the field now holds B; B is joined, the field still holds B, so the loop
                    // stops.
                    while (previousJob != null) {
                        previousJob.join()
                        val nextJob = viewModel.emailJob
                        previousJob = if (nextJob !== previousJob) nextJob else null
                    }
                    viewModel.emailJob = null
                    val lifecycleScope = viewModel.viewModelScope
                    // launch returns at once, so invoke does not wait for the check. The stored
                    // job is what the next call of this kind will join.
                    val newJob = lifecycleScope.launch(broadcast) {
                        RegistrationAction(viewModel, textId, fieldItems, embedded, 1)()
                    }
                    viewModel.emailJob = newJob
                } else {
                    var previousJob = viewModel.personalIdJob
                    while (previousJob != null) {
                        previousJob.join()
                        val nextJob = viewModel.personalIdJob
                        previousJob = if (nextJob !== previousJob) nextJob else null
                    }
                    viewModel.personalIdJob = null
                    val lifecycleScope = viewModel.viewModelScope
                    // Email checks re-enter with index 0 and skip the 150 ms pause.
                    val newJob = lifecycleScope.launch(broadcast) {
                        RegistrationAction(viewModel, textId, fieldItems, embedded, 0)()
                    }
                    viewModel.personalIdJob = newJob
                }
            }
        }
    }
}
