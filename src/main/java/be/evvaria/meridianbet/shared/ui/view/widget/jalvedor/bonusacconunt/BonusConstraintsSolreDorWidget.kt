/*
 * Collapsible bonus-rules card: a header shows fulfilled and total counts, and the expanded body
 * lists constraint items in a RecyclerView plus an optional max payout line. Header and arrow taps
 * flip expanded and call updateArrow, the only place visibility is set. bindData fills texts and
 * the list and sets hasMaxPayout.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.bonusacconunt

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.core.modelui.BonusConstrainsForSolreDor
import co.codemind.meridianbet.pe.R
import app.ui.binding.BonusConstraintsSolreDorBinding
import app.ui.util.setVisibleOrGone
import listholder.BonusConstraintAdapter
import app.format.NameResolver
import app.format.NameResolver as TranslationUtil

class BonusConstraintsSolreDorWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {
    private lateinit var binding: BonusConstraintsSolreDorBinding
    val translator: (Int) -> String = TranslationUtil.translator(context)
    var expanded: Boolean = false
    var hasMaxPayout: Boolean = false
    /**
     * Last value passed to bindData, null included.
     */
    var data: BonusConstrainsForSolreDor? = null

    companion object {
        const val ITEM_TYPE = 0
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(R.layout.widget_bonus_constraint_bonus_account, this, false)
        addView(view)
        binding = BonusConstraintsSolreDorBinding.bind(view)

        binding.textViewTitleDesc.text = translator(be.evvaria.meridianbet.common.R.string.label_bonus_rules_desc).uppercase()
        binding.viewHeader.setOnClickListener {
            expanded = !expanded
            updateArrow()
        }
        binding.imageArrow.setOnClickListener {
            expanded = !expanded
            updateArrow()
        }

        // Applies the collapsed start state, since expanded begins false.
        updateArrow()
    }

    fun bindData(data: BonusConstrainsForSolreDor?) {
        this.data = data
        // A null argument is stored but leaves every view as it was.
        data?.let {
            // Read only by updateArrow, so a new value shows on the next expand or collapse.
            hasMaxPayout = it.maxPayoutValue != null
            // With fullFilledCount 2 and maxCount 5 the title reads the uppercased label followed
            // by 2/5.
            binding.textViewTitle.text = "${translator(be.evvaria.meridianbet.common.R.string.label_bonus_rules_title).uppercase()} ${it.fullFilledCount}/${it.maxCount}"
            binding.textViewMaxPayout.text = "${translator(be.evvaria.meridianbet.common.R.string.label_bonus_rules_max_payout)} ${it.maxPayoutValue}"

            // The adapter is created on the first non-null bind and reused; its DIFF_CALLBACK lets
            // submitList update only changed rows.
            if (binding.recyclerViewItems.adapter == null) {
                binding.recyclerViewItems.itemAnimator = null
                binding.recyclerViewItems.adapter = BonusConstraintAdapter(BonusConstraintAdapter.DIFF_CALLBACK)
            }
            (binding.recyclerViewItems.adapter as? BonusConstraintAdapter)?.submitList(it.items)
        }

    }

    fun updateArrow() {
        binding.groupMain.setVisibleOrGone(expanded)
        // Max payout shows only when expanded and the bound data had a value.
        binding.groupMaxPayout.setVisibleOrGone(expanded && hasMaxPayout)
        // The arrow points down when expanded and up when collapsed.
        binding.imageArrow.setImageResource(if (expanded) be.evvaria.meridianbet.common.R.drawable.ic_bonus_constraints_arrow_down else be.evvaria.meridianbet.common.R.drawable.ic_bonus_constraints_arrow_up)
    }
}
