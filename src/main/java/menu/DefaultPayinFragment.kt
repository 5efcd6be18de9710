/*
 * Lets the user type a payin id and make it the default, in a dialog that shares the
 * activity-scoped account view model. After the labels are localized, three observers are
 * registered and the account is fetched. Pressing save parses the field and calls setDefaultPayin.
 * A successful account result shows a toast and starts a KYC fetch, and either outcome of that
 * fetch ends the loading state.
 */
package menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import be.evvaria.meridianbet.common.R
import app.ui.binding.FragmentSettingsBinding
import observers.observeResult
import observers.observeResult as observeWithError
import app.ui.util.setVisibleOrInvisible as visibleOrInvisible
import app.viewmodel.AccountViewModel
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import app.viewmodel.AccountViewModel as MainViewModel

class DefaultPayinFragment : HiltDialog() {

    /**
     * Scoped to the activity, so results posted to it can also reach other fragments that use the
     * same view model.
     */
    val viewModel: MainViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )
    private lateinit var binding: FragmentSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(co.codemind.meridianbet.pe.R.layout.fragment_settings, container, false)
        rootView.apply {
            binding = FragmentSettingsBinding.bind(this)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textViewInstructions.text = getLocalizedString(R.string.default_payin)
        binding.buttonCancel.text = getLocalizedString(R.string.button_cancel)
        binding.buttonSave.text = getLocalizedString(R.string.button_save)
        binding.textViewDefaultPayin.text = getLocalizedString(R.string.set_default_payin)
        binding.cardviewHeader.headerText.text = getLocalizedString(R.string.settings_label)
        binding.textViewSetDefaultPayin.text = getLocalizedString(R.string.default_payin_instructions)

        // Runs on the account result that follows setDefaultPayin. The KYC fetch it starts is what
        // the kycLiveData observer below waits for.
        observeResult<Any?>(this, viewModel.accountResultLiveData) {
            setLoading(false)
            Toast.makeText(requireContext(), getLocalizedString(R.string.payin_is_now_default), Toast.LENGTH_SHORT).show()
            viewModel.fetchKYCStateAccount()
        }

        observeWithError<Any?>(this, viewModel.myAccountLiveDataMapped, onSuccess = {

        }, onError = {
            setLoading(false)
        })
        observeWithError<Any?>(this, viewModel.kycLiveData, onSuccess = {
            setLoading(false)
        }, onError = {
            setLoading(false)
        })

        // Starts the account load whose result arrives through myAccountLiveDataMapped. An error
        // there ends the loading state.
        AccountViewModel.fetchAccount(viewModel)

        // The stake field takes the typed amount only once bound (its text callback keeps it); the texts above label it
        binding.customEditText.bind(DefaultEditTextUI(id = "DEFAULT_PAYIN", hint = R.string.empty_text))

        binding.buttonSave.setOnClickListener {
            binding.customEditText.isValid()
            // Only a whole number is accepted: "42" gives 42, while "", "4.2" or "42a" give null
            // and lead to the toast below.
            val payinId = binding.customEditText.getValue().value?.toString()?.toIntOrNull()

            if (payinId != null) {
                viewModel.setDefaultPayin(payinId)
            } else {
                Toast.makeText(requireContext(), getLocalizedString(R.string.invalid_payin_selected), Toast.LENGTH_SHORT).show()
            }
        }
        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
        binding.cardviewHeader.backButton.setOnClickListener {
            dismiss()
        }
    }


    /**
     * Swaps the save button for the progress indicator. Invisible keeps the button's layout space,
     * so the dialog does not resize.
     */
    private fun setLoading(isLoading: Boolean) {
        binding.buttonSave.visibleOrInvisible(!isLoading)
        binding.progress.visibleOrInvisible(isLoading)
    }
}
