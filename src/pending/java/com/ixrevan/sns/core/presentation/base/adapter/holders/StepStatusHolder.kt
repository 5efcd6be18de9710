/*
 * Recycler row holder for a step status row with an optional icon, title and comment. A callback
 * is handed to the comment view once, at construction. Each bind maps the item's state to an icon:
 * approved shows a success icon, rejected a failure icon, any other state none, and a null state
 * hides the icon. The title and comment text are applied whether or not the icon view exists.
 */
package com.ixrevan.sns.core.presentation.base.adapter.holders

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ixrevan.sns.R
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.presentation.base.adapter.BaseAdapterHolder
import com.ixrevan.sns.core.widget.setSnsStepState
import com.ixrevan.sns.internal.core.common.AppInfo
import com.ixrevan.sns.internal.core.common.applyText
import com.ixrevan.sns.internal.core.common.bind
import com.ixrevan.sns.internal.core.common.isHidden
import com.ixrevan.sns.internal.core.presentation.base.adapter.StatusItem
import com.ixrevan.sns.internal.core.presentation.base.adapter.StepStatusItem
import com.ixrevan.sns.internal.core.presentation.widget.SNSStepState

internal class StepStatusHolder(view: View, function: (View) -> Unit) : BaseAdapterHolder<StatusItem>(view) {
    /**
     * The lookups are nullable, and each later use is guarded, so a layout missing any of these
     * ids still binds the rest.
     */
    val icon: ImageView? = view.findViewById(R.id.sns_status_icon)
    val comment: TextView? = view.findViewById(R.id.sns_status_comment)
    val title: TextView? = view.findViewById(R.id.sns_status_title)

    init {
        // Done once per holder, not in bindItem, so rebinding does not pass the callback again.
        comment?.bind(function)
    }

    companion object Factory {
        fun create(parent: ViewGroup, function: (View) -> Unit): StepStatusHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.sns_layout_moderator_comment_item, parent, false)
            return StepStatusHolder(itemView, function)
        }
    }

    override fun bindItem(item: StatusItem, position: Int) {
        if (item !is StepStatusItem) return

        val state = item.state()

        icon?.let {
            // A null state hides the icon; every non-null state shows it.
            it.isHidden = state == null
            // States other than APPROVED and REJECTED yield null, clearing a drawable left by an
            // earlier bind.
            val drawable: Drawable? = when (state) {
                SNSStepState.APPROVED -> {
                    AppInfo.instance.iconHandler.onResolveIcon(
                        it.context,
                        SNSIconHandler.SNSResultIcons.SUCCESS.imageName
                    )
                }
                SNSStepState.REJECTED -> {
                    AppInfo.instance.iconHandler.onResolveIcon(
                        it.context,
                        SNSIconHandler.SNSResultIcons.FAILURE.imageName
                    )
                }
                else -> null
            }
            it.setImageDrawable(drawable)
            // A null state is styled as INIT, while the icon stays hidden because of the check
            // above.
            it.setSnsStepState(item.state() ?: SNSStepState.INIT)
        }

        // Runs even when the icon view is absent.
        title?.applyText(item.title())
        comment?.applyText(item.comment())
    }
}
