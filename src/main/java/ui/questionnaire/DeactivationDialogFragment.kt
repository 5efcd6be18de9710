/*
 * Shows the account deactivation questionnaire as a dialog that loads its questions and message
 * when the view is created and sends the answers on submit. On the flavors named in the submit
 * handler, sending waits for a face check. A lookup yields the SDK inputs, UnicoActivity is
 * launched, and onResume reads the flag it leaves in order to send the form or report failure.
 * Other flavors call refreshContent at once. The content view model's dataLiveData fills the form,
 * and its stateLiveData drives the spinner, the error display and the closing toast.
 */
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
import app.viewmodel.AccountViewModel as MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import observers.observeLiveData
import android.widget.Button
import android.widget.TextView
import app.header.databinding.CardRowBinding
import app.result.StateHandler
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.core.modelui.UnicoDataForSdkUI
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireUI
import be.evvaria.meridianbet.shared.ui.view.widget.questionary.QuestionnaireWidget

@AndroidEntryPoint
class DeactivationDialogFragment: HiltDialogFragmentBase() {

    /**
     * Set in onCreateView, and every later callback reads it, so none of them may run before the
     * view is inflated.
     */
    private lateinit var binding: QuestionnaireRowBinding

    private val unicoViewModel: ContentViewModel by viewModels()
    private val questionViewModel: MainViewModel by viewModels()
    private val userViewModel: AuthViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // It is called in onCreate, before the dialog is built, so that the untitled style takes
        // effect.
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
                // The message sent is whatever the message view shows at that moment: either the
                // layout's own text or the text set by the dataLiveData observer.
                unicoViewModel.refreshContent((binding!!.deactivationMessage as TextView).text.toString(),(binding.questionnaireWidget as QuestionnaireWidget).getValues())
                binding!!.submitButton.setVisibleOrInvisible(false)
                binding!!.progressBar.setVisibleOrGone(true)
            } else {
                showToastDialog(getLocalizedString(be.evvaria.meridianbet.common.R.string.unico_face_recognition_faild),true)
            }
        }
        // The flag is cleared on every resume, so a face check result is acted on only once, and
        // later resumes with no result pending do nothing.
        UnicoActivity.sdkLoaded = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding!!.submitButton as Button).text = getLocalizedString(be.evvaria.meridianbet.common.R.string.deactivation_ok)
        (binding!!.cancelButton as Button).text = getLocalizedString(be.evvaria.meridianbet.common.R.string.deactivation_cancel)
        (binding!!.header as CardRowBinding).textViewTitle.text = getLocalizedString(be.evvaria.meridianbet.common.R.string.label_deactivate_account)

        (binding!!.header as CardRowBinding).imageViewCheckbox.setOnClickListener {
            dismissAllowingStateLoss()
        }
        (binding!!.cancelButton as Button).setOnClickListener {
            dismissAllowingStateLoss()

        }
        binding.submitButton.setOnClickListener {
            // An empty answer list blocks both submit paths: nothing is sent and the spinner stays
            // hidden.
            if ((binding!!.questionnaireWidget as QuestionnaireWidget).getValues().isEmpty()) {
                showToastDialog(getLocalizedString(be.evvaria.meridianbet.common.R.string.incomplete_fields),false)
                return@setOnClickListener
            }
            // For example, a lumen build requests a lookup and waits for the face check, while any
            // other flavor string sends the form straight away.
            when(BuildConfigUtil.FLAVOR){
                "northstar", "lumen", "orbit" -> {
                    userViewModel.requestLookup("idtoken")
                }
                else -> {
                    unicoViewModel.refreshContent((binding!!.deactivationMessage as TextView).text.toString(),(binding.questionnaireWidget as QuestionnaireWidget).getValues())
                    binding!!.submitButton.setVisibleOrInvisible(false)
                    binding!!.progressBar.setVisibleOrGone(true)
                }
            }
        }

        observeLiveData<Any?>(userViewModel.resultState, { data ->
            // The lookup's SDK inputs start the face check; its result is read back in onResume.
            (data as? UnicoDataForSdkUI)?.let { navigationController?.launchUnico(it) }
        })

        observeLiveData<Any?>(unicoViewModel.dataLiveData, { loaded ->
            val questionnaire = loaded as QuestionnaireUI?
            val message = questionnaire?.deactivationMessage
            // A null or blank message keeps the text already shown rather than blanking it, and a
            // null questionnaire clears the header and gives the widget an empty list.
            if (!message.isNullOrBlank()) {
                (binding!!.deactivationMessage as TextView).text = message
            }
            (binding.headerMessage as TextView).text = questionnaire?.questionnaireMessage ?: ""
            (binding.questionnaireWidget as QuestionnaireWidget).populate(questionnaire?.items ?: emptyList())
        })

        // The form's answer: loading hides the button; the backoffice's acceptance ends the flow with
        // the deactivation message; its refusal is shown and the button comes back for another try (the
        // first commit handled an error like loading, which left the spinner with no message).
        observeLiveData<Any?>(unicoViewModel.stateLiveData, {
                        // The toast reuses the message view's text, which is the same string that
                        // was submitted with the answers.
                        showToastDialog((binding.deactivationMessage as TextView).text.toString(), false)
                        dismiss()
        }, { error ->
                    binding!!.submitButton.setVisibleOrInvisible(true)
                    binding!!.progressBar.setVisibleOrGone(false)
                    displayError(error)
        }, { loading ->
                if (loading) {
                    // A loading value of false changes nothing here, because success closes the
                    // dialog and the error branch restores the button itself.
                    binding!!.submitButton.setVisibleOrInvisible(false)
                    binding!!.progressBar.setVisibleOrGone(true)
                }
        })
        // Starts the fetch whose result reaches the dataLiveData observer above and fills the
        // form.
        unicoViewModel.loadContent()
    }
}
