/*
 * Binds an indent-type form row: bindFieldView casts the generic field view to SNSIndentView and
 * passes it to bindIndent.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter;

import com.ixrevan.sns.core.presentation.form.FormItemCallback;
import com.ixrevan.sns.core.presentation.form.FormItemValueProvider;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView;
import com.ixrevan.sns.core.widget.applicantData.SNSIndentView;
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;

public final class IndentFieldAdapter extends BaseFieldViewHolder {
    public IndentFieldAdapter(SNSIndentView sNSIndentView, FormItemCallback formItemCallback, FormItemValueProvider formItemValueProvider) {
        super(sNSIndentView, formItemCallback, formItemValueProvider);
    }

    @Override
    public void bindFieldView(SNSApplicantDataBaseFieldView sNSApplicantDataBaseFieldView, FormItem item, int position) {
        bindIndent((SNSIndentView) sNSApplicantDataBaseFieldView, item, position);
    }

    /**
     * The body is empty, so the item and position change nothing on the view. Its appearance comes
     * only from the view itself.
     */
    public void bindIndent(SNSIndentView sNSIndentView, FormItem item, int position) {
    }
}
