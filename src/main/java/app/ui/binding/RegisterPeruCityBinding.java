/*
 * Binds an inflated city-picker layout by finding its three autocomplete widgets under the root
 * and keeping them with it. bind is the checked path: it looks the widgets up in a fixed order and
 * throws, naming the first id it could not find, while the public constructor takes any views as
 * given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegisterPeruCityAutocompleteTextWidget;

import co.codemind.meridianbet.pe.R;

/**
 * Binding for widget_peru_registration (RegisterPeruCityWidget): the department, province and
 * district levels of the Peruvian city picker.
 */
public final class RegisterPeruCityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RegisterPeruCityAutocompleteTextWidget departments;

    @NonNull
    public final RegisterPeruCityAutocompleteTextWidget district;

    @NonNull
    public final RegisterPeruCityAutocompleteTextWidget province;

    /**
     * All three widgets share one type, so mixing up the district and province arguments compiles
     * silently and swaps what each field refers to.
     */
    public RegisterPeruCityBinding(@NonNull LinearLayout root, @NonNull RegisterPeruCityAutocompleteTextWidget departments,
            @NonNull RegisterPeruCityAutocompleteTextWidget district,
            @NonNull RegisterPeruCityAutocompleteTextWidget province) {
        this.root = root;
        this.departments = departments;
        this.district = district;
        this.province = province;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * id is reassigned before each lookup, so when the chain falls through it still holds the
     * failing id. For example, if departments and district are found but province is not, the
     * exception names the province id. The root must also be a LinearLayout for the final cast.
     */
    @NonNull
    public static RegisterPeruCityBinding bind(@NonNull View rootView) {
        int id = R.id.departments;
        RegisterPeruCityAutocompleteTextWidget departments = ViewBindings.findChildViewById(rootView, id);
        if (departments != null) {
            id = R.id.district;
            RegisterPeruCityAutocompleteTextWidget district = ViewBindings.findChildViewById(rootView, id);
            if (district != null) {
                id = R.id.province;
                RegisterPeruCityAutocompleteTextWidget province = ViewBindings.findChildViewById(rootView, id);
                if (province != null) {
                    return new RegisterPeruCityBinding((LinearLayout) rootView, departments, district, province);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
