/*
 * More branches of the same kind-keyed callback as CallbackDispatcher2. Each branch casts target
 * and p1 to its own types. They hide a ticket group on error, record snapshot reads under a lock,
 * build serializer descriptors and element labels, forward UI events to listeners, recover from
 * corrupted session data, drive a countdown timer, sync mission tabs, fill a JSON builder and
 * reload mission history. Kinds 6 and 14 return a label string and kind 10 returns a new
 * SessionData; every other branch returns Unit.
 */
package app.ticket2

// Left out of src/main/java/app/ticket2/CallbackDispatcher2.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use TicketItemType, CoroutineLauncher, GlobalCoroutineScope, MainDispatcherHolder, DataCorruptionException, OutrightMarketHeaderViewHolder, ..., which exist nowhere in the tree and SessionDurationDialog, SessionData, GameStreamViewPagerWidget, UniversalAutocompleteWidget, whose part has not joined (src/pending).
// The note at the top of the built class names the roles left out.
// They come back into the class when their part joins.

// first commit, imports (lines 3-70)
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.collection.MutableObjectIntMap
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import jalvedor.ticket2.JalvedorErrorItem
import app.jalvedor.TicketItemType
import app.betting.actions.GroupGameHeaderAdapter
import app.betting.actions.OnChangeSearch
import app.betting.actions.UiEvent
import app.coroutines.CoroutineLauncher
import app.coroutines.GlobalCoroutineScope
import app.coroutines.dispatch.MainDispatcherHolder
import app.datastore.DataCorruptionException
import app.datetime.PlaceholderBase
import app.eventlist.OutrightMarketHeaderViewHolder
import app.events.AmountEntered
import app.functions.JsonSchemaBuilder
import app.json.JsonValue
import app.missions.MissionsFragment
import app.missions2.MissionsHistoryFragment
import app.payment.rows.AutocompleteInputRow
import app.serialization.builders.DescriptorFactory
import app.serialization.descriptors.ClassDescriptor
import app.serialization.descriptors.DescriptorBuilder
import app.serialization.descriptors.DescriptorKinds
import app.serialization.descriptors.TypeDescriptor
import app.serialization.internal.GeneratedDescriptor
import app.serialization.internal.StringTypeDescriptor
import app.serialization.internal.TripleTypeSerializer
import app.serialization.polymorphic.PolymorphicTypeSerializer
import app.dialog3.SessionDurationDialog
import app.sessiondata.SessionData
import app.sessiondata.SessionDataSerializer
import app.snapshot.ReadObserver
import app.tasks.CoroutineBlock
import app.ui.binding.TicketExpandedBinding
import app.ui.util.parseAmount
import app.util.common.CommonUtils
import be.evvaria.meridianbet.core.modelui.AutocompleteUI
import be.evvaria.meridianbet.core.modelui.ChooseTimeUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.UniversalAutocompleteUI
import be.evvaria.meridianbet.shared.ui.view.match.stream.widget.GameStreamViewPagerWidget
import be.evvaria.meridianbet.shared.ui.view.widget.event.EarlyPayoutInfoWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonEditText
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultAutocompleteTextViewWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.UniversalAutocompleteInputWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.UniversalAutocompleteWidget
import be.evvaria.meridianbet.shared.ui.view.widget.time.ChooseTimeWidget
import be.evvaria.meridianbet.shared.ui.view.widget.time.DefaultDatePickerWidget

// first commit, lines 85-142
            // Hides the main group only for an error item; other item types leave the visibility
            // as it is, so this never makes the group visible again.
            0 -> {
                val binding = target as TicketExpandedBinding
                val item = p1 as TicketItemType
                if (item is JalvedorErrorItem)
                    binding.groupMain.visibility = View.GONE
                Unit
            }
            1 -> {
                val observer = target as ReadObserver
                // The lock is held from reading the current scope, token and read map through
                // recordRead. Two threads cannot both see a null map for the scope and register
                // two different maps.
                synchronized(observer.lock) {
                    val scopeMap = observer.currentMap
                    val scope = scopeMap.currentScope
                    val token = scopeMap.currentToken
                    var scopeReads = scopeMap.currentScopeReads
                    // First read in this scope: create and register its read map
                    if (scopeReads == null) {
                        scopeReads = MutableObjectIntMap<Any>()
                        scopeMap.currentScopeReads = scopeReads
                        scopeMap.scopeToValues.set(scope, scopeReads)
                    }
                    // Later reads in the same scope find currentScopeReads already set and reuse
                    // that map, so only the first read allocates.
                    scopeMap.recordRead(p1, token, scope, scopeReads)
                }
                Unit
            }
            2 -> {
                val serializer = target as PolymorphicTypeSerializer
                val builder = p1 as DescriptorBuilder
                // Elements are added in order, so "type" gets index 0 and "value" index 1.
                DescriptorBuilder.addElement(builder, "type", StringTypeDescriptor.descriptor)
                // The value element is contextual and named after the base class. A base class
                // Animal gives "kotlinx.serialization.Polymorphic<Animal>"; a null simpleName
                // would put "null" between the brackets.
                DescriptorBuilder.addElement(
                    builder,
                    "value",
                    DescriptorFactory.build(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        DescriptorKinds.contextual,
                        arrayOf<TypeDescriptor>()
                    )
                )
                // The serializer's annotations are copied onto the built descriptor after both
                // elements are added.
                builder.annotations = serializer.annotations
                Unit
            }
            3 -> {
                // Kinds 3 and 4 hand the argument straight to the widget's own method and add no
                // logic here.
                ChooseTimeWidget.applySelectedTime(target as ChooseTimeWidget, p1 as ChooseTimeUI)
                Unit
            }
            4 -> {
                (target as DefaultDatePickerWidget).handleDateEvent(p1 as PlaceholderBase)
                Unit
            }

// first commit, lines 149-155
            6 -> {
                val descriptor = target as ClassDescriptor
                val index = p1 as Int
                // Builds a label such as "age: " plus the type name for element index 1 named age.
                // An index outside the element arrays throws instead of returning a label.
                descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].typeName()
            }

// first commit, lines 163-167
            8 -> {
                val adapter = (target as GroupGameHeaderAdapter)
                (adapter.listener)(OnChangeSearch((p1 as String)))
                Unit
            }

// first commit, lines 173-182
            10 -> {
                // The corruption is only logged as a warning, not rethrown.
                Log.w(
                    "FirebaseSessions",
                    "CorruptionException in session data DataStore",
                    p1 as DataCorruptionException
                )
                // The returned SessionData is built around a freshly generated session, with both
                // other fields null. This value is what the branch yields in place of the
                // unreadable data.
                SessionData((target as SessionDataSerializer).sessionGenerator.generateNewSession(null), null, null)
            }

// first commit, lines 210-314
            12 -> {
                (target as OutrightMarketHeaderViewHolder).onHeaderClick?.invoke(p1 as UiEvent)
                // Kinds 12, 13 and 16 pass the UiEvent to a nullable listener, so nothing happens
                // when no listener is set.
                Unit
            }
            13 -> {
                (target as EarlyPayoutInfoWidget).listener?.invoke((p1 as UiEvent))
                Unit
            }
            14 -> {
                val descriptor = target as GeneratedDescriptor
                val index = p1 as Int
                // Same label format as kind 6, but the element descriptor is fetched through
                // elementDescriptorAt.
                descriptor.elementNames[index] + ": " + descriptor.elementDescriptorAt(index).typeName()
            }
            15 -> {
                val serializer = target as TripleTypeSerializer
                val builder = p1 as DescriptorBuilder
                // The three element names are added in the order first, second, third, which fixes
                // their indices 0 to 2.
                DescriptorBuilder.addElement(builder, "first", serializer.firstSerializer.descriptor)
                DescriptorBuilder.addElement(builder, "second", serializer.secondSerializer.descriptor)
                DescriptorBuilder.addElement(builder, "third", serializer.thirdSerializer.descriptor)
                Unit
            }
            16 -> {
                (target as GameStreamViewPagerWidget).listener?.invoke(p1 as UiEvent)
                Unit
            }
            17 -> {
                val fragment = (target as MissionsFragment)
                val history = (p1 as MyAccountUI?)
                // A non-null account means signed in; null means signed out.
                val isSignedIn = history != null
                val missionsViewModel = (fragment.missionViewModel.value)

                // This check reads tabsReady before it is overwritten below, so it compares the
                // previous value, not the new sign-in state.
                if (fragment.tabsReady !=
                        missionsViewModel
                            .isBiometricAvailable()
                ) {
                    (fragment.homeViewModel.value)
                        .requestRefresh()
                }

                fragment.tabsReady = isSignedIn

                val binding = (fragment.binding)

                // When signed out while page index 2 is showing, the fragment switches to tab 0.
                if ((binding.viewPager as ViewPager2).currentItem == 2 &&
                    !isSignedIn
                ) {
                    fragment.selectTab(0)
                }

                Unit
            }
            18 -> {
                val fragment = target as SessionDurationDialog
                val millis = p1 as Long?
                if (millis != null) {
                    // Zero or a negative value counts as time up. It opens fast deposit and
                    // launches the block on the main dispatcher, and the timer text is not
                    // updated.
                    if (millis <= 0L) {
                        (fragment.viewModel.value).openFastDeposit()
                        CoroutineLauncher.launch(
                            GlobalCoroutineScope.instance,
                            MainDispatcherHolder.dispatcher,
                            null,
                            CoroutineBlock(fragment, null, 24),
                            2
                        )
                    } else {
                        val timerText = fragment.binding.timerText as TextView
                        // Integer division truncates, so 1999 ms shows as 1 second. Minutes are
                        // not capped at 59, so 3600000 ms gives 60 minutes.
                        val totalSeconds = (millis / 1000)
                        val minutes = (totalSeconds / 60)
                        val seconds = (totalSeconds % 60)
                        // Values under 10 go through CommonUtils.padStart with "0"; others print
                        // as-is. For example, 754000 ms gives 754 seconds, which is 12 minutes and
                        // 34 seconds, shown as "12:34".
                        val formattedMin = if (minutes < 10) CommonUtils.padStart(minutes, "0") else minutes
                        val formattedSec = if (seconds < 10) CommonUtils.padStart(seconds, "0") else seconds
                        timerText.text = "$formattedMin:$formattedSec"
                    }
                }
                Unit
            }
            19 -> {
                val editText = target as CommonEditText
                val value = p1 as String
                // The message is stored before the listener runs, so the listener sees the widget
                // already holding the same value it receives.
                editText.message = value
                editText.listener?.invoke(value)
                Unit
            }
            20 -> {
                val data = p1 as AutocompleteUI
                (target as DefaultAutocompleteTextViewWidget).applyItem(data, true, false)
                Unit
            }

// first commit, lines 347-358
            23 -> {
                target as PaymentAmountRowWidget
                // The amount is parsed and stored first, because AmountEntered carries no value
                // and handlers must read it from the widget.
                target.amount = (p1 as String).parseAmount()
                (target.event)?.invoke(AmountEntered)
                Unit
            }
            24 -> {
                // Kinds 24, 26 and 27 only forward the selected item to the widget's static
                // selection method.
                AutocompleteInputRow.onItemSelected(target as AutocompleteInputRow, p1 as AutocompleteUI)
                Unit
            }

// first commit, lines 368-409
            26 -> {
                UniversalAutocompleteInputWidget.selectItem(
                    target as UniversalAutocompleteInputWidget,
                    p1 as UniversalAutocompleteUI
                )
                Unit
            }
            27 -> {
                UniversalAutocompleteWidget.selectItem(target as UniversalAutocompleteWidget, p1 as AutocompleteUI)
                Unit
            }
            28 -> {
                val jsonObjectBuilder = target as JsonSchemaBuilder
                val element = p1 as JsonValue
                // The element goes under the most recently added key, so a key must be recorded
                // before its value arrives. With no keys, last() throws NoSuchElementException.
                val lastKey = jsonObjectBuilder.keys.last()
                jsonObjectBuilder.putElement(lastKey, element)
                Unit
            }
            else -> {
                val fragment = target as MissionsHistoryFragment
                // This branch handles every kind not listed above, so any other kind value is cast
                // to MissionsHistoryFragment and fails if target is something else.
                val list = p1 as List<app.missions2.MissionHistoryUI>?

                fragment.getHistoryViewModel().loadedHistory.clear()

                // The loaded history is cleared before anything else, so a null list leaves it
                // empty after this call.
                val binding = (fragment.binding)
                // The empty-state group shows only for a loaded, empty list
                binding.group.setVisibleOrGone(list != null && list.isEmpty())

                // A missing adapter skips submitting; a null list is submitted as null.
                val adapter =
                    (binding.recycler as RecyclerView).adapter
                        as app.missions2.MissionHistoryAdapter?
                adapter?.submitList(list)

                // The view model's copy is refilled from a new mutable copy of the list, or
                // nothing when the list is null.
                fragment.getHistoryViewModel().loadedHistory.addAll(list?.toMutableList() ?: emptyList())
                Unit
            }
