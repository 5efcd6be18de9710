/*
 * Defines the events a form row reports about its FormItem: cleared, changed, focused, list
 * changed, two state flags, and text cleared, changed or focused together with the text.
 */
package com.ixrevan.sns.core.presentation.form;

import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;

import java.util.List;

public interface FormItemCallback {

    /**
     * Holds a no-op body for onItemStateChanged that implementers can delegate to.
     */
    abstract class FormItemCallbackDefaults {
        public static void onItemStateChangedDefault(FormItemCallback formItemCallback, FormItem formItem, boolean firstFlag, boolean secondFlag) {
        }
    }

    void onItemCleared(FormItem baseType);

    void onItemChanged(FormItem baseType);

    void onItemFocused(FormItem baseType);

    void onItemListChanged(FormItem baseType, List list);

    void onItemStateChanged(FormItem baseType, boolean firstFlag, boolean secondFlag);

    void onItemTextCleared(FormItem baseType, String str);

    void onItemTextChanged(FormItem baseType, String str);

    void onItemTextFocused(FormItem baseType, String str);
}
