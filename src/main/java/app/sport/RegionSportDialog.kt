package app.sport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.GameListViewModel
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.NewRegionItemUI
import be.evvaria.meridianbet.core.modelui.RegionLeagueItemUI
import co.codemind.meridianbet.pe.R
import observers.observe

/**
 * The sport dialog (MainNavigator.showSportDialog): the regions of a sport, each followed by its
 * leagues while it is expanded, read from the local tables (GameListViewModel.reloadGames, or
 * loadProviderGames for the outright offer when EXPAND_REGION is set). The region of REGION_ID, or
 * when that is -1 the region named REGION_NAME (the sport screen's region list knows only the
 * name), starts expanded; a tap on a region expands or collapses it, a tap on a league opens that
 * league's screen and closes the dialog.
 */
class RegionSportDialog : InjectedPreferenceFragment() {

    val leaguesViewModel: GameListViewModel by viewModels()

    /** Ids of the regions whose leagues are listed. */
    private val expandedRegionIds = ArrayList<Long>()
    private var sportId = -1L
    private var isOutright = false
    /** The region name still to be matched against the loaded regions, empty once done. */
    private var pendingRegionName = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_region_sport, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        sportId = args.getLong("SPORT_ID")
        isOutright = args.getBoolean("EXPAND_REGION")
        val regionId = args.getLong("REGION_ID", -1L)
        val regionName = args.getString("REGION_NAME").orEmpty()
        if (regionId != -1L) expandedRegionIds.add(regionId) else pendingRegionName = regionName
        // The sport's name (LEAGUE_NAME), when given, heads the dialog; otherwise the region's does.
        view.findViewById<TextView>(R.id.region_sport_title)!!.text =
            args.getString("LEAGUE_NAME").orEmpty().ifEmpty { regionName }
        view.findViewById<View>(R.id.region_sport_close)!!.setOnClickListener { dismiss() }

        val adapter = RegionAdapter(
            onRegion = { region ->
                val id = region.id.toLong()
                if (!expandedRegionIds.remove(id)) expandedRegionIds.add(id)
                load()
            },
            onLeague = { league ->
                navigationController?.showLeague(league.leagueId, league.regionId, league.sportId, isOutright)
                dismiss()
            },
        )
        view.findViewById<RecyclerView>(R.id.region_sport_leagues)!!.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        observe<List<EventUI>>(viewLifecycleOwner, leaguesViewModel.favoritesLiveData, { items ->
            val named = pendingRegionName
            pendingRegionName = ""
            val match = if (named.isEmpty()) null else items.firstOrNull { it is NewRegionItemUI && it.name == named } as NewRegionItemUI?
            if (match != null) {
                expandedRegionIds.add(match.id.toLong())
                load()
            } else {
                adapter.submitList(items)
            }
        })
        load()
    }

    private fun load() {
        if (isOutright) {
            leaguesViewModel.loadProviderGames(sportId, expandedRegionIds.toList(), false)
        } else {
            leaguesViewModel.reloadGames(sportId, expandedRegionIds.toList(), false)
        }
    }

    /** Region rows (name and expand arrow) and, under an expanded region, league rows (name and event count). */
    class RegionAdapter(val onRegion: (NewRegionItemUI) -> Unit, val onLeague: (RegionLeagueItemUI) -> Unit) :
        ListAdapter<EventUI, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<EventUI>() {
            override fun areItemsTheSame(oldItem: EventUI, newItem: EventUI) = oldItem.javaClass == newItem.javaClass && oldItem.uuid == newItem.uuid
            override fun areContentsTheSame(oldItem: EventUI, newItem: EventUI) = oldItem.eq(newItem)
        }) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView as TextView
            when (val item = getItem(position)) {
                is NewRegionItemUI -> {
                    view.setPadding(48, 32, 48, 32)
                    view.text = item.name
                    view.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.resourceArrowImage, 0)
                    view.setOnClickListener { onRegion(item) }
                }
                is RegionLeagueItemUI -> {
                    view.setPadding(96, 24, 48, 24)
                    view.text = if (item.count > 0) "${item.name} (${item.count})" else item.name
                    view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    view.setOnClickListener { onLeague(item) }
                }
                else -> {
                    view.text = ""
                    view.setOnClickListener(null)
                }
            }
        }
    }
}
