/*
 * Turns the inflated personal details layout into one object of typed references: the included
 * header and change-email bindings, the form's buttons, inputs, newsletter switches and labels,
 * and the verification items. inflate builds fragment_personal_details and passes its root to
 * bind. bind finds the two includes under the root, then the scroll view, then every form view
 * under that scroll view. It throws a NullPointerException naming the first id it could not find,
 * so every field of a returned binding is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultAutocompleteTextViewWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegisterStreetTextView;
import be.evvaria.meridianbet.shared.ui.view.widget.time.DefaultDatePickerWidget;

import co.codemind.meridianbet.pe.R;

/**
 * Binding for fragment_personal_details (PersonalDetailsFragment and its AccountFormCallback): the
 * header, the account fields in constraintLayoutWidgets (each tagged with its account field name),
 * the newsletter rows (group1 email, group2 push, group3 sms), the verification items and the
 * change-email panel. The form's views are looked up inside its scroll view and the panel's inside
 * the panel, as both hold a btn_save and a btn_cancel.
 */
public final class PersonalDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Built by AppBarHeaderBinding.bind on the included header view. The header's own children are
     * reached through this nested binding, not through fields of this class.
     */
    @NonNull
    public final AppBarHeaderBinding cardviewHeader;

    /**
     * Nested binding over the change_email include. If the change_email view itself is absent,
     * bind reports change_email before it searches any form view.
     */
    @NonNull
    public final ChangeEmailBinding changeEmail;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnChangeEmail;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final DefaultDatePickerWidget birthDateField;
    @NonNull
    public final DefaultAutocompleteTextViewWidget cityAutocomplete;
    @NonNull
    public final DefaultEditTextWidget cityWidget;
    @NonNull
    public final ConstraintLayout constraintLayoutWidgets;
    @NonNull
    public final DefaultEditTextWidget eighthInputField;
    @NonNull
    public final DefaultEditTextWidget emailWidget;
    @NonNull
    public final DefaultEditTextWidget fifthInputField;
    @NonNull
    public final DefaultEditTextWidget fourthInputField;
    @NonNull
    public final LinearLayout group1;
    @NonNull
    public final LinearLayout group2;
    @NonNull
    public final LinearLayout group3;
    @NonNull
    public final DefaultEditTextWidget ninthInputField;
    @NonNull
    public final DefaultEditTextWidget postalCodeWidget;
    @NonNull
    public final DefaultEditTextWidget secondInputField;
    @NonNull
    public final DefaultEditTextWidget seventhInputField;
    @NonNull
    public final DefaultEditTextWidget sixthInputField;
    @NonNull
    public final RegisterStreetTextView streetField;
    @NonNull
    public final SwitchCompat switchCompatNewsletterEmail;
    @NonNull
    public final SwitchCompat switchCompatNewsletterPush;
    @NonNull
    public final SwitchCompat switchCompatNewsletterSms;
    @NonNull
    public final TextView textViewDeactivate;
    @NonNull
    public final TextView textViewNewsletterEmail;
    @NonNull
    public final TextView textViewNewsletterPush;
    @NonNull
    public final TextView textViewNewsletterSms;
    @NonNull
    public final ItemFastRegister verifyBlinking;
    @NonNull
    public final ItemFastRegister verifyItsme;
    @NonNull
    public final ItemFastRegister verifySumsub;
    @NonNull
    public final ItemFastRegister verifyUnico;

    public PersonalDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarHeaderBinding cardviewHeader,
            @NonNull ChangeEmailBinding changeEmail,
            @NonNull Button btnCancel,
            @NonNull Button btnChangeEmail,
            @NonNull Button btnSave,
            @NonNull DefaultDatePickerWidget birthDateField,
            @NonNull DefaultAutocompleteTextViewWidget cityAutocomplete,
            @NonNull DefaultEditTextWidget cityWidget,
            @NonNull ConstraintLayout constraintLayoutWidgets,
            @NonNull DefaultEditTextWidget eighthInputField,
            @NonNull DefaultEditTextWidget emailWidget,
            @NonNull DefaultEditTextWidget fifthInputField,
            @NonNull DefaultEditTextWidget fourthInputField,
            @NonNull LinearLayout group1,
            @NonNull LinearLayout group2,
            @NonNull LinearLayout group3,
            @NonNull DefaultEditTextWidget ninthInputField,
            @NonNull DefaultEditTextWidget postalCodeWidget,
            @NonNull DefaultEditTextWidget secondInputField,
            @NonNull DefaultEditTextWidget seventhInputField,
            @NonNull DefaultEditTextWidget sixthInputField,
            @NonNull RegisterStreetTextView streetField,
            @NonNull SwitchCompat switchCompatNewsletterEmail,
            @NonNull SwitchCompat switchCompatNewsletterPush,
            @NonNull SwitchCompat switchCompatNewsletterSms,
            @NonNull TextView textViewDeactivate,
            @NonNull TextView textViewNewsletterEmail,
            @NonNull TextView textViewNewsletterPush,
            @NonNull TextView textViewNewsletterSms,
            @NonNull ItemFastRegister verifyBlinking,
            @NonNull ItemFastRegister verifyItsme,
            @NonNull ItemFastRegister verifySumsub,
            @NonNull ItemFastRegister verifyUnico) {
        this.rootView = rootView;
        this.cardviewHeader = cardviewHeader;
        this.changeEmail = changeEmail;
        this.btnCancel = btnCancel;
        this.btnChangeEmail = btnChangeEmail;
        this.btnSave = btnSave;
        this.birthDateField = birthDateField;
        this.cityAutocomplete = cityAutocomplete;
        this.cityWidget = cityWidget;
        this.constraintLayoutWidgets = constraintLayoutWidgets;
        this.eighthInputField = eighthInputField;
        this.emailWidget = emailWidget;
        this.fifthInputField = fifthInputField;
        this.fourthInputField = fourthInputField;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.ninthInputField = ninthInputField;
        this.postalCodeWidget = postalCodeWidget;
        this.secondInputField = secondInputField;
        this.seventhInputField = seventhInputField;
        this.sixthInputField = sixthInputField;
        this.streetField = streetField;
        this.switchCompatNewsletterEmail = switchCompatNewsletterEmail;
        this.switchCompatNewsletterPush = switchCompatNewsletterPush;
        this.switchCompatNewsletterSms = switchCompatNewsletterSms;
        this.textViewDeactivate = textViewDeactivate;
        this.textViewNewsletterEmail = textViewNewsletterEmail;
        this.textViewNewsletterPush = textViewNewsletterPush;
        this.textViewNewsletterSms = textViewNewsletterSms;
        this.verifyBlinking = verifyBlinking;
        this.verifyItsme = verifyItsme;
        this.verifySumsub = verifySumsub;
        this.verifyUnico = verifyUnico;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so no parent supplies layout params and
        // addView is never reached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_personal_details, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalDetailsBinding bind(@NonNull View rootView) {
        // id always holds the id just tried, so the throw after the block names exactly the view
        // whose lookup returned null.
        int id;
        missingId: {
            id = R.id.cardview_header;
            // The two includes are searched across the whole root, unlike the form views that
            // follow.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) break missingId;
            // Each included layout gets its own binding class, so its children are resolved by
            // that class's bind instead of being listed here.
            AppBarHeaderBinding cardviewHeader = AppBarHeaderBinding.bind(header);
            id = R.id.change_email;
            View changeEmail = ViewBindings.findChildViewById(rootView, id);
            if (changeEmail == null) break missingId;
            ChangeEmailBinding changeEmailBinding = ChangeEmailBinding.bind(changeEmail);
            // Later lookups receive form instead of rootView, so only views below
            // scroll_personal_details can satisfy them. A view with the same id elsewhere under
            // the root, outside the scroll view, is never picked up. The scroll view is used only
            // for searching and is not stored.
            id = R.id.scroll_personal_details;
            View form = ViewBindings.findChildViewById(rootView, id);
            if (form == null) break missingId;
            id = R.id.btn_cancel;
            // Example: if the scroll view exists but holds no btn_cancel, id is R.id.btn_cancel
            // when the block is left, and the message ends in id/btn_cancel.
            Button btnCancel = ViewBindings.findChildViewById(form, id);
            if (btnCancel == null) break missingId;
            id = R.id.btn_change_email;
            Button btnChangeEmail = ViewBindings.findChildViewById(form, id);
            if (btnChangeEmail == null) break missingId;
            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(form, id);
            if (btnSave == null) break missingId;
            id = R.id.birth_date_widget;
            DefaultDatePickerWidget birthDateField = ViewBindings.findChildViewById(form, id);
            if (birthDateField == null) break missingId;
            id = R.id.gender_widget;
            // cityAutocomplete is filled from the view with id gender_widget, which must be a
            // DefaultAutocompleteTextViewWidget in the layout, or the assignment throws
            // ClassCastException.
            DefaultAutocompleteTextViewWidget cityAutocomplete = ViewBindings.findChildViewById(form, id);
            if (cityAutocomplete == null) break missingId;
            id = R.id.city_widget;
            DefaultEditTextWidget cityWidget = ViewBindings.findChildViewById(form, id);
            if (cityWidget == null) break missingId;
            id = R.id.constraint_layout_widgets;
            ConstraintLayout constraintLayoutWidgets = ViewBindings.findChildViewById(form, id);
            if (constraintLayoutWidgets == null) break missingId;
            id = R.id.personal_id_widget;
            // The numbered fields map to these ids: secondInputField to country_widget,
            // fourthInputField to notification_language_widget, fifthInputField to
            // last_name_widget, sixthInputField to first_name_widget, seventhInputField to
            // passport_number_widget, eighthInputField to personal_id_widget, and ninthInputField
            // to phone_widget. There is no first or third field.
            DefaultEditTextWidget eighthInputField = ViewBindings.findChildViewById(form, id);
            if (eighthInputField == null) break missingId;
            id = R.id.email_widget;
            DefaultEditTextWidget emailWidget = ViewBindings.findChildViewById(form, id);
            if (emailWidget == null) break missingId;
            id = R.id.last_name_widget;
            DefaultEditTextWidget fifthInputField = ViewBindings.findChildViewById(form, id);
            if (fifthInputField == null) break missingId;
            id = R.id.notification_language_widget;
            DefaultEditTextWidget fourthInputField = ViewBindings.findChildViewById(form, id);
            if (fourthInputField == null) break missingId;
            id = R.id.layout_newsletter_email;
            // The newsletter rows must be LinearLayouts. A layout that changes their class fails
            // here with ClassCastException, not with the missing-view message.
            LinearLayout group1 = ViewBindings.findChildViewById(form, id);
            if (group1 == null) break missingId;
            id = R.id.layout_newsletter_push;
            LinearLayout group2 = ViewBindings.findChildViewById(form, id);
            if (group2 == null) break missingId;
            id = R.id.layout_newsletter_sms;
            LinearLayout group3 = ViewBindings.findChildViewById(form, id);
            if (group3 == null) break missingId;
            id = R.id.phone_widget;
            DefaultEditTextWidget ninthInputField = ViewBindings.findChildViewById(form, id);
            if (ninthInputField == null) break missingId;
            id = R.id.postal_code_widget;
            DefaultEditTextWidget postalCodeWidget = ViewBindings.findChildViewById(form, id);
            if (postalCodeWidget == null) break missingId;
            id = R.id.country_widget;
            DefaultEditTextWidget secondInputField = ViewBindings.findChildViewById(form, id);
            if (secondInputField == null) break missingId;
            id = R.id.passport_number_widget;
            DefaultEditTextWidget seventhInputField = ViewBindings.findChildViewById(form, id);
            if (seventhInputField == null) break missingId;
            id = R.id.first_name_widget;
            DefaultEditTextWidget sixthInputField = ViewBindings.findChildViewById(form, id);
            if (sixthInputField == null) break missingId;
            id = R.id.street_field;
            // streetField must be declared as a RegisterStreetTextView under this id.
            RegisterStreetTextView streetField = ViewBindings.findChildViewById(form, id);
            if (streetField == null) break missingId;
            id = R.id.switch_compat_newsletter_email;
            SwitchCompat switchCompatNewsletterEmail = ViewBindings.findChildViewById(form, id);
            if (switchCompatNewsletterEmail == null) break missingId;
            id = R.id.switch_compat_newsletter_push;
            SwitchCompat switchCompatNewsletterPush = ViewBindings.findChildViewById(form, id);
            if (switchCompatNewsletterPush == null) break missingId;
            id = R.id.switch_compat_newsletter_sms;
            SwitchCompat switchCompatNewsletterSms = ViewBindings.findChildViewById(form, id);
            if (switchCompatNewsletterSms == null) break missingId;
            id = R.id.text_view_deactivate;
            TextView textViewDeactivate = ViewBindings.findChildViewById(form, id);
            if (textViewDeactivate == null) break missingId;
            id = R.id.text_view_newsletter_email;
            TextView textViewNewsletterEmail = ViewBindings.findChildViewById(form, id);
            if (textViewNewsletterEmail == null) break missingId;
            id = R.id.text_view_newsletter_push;
            TextView textViewNewsletterPush = ViewBindings.findChildViewById(form, id);
            if (textViewNewsletterPush == null) break missingId;
            id = R.id.text_view_newsletter_sms;
            TextView textViewNewsletterSms = ViewBindings.findChildViewById(form, id);
            if (textViewNewsletterSms == null) break missingId;
            id = R.id.verify_blinking;
            // All four verification items are required, whatever their visibility, because
            // findViewById also finds hidden views. bind throws if any of verify_blinking,
            // verify_itsme, verify_sumsub or verify_unico is missing from the form.
            ItemFastRegister verifyBlinking = ViewBindings.findChildViewById(form, id);
            if (verifyBlinking == null) break missingId;
            id = R.id.verify_itsme;
            ItemFastRegister verifyItsme = ViewBindings.findChildViewById(form, id);
            if (verifyItsme == null) break missingId;
            id = R.id.verify_sumsub;
            ItemFastRegister verifySumsub = ViewBindings.findChildViewById(form, id);
            if (verifySumsub == null) break missingId;
            id = R.id.verify_unico;
            ItemFastRegister verifyUnico = ViewBindings.findChildViewById(form, id);
            if (verifyUnico == null) break missingId;
            // Reached only after all 34 lookups (two includes, the scroll view and 31 form views)
            // found their views. The cast requires the root to be a ConstraintLayout.
            return new PersonalDetailsBinding((ConstraintLayout) rootView, cardviewHeader, changeEmailBinding, btnCancel, btnChangeEmail, btnSave, birthDateField, cityAutocomplete, cityWidget, constraintLayoutWidgets, eighthInputField, emailWidget, fifthInputField, fourthInputField, group1, group2, group3, ninthInputField, postalCodeWidget, secondInputField, seventhInputField, sixthInputField, streetField, switchCompatNewsletterEmail, switchCompatNewsletterPush, switchCompatNewsletterSms, textViewDeactivate, textViewNewsletterEmail, textViewNewsletterPush, textViewNewsletterSms, verifyBlinking, verifyItsme, verifySumsub, verifyUnico);
        }
        // getResourceName maps the failing int id back to its package:type/entry name, so the
        // message shows a readable id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
