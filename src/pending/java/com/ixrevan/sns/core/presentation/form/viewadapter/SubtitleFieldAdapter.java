/*
 * Binds a subtitle-type form row. bindFieldView casts the generic field view to
 * SNSApplicantDataSubtitleView, and bindSubtitle sets its label from the item's response item.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter;

import com.ixrevan.sns.core.presentation.form.FormItemCallback;
import com.ixrevan.sns.core.presentation.form.FormItemValueProvider;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSubtitleView;
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;

public final class SubtitleFieldAdapter extends BaseFieldViewHolder {
    public SubtitleFieldAdapter(SNSApplicantDataSubtitleView sNSApplicantDataSubtitleView, FormItemCallback formItemCallback, FormItemValueProvider formItemValueProvider) {
        super(sNSApplicantDataSubtitleView, formItemCallback, formItemValueProvider);
    }

    @Override
    public void bindFieldView(SNSApplicantDataBaseFieldView sNSApplicantDataBaseFieldView, FormItem item, int position) {
        bindSubtitle((SNSApplicantDataSubtitleView) sNSApplicantDataBaseFieldView, item, position);
    }

    public void bindSubtitle(SNSApplicantDataSubtitleView sNSApplicantDataSubtitleView, FormItem item, int position) {
        // The raw label is set as it is, without the ActivityUtils.resolveText step that the
        // description and section adapters use. A null label is set as null.
        sNSApplicantDataSubtitleView.setLabel(item.getResponseItem().getLabel());
    }
}
