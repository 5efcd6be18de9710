/*
 * Recycler row holder whose root view is an SNSImageView inflated from the status image layout.
 */
package com.ixrevan.sns.core.presentation.base.adapter.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixrevan.sns.R
import com.ixrevan.sns.core.presentation.base.adapter.BaseAdapterHolder
import com.ixrevan.sns.core.widget.SNSImageView
import com.ixrevan.sns.internal.core.presentation.base.adapter.StatusItem

internal class ImageHolder(view: View) : BaseAdapterHolder<StatusItem>(view) {
    /**
     * The inflated root must be an SNSImageView; otherwise construction throws ClassCastException.
     */
    val image: SNSImageView = view as SNSImageView

    companion object Factory {
        fun create(parent: ViewGroup): ImageHolder {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.sns_layout_status_image_item, parent, false)
            return ImageHolder(itemView)
        }
    }

    override fun bindItem(item: StatusItem, position: Int) {

    }
}
