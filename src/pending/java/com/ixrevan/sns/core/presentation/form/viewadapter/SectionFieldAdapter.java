/*
 * Binds a section-type form row by writing the item's description, resolved against the view's
 * context through ActivityUtils.resolveText, into a SNSApplicantDataSectionView. bindFieldView
 * casts the generic view and delegates to bindSection.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter;

import android.content.Context;

import com.ixrevan.sns.core.presentation.form.FormItemCallback;
import com.ixrevan.sns.core.presentation.form.FormItemValueProvider;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSectionView;
import com.ixrevan.sns.internal.core.common.ActivityUtils;
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;
import com.ixrevan.sns.internal.features.data.model.common.remote.response.FormResponseItem;

public final class SectionFieldAdapter extends BaseFieldViewHolder {
    public SectionFieldAdapter(SNSApplicantDataSectionView sNSApplicantDataSectionView, FormItemCallback formItemCallback, FormItemValueProvider formItemValueProvider) {
        super(sNSApplicantDataSectionView, formItemCallback, formItemValueProvider);
    }

    @Override
    public void bindFieldView(SNSApplicantDataBaseFieldView sNSApplicantDataBaseFieldView, FormItem item, int position) {
        // Passing any other view type here throws ClassCastException.
        bindSection((SNSApplicantDataSectionView) sNSApplicantDataBaseFieldView, item, position);
    }

    public void bindSection(SNSApplicantDataSectionView sNSApplicantDataSectionView, FormItem item, int position) {
        String str;
        // The response item is dereferenced directly, so an item without one fails here.
        FormResponseItem responseItem = item.getResponseItem();
        Context context = sNSApplicantDataSectionView.getContext();
        // Reads the description, not the label that the description adapter shows.
        String description = responseItem.getDescription();
        // A null description is not resolved and reaches setDescription as null.
        if (description != null) {
            str = ActivityUtils.resolveText(description, context);
        } else {
            str = null;
        }
        sNSApplicantDataSectionView.setDescription(str);
    }
}
