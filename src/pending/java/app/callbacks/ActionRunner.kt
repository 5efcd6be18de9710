/*
 * Further kind branches for ActionRunner.invoke, each casting first and second to its own pair of
 * types. Screen branches return Unit; they pick the tournaments page, close a game activity, clear
 * filters or hide onboarding. Other branches return a delegated call's result. The heavier
 * branches merge settings and widen open streams under two locks, collect alias names with a
 * duplicate check, build an enum descriptor, or search a slot table for a value. Kind 25 schedules
 * a kind 26 runner, and that runner reads the merged settings through a shared reference.
 */
package app.callbacks

// Left out of src/main/java/app/callbacks/ActionRunner.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use FragmentOnboardingSimulationBinding, OkHttpEngineKt, Url, OutgoingContent, WebSocketExtensionFactory, WebSocketExtensionsConfig, ..., which exist nowhere in the tree and CasinoGameActivity, CasinoTournamentState, whose part has not joined (src/pending).
// The note at the top of the built class names the roles left out.
// They come back into the class when their part joins.

// first commit, imports (lines 3-39)
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import androidx.collection.MutableScatterSet
import androidx.work.WorkRequest
import be.evvaria.meridianbet.casino.CasinoGameActivity
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.modelui.CasinoPageUI
import be.evvaria.meridianbet.viewmodel.models.CasinoTournamentState
import databinding.FragmentOnboardingSimulationBinding
import de.zalvenex.mobile.io.ktor.client.engine.okhttp.OkHttpEngineKt
import de.zalvenex.mobile.io.ktor.http.Url
import de.zalvenex.mobile.io.ktor.http.content.OutgoingContent
import de.zalvenex.mobile.io.ktor.websocket.WebSocketExtensionFactory
import de.zalvenex.mobile.io.ktor.websocket.WebSocketExtensionsConfig
import java.io.IOException
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import navigation.CasinoPageLink
import onboarding.OnboardingSimulationFragment
import tournaments.CasinoTournamentsContent
import viewmodels.CasinoFilterViewModel
import app.viewmodel.CasinoTournamentsViewModel

// first commit, lines 70-207
        28 -> {
            val content = first as CasinoTournamentsContent
            val homePageItem = second as List<CasinoPageUI>
            val gamesViewModel = content.gamesViewModel
            // The category and bonus flag are set first, so both change even when no page id is
            // found.
            gamesViewModel.setSelectedCategory("TOURNAMENTS")
            gamesViewModel.isBonusVisible.value = true
            // Takes the first page typed TOURNAMENTS, else the first page; for pages typed HOME
            // and TOURNAMENTS with ids 3 and 7 it selects 7. When no id is found, selectedIndex
            // stays as it was.
            val selectedPage = homePageItem.firstOrNull {
                it.casinoNavigationItemType == "TOURNAMENTS"
            }?.casinoPageId ?: homePageItem.getOrNull(0)?.casinoPageId
            if (selectedPage != null) {
                gamesViewModel.selectedIndex.value = selectedPage
            }
            Unit
        }
        27 -> {
            val workManager = first as v9.w_2
            val workRequest = second as WorkRequest
            // Returns the result of v9.b0_2.a, given four fields of the work manager and the
            // request's spec and tags.
            v9.b0_2.a(
                workManager.f,
                workManager.c,
                workManager.b,
                workManager.e,
                workRequest.workSpec,
                workRequest.tags
            )
        }
        26 -> {
            val connection = first as t40.p_2
            val settingsRef = second as Ref.ObjectRef<*>
            // Reads the reference when this runs, after kind 25 has stored the merged value in it.
            connection.d.b(settingsRef.element as t40.b0_2)
            Unit
        }
        25 -> {
            val readerRunnable = first as ac.t_2
            val newSettings = second as t40.b0_2
            val mergedRef = Ref.ObjectRef<t40.b0_2>()
            val connection = readerRunnable.f as t40.p_2
            var streamsToNotify: Array<t40.x_2>? = null
            var delta = 0L
            // Merge the peer's new settings into the current ones and widen every open stream by the change.
            synchronized(connection.A) {
                // connection.A is locked before connection, and connection.A.a below runs with
                // only that outer lock held.
                synchronized(connection) {
                    val previous = connection.v
                    val merged = t40.b0_2()
                    // An index from 0 to 9 is copied when its bit is set in a, and newSettings
                    // goes second. With previous bits 0 and 2 and new bit 2, index 0 is passed
                    // from previous and index 2 from newSettings.
                    for (i in 0 until 10) {
                        if (((1 shl i) and previous.a) != 0) {
                            merged.b(i, previous.b[i])
                        }
                    }
                    for (i in 0 until 10) {
                        if (((1 shl i) and newSettings.a) != 0) {
                            merged.b(i, newSettings.b[i])
                        }
                    }
                    mergedRef.element = merged
                    // Streams are captured only when the change in a() is non-zero and some exist;
                    // the array is used after the connection lock is released.
                    delta = merged.a().toLong() - previous.a()
                    if (delta != 0L && !connection.e.isEmpty()) {
                        streamsToNotify = (connection.e.values as Collection<t40.x_2>).toTypedArray()
                    }
                    // connection.v is replaced before the kind 26 runner is scheduled with the
                    // same reference.
                    connection.v = mergedRef.element
                    p40.c_2.b(connection.m, connection.f + " onSettings", 0L, ActionRunner(26, connection, mergedRef), 6)
                }
                try {
                    connection.A.a(mergedRef.element)
                } catch (e: IOException) {
                    val errorCode = t40.b_2.PROTOCOL_ERROR
                    connection.a(errorCode, errorCode, e)
                }
            }
            val streams = streamsToNotify
            if (streams != null) {
                for (stream in streams) {
                    // Each stream changes under its own monitor, and waiters are woken only when
                    // delta is positive.
                    synchronized(stream) {
                        stream.h += delta
                        if (delta > 0L) {
                            (stream as java.lang.Object).notifyAll()
                        }
                    }
                }
            }
            Unit
        }
        24 -> {
            val connection = first as t40.p_2
            val stream = second as t40.x_2
            try {
                // A failing call is logged and the stream gets c with PROTOCOL_ERROR; an
                // IOException from that second call is dropped.
                connection.d.d(stream)
            } catch (e: IOException) {
                w40.e_2.a.j("Http2Connection.Listener failure for " + connection.f, 4, e)
                try {
                    stream.c(t40.b_2.PROTOCOL_ERROR, e)
                } catch (ignored: IOException) {
                }
            }
            Unit
        }
        23 -> {
            val set = first as MutableScatterSet<Any?>
            val observer = second as t1.x_2
            set.forEach { observer.z(it) }
            Unit
        }
        22 -> {
            val activity = first as CasinoGameActivity
            val game = second as CasinoGameUI?
            val intent = Intent()
            // The caller gets RESULT_OK with both extras; a null game is still put.
            intent.putExtra("LAUNCH_GAME_WITH_MONEY", "LAUNCH_GAME_WITH_MONEY")
            intent.putExtra("SELECTED_GAME", game)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
            Unit
        }
        21 -> {
            val activity = first as CasinoGameActivity
            val openRg = second as t1.c1_2
            // openRg is set to false before the activity finishes.
            openRg.value = false
            activity.finish()
            Unit
        }
        20 -> {
            val firstList = first as e2.o_2
            val secondList = second as e2.o_2
            firstList.clear()
            secondList.clear()
            Unit
        }

// first commit, lines 223-229
        16 -> {
            val filterViewModel = first as CasinoFilterViewModel
            val selected = second as e2.o_2
            filterViewModel.resetFilters()
            selected.clear()
            Unit
        }

// first commit, lines 251-379
        14 -> {
            val onCasinoPageClick = second as (Any?) -> Any?
            val page = first as CasinoPageLink
            // Only the name and slugUrl come from the link; every other field is a fixed value.
            onCasinoPageClick.invoke(CasinoPageUI("", page.name, "", page.slugUrl, 0, "", 1, false, ""))
            Unit
        }
        13 -> {
            val descriptor = first as g40.g_2
            val json = second as j40.c_2
            val names = LinkedHashMap<String, Int>()
            val configuration = json.a
            k40.n_2.o(descriptor, json)
            val count = descriptor.d()
            for (index in 0 until count) {
                // Only an element with exactly one j40.v_2 entry contributes; none or several give
                // null and the element is skipped.
                val jsonNames = (descriptor.f(index) as Iterable<*>).filterIsInstance<j40.v_2>().singleOrNull()
                if (jsonNames != null) {
                    val aliases: Array<String>? = jsonNames.names
                    if (aliases != null) {
                        for (alias in aliases) {
                            val entity = if (descriptor.kind == g40.k_2.f) "enum value" else "property"
                            // A repeated alias throws and names both elements: if elements 1 and 3
                            // both list x, the throw comes at element 3 and cites element 1. The
                            // text says enum value when descriptor.kind is g40.k_2.f, else
                            // property.
                            if (names.containsKey(alias)) {
                                throw e40.l_2(
                                    "The suggested name '" + alias + "' for " + entity + " " + descriptor.e(index) +
                                        " is already one of the names for " + entity + " " +
                                        descriptor.e(names.getValue(alias)) + " in " + descriptor
                                )
                            }
                            names[alias] = index
                        }
                    }
                }
            }
            // With no aliases, emptyMap is returned instead of the built map.
            if (names.isEmpty()) emptyMap<String, Int>() else names
        }
        12 -> {
            val text = first as String?
            (second as t1.c1_2).value = text
            Unit
        }
        11 -> {
            val serializer = first as e40.a_2
            val serialName = second as String
            // serializer.c is returned when set. Otherwise a descriptor named serialName is built,
            // with each enum constant's name added with false.
            var descriptor: i40.c1_2? = serializer.c as i40.x_2?
            if (descriptor == null) {
                val values = serializer.b as Array<Enum<*>>
                descriptor = i40.x_2(serialName, values.size)
                for (value in values) {
                    descriptor.j(value.name, false)
                }
            }
            descriptor
        }
        10 -> {
            val inspector = first as f2.e_2
            val target = second
            val composition = inspector.d
            val slotTable = composition.c
            // Nothing is searched when composition.C is false.
            if (!composition.C) {
                emptyList<Any?>()
            } else {
                // Find the group, and the slot inside it, that holds the target.
                val reader = slotTable.d()
                var location: f2.j_2? = null
                try {
                    var group = 0
                    // Groups are walked from 0. Each group's node is checked first when reader.l
                    // is true, then each slot. A value matches when it is the target, or a t1.c2
                    // whose a is the target.
                    search@ while (group < slotTable.e) {
                        if (reader.l(group)) {
                            val node = reader.n(group)
                            if (node === target || (node as? t1.c2)?.a === target) {
                                location = f2.j_2(group, null)
                                break@search
                            }
                        }
                        val groups = reader.b
                        val slotStart = t1.j2_2.c(group, groups)
                        val next = group + 1
                        // The slot count is the next group's start, read at next*5+4, minus this
                        // group's start; for the last group, reader.e is used instead. A group
                        // starting at slot 10 followed by one at 14 has 4 slots.
                        val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - slotStart
                        for (slot in 0 until slotCount) {
                            val value = reader.h(group, slot)
                            if (value === target || (value as? t1.c2)?.a === target) {
                                location = f2.j_2(group, slot)
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    // The reader is closed even when a check throws.
                    reader.c()
                }
                if (location != null) {
                    val group = location.a
                    val slot = location.b
                    val sourceInfo: List<Any?> = if (!composition.C) {
                        emptyList()
                    } else {
                        val sourceReader = slotTable.d()
                        try {
                            x40.g_2.M(sourceReader, group, slot)
                        } finally {
                            sourceReader.c()
                        }
                    }
                    // Source info for the found group and slot comes first, then composition.G();
                    // a missed target gives an empty list.
                    sourceInfo + composition.G()
                } else {
                    emptyList<Any?>()
                }
            }
        }
        9 -> {
            val serialName = first as String
            val serializer = second as e40.g_2
            sw.g_2.i(serialName, g40.c_2.g, emptyArray<g40.g_2>(), e40.f_2(serializer, 0))
        }
        /**
         * Kinds 8, 7 and 6 return the delegated call's result.
         */
        8 -> WebSocketExtensionsConfig.b(first as WebSocketExtensionFactory?, second as Function1<*, *>?)
        7 -> Url.g(first as List<*>?, second as Url?)
        6 -> OkHttpEngineKt.b(first as CoroutineContext?, second as OutgoingContent?)

// first commit, lines 381-408
        4 -> {
            val workManager = first as v9.w_2
            val id = second as UUID
            val workDatabase = workManager.c
            // The transaction runs first, then v9.j_2.b with the same database.
            workDatabase.runInTransaction(a6.b_2(29, workManager, id))
            v9.j_2.b(workManager.b, workDatabase, workManager.e)
            Unit
        }
        3 -> {
            val fragment = first as OnboardingSimulationFragment
            val binding = second as FragmentOnboardingSimulationBinding
            (fragment.getViewModel().sharedPrefsRepository.storage.preferences as SharedPreferences).edit()
                .putBoolean("SHOULD_SHOW_ONBOARDING_SIMULATION", false)
                .apply()
            // The flag is written with apply, so the write may still be pending when the view is
            // hidden.
            binding.simulationOnboarding.visibility = View.GONE
            Unit
        }
        2 -> {
            val state = first as CasinoTournamentState
            val tournamentsViewModel = second as CasinoTournamentsViewModel
            // Only an active full-screen search is turned off; otherwise nothing happens.
            if (state.fullScreenSearch) {
                tournamentsViewModel.setFullScreenSearch(false)
            }
            Unit
        }
