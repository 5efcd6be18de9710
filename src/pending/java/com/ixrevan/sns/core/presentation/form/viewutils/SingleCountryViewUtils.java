/*
 * Shows the display name of one country code in a single-country field view, taking the name from
 * the form item's code-to-name map.
 */
package com.ixrevan.sns.core.presentation.form.viewutils;

import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionCountryFieldView;
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;

import java.util.Map;

public abstract class SingleCountryViewUtils {
    public static final void bindValue(SNSApplicantDataSelectionCountryFieldView sNSApplicantDataSelectionCountryFieldView, FormItem.CountryItem countryItem, String str) {
        CharSequence name;
        Map<String, String> countries = countryItem.getCountries();
        String str2 = "";
        // A null code becomes an empty key, so the map is never queried with null.
        if (str != null) {
            str2 = str;
        }
        String str3 = countries.get(str2);
        if (str3 != null) {
            name = str3;
        } else {
            // An unknown or absent code shows empty text and does not leave the old value in
            // place.
            name = "";
        }
        sNSApplicantDataSelectionCountryFieldView.setValue(name);
    }
}
