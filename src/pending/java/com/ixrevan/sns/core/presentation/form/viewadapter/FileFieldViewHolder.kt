/*
 * Binds a single-file form item to SNSApplicantDataFileFieldView. Pick and delete taps are
 * forwarded to the listener, and the item's overall state and its one item state are translated
 * into the view's own State enum. The view is cleaned up when the holder is recycled.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import com.ixrevan.sns.core.presentation.form.FormItemCallback
import com.ixrevan.sns.core.presentation.form.FormItemValueProvider
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

internal class FileFieldViewHolder(view: SNSApplicantDataFileFieldView, private val listener: FormItemCallback?, formHelper: FormItemValueProvider) :
    BaseFieldViewHolder(view, listener, formHelper) {

    override fun onRecycled() {
        (itemView as? SNSApplicantDataFileFieldView)?.cleanup()
    }

    override fun bindFieldView(view: SNSApplicantDataBaseFieldView, item: FormItem, position: Int) {
        // Both casts throw ClassCastException if the adapter pairs this holder with another view
        // or item type.
        bindFileField(view as SNSApplicantDataFileFieldView, item as FormItem.FileItem, position)
    }

    fun bindFileField(view: SNSApplicantDataFileFieldView, item: FormItem.FileItem, position: Int) {
        view.setPickFileClickListener { listener?.onItemFocused(item) }
        // Delete taps reuse onItemTextFocused and pass along whatever the view reports for the
        // tapped entry.
        view.setDeleteFileClickListener { listener?.onItemTextFocused(item, it) }

        view.setPickFileLabel(item.pickFileLabel.orEmpty())
        view.setState(
            when (item.state) {
                FormItem.ItemState.LOADING -> SNSApplicantDataFileFieldView.State.LOADING
                FormItem.ItemState.DEFAULT -> SNSApplicantDataFileFieldView.State.DEFAULT
            }
        )
        // A single file has one item state, so it is wrapped in a one-element list.
        view.setItemStates(
            listOf(
                when (item.itemState) {
                    FormItem.ItemState.LOADING -> SNSApplicantDataFileFieldView.State.LOADING
                    FormItem.ItemState.DEFAULT -> SNSApplicantDataFileFieldView.State.DEFAULT
                }
            )
        )
    }
}
