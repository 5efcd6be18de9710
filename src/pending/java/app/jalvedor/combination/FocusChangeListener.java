package app.jalvedor.combination;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputConnection;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.FenretiaRowUI;
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.AutocompleteCustomEditText;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonEditText;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.registration.StreetWidget;

import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.base.OnEditTextChangedFocus;
import app.ui.binding.CommonEditTextBinding;
import app.ui.binding.CountryItemBinding;
import app.ui.binding.DefaultEditTextBinding;
import binding.DefaultPasswordBinding;
import app.ui.binding.DropdownRowBinding;
import app.ui.binding.StreetWidgetBinding;
import binding.TextInputRowBinding;
import fenretia.FenretiaRowItem;
import ui.registration.PhoneNumberInputView;
import ui.registration.PhoneVerificationWidget;
import app.payment.rows.TextInputRow;
import util.ViewUtilsKt;

/**
 * One focus listener shared across many input widgets; type picks how receiver and argument are
 * cast, so they must match its case.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    // Selects which kind of input view this listener serves.
    public final int type;
    public final Object receiver;
    public final Object argument;

    public FocusChangeListener(int type, Object receiver, Object argument) {
        super();
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (type) {
            case 0: {
                CombinationAdapter adapter = (CombinationAdapter) receiver;
                InputConnection connection = (InputConnection) argument;
                // Only gaining focus is reported; losing focus does nothing.
                if (hasFocus) {
                    adapter.callback.invoke(new OnInitKeyboard(connection));
                }
                return;
            }
            case 1: {
                CommonEditTextBinding view = (CommonEditTextBinding) receiver;
                CommonEditText editText = (CommonEditText) argument;
                // With focus the field shows focused even when it has an error; the error shows
                // only after focus leaves.
                if (hasFocus) {
                    view.customEditText.showFocused();
                } else {
                    if (editText.hasError) {
                        view.customEditText.showError();
                    } else {
                        view.customEditText.showUnfocused();
                    }
                }
                return;
            }
            case 2: {
                DefaultEditTextBinding view = (DefaultEditTextBinding) receiver;
                DefaultEditTextWidget widget = (DefaultEditTextWidget) argument;
                if (hasFocus) {
                    view.customEditText.showFocused();
                } else {
                    if (widget.hasError) {
                        view.customEditText.showError();
                    } else {
                        view.customEditText.showUnfocused();
                    }
                }
                return;
            }
            case 3: {
                DefaultPasswordBinding view = (DefaultPasswordBinding) receiver;
                DefaultPasswordWidget widget = (DefaultPasswordWidget) argument;
                View container = view.container;
                Context context = widget.getContext();
                // The priority is focused, then error, then unfocused, so an error border is
                // hidden while the field has focus.
                container.setBackground((hasFocus) ? n4_2.y(R.drawable.background_edit_text_focused, context) : (widget.hasError) ? n4_2.y(R.drawable.payment_row_red, context) : n4_2.y(R.drawable.background_edit_text_unfocused, context));
                return;
            }
            case 4: {
                TextInputRow input = (TextInputRow) receiver;
                TextInputRowBinding binding = (TextInputRowBinding) argument;
                // Unlike other cases, an error stays visible even while focused.
                if (hasFocus) {
                    if (input.hasError) {
                        binding.customEditText.showError();
                    } else {
                        binding.customEditText.showFocused();
                    }
                } else {
                    if (input.hasError) {
                        binding.customEditText.showError();
                    } else {
                        binding.customEditText.showUnfocused();
                    }
                }
                return;
            }
            case 5: {
                FenretiaRowItem item = (FenretiaRowItem) receiver;
                FenretiaRowUI row = (FenretiaRowUI) argument;
                // The value is reported only on blur, so typing alone never sends the event.
                if (!hasFocus) {
                    Function1 event = item.getEvent();
                    if (event != null) {
                        OnEditTextChangedFocus focusEvent = new OnEditTextChangedFocus();
                        focusEvent.id = row.getId();
                        focusEvent.value = item.value;
                        event.invoke(focusEvent);
                    }
                }
                return;
            }
            case 6: {
                DropdownRowBinding binding = (DropdownRowBinding) receiver;
                PhoneNumberInputView inputView = (PhoneNumberInputView) argument;
                ShapeableImageView icon = binding.icon;
                AutocompleteCustomEditText countryInput = binding.countryInput;
                // The icon is visible only while the country input has focus.
                ViewUtilsKt.setVisible(icon, hasFocus);
                if (!hasFocus) {
                    String text = countryInput.getText().toString();
                    // First country whose codes contain the typed text
                    AllowedCountriesModel selectCountry = null;
                    Iterator iterator = inputView.countries.iterator();
                    while (iterator.hasNext()) {
                        AllowedCountriesModel country = (AllowedCountriesModel) iterator.next();
                        // The match is exact membership of the typed text in the codes list, not
                        // prefix; an empty text matches only an empty code entry.
                        if (country.getCountryCodes().contains(text)) {
                            selectCountry = country;
                            break;
                        }
                    }
                    if (selectCountry != null) {
                        inputView.selectCountry(selectCountry);
                    } else {
                        // Text with no match falls back to the first country; an empty list
                        // selects nothing.
                        if (text.length() > 0) {
                            AllowedCountriesModel firstCountry = (AllowedCountriesModel) CollectionsKt.getOrNull(inputView.countries, 0);
                            if (firstCountry != null) {
                                inputView.selectCountry(firstCountry);
                            }
                            inputView.updateArrowIcon();
                        }
                    }
                    // On blur the input is always cleared and the dropdown collapsed, whatever
                    // matched.
                    countryInput.setText("");
                    inputView.expanded = false;
                    // Visibility 8 is View.GONE.
                    binding.dropdownList.setVisibility(8);
                    inputView.updateArrowIcon();
                }
                return;
            }
            case 7: {
                CountryItemBinding binding = (CountryItemBinding) receiver;
                PhoneVerificationWidget widget = (PhoneVerificationWidget) argument;
                if (hasFocus) {
                    binding.customEditText.showFocused();
                } else {
                    if (widget.hasError) {
                        binding.customEditText.showError();
                    } else {
                        binding.customEditText.showUnfocused();
                    }
                }
                return;
            }
            // Every other type value is treated as a street widget, so an unknown type fails the
            // cast.
            default: {
                View container = ((StreetWidgetBinding) receiver).container;
                StreetWidget widget = (StreetWidget) argument;
                container.setBackground((hasFocus) ? container.getContext().getDrawable(R.drawable.background_edit_text_focused) : (widget.hasError) ? container.getContext().getDrawable(R.drawable.payment_row_red) : container.getContext().getDrawable(R.drawable.background_edit_text_unfocused));
            }
        }
    }
}
