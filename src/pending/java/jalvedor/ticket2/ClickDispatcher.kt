/*
 * Serves as one click listener for several unrelated screens, and kind picks the handler. The four
 * targets are stored untyped and cast to the types that branch expects. Kind 0 handles a tap on a
 * ticket row, 1 expands or collapses a group in a selection list, and 2 filters mission awards and
 * switches the shop's two reward tabs. Kind 3 plays or pauses a voice message, 4 pushes an event
 * into a player's stream session and closes a dialog, and any other kind flips a form checkbox.
 * Callers must pass the targets in the exact order the branch casts them, or onClick throws
 * ClassCastException when the view is clicked.
 */
package jalvedor.ticket2

import android.content.res.Resources
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.GameHeaderUI
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.modelui.missions.EmptyMissionRow
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsPerTypeUI
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsUI
import app.betting.actions.SelectionAdapter
import app.betting.actions.SelectionViewHolder
import app.betting.actions.ShowEarlyPayoutInfo
import app.formfields.FormFieldAdapter
import app.missions3.MissionsShopFragment
import app.ui.binding.QuestionnaireRowBinding
import app.ui.binding.RowCasinoTournamentBinding
import bot.chat.ui.ConversationAdapter
import bot.chat.ui.VoicePlayerHolder
import bot.chat.ui.VoicePlayerListener
import playback.PlayerHost
import com.sdk.getidlib.databinding.RecyclerFormFieldItemBinding
import com.sdk.getidlib.model.app.form.FormField
import com.sdk.getidlib.ui.common.recycler.CommonVH
import streams.StreamBuilder
import streams.StreamSession
import kotlin.jvm.internal.Ref
import media.ProcessHost
import media.ProcessInfo
import media.StreamEvent
import lists.ListUtils
import mediaplayer.StreamPlayerController
import dialogs.DialogHolder
import dialogs.ResultPayload
import java.io.IOException

/**
 * The meaning of target0 to target3 depends on kind, as the casts at the top of each branch show.
 */
class ClickDispatcher(
    private val target0: Any, private val target1: Any,
    private val target2: Any, private val target3: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val ticketAdapter = target0 as TicketAdapter
                val rowBinding = target1 as RowCasinoTournamentBinding
                val vh = target2 as TicketViewHolder
                val item = target3 as TicketUI
                // The tap acts only while the adapter records no expanded ticket id. Otherwise it
                // does nothing.
                if (ticketAdapter.expandedTicketId.isEmpty()) {
                    val inner = rowBinding.recyclerView.adapter as? TicketJalvedorAdapter
                    // The inner list is emptied before the expand or collapse decision.
                    inner?.submitList(emptyList())
                    val prevTicket = vh.adapter.expandedTicket
                    // Tapping the ticket that vh.adapter.expandedTicket points to clears the id
                    // and sends a collapse event. Any other ticket becomes the expanded one.
                    if (prevTicket?.ticketId == item.ticketId) {
                        ticketAdapter.expandedTicketId = ""
                        vh.updateProgressVisibility(item)
                        ticketAdapter.scrollToItemListener(OnTicketCollapse(item.ticketId))
                    } else {
                        ticketAdapter.expandedTicketId = item.ticketId
                        vh.updateProgressVisibility(item)
                        // Simulation tickets send an event that carries the whole item; other
                        // tickets send only its id and flags.
                        if (item.isFromSimulation) {
                            ticketAdapter.scrollToItemListener(OnTicketClickedFromSimulation(item, item.isScanned, item.isTemporary, vh.position))
                        } else {
                            ticketAdapter.scrollToItemListener(OnTicketClicked(vh.position, item.ticketId, item.isScanned, item.isTemporary))
                        }
                    }
                }
            }
            1 -> {
                val selectionAdapter = target0 as SelectionAdapter
                val leagueData = target1 as MatchDetailsUI
                val exp = target2 as QuestionnaireRowBinding
                val vh = target3 as SelectionViewHolder
                // A collapsedId present in expandedIds means the group is expanded, so each tap
                // flips membership. leagueData must also be a GameHeaderUI, or the cast throws.
                if (selectionAdapter.expandedIds.contains((leagueData as GameHeaderUI).collapsedId)) {
                    selectionAdapter.expandedIds.remove(leagueData.collapsedId)
                } else {
                    selectionAdapter.expandedIds.add(leagueData.collapsedId)
                }
                // The header icon is chosen after the flip, so it shows the new state.
                exp.header.setImageResource(if (selectionAdapter.expandedIds.contains(leagueData.collapsedId)) R.drawable.ui_minimize else R.drawable.ic_maximize)
                val groupId = leagueData.collapsedId
                // Only the row positions stored for this group in indexByGroupId are redrawn. A
                // group with no entry redraws nothing.
                vh.adapter.indexByGroupId[groupId]?.forEach { index ->
                    vh.adapter.notifyItemChanged(index)
                }
                // While the adapter is highlighted, every toggle also sends a ShowEarlyPayoutInfo
                // with an empty list.
                if (selectionAdapter.isHighlighted) {
                    selectionAdapter.onSelectionClick.invoke(ShowEarlyPayoutInfo(emptyList()))
                }
            }
            2 -> {
                val it = target0 as ArrayList<MissionAwardsUI>
                val context = target1 as MissionsShopFragment
                val text = target2 as TextView
                val hasNoAwards = target3 as Ref.BooleanRef
                // In each award group, awardsPerType keeps only the entries whose tiersIncluded
                // contains the user's tier, plus EmptyMissionRow placeholders. numberOfAwards then
                // counts what remains, leaving out placeholders.
                it.forEach { paris ->
                    paris.awardsPerType.forEach {
                        paris.awardsPerType = paris.awardsPerType.filter { tierItem ->
                            (tierItem as? MissionAwardsPerTypeUI)?.tiersIncluded?.contains(context.missionsViewModel.userProfile.tier) == true ||
                                tierItem is EmptyMissionRow
                        }
                        paris.numberOfAwards = paris.awardsPerType.filter { award -> award !is EmptyMissionRow }.size
                        hasNoAwards.element = paris.numberOfAwards == 0
                    }
                }
                // Groups left with no entries at all, not even placeholders, are dropped from the
                // filtered list.
                val shouldShowMissionsList = it.filter { it.awardsPerType.isNotEmpty() }
                // The tapped view's tag selects the tab. "available_rewards" shows the filtered
                // groups, or an empty list when hasNoAwards is set. Any other tag shows the view
                // model's full awardsList.
                val rewards = if (text.tag == "available_rewards") {
                    if (hasNoAwards.element)
                        emptyList()
                    else
                        shouldShowMissionsList
                } else {
                    context.missionsViewModel.awardsList
                }
                context.showAwards(rewards)
                val descText = context.binding.descText
                val titleText = context.binding.titleText
                // The selected tab gets the filter background and black text, and the other tab
                // gets a transparent background and white text. A tag that matches neither string
                // leaves both tabs unselected.
                titleText.setBackgroundResource(
                    if (text.tag == "all_rewards") R.drawable.background_mission_shop_filter else R.color.transparent
                )
                descText.setBackgroundResource(
                    if (text.tag == "available_rewards") R.drawable.background_mission_shop_filter else R.color.transparent
                )
                titleText.setTextColor(
                    text.context.getColor(if (text.tag == "all_rewards") {
                        R.color.black
                    } else {
                        R.color.my_custom_white_color
                    })
                )
                descText.setTextColor(
                    text.context.getColor(if (text.tag == "available_rewards") {
                        R.color.black
                    } else {
                        R.color.my_custom_white_color
                    })
                )
            }
            3 -> {
                val vh = target0 as VoicePlayerHolder
                val resources = target1 as Resources
                val isUpdateStatus = target2 as BooleanArray
                val url = target3 as String
                val timeView : TextView = vh.getTimeView()
                val playButton : ImageButton = vh.getPlayButton()
                // The pause branch is taken when the player is actually playing, or when the
                // holder is marked as playing but its saved position is 0. Duration and position
                // are saved, and pause is called, only when the player is really playing.
                if (vh.getMediaPlayer().isPlaying || (vh.getPlaying() && vh.getCurrentPosition() == 0)) {
                    vh.setPlaying(false)
                    if (vh.getMediaPlayer().isPlaying) {
                        vh.setTotalDuration(vh.getMediaPlayer().duration)
                        vh.setCurrentPosition(vh.getMediaPlayer().currentPosition)
                        vh.getMediaPlayer().pause()
                    }
                    // Paused, the time view shows the total duration, not the position.
                    timeView.text = ConversationAdapter.formatDuration(vh.getTotalDuration().toLong())
                    playButton.setImageDrawable(VoicePlayerHolder.context.getDrawable(co.codemind.meridianbet.pe.R.drawable.ic_odaas_play))
                    playButton.contentDescription = resources.getString(co.codemind.meridianbet.pe.R.string.odaas_content_desc_audio_play)
                } else {
                    VoicePlayerHolder.releaseOthers()
                    vh.setPlaying(true)
                    val position = vh.getCurrentPosition()
                    // First play from the start: sets the source and prepares once; on errors the
                    // player is reset and left paused, and it is marked prepared only if
                    // prepareAsync was reached.
                    if (position == 0 && !isUpdateStatus[0]) {
                        // Playback starting from zero resets the displayed time to 00:00.
                        timeView.text = "00:00"
                        if (!vh.getPrepared()) {
                            try {
                                vh.getMediaPlayer().setDataSource(url)
                                vh.getMediaPlayer().prepareAsync()
                                vh.setPrepared(true)
                            } catch (e: IOException) {
                                e.printStackTrace()
                                vh.getMediaPlayer().reset()
                                vh.setPlaying(false)
                                return
                            } catch (e: Exception) {
                                e.printStackTrace()
                                vh.getMediaPlayer().reset()
                                vh.setPlaying(false)
                                return
                            }
                            // The listener and progress updater start once preparing has begun.
                            vh.getMediaPlayer().setOnPreparedListener(VoicePlayerListener(vh, isUpdateStatus, 0))
                            vh.getProgressUpdater().run()
                        }
                        playButton.setImageDrawable(VoicePlayerHolder.context.getDrawable(co.codemind.meridianbet.pe.R.drawable.ic_odaas_pause))
                        playButton.contentDescription = resources.getString(co.codemind.meridianbet.pe.R.string.odaas_content_desc_audio_pause)
                    } else {
                        // The resume branch, used when the position is not 0 or isUpdateStatus[0]
                        // is set. With the flag set, the player seeks to the saved position and
                        // starts. Without it, the player is reset, loaded from url again and
                        // prepared, and VoicePlayerListener is given tag 1 instead of 0.
                        if (isUpdateStatus[0]) {
                            vh.getMediaPlayer().seekTo(position)
                            vh.getMediaPlayer().start()
                        } else {
                            vh.getMediaPlayer().reset()
                            try {
                                vh.getMediaPlayer().setDataSource(url)
                            } catch (e: IOException) {
                                e.printStackTrace()
                                vh.setPlaying(false)
                                return
                            }
                            vh.getMediaPlayer().prepareAsync()
                            vh.getMediaPlayer().setOnPreparedListener(VoicePlayerListener(vh, isUpdateStatus, 1))
                        }
                        // On resume the time view shows the saved position, not the total
                        // duration.
                        timeView.text = ConversationAdapter.formatDuration(vh.getCurrentPosition().toLong())
                        playButton.setImageDrawable(VoicePlayerHolder.context.getDrawable(co.codemind.meridianbet.pe.R.drawable.ic_odaas_pause))
                        playButton.contentDescription = resources.getString(co.codemind.meridianbet.pe.R.string.odaas_content_desc_audio_pause)
                    }
                }
            }
            4 -> {
                val holder = target0 as DialogHolder
                val player = target1 as ProcessHost
                val binding = target2 as ProcessInfo
                val data = target3 as ResultPayload
                val host = player as PlayerHost
                // Nothing happens unless isAvailable(29) returns true. The player target must also
                // be both a PlayerHost and a StreamPlayerController.
                if (host.isAvailable(29)) {
                    val controller = host as StreamPlayerController
                    val src = controller.session() as StreamSession
                    // A new session is built from the current one, with a StreamEvent added for
                    // these values and the source's flag set to false. It then replaces the
                    // controller's stream.
                    val builder = StreamBuilder(src)
                    builder.addEvent(StreamEvent(binding, ListUtils.wrap(data.values)))
                    builder.setFlag(data.source.info.id, false)
                    val streamSession = builder.build()
                    controller.setStream(streamSession)
                    val text = data.text
                    // Only mode 0 writes the text into options.values[1]. The dialog is dismissed
                    // in every mode once the availability check has passed.
                    if (holder.mode == 0) {
                        holder.state.options.values[1] = text
                    }
                    holder.dialogHolder.dialog.dismiss()
                }
            }
            else -> {
                // Every kind other than 0 to 4 ends up here.
                val checkedRef = target0 as Ref.BooleanRef
                val formAdapter = target1 as FormFieldAdapter
                val binding = target2 as RecyclerFormFieldItemBinding
                val holder = target3 as RecyclerView.ViewHolder
                // The BooleanRef holds the checkbox state between taps. Each tap flips it, redraws
                // the box, and stores it in the form field as "true" or "false" before the
                // fragment is told to update.
                checkedRef.element = !checkedRef.element
                FormFieldAdapter.updateCheckbox(binding.ivBooleanField, checkedRef.element, binding.ivBooleanFieldMark)
                // The item is found at the holder's bindingAdapterPosition, and the holder must be
                // a CommonVH.
                val item = formAdapter.itemList[(holder as CommonVH).bindingAdapterPosition] as FormField
                item.value = checkedRef.element.toString()
                formAdapter.formFieldsFragment.onUpdateData()
            }
        }
    }
}
