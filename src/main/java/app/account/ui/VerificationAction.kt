package app.account.ui

import app.callback.ApproveCallback
import listeners.FastRegisterItemListener

/**
 * The personal details screen's verification items and its deactivation approval; [kind] picks
 * the action: 0 the SumSub and 1 the Unico verification (the navigator opens the verification
 * screen of the registration flow the app runs), 2 itsme and 5 Blinking (the provider's page,
 * asked through StateViewModel, opens from AccountFormCallback 15), 3 the approval of the account
 * deactivation.
 */
class VerificationAction(private val fragment: PersonalDetailsFragment, private val kind: Int) :
    FastRegisterItemListener, ApproveCallback {

    override fun onItemClick() = invoke()

    override fun invoke() {
        when (kind) {
            0, 1 -> fragment.navigationController?.showVerification()
            2 -> fragment.registerViewModel.getItsMeLoginUrl()
            5 -> fragment.registerViewModel.launchVerification("BLINKING")
            // 3: approving opens the deactivation questionnaire, ui.questionnaire
            // .DeactivationDialogFragment, which waits in src/pending with the view models it needs
            // (ContentViewModel, and MainViewModel, which exists nowhere); until it comes back the
            // approval has nothing to open.
            else -> {}
        }
    }
}
