/*
 * Binds an already inflated bank account form. bind finds the IBAN and bank name inputs and four
 * labels under the given root, checking each in turn, and throws a NullPointerException naming the
 * first id it cannot find. Field names differ from the ids they come from: for example,
 * editTextAccountIban is add_bank_iban and textViewAccountName is add_bank_name_label. The
 * constructor is public, so a caller may also build the binding from views it found itself, with
 * no checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * Binding for widget_add_bank_account_eu (AddBankAccountEUWidget).
 */
public final class AddBankAccountEUBinding implements ViewBinding {
    /**
     * rootView is public here, so callers can read it directly as well as through getRoot.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final EditText editTextAccountIban;
    @NonNull
    public final EditText editTextBankName;
    @NonNull
    public final TextView textViewAccountIban;
    @NonNull
    public final TextView textViewAccountName;
    @NonNull
    public final TextView textViewBankPrefix;
    @NonNull
    public final TextView textViewChooseBank;

    public AddBankAccountEUBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextAccountIban,
            @NonNull EditText editTextBankName, @NonNull TextView textViewAccountIban,
            @NonNull TextView textViewAccountName, @NonNull TextView textViewBankPrefix,
            @NonNull TextView textViewChooseBank) {
        this.rootView = rootView;
        this.editTextAccountIban = editTextAccountIban;
        this.editTextBankName = editTextBankName;
        this.textViewAccountIban = textViewAccountIban;
        this.textViewAccountName = textViewAccountName;
        this.textViewBankPrefix = textViewBankPrefix;
        this.textViewChooseBank = textViewChooseBank;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddBankAccountEUBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, when a lookup fails and control falls out of the
        // nested ifs, it still holds the id that was missing.
        int id = R.id.add_bank_iban;
        EditText editTextAccountIban = ViewBindings.findChildViewById(rootView, id);
        if (editTextAccountIban != null) {
            id = R.id.add_bank_name;
            EditText editTextBankName = ViewBindings.findChildViewById(rootView, id);
            if (editTextBankName != null) {
                id = R.id.add_bank_iban_label;
                TextView textViewAccountIban = ViewBindings.findChildViewById(rootView, id);
                if (textViewAccountIban != null) {
                    id = R.id.add_bank_name_label;
                    TextView textViewAccountName = ViewBindings.findChildViewById(rootView, id);
                    if (textViewAccountName != null) {
                        id = R.id.add_bank_prefix;
                        TextView textViewBankPrefix = ViewBindings.findChildViewById(rootView, id);
                        if (textViewBankPrefix != null) {
                            id = R.id.add_bank_choose_label;
                            TextView textViewChooseBank = ViewBindings.findChildViewById(rootView, id);
                            if (textViewChooseBank != null) {
                                // Reached only when all six views were found; the root is cast to
                                // LinearLayout, so binding any other root type throws
                                // ClassCastException.
                                return new AddBankAccountEUBinding((LinearLayout) rootView, editTextAccountIban,
                                        editTextBankName, textViewAccountIban, textViewAccountName,
                                        textViewBankPrefix, textViewChooseBank);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
