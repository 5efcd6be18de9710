package com.ixrevan.sns.core.presentation.form.viewutils;

import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView;
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;

import kotlin.collections.CollectionsKt;

public abstract class FileFieldViewUtils {
    /**
     * A null view is ignored. Given a name, one attachment is shown; otherwise a file item without
     * a URI clears the list.
     */
    public static final void bindFiles(SNSApplicantDataFileFieldView sNSApplicantDataFileFieldView, FormItem.FileItem fileItem, String str) {
        if (sNSApplicantDataFileFieldView == null) {
            return;
        }
        if (str != null) {
            sNSApplicantDataFileFieldView.setFiles(CollectionsKt.listOf(new SNSApplicantDataFileFieldView.Attachment(str, str, fileItem.getMimeType(), fileItem.getFileSize())));
        } else if (fileItem.getFileUri() == null) {
            sNSApplicantDataFileFieldView.setFiles(CollectionsKt.emptyList());
        }
        // The pick-file control shows only while no file is attached.
        sNSApplicantDataFileFieldView.setShowPickFile(sNSApplicantDataFileFieldView.getFiles().isEmpty());
    }
}
