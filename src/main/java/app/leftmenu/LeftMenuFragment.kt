/*
 * Shows the side menu as a fragment that is styled with setStyle and closed with dismiss. It
 * inflates ExclusionBinding, fills the labels with localized strings and shows either the
 * logged-in or the logged-out top section. Its data comes from MenuViewModel, shared with the
 * parent fragment or the activity, and from AccountViewModel, shared with the activity.
 * onViewCreated registers the observers first, then posts the request values, then attaches the
 * adapters and listeners. Each of the four close methods reports LeftMenuEvent.CloseDrawers
 * through onDismissCallback and dismisses only when shouldDismissOnClose is true.
 */
package app.leftmenu

import app.ui.base.BaseActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.HelpAndPromoUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import app.result.SuccessState
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import app.ui.binding.ExclusionBinding
import config.AppConfigHolder
import app.ui.hilt2.WebDialog
import observers.observeData
import observers.observeEvent
import ui.LanguageAdapter
import ui.NavigationAdapter
import app.viewmodel.LiveEventsViewModel
import app.viewmodel.MenuViewModel
import app.viewmodel.AccountViewModel
import app.ui.util.hideSoftInput
import app.ui.util.setVisibleOrGone as setShown
import app.ui.util.setVisibleOrGone as showOrHide
import app.viewmodel.AccountViewModel as MainViewModel

class LeftMenuFragment : HiltFragment() {
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ExclusionBinding

    /**
     * Set by the host. It receives CloseDrawers from the close methods and every event the
     * NavigationAdapter emits. While it is null, those events are dropped.
     */
    var onDismissCallback: ((LeftMenuEvent) -> Unit)? = null
    /**
     * False by default, so the close methods only notify the host and leave this fragment showing
     * until the host turns this on.
     */
    var shouldDismissOnClose: Boolean = false
    var helpAndPromo: HelpAndPromoUI? = null
    var isExpanded = false

    /**
     * The owner is resolved on first access: the parent fragment when nested, otherwise the
     * activity, so the menu shares that owner's instance and its loaded data.
     */
    val sportsViewModel: MenuViewModel by viewModels(
        ownerProducer = { parentFragment ?: requireActivity() }
    )
    /**
     * MainViewModel is an alias of AccountViewModel. Scoping it to the activity gives the same
     * account state as the activity's other screens.
     */
    val userViewModel: MainViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )
    private val liveEventsViewModel: LiveEventsViewModel by viewModels()

    /**
     * The host activity must be a BaseActivity, because the first cast throws otherwise. A casino
     * activity is finished; any other activity selects bottom item 9 and shows home.
     */
    fun closeMenu() {
        if ((activity as BaseActivity).isCasinoActivity()) {
            if (activity is BaseActivity) {
                (activity as BaseActivity).finish()
            }
        } else {
            // The block runs only while the activity and its fragment manager are non-null.
            activity?.supportFragmentManager?.let {
                (activity as? BaseActivity)?.selectBottomItem(9)
                navigationController?.showHome()
            }
        }
        // The host is told to close drawers in both branches, even after the activity was asked to
        // finish.
        onDismissCallback?.invoke(LeftMenuEvent.CloseDrawers)
        if (shouldDismissOnClose)
            dismiss()
    }

    /**
     * Notifies the host and optionally dismisses, without any navigation. onBackClicked has the
     * same body.
     */
    fun onCloseClicked() {
        onDismissCallback?.invoke(LeftMenuEvent.CloseDrawers)
        if (shouldDismissOnClose)
            dismiss()
    }

    fun onBackClicked() {
        onDismissCallback?.invoke(LeftMenuEvent.CloseDrawers)
        if (shouldDismissOnClose)
            dismiss()
    }

    /**
     * Same body as closeMenu. It is attached to the logged-out home icon, while closeMenu is
     * attached to the logged-in one.
     */
    fun onLogoClicked() {
        if ((activity as BaseActivity).isCasinoActivity()) {
            if (activity is BaseActivity) {
                (activity as BaseActivity).finish()
            }
        } else {
            activity?.supportFragmentManager?.let {
                (activity as? BaseActivity)?.selectBottomItem(9)
                navigationController?.showHome()
            }
        }
        onDismissCallback?.invoke(LeftMenuEvent.CloseDrawers)
        if (shouldDismissOnClose)
            dismiss()
    }

    /**
     * A null url or a detached fragment does nothing. The dialog goes on the activity's fragment
     * manager, not this fragment's child manager.
     */
    fun showUrlDialog(url: String?) {
        url?.let {
            activity?.let {
                val webDialog = WebDialog.newInstance(url)
                webDialog.show(it.supportFragmentManager, "ShowHtmlUrlDialog")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because the style must be set before the dialog and its view are built.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment system adds the returned root itself.
        binding = ExclusionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            tvChat.text = getLocalizedString(R.string.button_chat)
            tvChatOracle.text = getLocalizedString(R.string.button_chat)
            tvViber.text = getLocalizedString(R.string.button_viber)
            tvHelp.text = getLocalizedString(R.string.button_help)
            settingsLabel.text = getLocalizedString(R.string.settings_label)
        }

        // The handlers here are empty, so these calls register the sources with observeData but
        // use none of their values.
        observeData(sportsViewModel.menuLiveData, { })
        observeData(sportsViewModel.loadingSource, { })
        observeData(sportsViewModel.ticketSource, { })
        observeEvent(userViewModel.chatUserLiveDataMapped, { })
        observeData(sportsViewModel.resultLiveData, { })
        // The help button's address (LeftMenuEventHandler case 3 sets helpAndPromo).
        observeData(sportsViewModel.reportSource, LeftMenuEventHandler(this, 3))
        // Values that are not lists are ignored. The cast assumes the NavigationAdapter assigned
        // further down is already in place when a value arrives.
        observeData(sportsViewModel.sideMenuSource, { items -> (items as? List<*>)?.let { (binding.recyclerViewLeftItems.adapter as NavigationAdapter).submitList(it) } })

        // The requests go out after the observers are registered, so their results reach them.
        // postValue delivers later on the main thread.
        sportsViewModel.getMenuPill()
        sportsViewModel.getTicketCount()
        sportsViewModel.reportRequestLiveData.postValue(Unit)
        sportsViewModel.reportIdLiveData.postValue(Unit)

        // This sets only the first top layout; the account observer below replaces the choice once
        // a state arrives.
        val isLoggedIn = userViewModel.isBiometricAvailable()

        binding.topLayoutNotLoggedIn.root.showOrHide(!isLoggedIn)
        binding.topLayoutLoggedIn.root.showOrHide(isLoggedIn)
        // The account the activity reads again after each login and logout switches the top while the menu stands.
        userViewModel.myAccountLiveDataMapped.observe(viewLifecycleOwner) { state ->
            val account = (state as? SuccessState)?.data as? MyAccountUI
            // Any state that is not a SuccessState holding a MyAccountUI counts as logged out. For
            // example, a loading state gives account == null and shows the not-logged-in top.
            binding.topLayoutNotLoggedIn.root.showOrHide(account == null)
            binding.topLayoutLoggedIn.root.showOrHide(account != null)
            // With null balances, the deposit button gets an empty string.
            account?.let { binding.topLayoutLoggedIn.buttonDeposit.setBalance(it.balances?.getDisplayBalance(it.isBalanceHidden) ?: "") }
        }

        userViewModel.triggerLogout()

        sportsViewModel.loadingLiveData.postValue(Unit)

        // Shows the image for the currently selected language.
        binding.imageViewLanguage.setImageResource(LanguageUtil.getImageByLocale(LanguageUtil.selectedLanguage()))

        binding.apply {
            // Both promotion buttons are hidden when the configuration or its promo URL is null.
            topLayoutNotLoggedIn.buttonPromotion.setShown(AppConfigHolder.initialConfiguration?.mobilePromoPageButtonUrl != null)
            topLayoutLoggedIn.buttonPromotionLogged.setShown(AppConfigHolder.initialConfiguration?.mobilePromoPageButtonUrl != null)

            // With no animator, lists from submitList replace the rows without change animations.
            recyclerViewLeftItems.itemAnimator = null
            // An adapter is assigned only when none is set yet.
            if (recyclerViewLeftItems.adapter == null) {
                // Taps on navigation items are forwarded unchanged to the host callback.
                recyclerViewLeftItems.adapter = NavigationAdapter(requireActivity()) {
                    onDismissCallback?.invoke(it)
                }
            }

            if (recyclerViewLanguages.adapter == null) {
                // Choosing a language only hides the keyboard here. The list comes from
                // AccountViewModel's companion.
                recyclerViewLanguages.adapter = LanguageAdapter {
                    hideSoftInput(binding.root.context, binding.root)
                }
                (recyclerViewLanguages.adapter as LanguageAdapter?)?.apply {
                    submitList(AccountViewModel.getAvailableLanguages())
                }
            }
        }
        binding.apply {
            listOf(
                recyclerViewLeftItems,
                topLayoutLoggedIn.root,
                topLayoutNotLoggedIn.root,
                bottomLayout,
                topLayoutLoggedIn.buttonPromotionLogged,
                topLayoutLoggedIn.buttonDeposit,
                topLayoutLoggedIn.imageViewAccount,
                topLayoutNotLoggedIn.buttonPromotion,
                topLayoutNotLoggedIn.buttonLogin,
                topLayoutNotLoggedIn.buttonLogin,
                topLayoutNotLoggedIn.imageViewCloseNotLogged,
                buttonChat,
                buttonHelp,
                centralLayout
            ).forEach {
                // Each touch hides the keyboard. Returning false leaves the touch unconsumed, so
                // clicks and scrolling on these views still work.
                it.setOnTouchListener { _, _ ->
                    hideSoftInput(root.context, root)
                    false
                }
            }
        }
        binding.topLayoutLoggedIn.tvMenu3.text = getLocalizedString(R.string.label_promotions)
        binding.topLayoutNotLoggedIn.tvMenuPromotionsNotLoggedIn.text = getLocalizedString(R.string.label_promotions)
        binding.topLayoutNotLoggedIn.buttonLogin.text = getLocalizedString(R.string.button_login)
        binding.topLayoutNotLoggedIn.buttonRegister.text = getLocalizedString(R.string.button_register)

        binding.apply {
            // The integer selects the action inside LeftMenuClickListener. buttonDeposit uses
            // LeftMenuEventHandler with setClickListener instead.
            topLayoutLoggedIn.imageViewAccount.setOnClickListener(LeftMenuClickListener(this@LeftMenuFragment, 13))
            topLayoutNotLoggedIn.imageViewCloseNotLogged.setOnClickListener {
                onCloseClicked()
            }
            topLayoutLoggedIn.buttonDeposit.setClickListener(LeftMenuEventHandler(this@LeftMenuFragment, 1))
            topLayoutNotLoggedIn.buttonLogin.setOnClickListener(LeftMenuClickListener(this@LeftMenuFragment, 1))
            topLayoutNotLoggedIn.buttonRegister.setOnClickListener(LeftMenuClickListener(this@LeftMenuFragment, 2))
            topLayoutNotLoggedIn.buttonPromotion.setOnClickListener(LeftMenuClickListener(this@LeftMenuFragment, 3))
            topLayoutLoggedIn.buttonPromotionLogged.setOnClickListener(LeftMenuClickListener(this@LeftMenuFragment, 4))
            cardViewLanguage.setOnClickListener {
            }
            viewClickableLanguage.setOnClickListener {
            }
            buttonHelp.setOnClickListener(LeftMenuClickListener(this@LeftMenuFragment, 5))
            viewSettings.setOnClickListener(LeftMenuClickListener(this@LeftMenuFragment, 7))
            buttonChat.setOnClickListener {
            }
            buttonViber.setOnClickListener(LeftMenuClickListener(this@LeftMenuFragment, 9))
            buttonChatOracle.setOnClickListener {
            }
            // The logged-in home icon goes through closeMenu and the logged-out one through
            // onLogoClicked, which behave the same.
            topLayoutLoggedIn.imageViewHome.setOnClickListener {
                closeMenu()
            }
            topLayoutNotLoggedIn.imageViewHome.setOnClickListener {
                onLogoClicked()
            }
            // The logged-in close icon uses onBackClicked, and the logged-out one uses
            // onCloseClicked; both have identical effects.
            topLayoutLoggedIn.imageViewCloseLogged.setOnClickListener {
                onBackClicked()
            }
        }
    }
}
