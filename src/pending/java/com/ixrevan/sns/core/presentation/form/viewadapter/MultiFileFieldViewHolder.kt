/*
 * Binds a multi-file form item to the same file field view the single-file holder uses. Pick and
 * delete taps go to the listener, and states are translated into the view's State enum. Unlike the
 * single-file case, the per-entry states come from the item's itemStates list, giving one view
 * state per entry in the same order.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import com.ixrevan.sns.core.presentation.form.FormItemCallback
import com.ixrevan.sns.core.presentation.form.FormItemValueProvider
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

internal class MultiFileFieldViewHolder(
    view: SNSApplicantDataFileFieldView,
    private val listener: FormItemCallback?,
    formHelper: FormItemValueProvider,
) : BaseFieldViewHolder(view, listener, formHelper) {

    /**
     * Recycling calls cleanup on the file view. The safe cast skips it if itemView is some other
     * view.
     */
    override fun onRecycled() {
        (itemView as? SNSApplicantDataFileFieldView)?.cleanup()
    }

    override fun bindFieldView(view: SNSApplicantDataBaseFieldView, item: FormItem, position: Int) {
        bindMultiFileField(view as SNSApplicantDataFileFieldView, item as FormItem.FileFormItem, position)
    }

    fun bindMultiFileField(view: SNSApplicantDataFileFieldView, item: FormItem.FileFormItem, position: Int) {
        view.setPickFileClickListener { listener?.onItemFocused(item) }
        view.setDeleteFileClickListener { listener?.onItemTextFocused(item, it) }

        view.setPickFileLabel(item.pickFileLabel.orEmpty())
        // Any overall state other than LOADING is shown as DEFAULT.
        view.setState(
            when (item.state) {
                FormItem.ItemState.LOADING -> SNSApplicantDataFileFieldView.State.LOADING
                else -> SNSApplicantDataFileFieldView.State.DEFAULT
            }
        )
        // An empty itemStates list gives the view an empty list of states.
        view.setItemStates(
            item.itemStates.map { state ->
                when (state) {
                    FormItem.ItemState.LOADING -> SNSApplicantDataFileFieldView.State.LOADING
                    FormItem.ItemState.DEFAULT -> SNSApplicantDataFileFieldView.State.DEFAULT
                }
            }
        )
    }
}
