/*
 * Shows a bottom-sheet settings panel with the app version, a fingerprint-login switch and an
 * expandable language list. onViewCreated fills the localized labels and reads the current
 * biometric and language state before it attaches any listener. The switch's starting state comes
 * from the key store of the activity-scoped BiometricViewModel. Changes to it go through the
 * fragment-scoped view model.
 */
package menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.common.util.LanguageUtil
import app.ui.binding.BankAccountRowBinding
import app.format.NameResolver
import ui.LanguageAdapter
import app.ui.util.setVisibleOrGone as visibleOrGone
import app.viewmodel.BiometricViewModel
import app.viewmodel.AccountViewModel
import app.viewmodel.AccountViewModel as MainViewModel

class CasinoSettingsFragment : HiltBottomSheet() {

    var onResult: ((Any?) -> Unit)? = null
    private var hasPendingChange = false
    private lateinit var binding: BankAccountRowBinding

    private val viewModel: MainViewModel by viewModels()
    /**
     * Scoped to the activity, so it outlives this sheet and is shared with other fragments of that
     * activity, while viewModel above lives only as long as this fragment.
     */
    private val loginViewModel: BiometricViewModel by viewModels(ownerProducer = { requireActivity() })
    /**
     * Persists the new choice and closes the sheet on every user toggle, so the panel never stays
     * open after a change.
     */
    private val fingerprintCheckedListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        viewModel.setFingerprintLogin(isChecked)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, for the no-title window to
        // take effect.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(co.codemind.meridianbet.pe.R.layout.fragment_casino_settings, container, false)
        rootView.apply {
            binding = BankAccountRowBinding.bind(this)
        }
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val version: String = BuildConfigUtil.VERSION
        // Keeps only the text before the first space, e.g. "2.4.1 (310)" becomes "2.4.1".
        binding.textVersionValue.text = version.split(" ").getOrNull(0) ?: ""

        binding.textViewVersionName.text = getLocalizedString(R.string.version_label)
        binding.textViewLanguageLabel.text = getLocalizedString(R.string.language_label)
        binding.cardviewHeader.headerText.text = getLocalizedString(R.string.settings_label)
        binding.textViewFingerprintLogin.text = getLocalizedString(R.string.fingerprint_scanning)

        binding.groupFingerprintLogin.visibleOrGone(viewModel.isBiometricAvailable())
        // Checked when a stored sample exists under this key. It is set before the listener is
        // attached below, so this starting state neither persists a change nor dismisses the
        // sheet.
        binding.switchDialogEnableFingerprintLogin.isChecked = loginViewModel.tokenRepository.keyStore.getSample("ciphertext_wrapper") != null

        // Only a RecyclerView without an adapter gets one, so the language list is submitted once
        // per list view.
        if (binding.recyclerViewLanguages.adapter == null) {
            binding.recyclerViewLanguages.adapter = LanguageAdapter { language ->
            }
            (binding.recyclerViewLanguages.adapter as LanguageAdapter?)?.submitList(AccountViewModel.getAvailableLanguages())

        }
        // Disables item animations, so list updates redraw at once.
        binding.recyclerViewLanguages.itemAnimator = null

        binding.imageViewLanguage.setImageResource(LanguageUtil.getImageByLocale(LanguageUtil.selectedLanguage()))
        binding.textViewLanguage.text = NameResolver.resolveAlias(LanguageUtil.getDisplayName(LanguageUtil.selectedLanguage()))

        binding.switchDialogEnableFingerprintLogin.setOnCheckedChangeListener(fingerprintCheckedListener)

        binding.viewClickableLanguage.setOnClickListener {
            // Flips the list between visible and gone. The arrow rotation and the separator below
            // read the new visibility, so they must run after this call.
            binding.recyclerViewLanguages.visibleOrGone(binding.recyclerViewLanguages.visibility != View.VISIBLE)
            binding.imageArrowLanguage.rotation = if (binding.recyclerViewLanguages.visibility == View.VISIBLE) 180f else 0f
            binding.separator6.visibleOrGone(binding.recyclerViewLanguages.visibility == View.VISIBLE)
        }

        binding.cardviewHeader.backButton.setOnClickListener {
            dismiss()
        }
        if (viewModel.settingsRepository.getThemeType() == 1) {
            binding.imageArrowLanguage.setColorFilter(binding.root.context.getColor(R.color.primary_text_color))
        } else {
            binding.imageArrowLanguage.setColorFilter(binding.root.context.getColor(R.color.primary_text_color))
        }
    }
}
