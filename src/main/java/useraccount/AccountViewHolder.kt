package useraccount

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RowChooseUserAccountBinding

/**
 * One saved account row of the fast login sheet; keeps its adapter for the row's click listeners.
 */
class AccountViewHolder(val adapter: UserAccountAdapter, val binding: RowChooseUserAccountBinding) :
    RecyclerView.ViewHolder(binding.root)
