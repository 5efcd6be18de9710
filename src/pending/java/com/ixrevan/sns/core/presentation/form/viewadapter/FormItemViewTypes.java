/*
 * Maps each FormItem subtype to a fixed integer view type, so a list adapter can pick the matching
 * row. getItemViewType only forwards to resolveItemViewType.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter;

import androidx.fragment.app.g0;

import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;

public abstract class FormItemViewTypes {
    public static final int getItemViewType(FormItem baseType) {
        return resolveItemViewType(baseType);
    }

    /**
     * The checks run top to bottom and the first matching instanceof wins, so if one subtype
     * extends another, the order here decides the result. For example, a TextItem returns 5 and a
     * MultiCountryItem returns 18.
     */
    public static final int resolveItemViewType(FormItem baseType) {
        if (baseType instanceof FormItem.HeaderItem) {
            return 4;
        }
        if (baseType instanceof FormItem.TextItem) {
            return 5;
        }
        if (baseType instanceof FormItem.CalendarItem) {
            return 6;
        }
        if (baseType instanceof FormItem.UnknownItem) {
            return 0;
        }
        if (baseType instanceof FormItem.SpacerItem) {
            return 1;
        }
        if (baseType instanceof FormItem.DisplayItem) {
            return 2;
        }
        if (baseType instanceof FormItem.TextAreaItem) {
            return 7;
        }
        if (baseType instanceof FormItem.BoolItem) {
            return 8;
        }
        if (baseType instanceof FormItem.DateTimeItem) {
            return 9;
        }
        if (baseType instanceof FormItem.PhoneFormItem) {
            return 10;
        }
        if (baseType instanceof FormItem.CountryItem) {
            return 11;
        }
        if (baseType instanceof FormItem.MultiCountryItem) {
            return 18;
        }
        if (baseType instanceof FormItem.RadioGroupItem) {
            return 12;
        }
        if (baseType instanceof FormItem.SelectionItem) {
            return 13;
        }
        if (baseType instanceof FormItem.MultiselectFormItem) {
            return 14;
        }
        if (baseType instanceof FormItem.FileItem) {
            return 15;
        }
        if (baseType instanceof FormItem.FileFormItem) {
            return 16;
        }
        if (baseType instanceof FormItem.HiddenItem) {
            return 17;
        }
        // A null item ends here and gets the same type, 3, as an InfoItem, instead of reaching the
        // throw.
        if ((baseType instanceof FormItem.InfoItem) || baseType == null) {
            return 3;
        }
        // Any non-null item that matched none of the checks above throws here, so a new FormItem
        // subtype needs its own branch.
        throw new g0(0);
    }
}
