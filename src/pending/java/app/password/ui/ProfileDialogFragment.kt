/*
 * Hosts the account screen as a titled-less dialog: it inflates AccountBinding, subscribes to
 * result streams from six fragment-scoped view models, then starts their loads and wires the
 * views. In onViewCreated every subscription is registered before any load is triggered, so
 * results produced by those loads have a handler waiting. The direct-play flag on dialogViewModel
 * is shared state across the lifecycle: initControl sets it true and onDismiss sets it false.
 */
package app.password.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import be.evvaria.meridianbet.common.R
import gs.observeFlow
import gs.observeFlowSingle
import app.viewmodel.AccountViewModel
import app.viewmodel.DashboardViewModel
import app.viewmodel.NotificationViewModel
import app.viewmodel.PaymentViewModel
import app.viewmodel.StateViewModel
import app.viewmodel.SwitchMapViewModel
import app.ui.binding.AccountBinding

class ProfileDialogFragment : HiltFragmentBase() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AccountBinding
    /**
     * viewModels() with no owner scopes each of these to this fragment, so they live as long as
     * the fragment instance.
     */
    private val accountViewModel: SwitchMapViewModel by viewModels()
    private val authViewModel: StateViewModel by viewModels()
    val profileViewModel: AccountViewModel by viewModels()
    private val walletViewModel: NotificationViewModel by viewModels()
    private val fastRegisterViewModel: PaymentViewModel by viewModels()
    private val dialogViewModel: DashboardViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which is why it happens here rather
        // than in onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        val bindings = AccountBinding.inflate(inflater, container, false)
        this.binding = bindings
        return binding.root
    }
    override fun onDismiss(dialog: DialogInterface) {
        // Undoes the setDirectPlayEnabled(true) made in initControl, so the flag is only true
        // while this dialog is showing.
        dialogViewModel.setDirectPlayEnabled(false)
        super.onDismiss(dialog)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All observers use this fragment as lifecycle owner and are registered before the
        // triggers further down.
        accountViewModel.searchResult.observeFlow(this, this@ProfileDialogFragment::onSearchResult)
        accountViewModel.refreshResult.observeFlow(this, this@ProfileDialogFragment::onRefreshResult)

        profileViewModel.accountResultLiveData.observeFlowSingle(this) {
            onAccountResult(it)
        }
        profileViewModel.chatUserResultLiveData.observeFlowSingle(
            this,
            this::onChatUserResult,
            this::onChatUserError
        )
        profileViewModel.rewardsLiveData.observeFlow(
            this,
            this::onRewardsResult,
            this::onRewardsError
        )
        fastRegisterViewModel.monriState.observeFlow(
            this@ProfileDialogFragment,
            this::onMonriStateUpdate, this::onMonriStateError
        )
        profileViewModel.fastDepositLiveDataMapped.observeFlowSingle(
            this,
            this::onTriggerFastDeposit
        )
        profileViewModel.cashierLiveData.observeFlowSingle(this,this::onCashierResult, this::onCashierError)
        authViewModel.notificationsLiveData.observeFlow(
            this@ProfileDialogFragment,
            this::onNotificationResult, this::onNotificationError
        )
        walletViewModel.notificationList.observeFlow(this, this::onNotificationList)


        // Loads start only after every observer above is in place.
        profileViewModel.loadProfile()

        with(accountViewModel) {
            // postValue delivers on the main thread later, so refreshSearch runs before
            // searchTrigger's observers see the Unit.
            searchTrigger.postValue(Unit)
            refreshSearch()
        }

        profileViewModel.fetchAccount()
        walletViewModel.listTrigger.postValue(Unit)
        fastRegisterViewModel.loadDataInBackground()

        // Both helpers dereference binding, so they must run after onCreateView has assigned it.
        initView()
        initControl()
    }


    private fun initView() {
        binding.textViewAccount.text = getLocalizedString(R.string.account_id)
        binding.logoutButton.text = getLocalizedString(R.string.sign_out)
        binding.walletInfo2.updateBonusVisibilityForFlavor()
        binding.verifyBlinking.setContent(
            R.drawable.fast_registar_item_bg_blinking,
            R.drawable.blinking_main,
            getLocalizedString(R.string.fast_register_verify)
        )
        binding.verifyItsme.setContent(
            R.drawable.fast_registar_item_bg_itsme,
            R.drawable.ic_itsme,
            getLocalizedString(R.string.itsme_verify_button)
        )
        binding.verifySumsub.setContent(
            R.drawable.fast_registar_item_bg_sumsub,
            R.drawable.ic_sumsub_icon,
            getLocalizedString(R.string.sumsub_verify)
        )
        // Unico reuses the Sumsub background and icon, so only its label tells it apart.
        binding.verifyUnico.setContent(
            R.drawable.fast_registar_item_bg_sumsub,
            R.drawable.ic_sumsub_icon,
            getLocalizedString(R.string.unico_verify)
        )
    }

    private fun initControl() {
        // Close and logout share one listener class, told apart only by the integer passed (0 and
        // 1).
        binding.imageViewClose.setOnClickListener(ProfileClickListener(this, 0))
        binding.walletInfo2.setEvent(AccountEventHandler(this))
        // A null initialConfiguration makes the comparison false, so the total balance stays
        // hidden until a configuration with lifetimeNetProfitKPI true is present.
        binding.walletInfo2.setVisibleTotalBalance(profileViewModel.initialConfiguration?.lifetimeNetProfitKPI == true)
        binding.logoutButton.setOnClickListener(ProfileClickListener(this, 1))

        with(binding) {
            // Each verify row gets the same listener class with a distinct integer from 1 to 4.
            verifyBlinking.setListener(FastRegisterListener(this@ProfileDialogFragment, 1))
            verifyItsme.setListener(FastRegisterListener(this@ProfileDialogFragment, 2))
            verifySumsub.setListener(FastRegisterListener(this@ProfileDialogFragment, 3))
            verifyUnico.setListener(FastRegisterListener(this@ProfileDialogFragment, 4))
        }

        // The loading flag is raised before the fast-deposit and logout requests are triggered.
        profileViewModel.setLoading(true)
        profileViewModel.fastDepositTriggerLiveData.postValue(Unit)
        profileViewModel.triggerLogout()

        dialogViewModel.setDirectPlayEnabled(true)
    }


}
