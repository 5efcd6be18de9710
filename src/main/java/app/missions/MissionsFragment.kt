/*
 * Hosts a four-tab missions screen. It pairs a ViewPager2 that has swiping turned off with four
 * buttons that map to page indexes 0 to 3. onCreateView checks and binds the views, and
 * onViewCreated builds the pager adapter, wires the buttons and selects the start tab. Every
 * selection goes through selectTab, which also restyles the buttons and switches the header views.
 * Tabs 2 and 3 need isBiometricAvailable on the account view model, and the login screen is shown
 * instead when it is false. The host's ticket button and toolbar background are changed when the
 * view is created and restored in onDestroyView.
 */
package app.missions

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import app.navigation.MainNavigator
import observers.observeLiveData as observeLiveDataLite
import app.ui.base.BaseActivity
import app.ui.binding.MultiLayoutBinding2
import app.ui.util.setVisibleOrGone
import app.viewmodel.AccountViewModel
import app.viewmodel.MissionsViewModel

import be.evvaria.meridianbet.common.R

import co.codemind.meridianbet.pe.R as AppR

import java.util.HashMap

class MissionsFragment : MissionsHiltFragmentBase() {

    /**
     * Passed unchanged to MissionsPagerAdapter; it stays null unless the host sets it.
     */
    var shopEnabled: Boolean? = null
    /**
     * Passed only to the adapter; this fragment's own start selection depends on openShopTab
     * instead.
     */
    var startTab: String? = null
    /**
     * When true, the start tab is index 1 (shop); otherwise it is index 0 (missions).
     */
    var openShopTab: Boolean = false
    /**
     * Passed to the adapter; false by default.
     */
    var historyEnabled: Boolean? = false
    var referralCode: String? = null

    /**
     * Non-null only between onCreateView and onDestroyView; the `!!` uses throw outside that span.
     */
    var binding: MultiLayoutBinding2? = null
    /**
     * Maps each tab button to its pager index, and selectTab walks it to style the buttons;
     * onViewCreated clears and refills it each time.
     */
    var tabButtons = HashMap<Button, Int>()
    private var tabsReady = false

    val homeViewModel: MissionsViewModel by viewModels()
    /**
     * The AccountViewModel, used for fetchAccount, the account result and the biometric check.
     */
    private val missionViewModel: AccountViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(AppR.layout.fragment_missions, container, false)
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val buttonHistory = ViewBindings.findChildViewById<Button>(view, AppR.id.button_history)
            ?: missingView(AppR.id.button_history)
        val buttonMissions = ViewBindings.findChildViewById<Button>(view, AppR.id.button_missions)
            ?: missingView(AppR.id.button_missions)
        val buttonRefer = ViewBindings.findChildViewById<Button>(view, AppR.id.button_refer)
            ?: missingView(AppR.id.button_refer)
        val buttonShop = ViewBindings.findChildViewById<Button>(view, AppR.id.button_shop)
            ?: missingView(AppR.id.button_shop)
        val root = view as ConstraintLayout
        val separator = ViewBindings.findChildViewById<View>(view, AppR.id.separator)
            ?: missingView(AppR.id.separator)
        // Looked up only so that a missing header fails here; the view is not stored.
        ViewBindings.findChildViewById<ConstraintLayout>(view, AppR.id.view_header)
            ?: missingView(AppR.id.view_header)
        val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, AppR.id.viewPager)
            ?: missingView(AppR.id.viewPager)
        val viewSelectedHistoryButton = ViewBindings.findChildViewById<View>(view, AppR.id.view_selected_history_button)
            ?: missingView(AppR.id.view_selected_history_button)
        val viewSelectedMissionButton = ViewBindings.findChildViewById<View>(view, AppR.id.view_selected_mission_button)
            ?: missingView(AppR.id.view_selected_mission_button)
        val viewSelectedRefferButton = ViewBindings.findChildViewById<View>(view, AppR.id.view_selected_reffer_button)
            ?: missingView(AppR.id.view_selected_reffer_button)
        val viewSelectedShopButton = ViewBindings.findChildViewById<View>(view, AppR.id.view_selected_shop_button)
            ?: missingView(AppR.id.view_selected_shop_button)

        binding = MultiLayoutBinding2(
            root, buttonHistory, buttonMissions, buttonRefer, buttonShop, separator,
            viewPager, viewSelectedHistoryButton, viewSelectedMissionButton, viewSelectedRefferButton, viewSelectedShopButton
        )
        return root
    }

    /**
     * Undoes what onViewCreated changed: the ticket button is shown again and the red gradient
     * toolbar returns; the cast throws if the host is not a BaseActivity.
     */
    override fun onDestroyView() {
        (activity as BaseActivity).showTicketButton(true)
        hostActivity?.changeToolbarBackground(R.drawable.red_gradient)
        // Cleared before super so nothing keeps the destroyed view tree; a later selectTab returns
        // early because view is null.
        binding = null
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            tabButtons.clear()
            // Indexes must match the adapter's page order: 0 missions, 1 shop, 2 history, 3 refer.
            tabButtons[buttonMissions] = 0
            tabButtons[buttonShop] = 1
            tabButtons[buttonHistory] = 2
            tabButtons[buttonRefer] = 3

            // The second callback clicks the refer button, which goes through its click listener
            // to selectTab(3) and so through the biometric check.
            viewPager.adapter = MissionsPagerAdapter(this@MissionsFragment, shopEnabled, startTab, { selectTab(it) }, {
                buttonRefer.performClick()
            }, historyEnabled, referralCode)
            viewPager.isUserInputEnabled = false // Disable swipe gestures

            // Posted, so it runs after the synchronous selectTab below and keeps the requested
            // start tab selected.
            viewPager.post { selectTab(if (openShopTab) 1 else 0) }
            buttonMissions.text = getLocalizedString(R.string.missions_label)
            buttonShop.text = getLocalizedString(R.string.missions_shop)
            buttonHistory.text = getLocalizedString(R.string.missions_history)
            buttonRefer.text = getLocalizedString(R.string.missions_refer)
            // The refer button is visible only when the configuration flag is true; a null
            // configuration hides it.
            buttonRefer.setVisibleOrGone(homeViewModel.getConfiguration?.referFriendNavigationVisible ?: false)

            (activity as BaseActivity).showTicketButton(false)

            // Synchronous first selection; for example, openShopTab true gives selectTab(1), and
            // the posted call repeats it after layout.
            if (openShopTab) {
                selectTab(1)
            } else {
                selectTab(0)
            }
        }
        // The account result arrives through the observer below; refreshing the missions data does
        // not depend on it.
        missionViewModel.fetchAccount()
        homeViewModel.requestRefresh()
        // Each listener selects the index stored for its button, so the map and these listeners
        // agree on tab order.
        tabButtons.forEach { button ->
            button.key.setOnClickListener {
                selectTab(button.value)
            }
        }
        // Observed with viewLifecycleOwner, so it stops with the view; each account result either
        // opens the login screen or selects the refer tab.
        observeLiveDataLite(viewLifecycleOwner, missionViewModel.accountResultLiveData) {
            if (!missionViewModel.isBiometricAvailable()) {
                navigationController?.showLoginFragment()
            } else {
                selectTab(3)
            }
        }
        // Switched back to the red gradient in onDestroyView.
        hostActivity?.changeToolbarBackground(R.drawable.black_gradient)
    }

    /**
     * Moves the pager to tabIndex and restyles everything for it. For example, selectTab(1) bolds
     * the shop button in orange, sets the other three to the default typeface in white, and shows
     * only textViewHeader. An index outside 0 to 3 bolds no button and hides all four header
     * views.
     */
    fun selectTab(tabIndex: Int) {
        // Ensure this is only called after fragment is attached
        if (!isAdded || view == null) return

        // Tabs 2 and 3 are refused without biometrics: the login screen opens and the current tab
        // and styles stay as they are.
        if ((tabIndex == 2 || tabIndex == 3) && !missionViewModel.isBiometricAvailable()) {
            navigationController?.showLoginFragment()
            return
        }

        // The `true` animates the move even though the user cannot swipe.
        binding!!.viewPager.setCurrentItem(tabIndex, true)
        for ((button, index) in tabButtons) {
            button.typeface = if (index == tabIndex) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            button.setTextColor(requireContext().getColor(if (index == tabIndex) R.color.orange_FF9355 else R.color.my_custom_white_color))
        }

        (binding!!.viewHeader as View).setVisibleOrGone(tabIndex == 0)
        (binding!!.textViewHeader as View).setVisibleOrGone(tabIndex == 1)
        (binding!!.viewBackground as View).setVisibleOrGone(tabIndex == 2)
        // Together with the three lines above, this leaves exactly one header view visible for
        // each index from 0 to 3.
        binding!!.viewBackgroundHolder.setVisibleOrGone(tabIndex == 3)
    }

    // The binding is built by its variant 3 constructor; these name its slots as that constructor fills them.
    private val MultiLayoutBinding2.buttonMissions get() = saveOrSearchButton as Button
    /**
     * Each cast throws ClassCastException if the slot holds a view of another type.
     */
    private val MultiLayoutBinding2.buttonShop get() = textViewTitle as Button
    private val MultiLayoutBinding2.buttonHistory get() = cancelButton as Button
    private val MultiLayoutBinding2.buttonRefer get() = headerOrProgress as Button
    private val MultiLayoutBinding2.viewPager get() = textViewSubtitle as ViewPager2
}
