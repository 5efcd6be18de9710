package ui.questionnaire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import be.evvaria.meridianbet.shared.ui.view.user.unico.UnicoActivity
import app.ui.base.MainDialogFragment
import app.ui.binding.QuestionnaireRowBinding
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import app.viewmodel.AuthViewModel
import app.viewmodel.ContentViewModel
import app.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import extensions.observeLiveData

/**
 * Dialog that collects the deactivation questionnaire and submits it, on some server flavors only
 * after an UnicoActivity face check whose result is read back in onResume.
 */
@AndroidEntryPoint
class DeactivationDialogFragment: HiltDialogFragmentBase() {

    private lateinit var binding: QuestionnaireRowBinding

    private val unicoViewModel: ContentViewModel by viewModels()
    private val questionViewModel: MainViewModel by viewModels()
    private val userViewModel: AuthViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, be.evvaria.meridianbet.common.R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = QuestionnaireRowBinding.inflateQuestionnaire(inflater, container)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Handles the face recognition result left behind by UnicoActivity
        UnicoActivity.sdkLoaded?.let {
            if (it) {
                // Resubmits the same message and questionnaire values the submit button would
                // send, since the check ran in another activity.
                unicoViewModel.refreshContent(binding!!.deactivationMessage.text.toString(),binding.questionnaireWidget.values)
                binding!!.submitButton.setVisibleOrInvisible(false)
                binding!!.progressBar.setVisibleOrGone(true)
            } else {
                MainDialogFragment.showToastDialog(this,getLocalizedString(be.evvaria.meridianbet.common.R.string.unico_face_recognition_faild),true)
            }
        }
        // Cleared after reading so a later resume cannot submit twice or repeat the failure toast.
        UnicoActivity.sdkLoaded = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.submitButton.text = getLocalizedString(be.evvaria.meridianbet.common.R.string.deactivation_ok)
        binding!!.cancelButton.text = getLocalizedString(be.evvaria.meridianbet.common.R.string.deactivation_cancel)
        binding!!.header.valueText.text = getLocalizedString(be.evvaria.meridianbet.common.R.string.label_deactivate_account)

        binding!!.header.iconView.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding!!.cancelButton.setOnClickListener {
            dismissAllowingStateLoss()

        }
        binding.submitButton.setOnClickListener {
            // An empty answer set is rejected before any flavor branch, so startUnico is never
            // reached without answers.
            if (binding!!.questionnaireWidget.values.isEmpty()) {
                MainDialogFragment.showToastDialog(this,getLocalizedString(be.evvaria.meridianbet.common.R.string.incomplete_fields),false)
                return@setOnClickListener
            }
            // Only these flavors require the face check; every other flavor submits directly.
            when(BuildConfig.FLAVOR_server){
                "northstar", "lumen", "orbit" -> {
                    startUnico()
                }
                else -> {
                    unicoViewModel.refreshContent(binding!!.deactivationMessage.text.toString(),binding.questionnaireWidget.values)
                    // The button is made invisible rather than gone so the layout does not shift
                    // while the progress bar shows.
                    binding!!.submitButton.setVisibleOrInvisible(false)
                    binding!!.progressBar.setVisibleOrGone(true)
                }
            }
        }

        observeLiveData(userViewModel.successState, { success ->
            if(success == true){
                // Shown only for an exact true; false or null leaves the dialog as it is.
                MainDialogFragment.showSelfExclusionDialog(currentFragmentManager(), true)
            }
        })

        observeLiveData(unicoViewModel.dataLiveData, { message ->
            if (!message.isNullOrBlank()) {
                binding!!.deactivationMessage.text = message
            }
        })

        observeLiveData(unicoViewModel.stateLiveData, {
            when(it.status) {
                // ERROR is handled like LOADING, so after an error the button stays hidden and the
                // progress bar keeps showing.
                Status.LOADING, Status.ERROR -> {
                    binding!!.submitButton.setVisibleOrInvisible(false)
                    binding!!.progressBar.setVisibleOrGone(true)
                }
                Status.SUCCESS -> {
                    // Only a SUCCESS whose message equals "COMPLETED" ends the flow; any other
                    // SUCCESS re-enables the button for another try.
                    if(it.message != "COMPLETED") {
                        binding!!.submitButton.setVisibleOrInvisible(true)
                        binding!!.progressBar.setVisibleOrGone(false)
                    } else {
                        MainDialogFragment.showSelfExclusionDialog(currentFragmentManager())
                        dismiss()
                    }
                }
            }
        })
        // Runs after the observers are registered, so the loaded content reaches the message view.
        unicoViewModel.loadContent()
    }
}
