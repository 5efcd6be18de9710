/*
 * Binds a title-type form row: bindFieldView casts the generic field view to
 * SNSApplicantDataTitleView, and bindTitle sets its label.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter;

import com.ixrevan.sns.core.presentation.form.FormItemCallback;
import com.ixrevan.sns.core.presentation.form.FormItemValueProvider;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataTitleView;
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;

public final class TitleFieldAdapter extends BaseFieldViewHolder {
    public TitleFieldAdapter(SNSApplicantDataTitleView sNSApplicantDataTitleView, FormItemCallback formItemCallback, FormItemValueProvider formItemValueProvider) {
        super(sNSApplicantDataTitleView, formItemCallback, formItemValueProvider);
    }

    @Override
    public void bindFieldView(SNSApplicantDataBaseFieldView sNSApplicantDataBaseFieldView, FormItem item, int position) {
        // Any other view type passed here throws ClassCastException.
        bindTitle((SNSApplicantDataTitleView) sNSApplicantDataBaseFieldView, item, position);
    }

    public void bindTitle(SNSApplicantDataTitleView sNSApplicantDataTitleView, FormItem item, int position) {
        // Uses the label from the response item as it is, unlike the description adapter, which
        // first runs it through ActivityUtils.resolveText. A null label stays null.
        sNSApplicantDataTitleView.setLabel(item.getResponseItem().getLabel());
    }
}
