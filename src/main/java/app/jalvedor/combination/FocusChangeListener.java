/*
 * Reacts to focus changes on several kinds of input field, choosing the behaviour by the integer
 * type given at construction. For that type, receiver and argument are cast to the pair of classes
 * the type expects, so a listener built with a mismatched pair throws ClassCastException on its
 * first focus change. Most types repaint the field background as focused, error or unfocused. Type
 * 0 asks the combination adapter's callback to open the keypad, type 5 reports the widget's value
 * when focus leaves, and type 6 resolves typed country text to a country. Any value outside 0 to 7
 * falls into the street widget case.
 */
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

import androidx.core.content.ContextCompat;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.base.OnEditTextChangedFocus;
import app.ui.binding.CommonEditTextBinding;
import app.ui.binding.DefaultEditTextBinding;
import app.ui.binding.DefaultPasswordBinding;
import app.ui.binding.DropdownRowBinding;
import app.ui.binding.StreetWidgetBinding;
import databinding.TextInputBinding;
import ui.fenretia.FenretiaBaseWidget;
import ui.registration.PhoneNumberInputView;
import ui.registration.PhoneVerificationWidget;
import app.payment.rows.TextInputRow;
import app.ui.util.ViewUtilsKt2;
import databinding.WidgetRegisterPhoneNumberVerificationBinding;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    // Selects which kind of input view this listener serves.
    public final int type;
    /**
     * The first object the chosen type works with; its expected class depends on type.
     */
    public final Object receiver;
    /**
     * The companion to receiver; which of the two is read and which is changed differs from type
     * to type.
     */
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
                // Only gaining focus opens the keypad; losing focus sends nothing.
                if (hasFocus) {
                    // In StakeCombinationViewHolder this connection comes from
                    // onCreateInputConnection on the stake field.
                    adapter.callback.invoke(new OnInitKeyboard(connection));
                }
                return;
            }
            case 1: {
                CommonEditTextBinding view = (CommonEditTextBinding) receiver;
                CommonEditText editText = (CommonEditText) argument;
                if (hasFocus) {
                    view.customEditText.showFocusedBackground();
                } else {
                    if (editText.getHasError()) {
                        view.customEditText.showErrorBackground();
                    } else {
                        view.customEditText.showUnfocusedBackground();
                    }
                }
                return;
            }
            case 2: {
                DefaultEditTextBinding view = (DefaultEditTextBinding) receiver;
                DefaultEditTextWidget widget = (DefaultEditTextWidget) argument;
                if (hasFocus) {
                    view.customEditText.showFocusedBackground();
                } else {
                    if (widget.hasError) {
                        view.customEditText.showErrorBackground();
                    } else {
                        view.customEditText.showUnfocusedBackground();
                    }
                }
                return;
            }
            case 3: {
                DefaultPasswordBinding view = (DefaultPasswordBinding) receiver;
                DefaultPasswordWidget widget = (DefaultPasswordWidget) argument;
                View container = view.inputLayout;
                Context context = widget.getContext();
                // Sets the drawable on the input layout directly, in this order of precedence:
                // focused first, then error, then unfocused.
                container.setBackground((hasFocus) ? ContextCompat.getDrawable(context, R.drawable.background_edit_text_focused) : (widget.hasError) ? ContextCompat.getDrawable(context, R.drawable.payment_row_red) : ContextCompat.getDrawable(context, R.drawable.background_edit_text_unfocused));
                return;
            }
            case 4: {
                TextInputRow input = (TextInputRow) receiver;
                TextInputBinding binding = (TextInputBinding) argument;
                // Unlike the other repaint cases, an error shows even while the field has focus,
                // so a row gets the focused look only when it has no error.
                if (hasFocus) {
                    if (input.getHasError()) {
                        binding.editText.showErrorBackground();
                    } else {
                        binding.editText.showFocusedBackground();
                    }
                } else {
                    if (input.getHasError()) {
                        binding.editText.showErrorBackground();
                    } else {
                        binding.editText.showUnfocusedBackground();
                    }
                }
                return;
            }
            case 5: {
                FenretiaBaseWidget item = (FenretiaBaseWidget) receiver;
                FenretiaRowUI row = (FenretiaRowUI) argument;
                // Only losing focus sends an event, carrying the row id and the widget's current
                // value. Nothing is sent if the widget has no event function set.
                if (!hasFocus) {
                    Function1 event = item.getEvent();
                    if (event != null) {
                        event.invoke(new OnEditTextChangedFocus(row.getId(), item.getValue()));
                    }
                }
                return;
            }
            case 6: {
                DropdownRowBinding binding = (DropdownRowBinding) receiver;
                PhoneNumberInputView inputView = (PhoneNumberInputView) argument;
                ShapeableImageView icon = binding.j;
                AutocompleteCustomEditText countryInput = binding.f;
                // The visibility of j follows focus: visible while focused, gone otherwise.
                ViewUtilsKt2.setVisibleOrGone(icon, hasFocus);
                if (!hasFocus) {
                    // Country resolution runs only when focus leaves the field.
                    String text = countryInput.getText().toString();
                    // First country whose codes contain the typed text
                    AllowedCountriesModel selectCountry = null;
                    Iterator iterator = inputView.getCountries().iterator();
                    while (iterator.hasNext()) {
                        AllowedCountriesModel country = (AllowedCountriesModel) iterator.next();
                        if (country.getCountryCodes().contains(text)) {
                            selectCountry = country;
                            break;
                        }
                    }
                    if (selectCountry != null) {
                        inputView.selectCountry(selectCountry);
                    } else {
                        // With no match, non-empty text falls back to the first country in the
                        // list, if the list has one. Empty text leaves the current selection
                        // unchanged.
                        if (text.length() > 0) {
                            AllowedCountriesModel firstCountry = CollectionsKt.getOrNull(inputView.getCountries(), 0);
                            if (firstCountry != null) {
                                inputView.selectCountry(firstCountry);
                            }
                            // updateArrowIcon runs here and again after the reset below, so in
                            // this branch it is called twice.
                            inputView.updateArrowIcon();
                        }
                    }
                    // Whatever was resolved, the typed text is cleared, the input view is set to
                    // not expanded and e is made gone.
                    countryInput.setText("");
                    inputView.setExpanded(false);
                    binding.e.setVisibility(View.GONE);
                    inputView.updateArrowIcon();
                }
                return;
            }
            case 7: {
                WidgetRegisterPhoneNumberVerificationBinding binding = (WidgetRegisterPhoneNumberVerificationBinding) receiver;
                PhoneVerificationWidget widget = (PhoneVerificationWidget) argument;
                // Same rule as types 1 and 2: focus wins, and otherwise error beats unfocused.
                if (hasFocus) {
                    binding.customEditText.showFocusedBackground();
                } else {
                    if (widget.getHasError()) {
                        binding.customEditText.showErrorBackground();
                    } else {
                        binding.customEditText.showUnfocusedBackground();
                    }
                }
                return;
            }
            default: {
                // This branch runs for type 8 and for any other unlisted value, so receiver must
                // then be a StreetWidgetBinding.
                View container = ((StreetWidgetBinding) receiver).b;
                StreetWidget widget = (StreetWidget) argument;
                // Same precedence as type 3, but the drawables are loaded through the container's
                // own context rather than ContextCompat.
                container.setBackground((hasFocus) ? container.getContext().getDrawable(R.drawable.background_edit_text_focused) : (widget.getHasError()) ? container.getContext().getDrawable(R.drawable.payment_row_red) : container.getContext().getDrawable(R.drawable.background_edit_text_unfocused));
            }
        }
    }
}
