/*
 * Lists BetShopUI items using DropDownItemBinding rows, each showing the item's name, with list
 * changes diffed by DIFF_CALLBACK. A tap on a row's item text passes that row's item to the
 * onAction callback given at construction.
 */
package app.payments.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import app.donation.ui.UiItemDiffCallback
import app.ui.binding.DropDownItemBinding

import be.evvaria.meridianbet.core.modelui.BetShopUI

class BankConfigAdapter(private val onAction: (BetShopUI) -> Unit) :
    ListAdapter<BetShopUI, BankConfigViewHolder>(DIFF_CALLBACK as DiffUtil.ItemCallback<BetShopUI>) {

    override fun onBindViewHolder(holder: BankConfigViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            detailText.text = item.name
            // The listener is set again on every bind, so a recycled row always reports the item
            // now at its position.
            itemText.setOnClickListener {
                onAction(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankConfigViewHolder {
        return BankConfigViewHolder(this, DropDownItemBinding.inflateBetShopItem(LayoutInflater.from(parent.context), parent))
    }

    companion object {
        val DIFF_CALLBACK = UiItemDiffCallback(25)
    }
}
