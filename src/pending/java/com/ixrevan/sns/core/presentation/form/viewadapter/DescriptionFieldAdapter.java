/*
 * Binds a description-type form row by putting the item's label, resolved against the view's
 * context, into a SNSApplicantDataDescriptionView. bindFieldView casts the generic field view and
 * hands off to bindDescription.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter;

import android.content.Context;

import com.ixrevan.sns.core.presentation.form.FormItemCallback;
import com.ixrevan.sns.core.presentation.form.FormItemValueProvider;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataDescriptionView;
import com.ixrevan.sns.internal.core.common.ActivityUtils;
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;
import com.ixrevan.sns.internal.features.data.model.common.remote.response.FormResponseItem;

public final class DescriptionFieldAdapter extends BaseFieldViewHolder {
    public DescriptionFieldAdapter(SNSApplicantDataDescriptionView sNSApplicantDataDescriptionView, FormItemCallback formItemCallback, FormItemValueProvider formItemValueProvider) {
        super(sNSApplicantDataDescriptionView, formItemCallback, formItemValueProvider);
    }

    public void bindDescription(SNSApplicantDataDescriptionView sNSApplicantDataDescriptionView, FormItem item, int position) {
        String str;
        // The item must carry a response item, because it is dereferenced without a null check.
        FormResponseItem responseItem = item.getResponseItem();
        Context context = sNSApplicantDataDescriptionView.getContext();
        String label = responseItem.getLabel();
        // A missing label is not resolved; it is passed on, so setLabel receives null.
        if (label != null) {
            str = ActivityUtils.resolveText(label, context);
        } else {
            str = null;
        }
        sNSApplicantDataDescriptionView.setLabel(str);
    }

    @Override
    public void bindFieldView(SNSApplicantDataBaseFieldView sNSApplicantDataBaseFieldView, FormItem item, int position) {
        // The cast throws ClassCastException if this holder is given any view other than a
        // description view.
        bindDescription((SNSApplicantDataDescriptionView) sNSApplicantDataBaseFieldView, item, position);
    }
}
