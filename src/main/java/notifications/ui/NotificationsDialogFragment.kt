/*
 * Shows the notifications in a dialog window, with tab buttons that filter them. Each tab button's
 * root view carries a tag string, and a tapped tag becomes selectedTab. updateList then filters
 * the view model's notifications by that tag and submits the result to the adapter. It runs on
 * every emission of the view model's count LiveData and on every tab tap, rebuilding from the
 * current notifications each time. Adapter item actions and view-model errors both arrive as
 * ScreenEvent values in handleEvent, which turns them into view-model calls, navigation or
 * dismissal.
 */
package notifications.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.base.BaseActivity
import be.evvaria.meridianbet.common.R
import databinding.FragmentNotificationsNewBinding
import app.ui.binding.UnreadBadgeBinding
import app.ui.util.setVisibleOrGone
import app.notifications.ChangeNotificationState
import app.notifications.EmptyAction
import app.notifications.EmptyPage
import app.notifications.LaunchCasinoGame
import app.notifications.LaunchCasinoPage
import app.notifications.NotificationAdapter
import app.notifications.OnLinkClick
import app.notifications.OnOpenAnyDialog
import app.notifications.ScreenEvent
import app.notifications.SetNotificationStateToSeen
import observers.observe
import app.util.common.CommonUtils
import app.ui.util.showHtmlUrlDialog
import app.viewmodel.NotificationsViewModel as NotificationViewModel

class NotificationsDialogFragment : HiltBaseFragment() {

    private lateinit var binding: FragmentNotificationsNewBinding
    private val viewModel: NotificationViewModel by viewModels()
    private val tabButtons = mutableListOf<UnreadBadgeBinding>()
    /**
     * Tag of the active tab, which must match one of the strings set in setTabTags. READ is
     * compared with each notification's status, and any other value with its typeUITab.
     */
    private var selectedTab = "BONUS"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
        dialog?.window?.let {
            CommonUtils.setWindowBackgroundColor(Color.TRANSPARENT, it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationsNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textViewHeaderName.text = getLocalizedString(R.string.label_notifications)
        binding.textViewMarkAsRead.text = getLocalizedString(R.string.mark_all_as_read)

        binding.buttonBonus.actionButton.text = "Bonus"
        binding.buttonMission.actionButton.text = getLocalizedString(R.string.missions_label)
        // The mission tab is hidden when missions are off, and the same check below keeps it out
        // of tabButtons, so it then gets no click listener and no color update.
        binding.buttonMission.root.setVisibleOrGone(viewModel.isMissionsEnabled())
        binding.buttonInfo.actionButton.text = getLocalizedString(R.string.info_notification)
        binding.buttonRead.actionButton.text = getLocalizedString(R.string.read_notification)
        binding.textViewNoNotifications.text = getLocalizedString(R.string.no_notifications)

        // With no item animator, resubmitted lists change without item animations.
        binding.recyclerViewNotification.itemAnimator = null
        // The adapter is set only once, and an adapter already on the view is kept.
        if (binding.recyclerViewNotification.adapter == null) {

            binding.recyclerViewNotification.adapter = NotificationAdapter {
                handleEvent(it)
            }
        }

        if (viewModel.isMissionsEnabled()) {
            tabButtons.addAll(
                listOf(
                    binding.buttonMission,
                    binding.buttonBonus,
                    binding.buttonInfo,
                    binding.buttonRead
                )
            )
        } else {
            tabButtons.addAll(
                listOf(
                    binding.buttonBonus,
                    binding.buttonInfo,
                    binding.buttonRead
                )
            )
        }

        // Tags must be set before updateTabColors, which reads them to compare with selectedTab.
        // With the default BONUS, only the bonus button gets the selected color at first.
        setTabTags()
        updateTabColors()
        setTabTags()

        // Any emission refilters the whole list, and the emitted value itself is ignored.
        observe(
            viewModel.countLiveData,
            { _: Any? -> updateList() }
        )

        // Error values are passed to handleEvent, so they are handled the same way as adapter
        // events.
        observe(
            viewModel.errorState,
            ::handleEvent,
            {}
        )

        observe(
            viewModel.loadingState,
            { _: Any? -> },
            { hideProgress() }
        )

        viewModel.getFeedData()
        // postValue delivers on the main thread later, so observers of markReadTrigger receive it
        // only after this method has returned.
        viewModel.markReadTrigger.postValue(Unit)
        binding.imageViewClose.setOnClickListener { dismiss() }


        tabButtons.forEach { tab ->
            tab.actionButton.setOnClickListener {

                // The tag, not the label text, picks the tab, so localized labels do not affect
                // filtering.
                selectedTab = tab.root.tag.toString()
                updateTabColors()
                updateList()
            }
        }

        binding.textViewMarkAsRead.setOnClickListener {
            viewModel.markAllReadClick()
        }
    }

    /**
     * The selected tab gets notification_mark_as_read and every other tab gets
     * notification_buttons_text_color. No color is set while context is null.
     */
    private fun updateTabColors() {
        tabButtons.forEach { button ->
            val tab = button.root.tag.toString()
            context?.let { context ->
                button.actionButton.setTextColor(
                    context.getColor(
                        if (tab == selectedTab) {
                            R.color.notification_mark_as_read
                        } else {
                            R.color.notification_buttons_text_color
                        }
                    )
                )
            }
        }
    }

    private fun setTabTags() {
        binding.buttonMission.root.tag = "MISSION"
        binding.buttonInfo.root.tag = "INFO"
        binding.buttonBonus.root.tag = "BONUS"
        binding.buttonRead.root.tag = "READ"
    }

    private fun updateList() {

        // With selectedTab READ, only items whose status is SEEN show, whatever their typeUITab.
        // With INFO, only items whose typeUITab is INFO show, seen or not.
        val list = if (selectedTab == "READ") {
            viewModel.notifications.filter {
                it.status == "SEEN"
            }
        } else {
            viewModel.notifications.filter {
                it.typeUITab == selectedTab
            }
        }

        (binding.recyclerViewNotification.adapter as? NotificationAdapter)?.submitList(
            list
        )
        // The empty-state group is shown exactly when the filtered list is empty, even if the
        // adapter cast above yields null.
        binding.groupNoNotifications.setVisibleOrGone(list.isEmpty())
    }

    private fun handleEvent(screenEvent: ScreenEvent) {

        when (screenEvent) {
            is ChangeNotificationState -> {
                with(screenEvent) {
                    // A missing oldState is sent as an empty string, while the other fields go
                    // through unchanged.
                    viewModel.sendNotification(
                        id,
                        bulkId,
                        state,
                        oldState ?: "",
                        overrideOtherBonuses,
                        type
                    )
                }
            }

            is EmptyAction -> {
                viewModel.allReadClick()
            }

            is EmptyPage -> {
                // The missions screen is opened and the bottom item is selected on a BaseActivity
                // host before the dialog closes.
                navigationController?.showMissions(openHistoryTab = null)
                (activity as? BaseActivity)?.selectBottomItem(53)
                dismiss()
            }

            is LaunchCasinoGame -> {
                with(screenEvent.freeSpinGame) {
                    // Missing game fields fall back to 0 or empty strings, and nothing happens
                    // when hostActivity is null.
                    hostActivity?.launchCasinoGameFromMission(
                        gameId ?: 0,
                        gameMode ?: "",
                        launchType ?: "",
                        wallet ?: ""
                    )
                }
            }

            is LaunchCasinoPage -> {
                // The dialog is dismissed before navigating, and casinoPageId is passed as both of
                // the last two arguments.
                dismiss()
                hostActivity?.navigateToCasino(0, screenEvent.casinoPageId, screenEvent.casinoPageId)
            }

            is OnLinkClick -> {
                activity?.let { fragmentActivity ->
                    showHtmlUrlDialog(fragmentActivity, screenEvent.link)
                }

            }

            is OnOpenAnyDialog -> {}
            is SetNotificationStateToSeen -> {
                // Forces the SEEN state with false for overrideOtherBonuses and a null type,
                // whereas ChangeNotificationState forwards the event's own state, override flag
                // and type.
                viewModel.sendNotification(
                    screenEvent.id,
                    screenEvent.bulkId,
                    "SEEN",
                    screenEvent.oldState ?: "",
                    false,
                    null
                )
            }
        }
    }

    // The tab's button inside its unread badge.
    private val UnreadBadgeBinding.actionButton get() = button
}
