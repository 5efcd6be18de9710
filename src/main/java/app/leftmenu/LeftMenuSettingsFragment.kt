/*
 * A settings dialog that shows and changes the app language, odds format, theme, fast-bet and
 * fingerprint options, and offers a logout. Its view models are taken from the parent fragment, so
 * their state and stored preferences are shared with that parent. onViewCreated fills each control
 * from stored values first and attaches listeners afterwards, so the initial values do not fire
 * change handlers. Theme rows redraw through updateThemeIcons, which re-reads the stored theme.
 * Logout is passed to the parent as a fragment result.
 */
package app.leftmenu

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.common.util.LanguageUtil
import app.ui.binding.FragmentLeftMenuSettingsBinding
import observers.observeResult as observe
import app.format.NameResolver
import app.storage.BiometricSampleStore
import ui.LanguageAdapter
import ui.OddsTypeAdapter
import app.viewmodel.AccountViewModel
import app.viewmodel.BiometricViewModel
import app.viewmodel.SwitchMapViewModel
import app.ui.util.setVisibleOrGone

class LeftMenuSettingsFragment : HiltDialogFragment() {

    lateinit var binding: FragmentLeftMenuSettingsBinding

    /**
     * Scoped to the parent fragment through requireParentFragment, so the dialog must be shown as
     * a child fragment or the lookup throws IllegalStateException.
     */
    private val userViewModel: BiometricViewModel by viewModels({ requireParentFragment() })

    /**
     * Last fingerprint state acted on; the fingerprint listener compares against it to skip
     * changes that repeat it.
     */
    var isFingerprintEnabled = false

    val settingsViewModel: AccountViewModel by viewModels({ requireParentFragment() })
    private val languageViewModel: SwitchMapViewModel by viewModels({ requireParentFragment() })

    var onLanguageSelected: Function1<*, *>? = null

    var isFastBetEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No-title dialog with the shared dialog style.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentLeftMenuSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer below redraws the language row whenever refreshResult emits, ignoring the
        // result value and reading the selected language again.
        languageViewModel.refresh()

        // Draws the current language right away, before any refresh result arrives.
        binding.languageIcon.setImageResource(LanguageUtil.getImageByLocale(LanguageUtil.selectedLanguage()))
        binding.languageText.text =
            NameResolver.resolveAlias(LanguageUtil.getDisplayName(LanguageUtil.selectedLanguage()))


        observe(this, languageViewModel.refreshResult, { result ->

            binding.languageIcon.setImageResource(LanguageUtil.getImageByLocale(LanguageUtil.selectedLanguage()))
            binding.languageText.text =
                NameResolver.resolveAlias(LanguageUtil.getDisplayName(LanguageUtil.selectedLanguage()))
        })

        with(binding) {

            val oddFormatRecycler = oddsRecycler
            val languageRecycler = languagesRecycler

            // The adapter and its language list are assigned only when no adapter is set yet;
            // picking a language goes to changeLanguage on the shared view model.
            if (languageRecycler.adapter == null) {
                languageRecycler.adapter = LanguageAdapter { language ->
                    languageViewModel.changeLanguage(language)
                }

                val languadapter = languageRecycler.adapter as LanguageAdapter?
                if (languadapter != null) {
                    languadapter.submitList(AccountViewModel.getAvailableLanguages())
                }
            }

            // Item animators are cleared so list updates redraw without change animations.
            languageRecycler.itemAnimator = null

            if (oddFormatRecycler.adapter == null) {
                oddFormatRecycler.adapter = OddsTypeAdapter { item ->
                    settingsViewModel.setSelectedOddFormat(item)
                }
            }

            oddFormatRecycler.itemAnimator = null

            logoutButton.setVisibleOrGone(settingsViewModel.isBiometricAvailable())
            fingerprintGroup.setVisibleOrGone(settingsViewModel.isBiometricAvailable())

            // Checked when the key store holds a sample under "ciphertext_wrapper"; the cast
            // throws ClassCastException if the key store is another type.
            switchFingerprint.isChecked =
                (userViewModel.tokenRepository.keyStore as BiometricSampleStore).getSample(
                    "ciphertext_wrapper"
                ) != null
            // Copied before the listener is attached, so the first user toggle differs from this
            // value and is acted on.
            isFingerprintEnabled = switchFingerprint.isChecked
            // The stored fast-bet setting, set before its listener is attached further down.
            switchFastBet.isChecked = (settingsViewModel.settingsRepository.service.preferences as SharedPreferences)
                .getBoolean("ENABLE_DIRECT_PLAYING", false)

            // Builds whose flavor name contains "casino" hide the odds, fast-bet and theme
            // sections.
            if (BuildConfigUtil.FLAVOR.contains("casino")) {
                oddsLayout.isVisible = false
                directBetLayout.isVisible = false
                themeLayout.isVisible = false
            }

        }

        val version = BuildConfigUtil.VERSION

        with(binding) {

            logoutButton.text = getLocalizedString(R.string.sign_out)
            header.valueText.text = getLocalizedString(R.string.settings_label)
            directBetText.text = getLocalizedString(R.string.enable_fastbet)
            languageLabel.text = getLocalizedString(R.string.language_label)
            oddLabel.text = getLocalizedString(R.string.format_odd_label)
            fingerprintText.text = getLocalizedString(R.string.fingerprint_scanning)
            nightVariant.valueText.text = getLocalizedString(R.string.label_night_on)
            lightVariant.valueText.text = getLocalizedString(R.string.label_light_on)
            systemVariant.valueText.text = getLocalizedString(R.string.label_night_system)
            // Keeps the text before the first space, so "3.2.1 (45)" shows "3.2.1"; split always
            // returns at least one element, so the empty fallback is not reached.
            versionValue.text = version.split(" ").getOrNull(0) ?: ""
            versionNameText.text = getLocalizedString(R.string.version_label)
        }
        // Draws the theme rows once from the stored theme before any click.
        updateThemeIcons()

        with(binding) {

            // Each theme row stores its code and then redraws all three rows, which re-read
            // THEME_TYPE rather than using the clicked value.
            nightVariant.rootLayout.setOnClickListener {
                settingsViewModel.setTheme(0)
                updateThemeIcons()
            }

            lightVariant.rootLayout.setOnClickListener {
                settingsViewModel.setTheme(1)
                updateThemeIcons()
            }

            systemVariant.rootLayout.setOnClickListener {
                settingsViewModel.setTheme(2)
                updateThemeIcons()
            }

            header.iconView.setOnClickListener {
                dismiss()
            }

            // Attached only after the stored value was set above, so loading the switch does not
            // call setSelectedFastBet.
            switchFastBet.setOnCheckedChangeListener { _, isChecked ->
                settingsViewModel.setSelectedFastBet(isChecked)
            }

            // Toggles the language list, and the arrow's selected state follows the list's new
            // visibility.
            languageClickable.setOnClickListener {
                languagesRecycler.setVisibleOrGone(languagesRecycler.isVisible.not())
                languageArrow.isSelected = languagesRecycler.isVisible
            }

            oddsClickable.setOnClickListener {
                oddsRecycler.setVisibleOrGone(oddsRecycler.isVisible.not())
                oddArrow.isSelected = oddsRecycler.isVisible
            }

            // Dismisses first and then posts the "logout" result with logout=true for a listener
            // registered under that key.
            logoutButton.setOnClickListener {

                dismiss()

                setFragmentResult("logout", bundleOf("logout" to true))
            }

            // Attached last, after the switch was set from the stored sample.
            switchFingerprint.setOnCheckedChangeListener(onFastBetCheckedChanged)

        }
    }

    /**
     * Returns early when the switch already matches isFingerprintEnabled, so a change that repeats
     * the current state does not call switchToBiometric or switchAuthToPin again.
     * isFingerprintEnabled is set from the stored sample at setup, so a switch checked at start
     * treats its first user change as a real one.
     */
    val onFastBetCheckedChanged = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isFingerprintEnabled == isChecked) return@OnCheckedChangeListener

        // Recorded before switching modes, so later repeats of this state return early.
        isFingerprintEnabled = isChecked

        if (isChecked) {
            userViewModel.switchToBiometric(activity)
        } else {
            userViewModel.switchAuthToPin(activity)
        }
    }

    /**
     * Marks exactly one of the three theme rows as selected using the stored THEME_TYPE; a missing
     * key counts as 2. For a stored 1, only the light row gets ic_night_on and the primary text
     * color, while the other two get ic_night_off and the non-selected color.
     */
    fun updateThemeIcons() {
        // Stored theme: 0 = night, 1 = light, 2 = follow the system (default)
        val theme: Int =
            (settingsViewModel.settingsRepository.service.preferences as SharedPreferences).getInt("THEME_TYPE", 2)
        with(binding) {
            nightVariant.iconView.setImageResource(
                if (theme == 0) R.drawable.ic_night_on else R.drawable.ic_night_off
            )
            lightVariant.iconView.setImageResource(
                if (theme == 1) R.drawable.ic_night_on else R.drawable.ic_night_off
            )
            systemVariant.iconView.setImageResource(
                if (theme == 2) R.drawable.ic_night_on else R.drawable.ic_night_off
            )

            // Text colors follow the same selected-or-not rule as the icons above.
            nightVariant.valueText.setTextColor(root.context.getColor(if (theme == 0) R.color.primary_text_color else R.color.non_selected_theme_color))
            lightVariant.valueText.setTextColor(root.context.getColor(if (theme == 1) R.color.primary_text_color else R.color.non_selected_theme_color))
            systemVariant.valueText.setTextColor(root.context.getColor(if (theme == 2) R.color.primary_text_color else R.color.non_selected_theme_color))

            // Both arrows are tinted the primary text color whatever the theme.
            languageArrow.setColorFilter(root.context.getColor(R.color.primary_text_color))
            oddArrow.setColorFilter(root.context.getColor(R.color.primary_text_color))
        }
    }

}
