/*
 * Shows each rule string as one row of a RecyclerView, with the text in the theme's secondary text
 * color and a rule icon tinted with the theme's success color. onCreateViewHolder inflates the row
 * binding, and the ViewHolder keeps its text view. onBindViewHolder fills the text, color and icon
 * for the row's position, putting the icon on the right when isRTL is set and on the left
 * otherwise.
 */
package com.sdk.getidlib.ui.features.guideline

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.utils.addTint
import com.sdk.getidlib.databinding.ItemGuidelineRulesBinding
import com.sdk.getidlib.utils.ColorUtils

class GuidelineRulesAdapter(
    private val rulesList: List<String>,
    private val context: Context,
    private val isRTL: Boolean
) : RecyclerView.Adapter<GuidelineRulesAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return rulesList.size
    }

    override fun onBindViewHolder(holder: GuidelineRulesAdapter.ViewHolder, position: Int) {
        // position indexes rulesList directly, which is safe because RecyclerView only binds
        // positions below getItemCount.
        holder.ruleTextView.text = rulesList[position]
        holder.ruleTextView.setTextColor(ColorUtils.parse(ThemeInstance.theme.secondaryTextColor))

        val drawableContext = context
        val drawable =
            AppCompatResources.getDrawable(drawableContext, R.drawable.ic_rule_guideline)
        // The !! throws if the icon resource can't be loaded. wrappedDrawable and drawable are the
        // same object, so whatever addTint does to drawable reaches the icon placed below.
        val wrappedDrawable = drawable!!

        drawable.addTint(
            ColorUtils.getHex(ThemeInstance.theme.successColor),
            true
        )

        // The rule icon sits on the reading-start side of the text
        if (isRTL) {
            holder.ruleTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, wrappedDrawable, null)
        } else {
            holder.ruleTextView.setCompoundDrawablesWithIntrinsicBounds(wrappedDrawable, null, null, null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemGuidelineRulesBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    inner class ViewHolder(
        val binding: ItemGuidelineRulesBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        var ruleTextView: TextView = binding.tvGuidelineRule
    }
}
