/*
 * Turns a list of country codes into Country entries for a multi-country field view, looking up
 * each code's display name in the form item's code-to-name map.
 */
package com.ixrevan.sns.core.presentation.form.viewutils;

import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataMultipleCountrySelectionFieldView;
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public abstract class MultiCountryViewUtils {
    public static final void applySelectedCountries(SNSApplicantDataMultipleCountrySelectionFieldView sNSApplicantDataMultipleCountrySelectionFieldView, FormItem.MultiCountryItem multiCountryItem, List<String> list) {
        // A null list is treated as empty, so the view's selection is still replaced, here with
        // nothing.
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        Map<String, String> countries = multiCountryItem.getCountries();
        ArrayList arrayList = new ArrayList();
        // Input order is kept, and a code listed twice is added twice.
        for (String str : list) {
            String str2 = countries.get(str);
            // codes without a known country name are skipped
            if (str2 != null) {
                arrayList.add(new com.ixrevan.sns.internal.features.presentation.country.Country(str, str2));
            }
        }
        // The built list replaces the view's whole current selection.
        sNSApplicantDataMultipleCountrySelectionFieldView.setSelectedCountries(arrayList);
    }
}
