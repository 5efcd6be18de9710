/*
 * Further onClick branches and a constructor for SwitchClickListener, each keyed by the type code
 * and casting target, item and holder to that code's classes. The selection branches (0, 5, 7, 8,
 * 14) store the tapped id on the adapter, mark the holder, notify a callback and call
 * notifyDataSetChanged. Codes 0, 5 and 14 do this only when the id differs from the stored one, so
 * tapping the selected row again does nothing. Codes 1 to 3 hand all three fields and the view to
 * a helper on the matching class. The remaining codes close dialogs, run actions or navigate.
 */
package app.braratro

// Left out of src/main/java/app/braratro/SwitchClickListener.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use navigateTo, setVisibleOrGone, setVisibleOrInvisible, ChooseTimeAdapter, ChooseTimeViewHolder, ExclusionLimitViewHolder, ..., which exist nowhere in the tree and AwardItemView, RegionAdapter, RegionHolder, TicketCallbacks, LayoutErrorScreenBinding, whose part has not joined (src/pending).
// The note at the top of the built class names the roles left out.
// They come back into the class when their part joins.

// first commit, imports (lines 4-58)
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.h2_2
import androidx.recyclerview.widget.t0_2
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import be.evvaria.meridianbet.core.modelui.ChooseTimeUI
import be.evvaria.meridianbet.core.modelui.RegionUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI
import be.evvaria.meridianbet.ui.HomeActivity
import app.ui.binding.BottomChooseBankAccountBinding
import app.ui.binding.CasinoPromotionProgressBinding
import app.ui.binding.TicketExpandedBinding
import app.ui.util.navigateTo
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import app.missions2.MissionsHistoryFragment
import app.missions3.AwardItemView
import app.missions3.MissionsShopFragment
import app.betting.actions.RegionAdapter
import app.betting.actions.RegionHolder
import app.cashout.TicketCallbacks
import app.limits.BaseDialogFragment3
import app.limits.ChooseTimeAdapter
import app.limits.ChooseTimeViewHolder
import app.limits.ExclusionLimitViewHolder
import adapters.BankAccountAdapter
import adapters.BankAccountFragment
import adapters.BankAccountViewHolder
import m50.Action
import bot.chat.ui.CasinoTabsLayout
import bot.chat.ui.FragmentComponent
import bot.chat.ui.TabContentRenderer
import jalvedor.ticket2.RepeatTicket
import ui.SportTabAdapter
import ui.SportTabViewHolder
import java.util.Calendar
import com.google.android.material.timepicker.MaterialTimePicker
import com.sdk.getidlib.databinding.LayoutErrorScreenBinding
import com.sdk.getidlib.ui.activity.GetIdActivity
import com.ixrevan.sns.core.widget.SNSDateTimeInputLayout
import com.ixrevan.sns.core.widget.autocompletePhone.PhoneNumberKitV2

// first commit, lines 72-77: the adapter-row constructor is back in the built class (search sport chips)

// first commit, lines 86-92
    // Always builds the sport tab click handler, whatever type is passed
    constructor(target: SportTabAdapter, item: SportUI, holder: SportTabViewHolder, position: Int, unusedType: Int) {
        // The position argument is dropped, as in the five-argument constructor.
        type = 14
        this.target = target
        this.item = item
        this.holder = holder
    }

// first commit, lines 96-194
            0 -> {
                val adapter = target as SportAdapter
                val sportUI = item as SportUI
                val vh = holder as SportViewHolder
                // The guard makes a repeat tap on the current sport do nothing. Otherwise the
                // holder is marked first, then the adapter state is set, the callback runs and a
                // full redraw is requested.
                if (adapter.selectedSportId != sportUI.id) {
                    vh.setSelected(true)
                    adapter.selectedSportId = sportUI.id
                    adapter.onSportSelected.invoke(sportUI)
                    adapter.notifyDataSetChanged()
                }
            }
            1 -> {
                // Codes 1 to 3 only cast the three fields to the classes this helper takes and
                // pass them through with the clicked view.
                GetIdActivity.q(target as GetIdActivity, item as Function0<Unit>, holder as LayoutErrorScreenBinding, view)
            }
            2 -> {
                SNSDateTimeInputLayout.f(target as Calendar, item as MaterialTimePicker, holder as SNSDateTimeInputLayout, view)
            }
            3 -> {
                PhoneNumberKitV2.a(target as Map<String, String>, item as List<String>, holder as PhoneNumberKitV2, view)
            }
            4 -> {
                val binding = target as TicketExpandedBinding
                val callbacks = item as TicketCallbacks
                val ticket = holder as TicketUI
                // The ticket dialog is closed first, then the RepeatTicket action goes to the
                // callbacks carrying only the ticket's id.
                binding.ticketDialogWidget.close(null, true)
                callbacks.invoke(RepeatTicket(ticket.ticketId))
            }
            5 -> {
                val adapter = target as RegionAdapter
                val regionUI = item as RegionUI
                val holderView = holder as RegionHolder
                // Same guard and order as code 0, but the listener gets only the region id, not
                // the RegionUI.
                if (adapter.regionId != regionUI.id) {
                    holderView.setSelectedState(true)
                    adapter.regionId = regionUI.id
                    adapter.listener.invoke(regionUI.id)
                    adapter.notifyDataSetChanged()
                }
            }
            6 -> {
                val fragment = target as MissionsHistoryFragment
                // The map entry is passed on unchanged, and the binding is used only for its root
                // view's Context.
                val entry = item as Map.Entry<*, *>
                fragment.applySelection(entry, (holder as CasinoPromotionProgressBinding).root.context)
            }
            7 -> {
                val adapter = target as BaseDialogFragment3
                val exclusionLimitUI = item as ExclusionLimitUI
                val holderView = holder as ExclusionLimitViewHolder
                adapter.selectedId = exclusionLimitUI.id
                // The comparison comes right after selectedId is set to this same id, so the
                // tapped row is marked checked. The onSelected callback runs after the redraw
                // request.
                holderView.setChecked(exclusionLimitUI.id == adapter.selectedId)
                adapter.notifyDataSetChanged()
                adapter.onSelected.invoke(exclusionLimitUI)
            }
            8 -> {
                val adapter = target as ChooseTimeAdapter
                val chooseTime = item as ChooseTimeUI
                val holderView = holder as ChooseTimeViewHolder
                adapter.selectedId = chooseTime.id
                // Repeats code 7's steps for ChooseTimeUI, showing the check icon instead of a
                // checked state.
                holderView.binding.checkIcon.setVisibleOrInvisible(chooseTime.id == adapter.selectedId)
                adapter.notifyDataSetChanged()
                adapter.onSelected.invoke(chooseTime)
            }
            9 -> {
                val binding = target as BottomChooseBankAccountBinding
                val tappedFilter = item as ImageView
                val fragment = holder as MissionsShopFragment
                val progressBar = binding.progressBar as LinearLayout
                val childrenCount = progressBar.childCount
                // The as? cast skips any child that is not an AwardItemView. Each award's single
                // preview is turned on only when the tapped view's tag is the string
                // single_preview.
                for (index in 0..childrenCount) {
                    (progressBar.getChildAt(index) as? AwardItemView)
                        ?.setSinglePreview(tappedFilter.tag == "single_preview")
                }
                // The tag string becomes the selected filter, and every filter view is then tinted
                // orange_FF9355 when its tag equals it and my_custom_white_color otherwise. For
                // example, with tags a and b and a tapped, a turns orange and b white.
                fragment.selectedFilter = tappedFilter.tag.toString()
                for (imageView in fragment.filterViews) {
                    imageView.setColorFilter(
                        (binding.contentDeleteLayout as ConstraintLayout).context.getColor(
                            if (imageView.tag == fragment.selectedFilter) {
                                R.color.orange_FF9355
                            } else {
                                R.color.my_custom_white_color
                            }
                        )
                    )
                }
            }

// first commit, lines 229-291
            12 -> {
                val tabsLayout = target as CasinoTabsLayout
                val pending = item as FragmentComponent?
                val action = holder as Action
                // A null FragmentComponent means there is nothing to render, so the action goes to
                // the host's action handler and onClick returns. Otherwise its eight components
                // are destructured by position, so reordering FragmentComponent's properties
                // shifts every name here.
                val (fragmentRef, casinoTabData, slug, trigger, selected, catName, scrollPosition, firstVisiblePosition) =
                    pending
                    ?: run {
                        tabsLayout.host.actionHandler.handle(action)
                        return
                    }
                // The renderer is posted through runOnUiThread of the fragment's host activity. It
                // runs at once when the click already arrives on the main thread.
                fragmentRef.host.activity.runOnUiThread(
                    TabContentRenderer(
                        fragmentRef,
                        casinoTabData,
                        slug,
                        trigger,
                        selected,
                        catName,
                        scrollPosition,
                        firstVisiblePosition
                    )
                )
            }
            13 -> {
                val account = target as BankAccountUI
                val view = item as BankAccountViewHolder
                val adapter = holder as BankAccountAdapter
                // The load action is sent only when the account has a file. The status text is
                // shown and the actions group hidden either way.
                account.file?.let { file ->
                    adapter.onAction.invoke(
                        BankAccountFragment.ProgressBarLoad(account.bankAccountId, file)
                    )
                }
                (view.binding.statusText as TextView).setVisibleOrGone(true)
                (view.binding.actionsGroup as Group).visibility = View.GONE
            }
            14 -> {
                val adapter = target as SportTabAdapter
                val sportUI = item as SportUI
                val holderView = holder as SportTabViewHolder
                // Unlike code 0, this recolors the name yellow_FACC01 and gives the callback only
                // the sport id. setSelected on the holder comes last, after the redraw request.
                if (adapter.selectedSportId != sportUI.id) {
                    val binding = holderView.binding
                    (binding.sportName as TextView).setTextColor(binding.root.context.getColor(R.color.yellow_FACC01))
                    adapter.selectedSportId = sportUI.id
                    adapter.onSportSelected.invoke(sportUI.id)
                    adapter.notifyDataSetChanged()
                    holderView.setSelected(true)
                }
            }
            15 -> {
                val onClose = target as Function0<Unit>
                val link = item as String?
                val activity = holder as HomeActivity
                // onClose runs first, and navigation follows only when the link is not null.
                onClose.invoke()
                if (link != null) {
                    activity.navigateTo(link)
                }
            }
