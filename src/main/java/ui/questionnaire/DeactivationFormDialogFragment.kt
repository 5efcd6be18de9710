/*
 * Shows the self-exclusion questionnaire as a dialog that loads its questions and message when the
 * view is created. On submit it sends the answers together with the two period values held in its
 * public fields. No face check runs; submitting calls refreshSelfExclusionContent directly. The
 * content view model's dataLiveData fills the form, and its stateLiveData shows the spinner,
 * brings the button back with an error, or closes the dialog with a toast of the displayed
 * message.
 */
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
import app.viewmodel.AccountViewModel as MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import observers.observeLiveData
import android.widget.Button
import android.widget.TextView
import app.header.databinding.CardRowBinding
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireUI
import be.evvaria.meridianbet.shared.ui.view.widget.questionary.QuestionnaireWidget

@AndroidEntryPoint
class DeactivationFormDialogFragment : HiltDialogFragmentBaseAlt() {

    private lateinit var binding: QuestionnaireRowBinding


    private val unicoViewModel : ContentViewModel by viewModels()
    private val questionViewModel: MainViewModel by viewModels()
    /**
     * The self-exclusion and the time-out periods chosen on the exclusion screen; ExclusionAction sets
     * them when it opens this form, and the submit call sends them.
     */
    @JvmField
    var firstText: String? = null
    /**
     * Both are plain public fields for Java callers and are not stored in the fragment's
     * arguments, so a fragment that the system re-creates starts with both set to null.
     */
    @JvmField
    var secondText: String? = null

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
        (binding.submitButton as Button).text = getLocalizedString(be.evvaria.meridianbet.common.R.string.deactivation_ok)
        (binding.cancelButton as Button).text = getLocalizedString(be.evvaria.meridianbet.common.R.string.deactivation_cancel)
        (binding!!.header as CardRowBinding).textViewTitle.text = getLocalizedString(be.evvaria.meridianbet.common.R.string.label_deactivate_account)
        // The submit button gets the red background here, while the labels and title are the same
        // ones the deactivation dialog uses.
        binding!!.submitButton.setBackgroundResource(be.evvaria.meridianbet.common.R.drawable.bg_donate_red_button)

        (binding!!.header as CardRowBinding).imageViewCheckbox.setOnClickListener {
            dismissAllowingStateLoss()
        }
        (binding!!.cancelButton as Button).setOnClickListener {
            dismissAllowingStateLoss()

        }
        binding.submitButton.setOnClickListener {
            // With no answers, only the toast is shown, and neither the request nor the spinner
            // starts.
            if ((binding!!.questionnaireWidget as QuestionnaireWidget).getValues().isEmpty()) {
                showToastDialog(getLocalizedString(be.evvaria.meridianbet.common.R.string.incomplete_fields),false)
                return@setOnClickListener
            }
                    // firstText and secondText are passed on as they are, which is null if nothing
                    // set them before the dialog opened.
                    unicoViewModel.refreshSelfExclusionContent(firstText, secondText, (binding!!.questionnaireWidget as QuestionnaireWidget).getValues())
                    binding!!.submitButton.setVisibleOrInvisible(false)
                    binding!!.progressBar.setVisibleOrGone(true)
        }

        observeLiveData<Any?>(unicoViewModel.dataLiveData, { loaded ->
            val questionnaire = loaded as QuestionnaireUI?
            val message = questionnaire?.deactivationMessage
            // A null or blank message keeps the current text, and a null questionnaire clears the
            // header and gives the widget an empty list.
            if (!message.isNullOrBlank()) {
                (binding!!.deactivationMessage as TextView).text = message
            }
            (binding.headerMessage as TextView).text = questionnaire?.questionnaireMessage ?: ""
            (binding.questionnaireWidget as QuestionnaireWidget).populate(questionnaire?.items ?: emptyList())
        })

        // The form's answer: loading hides the button, and an error is shown and brings the button
        // back so the form can be resent; the backoffice's acceptance closes this dialog with
        // the self-exclusion message.
        observeLiveData<Any?>(unicoViewModel.stateLiveData, {
                        // At this point the message view holds either the layout default or the
                        // text from the loaded questionnaire.
                        showToastDialog((binding.deactivationMessage as TextView).text.toString(), false)
                        dismiss()
        }, { error ->
                    binding!!.submitButton.setVisibleOrInvisible(true)
                    binding!!.progressBar.setVisibleOrGone(false)
                    displayError(error)
        }, { loading ->
                if (loading) {
                    binding!!.submitButton.setVisibleOrInvisible(false)
                    binding!!.progressBar.setVisibleOrGone(true)
                }
        })
        // Loads the self-exclusion variant of the questionnaire, and its result reaches the
        // dataLiveData observer above.
        unicoViewModel.loadSelfExclusionContent()
    }
}
