/*
 * Supplies the text and the option list for a given FormItem.
 */
package com.ixrevan.sns.core.presentation.form;

import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;

import java.util.List;

public interface FormItemValueProvider {
    List getItemOptions(FormItem baseType);

    String getItemText(FormItem baseType);
}
