/*
 * Adapts many unrelated one-argument callbacks to a single Function1 type. Each instance holds a
 * receiver and a case number, and invoke casts both the receiver and the argument to the types
 * that case expects before running its branch. The branches format Kotlin type projections as
 * text, toggle view visibility or enabled state from entered text, forward widget events to
 * nullable handlers, build LiveData from suspend blocks tied to view models, bind the
 * refer-a-friend screen, redirect edge pager positions and flag cache write errors. The receiver
 * type and case number must match when the instance is built, because a mismatch only shows up
 * later as a failed cast inside invoke.
 */
package kotlin.jvm.internal

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.liveData
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import be.evvaria.meridianbet.core.modelui.BetShopUI
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI
import be.evvaria.meridianbet.core.modelui.missions.GetReferFriendMissionUI
import be.evvaria.meridianbet.core.usecase.model.GetCasinoBannersValue
import be.evvaria.meridianbet.core.usecase.model.GetRegionsBySportValue
import be.evvaria.meridianbet.shared.ui.view.missions.refer.WidgetReferAFriendRow
import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationFreeSpinGames
import be.evvaria.meridianbet.shared.ui.view.widget.limit.ChooseExclusionWidget
import be.evvaria.meridianbet.shared.ui.view.widget.limit.PersonalLimitTransactionWidget
import be.evvaria.meridianbet.shared.ui.view.widget.limit.SetLimitMainWidget
import be.evvaria.meridianbet.shared.ui.view.widget.evtavio.EvtaVioExpandedView
import be.evvaria.meridianbet.shared.ui.view.widget.payments.BankAccountAutocompleteTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.InputBetShopWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.MainBankTransferWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.PayoutRetailTicketConfirmDialogWidget
import bets.BetsAction
import bets.BetsCleared
import bets.BetsState
import binding.ConfirmButtonBinding
import binding.MyBetsBinding
import binding.PayoutConfirmBinding
import binding.ReferFriendBinding
import binding.SearchInputBinding
import cache.DiskCache
import com.bumptech.glide.Glide
import com.bumptech.glide.c_2
import com.bumptech.glide.f_2
import coroutines.SuspendBlock
import de.zalvenex.org.bouncycastle.jcajce.provider.asymmetric.a_2
import events.EventPayload
import events.EventWrapper
import java.io.IOException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import limits.PersonalLimitEvent
import limits.SetLimitEvent
import listeners.FragmentClickListener
import missions.ReferFriendFragment
import missions.ReferLinkClickListener
import pager.PagerFragment
import recordsources.RecordSource
import records.Record
import resources.ResourceResolver
import results.LoadResult
import selection.SelectionFragment
import selectionevents.SelectionEvent
import sink.ValueSink
import storage.FileCache
import tasks.SuspendTask
import timeutil.TimeZoneHolder
import transfer.TransferEvent
import viewmodels.AccountViewModel
import viewmodels.CasinoViewModel
import viewmodels.ConfigViewModel
import viewmodels.EventViewModel
import viewmodels.LiveViewModel
import viewmodels.OffersViewModel
import viewmodels.RegionsViewModel
import viewmodels.TicketViewModel
import viewmodels.ViewModelSuspendBlock
import viewutil.ViewExtensions

// Runs one of several merged callbacks, picked by caseIndex, against the captured receiver.
class ActionDispatcher(
    @JvmField val receiver: Any?,
    @JvmField val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * Returns Unit for the side-effect cases and otherwise the value the branch builds: a String
     * for case 0, a LiveData for the view-model cases that build one, the resolver result for case
     * 18 and a new Record for case 23. In every branch, a receiver or value of another type makes
     * its cast throw.
     */
    override fun invoke(value: Any?): Any? {
        // Any caseIndex outside 0 to 28, negative ones included, falls to the else branch, which
        // hands the value to the receiver as a ValueSink.
        return when (caseIndex) {
            0 -> {
                // The receiver is only cast, not used, but the cast still requires it to be a
                // TypeReference.
                receiver as TypeReference
                val projection = value as KTypeProjection
                val variance = projection.variance
                // A null variance marks a star projection, which prints as a bare asterisk.
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.type
                    // A nested TypeReference is rendered through asString(true), and any other
                    // type falls back to its toString.
                    val typeString = (type as? TypeReference)?.asString(true) ?: projection.type.toString()
                    // For example, an OUT projection of a type that prints as String yields "out
                    // String", while an INVARIANT one yields only the type text.
                    when (variance) {
                        KVariance.INVARIANT -> typeString
                        KVariance.IN -> "in $typeString"
                        KVariance.OUT -> "out $typeString"
                    }
                }
            }
            1 -> {
                val binding = receiver as ReferFriendBinding
                val text = value as String
                // The end image shows only while the text is non-empty, so "a" shows it and ""
                // hides it.
                ViewExtensions.setVisible(binding.endImage as ImageView, text.length > 0)
                Unit
            }
            2 -> {
                ChooseExclusionWidget.onExclusionSelected(receiver as ChooseExclusionWidget, value as ExclusionLimitUI)
                Unit
            }
            3 -> {
                val widget = receiver as PersonalLimitTransactionWidget
                val event = value as PersonalLimitEvent
                // The handler is nullable, so events are dropped silently until a listener is set.
                widget.onEvent?.invoke(event)
                Unit
            }
            4 -> {
                val widget = receiver as SetLimitMainWidget
                val event = value as SetLimitEvent
                // Same forwarding as case 3, for set-limit events.
                widget.onEvent?.invoke(event)
                Unit
            }
            5 -> {
                val viewModel = receiver as AccountViewModel
                // The Unit argument is only a trigger. Each call builds a fresh LiveData, and the
                // liveData builder runs its block once the LiveData gains an active observer.
                value as Unit
                liveData<Any?>(block = SuspendBlock(viewModel, null, 12))
            }
            6 -> {
                val viewModel = receiver as CasinoViewModel
                // The use-case value travels into the suspend task together with the view model,
                // so each value passed in gets its own LiveData.
                val bannersValue = value as GetCasinoBannersValue
                liveData<Any?>(block = SuspendTask(viewModel, bannersValue, null, 4))
            }
            7 -> {
                val viewModel = receiver as ConfigViewModel
                val trigger = value as Unit
                liveData<Any?>(block = SuspendTask(viewModel, trigger, null, 6))
            }
            8 -> {
                val viewModel = receiver as EventViewModel
                val result = value as LoadResult
                // Unlike the other view-model cases, this one posts a wrapped result to the
                // existing events LiveData instead of creating a new one. postValue may be called
                // from a background thread.
                viewModel.events.postValue(EventWrapper(EventPayload(result, 2)))
                Unit
            }
            9 -> {
                val viewModel = receiver as LiveViewModel
                value as Unit
                liveData<Any?>(block = SuspendBlock(viewModel, null, 21))
            }
            10 -> {
                val viewModel = receiver as OffersViewModel
                val trigger = value as Unit
                liveData<Any?>(block = SuspendTask(viewModel, trigger, null, 26))
            }
            11 -> {
                val viewModel = receiver as RegionsViewModel
                val regionsValue = value as GetRegionsBySportValue
                liveData<Any?>(block = SuspendTask(viewModel, regionsValue, null, 28))
            }
            12 -> {
                val viewModel = receiver as TicketViewModel
                value as Unit
                liveData<Any?>(block = ViewModelSuspendBlock(viewModel, null, 7))
            }
            13 -> {
                val fragment = receiver as ReferFriendFragment
                // A null mission leaves every bound field as it was. Only the click listeners
                // below are set, using whatever code the code text already shows.
                val ui = value as GetReferFriendMissionUI?
                if (ui != null) {
                    // A missing configuration aborts with a RuntimeException before any view is
                    // touched.
                    val config = f_2.a_5 ?: throw RuntimeException("Configuration fail!")
                    val website = config.streamingWebsite.toString()
                    val binding = fragment.binding
                    // The image load takes its context from the scroll root view.
                    Glide.with((binding.scrollRoot as NestedScrollView).context).load(ui.imageUrl)
                        .into(binding.bannerImage as ImageView)
                    binding.descriptionText.text = ui.description
                    (binding.codeText as TextView).text = ui.referralCode
                    val linkText = binding.linkText as TextView
                    a_2.y(website, "/refer-a-friend?code=", ui.referralCode, linkText)
                    val firstRow = fragment.binding.firstRow as WidgetReferAFriendRow
                    // Each row gets an icon, a title, a description and a count, and a null count
                    // shows as 0.
                    firstRow.bind(
                        R.drawable.ic_mission_referals_joined,
                        R.string.mission_referals_joined,
                        R.string.mission_referals_joined_desc,
                        ui.numberOfNewRegistrations ?: 0,
                    )
                    val secondRow = fragment.binding.secondRow as WidgetReferAFriendRow
                    secondRow.bind(
                        R.drawable.ic_mission_referal_deposit,
                        R.string.mission_first_deposit,
                        R.string.mission_first_deposit_desc,
                        ui.numberOfFirstDeposits ?: 0,
                    )
                    val thirdRow = fragment.binding.thirdRow as WidgetReferAFriendRow
                    thirdRow.bind(
                        R.drawable.ic_mission_referal_earned_points,
                        R.string.mission_points_earned,
                        R.string.mission_points_earned_desc,
                        ui.numberOfEarnedMissionPoints ?: 0,
                    )
                }
                // The configuration is read again here because this part also runs when the
                // mission is null, so a missing configuration throws even then.
                val config = f_2.a_5 ?: throw RuntimeException("Configuration fail!")
                // The link is built from the text currently in the code view. It therefore matches
                // the code just bound, or, for a null mission, the code shown before.
                val link = config.streamingWebsite + "/refer-a-friend?code=" + (fragment.binding.codeText as TextView).text
                (fragment.binding.copyImage as ImageView).setOnClickListener(ReferLinkClickListener(link, fragment))
                (fragment.binding.endImage as ImageView).setOnClickListener(FragmentClickListener(fragment, 27))
                (fragment.binding.primaryButton as Button).setOnClickListener(ReferLinkClickListener(fragment, link))
                Unit
            }
            14 -> {
                val fragment = receiver as PagerFragment
                val position = value as Int
                // Position 0 is never stored; it moves the pager to page 1 instead, while every
                // other position becomes the current page.
                if (position == 0) {
                    fragment.selectPage(1)
                } else {
                    fragment.currentPage = position
                }
                Unit
            }
            15 -> {
                val cache = receiver as DiskCache
                value as IOException
                TimeZoneHolder.timeZone
                // Any IOException marks the cache as having write errors, and the exception itself
                // is not kept.
                cache.hasWriteErrors = true
                Unit
            }
            16 -> {
                val binding = receiver as SearchInputBinding
                val text = value as String
                // Exactly one of the two views is visible: the placeholder for empty text and the
                // clear view otherwise.
                ViewExtensions.setVisible(binding.placeholderImage as ImageFilterView, text.length == 0)
                ViewExtensions.setVisible(binding.clearView, text.length > 0)
                Unit
            }
            17 -> {
                val fragment = receiver as SelectionFragment
                value as SelectionEvent
                // The event content is ignored. Any selection event clears the stored item and
                // then applies a null selection.
                fragment.selectedItem = null
                fragment.applySelection(null)
                Unit
            }
            18 -> {
                val context = receiver as Context
                val resId = value as Int
                // Returns whatever the resolver produces for this resource id in this context.
                ResourceResolver.resolve(resId, context)
            }
            19 -> {
                val games = receiver as WidgetNotificationFreeSpinGames
                val position = value as Int
                // Edge positions bounce inward: position 0 scrolls to 1 and the last position
                // scrolls to size minus 2, so with 5 games, position 4 scrolls to 3. Only inner
                // positions are stored, and missing notifications or games count as size 0.
                if (position == 0) {
                    WidgetNotificationFreeSpinGames.initMarker
                    games.scrollTo(1)
                } else {
                    val size = games.notifications?.freeSpinGames?.size ?: 0
                    if (position == size - 1) {
                        games.scrollTo((games.notifications?.freeSpinGames?.size ?: 0) - 2)
                    } else {
                        games.position = position
                    }
                }
                Unit
            }
            20 -> {
                val binding = receiver as MyBetsBinding
                val state = value as BetsState?
                EvtaVioExpandedView.initMarker
                // Only a BetsCleared state acts; null and any other state leave the view
                // unchanged.
                if (state is BetsCleared) {
                    c_2.k = ""
                    binding.progressView.visibility = View.GONE
                }
                Unit
            }
            21 -> {
                val view = receiver as EvtaVioExpandedView
                val action = value as BetsAction
                // The handler is nullable here too, as in case 3.
                view.onAction?.invoke(action)
                Unit
            }
            22 -> {
                val cache = receiver as FileCache
                value as IOException
                // Same flagging as case 15, without reading the time zone holder first.
                cache.hasWriteErrors = true
                Unit
            }
            23 -> {
                val record = receiver as Record
                value as RecordSource
                // Builds a new Record that passes fifth in the fourth constructor position and
                // fourth in the fifth. The source argument only has to pass its cast.
                Record(record.first, record.second, record.third, record.fifth, record.fourth)
            }
            24 -> {
                val widget = receiver as BankAccountAutocompleteTextWidget
                val account = value as BankAccountUI
                BankAccountAutocompleteTextWidget.initMarker
                // Selects the account, passing true as the second argument.
                widget.selectAccount(account, true)
                Unit
            }
            25 -> {
                val binding = receiver as ConfirmButtonBinding
                val enabled = value as Boolean
                (binding.confirmButton as Button).isEnabled = enabled
                Unit
            }
            26 -> {
                InputBetShopWidget.onBetShopSelected(receiver as InputBetShopWidget, value as BetShopUI)
                Unit
            }
            27 -> {
                val widget = receiver as MainBankTransferWidget
                // The account is stored before the event fires, so a handler that reads
                // selectedAccount sees the new account.
                widget.selectedAccount = value as BankAccountUI
                widget.onEvent?.invoke(TransferEvent(true))
                Unit
            }
            28 -> {
                val binding = receiver as PayoutConfirmBinding
                val text = value as String
                PayoutRetailTicketConfirmDialogWidget.initMarker
                // The button is enabled only at exactly six characters, so "12345" and "1234567"
                // both disable it.
                binding.confirmButton.isEnabled = text.length == 6
                Unit
            }
            else -> {
                (receiver as ValueSink).accept(value)
                Unit
            }
        }
    }
}
