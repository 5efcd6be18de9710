/*
 * Recycler row holder for a moderator comment row. When both the item is a ModeratorCommentItem
 * and the inflated view is an SNSModeratorCommentView, it shows the resolved comment as the
 * subtitle and the common notify icon at the start. Any other pairing leaves the view untouched.
 */
package com.ixrevan.sns.core.presentation.base.adapter.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixrevan.sns.R
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.presentation.base.adapter.BaseAdapterHolder
import com.ixrevan.sns.core.widget.SNSModeratorCommentView
import com.ixrevan.sns.internal.core.common.AppInfo
import com.ixrevan.sns.internal.core.common.resolveText
import com.ixrevan.sns.internal.core.presentation.base.adapter.ModeratorCommentItem
import com.ixrevan.sns.internal.core.presentation.base.adapter.StatusItem

internal class ModeratorCommentHolder(view: View) : BaseAdapterHolder<StatusItem>(view) {

    companion object Factory {
        fun create(parent: ViewGroup): ModeratorCommentHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.sns_layout_status_documents_moderator_comment_item, parent, false)
            return ModeratorCommentHolder(itemView)
        }
    }

    override fun bindItem(item: StatusItem, position: Int) {
        val view = itemView
        // Both checks must pass; a mismatched item or view type leaves the previous content in
        // place.
        if (item is ModeratorCommentItem && view is SNSModeratorCommentView) {
            // A null comment sets the subtitle to null, clearing old text.
            view.subtitle = item.comment()?.resolveText(view.context)
            // The icon is looked up through the global icon handler by name on every bind, so a
            // replaced handler takes effect on the next bind.
            view.iconStart = AppInfo.instance.iconHandler.onResolveIcon(
                view.context,
                SNSIconHandler.SNSCommonIcons.NOTIFY.imageName
            )
        }
    }
}
