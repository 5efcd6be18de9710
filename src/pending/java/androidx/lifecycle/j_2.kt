/*
 * Give a three-value lambda of this shape its dependency, list, navigation and UI roles, choosing
 * by caseIndex among the values 0 to 3, 9 to 19 and a final else. Each role casts primary,
 * secondary and tertiary to the types it needs and casts the single argument the same way.
 * resolveDependency keeps an instance registry in a shared Ref and creates each keyed instance at
 * most once under the registry's lock. Branches 2, 3 and 10 register a listener or entry and
 * return a handle object built from it, while most other roles return Unit.
 */
package androidx.lifecycle

// Left out of src/main/java/androidx/lifecycle/j_2.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use Callback, EvtaVioExpandedView, BindingContext, BindingSpec, InstanceKey, InstanceRegistry, ..., which exist nowhere in the tree and SingletonBinding, IoDispatcher, ListenerDisposer, LiveDataObserver, FetchMoreItems, ProviderItemContent, ..., whose part has not joined (src/pending).
// The note at the top of the built class names the roles left out.
// They come back into the class when their part joins.

// first commit, imports (lines 3-88)
import android.graphics.drawable.Drawable
import android.view.View
import androidx.activity.OnBackPressedDispatcher
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.j0_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import backpress.Callback
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoPredictionModel
import be.evvaria.meridianbet.core.api.dto.response.geolocation.StructuredFormatting
import be.evvaria.meridianbet.core.modelui.CasinoProvidersGamesUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.room.model.CasinoSectionProviderModel
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.NumericTicketKeyboardWidget
import be.evvaria.meridianbet.shared.ui.view.widget.evtavio.EvtaVioExpandedView
import be.evvaria.meridianbet.shared.ui.view.widget.registration.StreetWidget
import bindings.BindingContext
import app.di.singleton.BindingSpec
import app.di.singleton.InstanceKey
import bindings.InstanceRegistry
import app.di.singleton.SingletonBinding
import callbacks.SelectionCallback
import com.google.android.material.textfield.TextInputEditText
import composables.ComposableLambda2
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher
import coroutines.CoroutineScope
import app.ui.binding.ExclusionBinding
import databinding.MyBetsBinding
import de.zalvenex.mobile.io.ktor.client.plugins.cache.HttpCacheKt
import de.zalvenex.mobile.io.ktor.http.content.OutgoingContent
import jalvedor.ticket2.DiOwner
import dispatchers.DefaultDispatcher
import dispatchers.IoDispatcher
import effects.CallbackRemover
import app.casino.ui.ListenerDisposer
import ui.events.StreetSelected
import fragmentnav.FragmentEntryNavigator
import functions.Action
import getters.FieldGetter
import injection.InjectionContext
import itemkeys.IndexedKeyMapper
import app.coroutines.ItemProvider
import kotlin.jvm.internal.Ref
import lang.ValuePair
import lazygrid.LazyGridItemsScope
import lazylist.LazyItemsScope
import listeners.BindingClickListener
import observers.LiveDataObserver
import app.casino.ui3.FetchMoreItems
import app.casino.ui4.ProviderItemContent
import app.casino.ui4.ProviderItemLambda
import saveable.MatcherHolder
import saveable.ProviderRegistration
import saveable.ScopedEntry
import app.account4.SearchFragment
import state.DisposableEffectScope
import state.MutableState
import tasks.ViewModelTask
import text.Strings
import app.viewmodel.CasinoGamesViewModel2
import app.viewmodel.CasinoTournamentsViewModel
import app.viewmodel.MenuViewModel
import app.ui.util.ViewUtilsKt2

// first commit, lines 453-574
    // Returns the instance cached for the binding's key, creating and caching it on first use.
    private fun resolveDependency(p1: Any?): Any? {
        // The registry is looked up only once per shared Ref: the first call resolves it from
        // binding.scope and stores it in registryRef.element, and later calls made with the same
        // Ref reuse it.
        val registryRef = secondary as Ref.ObjectRef<Any?>
        val binding = primary as SingletonBinding
        val context = tertiary as InjectionContext
        var registry = registryRef.element as InstanceRegistry?
        if (registry == null) {
            val scope: BindingSpec = binding.scope
            (context.owner as DiOwner).di.diContext
            registry = scope.registry as InstanceRegistry
            registryRef.element = registry
        }
        // Each stored entry is an Action that yields the instance when invoked; an entry that
        // yields null is treated as absent, and a new instance is created.
        val key: InstanceKey = binding.key
        val lock = registry.lock
        val cached = registry.instances.get(key) as Action?
        val value = cached?.invoke()
        if (value != null) {
            return value
        }
        // With no lock on the registry, the entry is read again and, if still absent, the instance
        // is created and stored without synchronization.
        if (lock == null) {
            val existing = (registry.instances.get(key) as Action?)?.invoke()
            if (existing != null) {
                return existing
            }
            val created = binding.factory.invoke(BindingContext(context))
            // The new instance is stored wrapped in BindingClickListener with argument 25, and
            // that wrapper is what later lookups cast to Action and invoke.
            registry.instances.put(key, BindingClickListener(created, 25))
            return created
        }
        // With a lock, the re-check and the creation run inside one synchronized block, so callers
        // of this method that share the lock create at most one instance per key.
        synchronized(lock) {
            val existing = (registry.instances.get(key) as Action?)?.invoke()
            if (existing == null) {
                val created = binding.factory.invoke(BindingContext(context))
                registry.instances.put(key, BindingClickListener(created, 25))
                return created
            }
            return existing
        }
    }

    // Uses the second list instead once the first one has more than four entries.
    private fun applyItems(p1: Any?): Any? {
        var items = primary as List<*>
        val fallbackItems = secondary as List<*>
        val viewModel = tertiary as CasinoGamesViewModel2
        val scope = p1 as LazyItemsScope
        // With exactly four entries the first list is kept; with five or more the fallback list
        // replaces it, whatever its size.
        if (items.size > 4) {
            items = fallbackItems
        }
        val keyGetter = FieldGetter(20)
        val size = items.size
        val keyMapper = IndexedKeyMapper(20, keyGetter, items)
        val contentType = ItemProvider(items, 9)
        val content = ProviderItemContent(items, viewModel, 1)
        // The count, key mapper, content type provider and content all read the same chosen list,
        // so they stay consistent with each other.
        scope.items(size, keyMapper, contentType, ComposableLambda2(content, 699646206, true))
        return Unit.INSTANCE
    }

    private fun addLifecycleObserver(p1: Any?): Any? {
        val navigator = primary as FragmentEntryNavigator
        val fragment = secondary as j0_2
        val entry = tertiary as NavBackStackEntry
        val owner = p1 as LifecycleOwner?
        val isPending = navigator.pendingEntries.any { (it as ValuePair).first == fragment.tag }
        if (owner != null && !isPending) {
            val lifecycle = fragment.viewLifecycleOwner.lifecycle
            // The observer is added only while the fragment's view lifecycle is at least CREATED,
            // so a destroyed view lifecycle gets none.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                lifecycle.addObserver(navigator.observerFactory.invoke(entry) as LifecycleObserver)
            }
        }
        return Unit.INSTANCE
    }

    private fun updateSearchField(p1: Any?): Any? {
        val fragment = primary as SearchFragment
        val binding = secondary as ExclusionBinding
        val searchIcon = tertiary as Drawable?
        val query = p1 as String
        // Clearing the query also clears the selection: selectedId drops to -1, which the next
        // lines turn into a null id.
        if (query.length == 0) {
            fragment.selectedId = -1L
        }
        val viewModel: MenuViewModel = fragment.getMenuViewModel()
        val selectedId = fragment.selectedId
        val id: Long? = if (selectedId == -1L) null else selectedId
        val viewModelScope: CoroutineScope = viewModel.viewModelScope
        val dispatcher: DefaultDispatcher = CoroutineDispatchers.defaultDispatcher
        // The task receives the query and the id, null when nothing is selected, and runs in the
        // view model's scope on the IO dispatcher.
        CoroutineLauncher.launch(viewModelScope, IoDispatcher.instance, null, ViewModelTask(viewModel, query, id, null, 25), 2)
        // Content shows only for a non-empty query and the search icon only for an empty one; for
        // example "ab" shows the content and removes the icon.
        ViewUtilsKt2.setVisible(binding.contentGroup as Group, query.length > 0)
        ViewUtilsKt2.setVisible(binding.contentView, query.length > 0)
        (binding.searchInput as TextInputEditText).setCompoundDrawablesWithIntrinsicBounds(
            if (query.length != 0) null else searchIcon, null, null, null
        )
        return Unit.INSTANCE
    }

    private fun onTournamentSelected(p1: Any?): Any? {
        val viewModel = primary as CasinoTournamentsViewModel
        val tournament = secondary as CasinoTournamentsUI
        val onDone = tertiary as Action
        // The tournament is shown first, then onDone runs, and only after both is tournamentShown
        // set to true.
        viewModel.showTournament(tournament)
        onDone.invoke()
        viewModel.tournamentShown = true
        return Unit.INSTANCE
    }

// first commit, lines 579-656
            19 -> onTournamentSelected(p1)
            18 -> updateSearchField(p1)
            17 -> addLifecycleObserver(p1)
            /**
             * Calls the function with the tournament's id and then runs onClick; the Int argument
             * is cast but not used further.
             */
            16 -> {
                val function = primary as Function1<Any?, Any?>
                val ui = secondary as CasinoTournamentsUI
                val onClick = tertiary as Action
                (p1 as Int).toInt()
                function.invoke(ui.id)
                onClick.invoke()
                unit
            }
            15 -> applyItems(p1)
            14 -> resolveDependency(p1)
            /**
             * Stores the ticket id in a static field, makes the numeric keyboard visible and
             * points it at the expanded view's input connection.
             */
            13 -> {
                val ui = primary as TicketUI
                val binding = secondary as MyBetsBinding
                val view = tertiary as EvtaVioExpandedView
                val clickedView = p1 as View
                val defaultIndex = EvtaVioExpandedView.DEFAULT_INDEX
                com.bumptech.glide.c_2.k = ui.ticketId
                val keyboard: NumericTicketKeyboardWidget = binding.numericTicketKeyboard
                ViewUtilsKt2.setVisible(keyboard, true)
                keyboard.setInputConnection(view.inputConnection)
                unit
            }
            /**
             * Feeds the grid one item per list entry, pairing the list with the captured Int and
             * function for each item's content.
             */
            12 -> {
                val list = secondary as List<*>
                val integer = tertiary as Int?
                val function = primary as Function1<Any?, Any?>
                val gridScope = p1 as LazyGridItemsScope
                val keyGetter = kotlin.time.a_2(16)
                val size = list.size
                val keyMapper = IndexedKeyMapper(9, keyGetter, list)
                val contentType = ItemProvider(list, 5)
                val content = ProviderItemLambda(list, integer, function, 0)
                gridScope.items(size, keyMapper, contentType, ComposableLambda2(content, -632812321, true))
                unit
            }
            /**
             * Picks the first provider whose name equals the provider name of the first game
             * entry; with no game entries that name is null, and the function runs only when some
             * provider matches.
             */
            11 -> {
                val providers = secondary as List<CasinoSectionProviderModel>
                val providerGames = tertiary as List<*>
                val function = primary as Function1<Any?, Any?>
                val item = p1 as FetchMoreItems
                val model = providers.firstOrNull {
                    it.providerName == (providerGames.getOrNull(0) as CasinoProvidersGamesUI?)?.casinoProviderName
                }
                if (model != null) {
                    function.invoke(model)
                }
                unit
            }
            /**
             * Registers the callback with the dispatcher, tied to the owner's lifecycle, and
             * returns a CallbackRemover built from it as the branch's value.
             */
            10 -> {
                val dispatcher = primary as OnBackPressedDispatcher
                val owner = secondary as LifecycleOwner
                val callback = tertiary as Callback
                val effectScope = p1 as DisposableEffectScope
                dispatcher.addCallback(owner, callback)
                CallbackRemover(callback, 4)
            }
            9 -> HttpCacheKt.a(
                secondary as OutgoingContent,
                primary as Function1<Any?, Any?>,
                tertiary as Function1<Any?, Any?>,
                p1 as String
            )

// first commit, lines 1438-1500
            3 -> {
                val holder = primary as MatcherHolder
                val key = secondary
                val registration = tertiary as ProviderRegistration
                val effectScope = p1 as DisposableEffectScope
                val registrations = holder.registrations
                // A key may be registered only once; a second registration throws
                // IllegalArgumentException whose message names the key.
                if (registrations.contains(key)) {
                    val message = Strings.surround(key, "Key ", " was used multiple times ")
                    throw IllegalArgumentException(message.toString())
                }
                // Any saved value for the key is dropped before the new registration is stored
                // under it.
                holder.savedValues.remove(key)
                registrations.set(key, registration)
                ScopedEntry(holder, key, registration, 0)
            }
            2 -> {
                val data = primary as LiveData<Any?>
                val owner = secondary as LifecycleOwner
                val state = tertiary as MutableState
                val effectScope = p1 as DisposableEffectScope
                // The observer is built with the state and attached for the owner's lifecycle; the
                // returned ListenerDisposer holds both the LiveData and the observer.
                val observer = LiveDataObserver(state, 1)
                data.observe(owner, observer)
                ListenerDisposer(3, data, observer)
            }
            1 -> Navigator.b(
                primary as Navigator<*>,
                secondary as NavOptions?,
                tertiary as Navigator.Extras?,
                p1 as NavBackStackEntry
            )
            0 -> Transformations.a(
                primary as Function1<Any?, Any?>,
                secondary as Ref.ObjectRef<Any?>,
                tertiary as MediatorLiveData<Any?>,
                p1
            )
            else -> {
                // On picking a prediction: hides the prediction list and the keyboard, runs the
                // callback, fills in the main text and then reports the place id.
                val widget = secondary as StreetWidget
                val callback = tertiary as SelectionCallback
                val function = primary as Function1<Any?, Any?>?
                val model = p1 as GeoPredictionModel
                val defaultState = StreetWidget.DEFAULT_STATE
                widget.setPredictionsVisible(false)
                widget.hideKeyboard()
                callback.invoke()
                val structuredFormatting: StructuredFormatting? = model.structuredFormatting
                // Missing structured formatting or main text puts an empty string in the widget,
                // and a null place id is reported as an empty string.
                val mainText = structuredFormatting?.main_text ?: ""
                widget.setText(mainText)
                if (function != null) {
                    function.invoke(StreetSelected(model.placeId ?: ""))
                }
                unit
            }
