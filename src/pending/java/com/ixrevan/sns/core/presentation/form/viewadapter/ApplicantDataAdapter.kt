/*
 * Drives a RecyclerView of form items. Each FormItem is mapped to a view type by
 * FormItemViewTypes, onCreateViewHolder builds the matching field view and holder, and
 * onBindViewHolder hands the item to that holder. One SuppressibleFormItemCallback wraps the
 * caller's FormItemCallback and is shared by every holder created after setListener. It is
 * switched to suppressed while a holder binds and switched back afterwards. List updates are
 * diffed with FormItemDiffCallback, which matches items by response id and key. Recycled holders
 * get an onRecycled hook, which the file holders use to call cleanup on their views.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixrevan.sns.core.presentation.base.adapter.BaseAdapter2
import com.ixrevan.sns.core.presentation.form.FormItemCallback
import com.ixrevan.sns.core.presentation.form.FormItemValueProvider
import com.ixrevan.sns.core.widget.SNSApplicantDataFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBoolFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataCalendarFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataDateTimeFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataDescriptionView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataMultipleCountrySelectionFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataMutilselectFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataPhoneFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataRadioGroupView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSectionView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionCountryFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSubtitleView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataTextAreaFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataTitleView
import com.ixrevan.sns.core.widget.applicantData.SNSIndentView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.form.model.map

internal class ApplicantDataAdapter(private val formHelper: FormItemValueProvider) : BaseAdapter2() {

    /**
     * Null when no listener is set. Holders receive this value when they are created, so a later
     * setListener does not reach holders that already exist.
     */
    private var loadingGuard: SuppressibleFormItemCallback? = null

    /**
     * Replaces the guard with a fresh wrapper around listener, or clears it when listener is null.
     * Call it before the list is first laid out, because each holder keeps the guard it was built
     * with.
     */
    fun setListener(listener: FormItemCallback?) {
        loadingGuard = null
        listener?.let { loadingGuard = SuppressibleFormItemCallback(it) }
    }

    /**
     * The type comes from FormItemViewTypes for the item at this position, and onCreateViewHolder
     * switches on that same value to pick the holder.
     */
    override fun getItemViewType(position: Int): Int = FormItemViewTypes.getViewType(getItem(position))

    override fun onBindViewHolder(holder: BaseFieldViewHolder, position: Int) {
        // The guard is flagged as suppressed before binding, so every view setter called inside
        // holder.bind runs while it is flagged; it is unflagged once binding returns.
        loadingGuard?.setSuppressed(true)

        // checkNotNull throws IllegalStateException if the adapter has no item at this position.
        val item = checkNotNull(getItem(position))
        holder.bind(item, itemCount)

        loadingGuard?.setSuppressed(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseFieldViewHolder {
        // Each view type gets its own field view and holder. FILE and MULTI_FILE share
        // SNSApplicantDataFileFieldView but use different holders, and any unknown type falls back
        // to the generic field.
        val holder = when (viewType) {
            FormItemViewTypes.ViewType.SECTION -> SectionFieldAdapter(SNSApplicantDataSectionView(parent.context), loadingGuard, formHelper)
            FormItemViewTypes.ViewType.INDENT -> IndentFieldAdapter(SNSIndentView(parent.context), loadingGuard, formHelper)
            FormItemViewTypes.ViewType.TITLE -> TitleFieldAdapter(SNSApplicantDataTitleView(parent.context), loadingGuard, formHelper)
            FormItemViewTypes.ViewType.SUBTITLE -> SubtitleFieldAdapter(SNSApplicantDataSubtitleView(parent.context), loadingGuard, formHelper)
            FormItemViewTypes.ViewType.DESCRIPTION -> DescriptionFieldAdapter(SNSApplicantDataDescriptionView(parent.context), loadingGuard, formHelper)
            FormItemViewTypes.ViewType.RADIO_GROUP -> RadioGroupFieldAdapter(SNSApplicantDataRadioGroupView(parent.context), loadingGuard, formHelper)
            FormItemViewTypes.ViewType.SELECTION -> SelectionFieldAdapter(SNSApplicantDataSelectionFieldView(parent.context), loadingGuard, formHelper)
            FormItemViewTypes.ViewType.COUNTRY_SELECTION -> CountrySelectionFieldAdapter(SNSApplicantDataSelectionCountryFieldView(parent.context), loadingGuard, formHelper)
            FormItemViewTypes.ViewType.MULTIPLE_COUNTRY_SELECTION -> MultipleCountrySelectionFieldAdapter(
                SNSApplicantDataMultipleCountrySelectionFieldView(parent.context), loadingGuard, formHelper
            )
            FormItemViewTypes.ViewType.GENERIC -> GenericFieldAdapter(SNSApplicantDataFieldView(parent.context), loadingGuard, formHelper)
            FormItemViewTypes.ViewType.TEXT_AREA -> TextAreaFieldAdapter(SNSApplicantDataTextAreaFieldView(parent.context), loadingGuard, formHelper)
            FormItemViewTypes.ViewType.DATE -> CalendarFieldAdapter(SNSApplicantDataCalendarFieldView(parent.context), loadingGuard, formHelper)
            FormItemViewTypes.ViewType.PHONE -> PhoneFieldAdapter(SNSApplicantDataPhoneFieldView(parent.context), loadingGuard, formHelper)
            FormItemViewTypes.ViewType.DATETIME -> DateTimeFieldAdapter(SNSApplicantDataDateTimeFieldView(parent.context), loadingGuard, formHelper)
            FormItemViewTypes.ViewType.BOOL -> BoolFieldAdapter(SNSApplicantDataBoolFieldView(parent.context), loadingGuard, formHelper)
            FormItemViewTypes.ViewType.MULTISELECT -> MultiselectFieldViewHolder(SNSApplicantDataMutilselectFieldView(parent.context), loadingGuard, formHelper)
            FormItemViewTypes.ViewType.FILE -> FileFieldViewHolder(SNSApplicantDataFileFieldView(parent.context), loadingGuard, formHelper)
            FormItemViewTypes.ViewType.MULTI_FILE -> MultiFileFieldViewHolder(SNSApplicantDataFileFieldView(parent.context), loadingGuard, formHelper)
            else -> GenericFieldAdapter(SNSApplicantDataFieldView(parent.context), loadingGuard, formHelper)
        }

        // All views must have MATCH_PARENT width
        holder.itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return holder
    }

    /**
     * Super runs first, then the holder's own hook. The file holders shown here override the hook
     * to call cleanup on their view.
     */
    override fun onViewRecycled(holder: BaseFieldViewHolder) {
        super.onViewRecycled(holder)
        holder.onRecycled()
    }

    override fun createDiffCallback(oldItems: List<FormItem>, newItems: List<FormItem>) =
            FormItemDiffCallback(oldItems, newItems)

    class FormItemDiffCallback(private val oldList: List<FormItem>, private val newList: List<FormItem>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size

        // Identity needs both the response item id and the key to match, so two items that share
        // an id but have different keys are treated as different rows.
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem.responseItem.id == newItem.responseItem.id && oldItem.key == newItem.key
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            // Items with an error are compared by their mapped copies
            return if (oldItem.error != null) oldItem.map(null) == newItem.map(null) else oldItem == newItem
        }
    }
}
