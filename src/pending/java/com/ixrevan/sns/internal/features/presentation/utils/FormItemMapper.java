/*
 * Turns an applicant-data select field into a form item. A field with options becomes a selection
 * item listing its choices and current value. A text field becomes a display item showing that
 * text. Both kinds are tagged "appdata", and any other subtype throws.
 */
package com.ixrevan.sns.internal.features.presentation.utils;

import androidx.fragment.app.g0;

import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;
import com.ixrevan.sns.internal.features.data.model.common.ApplicantDataModels;
import com.ixrevan.sns.internal.features.data.model.common.remote.response.FormResponseAttachment;
import com.ixrevan.sns.internal.features.data.model.common.remote.response.FormResponseItem;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public abstract class FormItemMapper {
    /**
     * Bit 1 of the mask marks str as omitted, so it becomes null.
     */
    public static FormItem toFormItem$default(ApplicantDataModels.SelectFieldModel selectFieldModel, String str, int mask, Object obj) {
        if ((mask & 1) != 0) {
            str = null;
        }
        return toFormItem(selectFieldModel, str);
    }

    public static final FormItem toFormItem(ApplicantDataModels.SelectFieldModel selectFieldModel, String str) {
        if (selectFieldModel instanceof ApplicantDataModels.SelectFieldModel.SelectOptions) {
            ApplicantDataModels.SelectFieldModel.SelectOptions selectOptions = (ApplicantDataModels.SelectFieldModel.SelectOptions) selectFieldModel;
            Iterable<ApplicantDataModels.SelectFieldModel.SelectOptions.SelectOption> options = selectOptions.getOptions();
            // Each option becomes an attachment holding its value and label, in the original
            // order. The list is presized to the option count.
            ArrayList<FormResponseAttachment> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
            for (ApplicantDataModels.SelectFieldModel.SelectOptions.SelectOption selectOption : options) {
                arrayList.add(new FormResponseAttachment(selectOption.getValue(), selectOption.getLabel(), null, 4, null));
            }
            // An index outside the list, such as -1 or the list size, gives null, so no value is
            // preselected.
            FormResponseAttachment selected = (FormResponseAttachment) CollectionsKt.getOrNull(arrayList, selectOptions.getSelectedIndex());
            // str fills the response item's first field and the field title its second. The
            // attachments list supplies the choices.
            return new FormItem.SelectionItem(new FormResponseItem(str, selectOptions.getTitle(), null, null, null, null, null, null, arrayList, 252, null), "appdata", selected != null ? selected.getValue() : null, false, null, 24, null);
        }
        if (!(selectFieldModel instanceof ApplicantDataModels.SelectFieldModel.TextValue)) {
            throw new g0(0);
        }
        // The text value is converted with toString before display.
        return new FormItem.DisplayItem(((ApplicantDataModels.SelectFieldModel.TextValue) selectFieldModel).getValue().toString(), "appdata");
    }
}
