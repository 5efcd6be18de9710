/*
 * Shows a three-column grid of games. The view is inflated and its required children are bound by
 * hand. The view model's result list then feeds the adapter, and a tapped game is launched through
 * the view model and opened in the hosting activity. onCreateView must run first, since
 * onViewCreated uses the binding it sets.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import observers.observeNonNullable
import app.ui.base.BaseActivity
import app.ui.binding.RecyclerListBinding
import app.viewmodel.JalsaNoViewModel
import be.evvaria.meridianbet.core.modelui.JalsaNoUI
import co.codemind.meridianbet.pe.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jalsano.JalsaNoAdapter

class JalsaNoFragment : HiltFragment() {

    private val gamesViewModel by viewModels<JalsaNoViewModel>()
    private val casinoViewModel by viewModels<JalsaNoViewModel>()
    lateinit var binding: RecyclerListBinding

    /**
     * Each required child is looked up in turn; the first one that is absent ends the chain and is
     * reported by its resource name.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_virtual_games, container, false)
        // id holds the view that was looked up last, so a missing one is reported by name
        var id = R.id.recycler_view_games
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view_games)
        if (recyclerView != null) {
            id = R.id.text_view_title
            val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_title)
            if (titleView != null) {
                id = R.id.view_separator
                val separator = ViewBindings.findChildViewById<View>(view, R.id.view_separator)
                if (separator != null) {
                    // The layout root is assumed to be a ConstraintLayout; any other root type
                    // throws ClassCastException here.
                    val layout = view as ConstraintLayout
                    binding = RecyclerListBinding(layout, recyclerView, titleView, separator)
                    return layout
                }
            }
        }
        val name = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $name")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.countText.text =  getLocalizedString(be.evvaria.meridianbet.common.R.string.virtual_games)
        // The nullable cast means results that arrive while no adapter is set are dropped.
        observeNonNullable(gamesViewModel.resultLiveData, { data ->
            (binding.recyclerView.adapter as JalsaNoAdapter?)?.submitList(data)
        })
        // A null game opens nothing, a missing url or html is passed as an empty string, and
        // errors go to displayError.
        observeNonNullable(casinoViewModel.gamesLiveData, {
            if (it != null) {
                (activity as BaseActivity).openGameActivity(it.url.orEmpty(), it.html.orEmpty())
            }
        }, { displayError(it) })
        // The query runs off the main thread; postValue below may be called from any thread and
        // delivers on the main one.
        gamesViewModel.viewModelScope.launch(Dispatchers.IO) {
            gamesViewModel.query(switchResult = true)
        }
        gamesViewModel.queryLiveData.postValue(Unit)
        val gridLayoutManager = GridLayoutManager(context, 3)
        // The adapter is built only when the RecyclerView has none, so a repeated call keeps the
        // existing adapter and its list.
        if(binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = JalsaNoAdapter({ game: JalsaNoUI ->
                // A picked game is launched; gamesLiveData then opens it.
                casinoViewModel.launchGame(game)
            })
        }
        binding.recyclerView.layoutManager = gridLayoutManager
        // With no item animator, list updates redraw items without change animations.
        binding.recyclerView.itemAnimator = null
    }
}
