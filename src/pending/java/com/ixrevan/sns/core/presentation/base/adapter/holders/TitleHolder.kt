/*
 * Recycler row holder whose root view is a TextView inflated from the status title layout.
 */
package com.ixrevan.sns.core.presentation.base.adapter.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixrevan.sns.R
import com.ixrevan.sns.core.presentation.base.adapter.BaseAdapterHolder
import com.ixrevan.sns.internal.core.presentation.base.adapter.StatusItem

internal class TitleHolder(view: View) : BaseAdapterHolder<StatusItem>(view) {
    /**
     * Construction throws ClassCastException if the layout's root is not a TextView.
     */
    val title: TextView = view as TextView

    companion object Factory {
        fun create(parent: ViewGroup): TitleHolder {
            // Not attached here; the RecyclerView attaches the row when it places it.
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.sns_layout_status_title_item, parent, false)
            return TitleHolder(itemView)
        }
    }

    override fun bindItem(item: StatusItem, position: Int) {

    }
}
