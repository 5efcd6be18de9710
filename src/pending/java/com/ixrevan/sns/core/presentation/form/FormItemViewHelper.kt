/*
 * Connects form item models to their field widgets in both directions. bindView pushes a stored
 * value from a FormItemValueProvider into the widget. getValue and getValues read the widget back
 * as one string or a list of strings. hasError checks the widget's current state against the
 * item's rules. Each method branches on the FormItem subtype, casts the view to the matching
 * widget class and, for most subtypes, hands the work to a per-type helper in viewutils. hasError
 * builds on getValue and getValues, so their null results decide what counts as a missing answer.
 */
package com.ixrevan.sns.core.presentation.form

import com.ixrevan.sns.core.presentation.form.viewutils.CalendarViewUtils
import com.ixrevan.sns.core.presentation.form.viewutils.DateTimeViewUtils
import com.ixrevan.sns.core.presentation.form.viewutils.FileFieldViewUtils
import com.ixrevan.sns.core.presentation.form.viewutils.FileFieldViewUtils2
import com.ixrevan.sns.core.presentation.form.viewutils.MultiCountryViewUtils
import com.ixrevan.sns.core.presentation.form.viewutils.MultiselectFieldViewUtils
import com.ixrevan.sns.core.presentation.form.viewutils.PhoneFieldViewUtils
import com.ixrevan.sns.core.presentation.form.viewutils.RadioGroupViewUtils
import com.ixrevan.sns.core.presentation.form.viewutils.SelectionFieldViewUtils
import com.ixrevan.sns.core.presentation.form.viewutils.SingleCountryViewUtils
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBoolFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataCalendarFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataDateTimeFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataMultipleCountrySelectionFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataMutilselectFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataPhoneFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataRadioGroupView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionCountryFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.form.model.FormItemValidator
import com.ixrevan.sns.internal.core.presentation.util.InputValidator2

/**
 * Holds no state, so its methods can be called in any order and from any form screen.
 */
internal object FormItemViewHelper {

    /**
     * Fills the widget from the provider's stored answer. Single-value items read getItemText,
     * while multiselect, multi-file and multi-country items read getItemOptions as a list.
     */
    fun bindView(view: SNSApplicantDataBaseFieldView, item: FormItem, provider: FormItemValueProvider) {
        // The conditions are tested top to bottom and the first match wins. Item types with no
        // branch, such as headers or spacers, leave the view untouched. Every cast uses as?, so a
        // view of another widget class is skipped without error.
        when {
            item is FormItem.TextItem || item is FormItem.TextAreaItem -> {
                // editText is nullable, so a field without an edit text gets nothing set.
                view.editText?.setText(provider.getItemText(item))
            }

            item is FormItem.BoolItem -> {
                (view as? SNSApplicantDataBoolFieldView)?.let {
                    // Only the text "true" in any letter case checks the box. A stored "yes", "1"
                    // or null leaves it unchecked.
                    it.isChecked = provider.getItemText(item)?.toBoolean() ?: false
                }
            }

            item is FormItem.CalendarItem -> {
                (view as? SNSApplicantDataCalendarFieldView)?.let {
                    CalendarViewUtils.bindDate(it, provider.getItemText(item))
                }
            }

            item is FormItem.DateTimeItem -> {
                (view as? SNSApplicantDataDateTimeFieldView)?.let {
                    DateTimeViewUtils.bindDateTime(it, provider.getItemText(item))
                }
            }

            item is FormItem.RadioGroupItem -> {
                (view as? SNSApplicantDataRadioGroupView)?.let {
                    RadioGroupViewUtils.applyRadioSelection(it, provider.getItemText(item))
                }
            }

            item is FormItem.SelectionItem -> {
                (view as? SNSApplicantDataSelectionFieldView)?.let {
                    SelectionFieldViewUtils.applySelection(it, provider.getItemText(item))
                }
            }

            item is FormItem.CountryItem -> {
                (view as? SNSApplicantDataSelectionCountryFieldView)?.let {
                    SingleCountryViewUtils.bindValue(it, item, provider.getItemText(item))
                }
            }

            item is FormItem.PhoneFormItem -> {
                (view as? SNSApplicantDataPhoneFieldView)?.let {
                    // Receives the whole provider rather than one text value.
                    PhoneFieldViewUtils.applyPhoneValue(it, item, provider)
                }
            }

            item is FormItem.FileItem -> {
                (view as? SNSApplicantDataFileFieldView)?.let {
                    // FileItem and FileFormItem both use SNSApplicantDataFileFieldView, but they
                    // go through different helpers and value sources.
                    FileFieldViewUtils.bindFiles(it, item, provider.getItemText(item))
                }
            }

            item is FormItem.MultiselectFormItem -> {
                (view as? SNSApplicantDataMutilselectFieldView)?.let {
                    MultiselectFieldViewUtils.applySelectedItems(it, item, provider.getItemOptions(item))
                }
            }

            item is FormItem.FileFormItem -> {
                (view as? SNSApplicantDataFileFieldView)?.let {
                    FileFieldViewUtils2.applyFiles(it, item, provider.getItemOptions(item))
                }
            }

            item is FormItem.MultiCountryItem -> {
                (view as? SNSApplicantDataMultipleCountrySelectionFieldView)?.let {
                    MultiCountryViewUtils.applySelectedCountries(it, item, provider.getItemOptions(item))
                }
            }
        }
    }

    /**
     * Returns the single string answer for the item, or null when there is none or the item keeps
     * its answer as a list.
     */
    fun getValue(view: SNSApplicantDataBaseFieldView, item: FormItem): String? {
        // The when is used as an expression with no else branch, so every FormItem subtype must be
        // listed. A new subtype has to be added here before the code compiles.
        return when (item) {
            is FormItem.TextItem, is FormItem.TextAreaItem, is FormItem.RadioGroupItem -> {
                // Blank input counts as no answer: "   " gives null, while " a " is returned
                // unchanged.
                view.value.takeUnless { it.isBlank() }
            }
            is FormItem.PhoneFormItem -> {
                (view as? SNSApplicantDataPhoneFieldView)?.let { PhoneFieldViewUtils.getNormalizedPhone(it) }
            }
            is FormItem.SelectionItem -> {
                (view as? SNSApplicantDataSelectionFieldView)?.selectedItem?.value
            }
            is FormItem.BoolItem -> {
                (view as? SNSApplicantDataBoolFieldView)?.isChecked?.takeIf { it }?.toString()
            }
            is FormItem.CalendarItem -> {
                (view as? SNSApplicantDataCalendarFieldView)?.let { CalendarViewUtils.readDate(it) }
            }
            is FormItem.DateTimeItem -> {
                (view as? SNSApplicantDataDateTimeFieldView)?.let { DateTimeViewUtils.readDateTime(it) }
            }
            is FormItem.CountryItem -> {
                (view as? SNSApplicantDataSelectionCountryFieldView)?.selectedCountry?.code
            }
            is FormItem.FileItem -> {
                (view as? SNSApplicantDataFileFieldView)?.files?.firstOrNull()?.id
            }
            is FormItem.MultiselectFormItem,
            is FormItem.FileFormItem,
            is FormItem.MultiCountryItem,
            is FormItem.DisplayItem,
            is FormItem.InfoItem,
            is FormItem.HeaderItem,
            is FormItem.SpacerItem,
            is FormItem.UnknownItem,
            is FormItem.HiddenItem -> null
        }
    }

    /**
     * Returns the list answer for multiselect, multi-file and multi-country items, and null for
     * all other types. Unlike getValue, the casts here are unchecked, so the view must be the
     * matching widget class.
     */
    fun getValues(view: SNSApplicantDataBaseFieldView, item: FormItem): List<String>? {
        // A FileFormItem with no files gives null. Multiselect and multi-country items give an
        // empty list when nothing is chosen.
        return when (item) {
            is FormItem.MultiselectFormItem -> {
                (view as SNSApplicantDataMutilselectFieldView).selectedItems.map { it.value }
            }
            is FormItem.FileFormItem -> {
                (view as SNSApplicantDataFileFieldView).files.map { it.id }.takeIf { it.isNotEmpty() }
            }
            is FormItem.MultiCountryItem -> {
                (view as SNSApplicantDataMultipleCountrySelectionFieldView).selectedCountries.map { it.code }
            }
            is FormItem.BoolItem,
            is FormItem.CountryItem,
            is FormItem.CalendarItem,
            is FormItem.DateTimeItem,
            is FormItem.FileItem,
            is FormItem.PhoneFormItem,
            is FormItem.RadioGroupItem,
            is FormItem.SelectionItem,
            is FormItem.TextItem,
            is FormItem.TextAreaItem,
            is FormItem.InfoItem,
            is FormItem.DisplayItem,
            is FormItem.HeaderItem,
            is FormItem.SpacerItem,
            is FormItem.HiddenItem,
            is FormItem.UnknownItem -> null
        }
    }

    // Returns true when the view's current value passes the item's validation.
    fun hasError(view: SNSApplicantDataBaseFieldView, item: FormItem): Boolean {
        // FormItemValidator.validate returning null is treated as a pass, so this branch yields
        // true exactly when no validation message comes back.
        return when (item) {
            is FormItem.TextItem,
            is FormItem.TextAreaItem,
            is FormItem.BoolItem,
            is FormItem.CalendarItem,
            is FormItem.DateTimeItem,
            is FormItem.CountryItem,
            is FormItem.SelectionItem -> FormItemValidator.validate(item.data, getValue(view, item)) == null
            is FormItem.PhoneFormItem -> {
                // The phone check is left to the helper and needs a phone widget, since the cast
                // is unchecked.
                PhoneFieldViewUtils.isPhoneValid(view as SNSApplicantDataPhoneFieldView, item)
            }
            is FormItem.RadioGroupItem -> {
                val value = getValue(view, item)
                // isRequired is compared with true, so a null flag counts as optional. A required
                // group with no choice fails, because getValue already turns a blank value into
                // null.
                !(item.data.isRequired == true && value.isNullOrEmpty())
            }
            is FormItem.MultiselectFormItem -> {
                val values = getValues(view, item)
                // A required multiselect fails when the list is null or empty. An optional one
                // always passes.
                !(item.data.isRequired == true && values.isNullOrEmpty())
            }
            is FormItem.FileItem -> {
                val value = getValue(view, item)
                // Only the first attached file is checked. A required field with no files fails.
                !(item.data.isRequired == true && value == null)
            }
            is FormItem.FileFormItem -> {
                val values = getValues(view, item).orEmpty()
                // With no file value the item passes. Otherwise the file count, as text, is
                // checked against the item's rules, so three files are validated as "3".
                !FileFieldViewUtils2.hasFileValue(view, item) ||
                    InputValidator2.isValid(FormItemValidator.getRules(item.data), values.size.toString())
            }
            is FormItem.MultiCountryItem,
            is FormItem.DisplayItem,
            is FormItem.InfoItem,
            is FormItem.HeaderItem,
            is FormItem.SpacerItem,
            is FormItem.UnknownItem,
            is FormItem.HiddenItem -> true
        }
    }
}
