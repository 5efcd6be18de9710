package app.solrolix

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.constants.LotteryRangeConstants
import app.viewmodel.JalveDorViewModel
import app.viewmodel.KenoViewModel
import be.evvaria.meridianbet.core.room.model.SolroLixResultModel
import co.codemind.meridianbet.pe.R
import java.text.SimpleDateFormat
import java.util.Date
import solrolix.ui.EventState
import solrolix.ui.OnSubmitChooseDrawsDialog

/**
 * The Lucky Six screen (MainNavigator.showSolroLix): the 48-ball board, where a tap picks or drops a
 * number (at most ten, NumberPickClickListener mode 0) and a colour chip picks that colour's six
 * balls (mode 1), random and clear (BallActionClickListener modes 0 and 1) and submit, which opens the
 * draws sheet (mode 2): the number of draws chosen there comes back to [handleEvent] (MainObserver
 * mode 2), which puts the pick on the ticket for those coming draws; then the stored draw results,
 * refreshed from the Lucky Six results endpoint on open.
 */
class SolroLixFragment : HiltFragment() {

    /** The picked numbers, oldest first. */
    @JvmField var ballSelection = ArrayList<Int>()

    val solroLixViewModel: KenoViewModel by viewModels()

    /** The bet slip's view model (MainObserver mode 3 reloads the ticket through it). */
    @JvmField val eventViewModel = viewModels<JalveDorViewModel>()

    @JvmField var resultAdapter: ResultAdapter? = null

    private var ballsView: RecyclerView? = null
    private var countView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_solro_lix, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        countView = view.findViewById(R.id.solro_lix_count)
        ballsView = view.findViewById<RecyclerView>(R.id.solro_lix_balls)!!.apply {
            layoutManager = GridLayoutManager(context, 8)
            adapter = BallAdapter()
        }
        // One chip per colour, at the board positions after its 48 balls (NumberPickClickListener takes 49..56 as colours).
        val colors = view.findViewById<LinearLayout>(R.id.solro_lix_colors)!!
        for (position in 0 until 8) {
            colors.addView(ballView(colors, position + 1, true).apply {
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                text = ""
                setOnClickListener(NumberPickClickListener(this@SolroLixFragment, 48 + position, 1))
            })
        }
        view.findViewById<View>(R.id.solro_lix_random)!!.setOnClickListener(BallActionClickListener(this, 0))
        view.findViewById<View>(R.id.solro_lix_clear)!!.setOnClickListener(BallActionClickListener(this, 1))
        view.findViewById<View>(R.id.solro_lix_submit)!!.setOnClickListener(BallActionClickListener(this, 2))
        val results = ResultAdapter().also { resultAdapter = it }
        view.findViewById<RecyclerView>(R.id.solro_lix_results)!!.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = results
        }
        solroLixViewModel.solroLixResults.observe(viewLifecycleOwner) { results.submitList(it) }
        solroLixViewModel.solroLixReset.observe(viewLifecycleOwner) { MainObserver(this, 1).invoke(it) }
        solroLixViewModel.loadSolroLixResults()
        onSelectionChanged()
    }

    /** The draws sheet's choice: the pick goes on the ticket for that many coming draws (index 0 is one draw). */
    fun handleEvent(event: EventState) {
        if (event is OnSubmitChooseDrawsDialog && event.selectedNumber >= 0) {
            solroLixViewModel.registerSolroLix(ballSelection.filter { it in LotteryRangeConstants.rangeOneToFortyEight }, event.selectedNumber + 1)
        }
    }

    /** Drops the pick once it is on the ticket. */
    fun resetSelection() {
        ballSelection.clear()
        onSelectionChanged()
        updateBallBackgrounds()
    }

    override fun onDestroyView() {
        ballsView = null
        resultAdapter = null
        countView = null
        super.onDestroyView()
    }

    /** Shows how many balls are picked (a colour chip's own number 49..56 is no ball). */
    fun onSelectionChanged() {
        countView?.text = getString(R.string.lucky_six_picked, ballSelection.count { it in LotteryRangeConstants.rangeOneToFortyEight })
    }

    fun updateBallBackgrounds() {
        ballsView?.adapter?.notifyDataSetChanged()
    }

    private fun ballView(parent: ViewGroup, number: Int, active: Boolean) = TextView(parent.context).apply {
        gravity = Gravity.CENTER
        setPadding(0, 24, 0, 24)
        text = number.toString()
        setBackgroundResource(BallBackgroundResolver.instance.getBallBackground(number, active))
    }

    inner class BallAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = 48

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ballView(parent, 1, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val number = position + 1
            (holder.itemView as TextView).apply {
                text = number.toString()
                setBackgroundResource(BallBackgroundResolver.instance.getBallBackground(number, ballSelection.contains(number)))
                setOnClickListener(NumberPickClickListener(this@SolroLixFragment, position, 0))
            }
        }
    }

    /** One row per draw: its id and start time, then the drawn numbers in order. */
    class ResultAdapter : ListAdapter<SolroLixResultModel, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<SolroLixResultModel>() {
        override fun areItemsTheSame(oldItem: SolroLixResultModel, newItem: SolroLixResultModel) = oldItem.eventId == newItem.eventId
        override fun areContentsTheSame(oldItem: SolroLixResultModel, newItem: SolroLixResultModel) = oldItem == newItem
    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(32, 16, 32, 16)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val draw = getItem(position)
            (holder.itemView as TextView).text =
                "${draw.drawId}  ${SimpleDateFormat("dd/MM, HH:mm").format(Date(draw.startTime))}\n${draw.numbers.joinToString(" ")}"
        }
    }
}
