/*
 * Pushes a file form item's stored document ids into a file field view and decides whether the
 * field counts as having a value. applyFiles rebuilds the view's attachment list first and then
 * sizes the file picker from that list, so the order of its two halves matters. hasFileValue reads
 * the same restriction and the list applyFiles left.
 */
package com.ixrevan.sns.core.presentation.form.viewutils

import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.form.model.FormItemValidator
import com.ixrevan.sns.internal.features.data.model.common.FieldRestriction
import kotlin.math.roundToInt

/**
 * A null view is a no-op. Null or empty files clears the list.
 */
internal fun SNSApplicantDataFileFieldView?.applyFiles(item: FormItem.FileFormItem, files: List<String>?) {
    if (this == null) return
    if (files != null) {
        files.takeIf { it.isNotEmpty() }?.let { idDocs ->
            this.files = idDocs.map { idDoc ->
                val fileName = item.fileNames?.get(idDoc)
                val attachment = item.attachments?.firstOrNull { it.id == idDoc }
                // Each id fills the first two arguments; fileName and attachment stay null when
                // the item has no entry for that id.
                SNSApplicantDataFileFieldView.Attachment(idDoc, idDoc, fileName, attachment)
            }
        }
    }
    if (files.isNullOrEmpty()) {
        this.files = emptyList()
    }
    val rest = FormItemValidator.getRestriction(item.field)
    // Remaining slots: with MaxCountRestriction 3.0 and 2 files this gives 1, so the picker shows;
    // with 3 files it gives 0 and the picker hides. Any other restriction gives Int.MAX_VALUE.
    val maxFilesCount = when (rest) {
        is FieldRestriction.MaxCountRestriction -> (rest.value - this.files.size).roundToInt()
        is FieldRestriction.LengthRestriction -> (rest.range.max - this.files.size).roundToInt()
        else -> Int.MAX_VALUE
    }
    this.showPickFile = maxFilesCount > 0
}

internal fun SNSApplicantDataBaseFieldView.hasFileValue(item: FormItem.FileFormItem): Boolean {
    // The receiver must really be a file field view, or this cast throws.
    val isEmpty = (this as SNSApplicantDataFileFieldView).files.isEmpty()
    val rest = FormItemValidator.getRestriction(item.field)
    // A positive lower bound means the attached files have to be checked
    val hasMinRestriction = rest != null &&
        ((rest is FieldRestriction.LengthRestriction && rest.range.min.toInt() > 0) ||
            (rest is FieldRestriction.MinValueRestriction && rest.value > 0.0))
    // && binds tighter than ||, so a required item is always true; otherwise files must be present
    // and a positive minimum must exist.
    return item.isRequired || !isEmpty && hasMinRestriction
}
