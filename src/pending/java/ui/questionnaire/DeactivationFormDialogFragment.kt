package ui.questionnaire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.base.MainDialogFragment
import app.ui.binding.QuestionnaireRowBinding
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import app.viewmodel.ContentViewModel
import app.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import extensions.observeLiveData

/**
 * Same questionnaire dialog without the face check, submitting through the self-exclusion calls
 * instead.
 */
@AndroidEntryPoint
class DeactivationFormDialogFragment : HiltDialogFragmentBaseAlt() {

    private lateinit var binding: QuestionnaireRowBinding


    private val unicoViewModel : ContentViewModel by viewModels()
    private val questionViewModel: MainViewModel by viewModels()
    /**
     * Both texts are never assigned in this class, so the submit call always passes null for them.
     */
    private var firstText: String? = null
    private var secondText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, be.evvaria.meridianbet.common.R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = QuestionnaireRowBinding.inflateQuestionnaire(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.submitButton.text = getLocalizedString(be.evvaria.meridianbet.common.R.string.deactivation_ok)
        binding.cancelButton.text = getLocalizedString(be.evvaria.meridianbet.common.R.string.deactivation_cancel)
        binding!!.header.valueText.text = getLocalizedString(be.evvaria.meridianbet.common.R.string.label_deactivate_account)
        binding!!.submitButton.setBackgroundResource(be.evvaria.meridianbet.common.R.drawable.bg_donate_red_button)

        binding!!.header.iconView.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding!!.cancelButton.setOnClickListener {
            dismissAllowingStateLoss()

        }
        binding.submitButton.setOnClickListener {
            // An empty answer set is rejected with a toast and nothing is sent.
            if (binding!!.questionnaireWidget.values.isEmpty()) {
                MainDialogFragment.showToastDialog(this,getLocalizedString(be.evvaria.meridianbet.common.R.string.incomplete_fields),false)
                return@setOnClickListener
            }
                    // Button hidden and progress shown right away so a second tap cannot send
                    // again while the request runs.
                    unicoViewModel.refreshSelfExclusionContent(firstText, secondText, binding!!.questionnaireWidget.values)
                    binding!!.submitButton.setVisibleOrInvisible(false)
                    binding!!.progressBar.setVisibleOrGone(true)
        }

        observeLiveData(unicoViewModel.dataLiveData, { message ->
            if (!message.isNullOrBlank()) {
                binding!!.deactivationMessage.text = message
            }
        })

        observeLiveData(unicoViewModel.stateLiveData, {
            when(it.status) {
                // ERROR is handled like LOADING, so after an error the button stays hidden.
                Status.LOADING, Status.ERROR -> {
                    binding!!.submitButton.setVisibleOrInvisible(false)
                    binding!!.progressBar.setVisibleOrGone(true)
                }
                Status.SUCCESS -> {
                    // Only the exact "COMPLETED" message closes this dialog and opens the
                    // self-exclusion dialog.
                    if (it.message != "COMPLETED") {
                        binding!!.submitButton.setVisibleOrInvisible(true)
                        binding!!.progressBar.setVisibleOrGone(false)
                    } else {
                        MainDialogFragment.showSelfExclusionDialog(currentFragmentManager())
                        dismiss()
                    }
                }
            }
        })
        // Called last so the observers above already receive the loaded content.
        unicoViewModel.loadSelfExclusionContent()
    }
}
