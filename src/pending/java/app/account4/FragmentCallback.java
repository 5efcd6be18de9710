/*
 * Further branches of the kind-switching callback, each casting first, second and o to the types
 * that kind expects. Kind 1 hands the Integer o and a ticket to a TicketDetailsWidget's
 * account-tab handler. Kind 4 restarts SMS listening on the host activity, resets the verification
 * screen's loading and error state, and starts a new request for the stored phone number. The
 * phone-prefix branch reacts to typed text by showing or hiding the prefix icon and hint. It then
 * refills the prefix dropdown with all countries or with only the matching ones, and opens the
 * dropdown only when there is something to show.
 */
package app.account4;

// Left out of src/main/java/app/account4/FragmentCallback.java: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use d0_2, d2_2, g0, s0_2, w1_2, q_2, ..., which exist nowhere in the tree and SmsActivationLanguageLambda, whose part has not joined (src/pending).
// The note at the top of the built class names the roles left out.
// They come back into the class when their part joins.

// first commit, imports (lines 4-54)
import android.util.Log;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.base.BaseActivity;
import be.evvaria.meridianbet.core.modelui.TicketUI;
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDetailsWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationCodeWidget;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import app.ui.binding.DropdownRowBinding;
import app.ui.binding.ExclusionBinding;
import app.ui.binding.GamePlaceholderBinding;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.password.ui.SmsVerificationFragment;
import ui.events.PhonePrefixAdapter;
import ui.registration.PhoneNumberInputView;
import t30.d0_2;
import t30.d2_2;
import t30.g0;
import t30.s0_2;
import t30.w1_2;
import ui.SearchEventsAdapter;
import app.ui.util.ViewUtilsKt2;
import app.sport.flow.q_2;
import app.viewmodel.HomeLoadLambda;
import app.viewmodel.MainViewModel;
import app.viewmodel.MenuViewModel;
import app.viewmodel.SmsActivationLanguageLambda;

// first commit, lines 75-100 (case 0, the search's sport chip, is back in the built class)
            case 1:
                /**
                 * o must be a non-null Integer, because unboxing a null one throws
                 * NullPointerException.
                 */
                TicketDetailsWidget.onAccountTabSelected((TicketDetailsWidget) first, (TicketUI) second, (Integer) o);
                return unit;
            case 2:
                ((w1_2) ((d2_2) first)).b(null);
                ((q_2) ((v30.c0_2) second)).trySend_JP2dKIU((y9.c_2) o);
                return unit;

// first commit, lines 106-127
                return unit;
            case 4:
                SmsVerificationFragment smsVerificationFragment = (SmsVerificationFragment) first;
                GamePlaceholderBinding gamePlaceholderBinding = (GamePlaceholderBinding) second;
                /**
                 * Logs under the SMS_OTP_FLOW tag, so this restart can be followed in logcat.
                 */
                Log.d("SMS_OTP_FLOW", "SMSVerificationFragment.restartSmsListening");
                FragmentActivity activity = smsVerificationFragment.getActivity();
                /**
                 * The receiver restarts only when the host is a BaseActivity. With another host,
                 * or with none, that step is skipped, but the request below still goes out.
                 */
                BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                if (baseActivity != null) {
                    // The receiver is stopped before it is started again, so listening begins
                    // afresh.
                    baseActivity.stopReceiver();
                    baseActivity.startReceiver();
                }
                /**
                 * Loading is switched on and the old code error cleared before the new request
                 * starts, so a previous failure is not left on screen.
                 */
                smsVerificationFragment.setLoading(true);
                ((VerificationCodeWidget) gamePlaceholderBinding.placeholder5).setError(false);
                MainViewModel viewModel = smsVerificationFragment.getViewModel();
                /**
                 * The resend uses the phone number already stored on the fragment.
                 */
                String phoneNumber = smsVerificationFragment.phoneNumber;
                d0_2 viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                // reading s0_2 makes sure its static state is initialised
                a40.e_2 scheduler = s0_2.a;
                g0.u(viewModelScope, a40.d_2.d, null, new SmsActivationLanguageLambda(viewModel, phoneNumber, null, 0), 2);

// first commit, lines 130-189
                DropdownRowBinding dropdownRowBinding = (DropdownRowBinding) first;
                PhoneNumberInputView phoneNumberInputView = (PhoneNumberInputView) second;
                /**
                 * The text comes from o's toString, so any CharSequence from the input works; a
                 * null o throws NullPointerException here.
                 */
                String text = o.toString();
                if (text == null) {
                    text = "";
                }
                ShapeableImageView prefixIcon = dropdownRowBinding.prefixIcon;
                RecyclerView recyclerView = dropdownRowBinding.prefixList;
                /**
                 * The icon is visible only while the text is empty. Otherwise it becomes invisible
                 * but still keeps its space in the layout.
                 */
                ViewUtilsKt2.setVisibleOrInvisible(prefixIcon, text.length() == 0);
                /**
                 * The list only changes while the prefix input has focus. Text that arrives
                 * without focus updates nothing but the icon.
                 */
                if (dropdownRowBinding.prefixInput.hasFocus()) {
                    ViewUtilsKt2.setVisibleOrGone(dropdownRowBinding.prefixHint, text.length() == 0);
                    String digits = StringsKt.Z(text, "+", "");
                    // When the derived digits string is empty, the full country list is shown.
                    if (digits.length() == 0) {
                        RecyclerView.Adapter adapter2 = recyclerView.getAdapter();
                        PhonePrefixAdapter phonePrefixAdapter = adapter2 instanceof PhonePrefixAdapter ? (PhonePrefixAdapter) adapter2 : null;
                        if (phonePrefixAdapter != null) {
                            phonePrefixAdapter.submitList(phoneNumberInputView.countries);
                        }
                        // An empty country list leaves the dropdown closed.
                        phoneNumberInputView.expanded = !((Collection) phoneNumberInputView.countries).isEmpty();
                    } else {
                        // Keeps countries whose numeric code, name or one of its country codes contains the typed digits.
                        Iterable iterable = (Iterable) phoneNumberInputView.countries;
                        ArrayList matches = new ArrayList();
                        for (Object item : iterable) {
                            AllowedCountriesModel allowedCountriesModel = (AllowedCountriesModel) item;
                            boolean matched = StringsKt.p(digits, String.valueOf(allowedCountriesModel.getNumericCode())) || StringsKt.p(digits, allowedCountriesModel.getName());
                            if (!matched) {
                                Iterable<String> countryCodes = allowedCountriesModel.getCountryCodes();
                                // A country with an empty codes collection skips the inner loop
                                // and stays unmatched, unless the checks above already matched it.
                                if (!(countryCodes instanceof Collection) || !((Collection) countryCodes).isEmpty()) {
                                    for (String code : countryCodes) {
                                        if (StringsKt.p(digits, StringsKt.Z(code, "+", ""))) {
                                            matched = true;
                                            // The first matching code is enough, and the remaining
                                            // codes are not checked.
                                            break;
                                        }
                                    }
                                }
                            }
                            if (matched) {
                                matches.add(item);
                            }
                        }
                        RecyclerView.Adapter adapter3 = recyclerView.getAdapter();
                        PhonePrefixAdapter phonePrefixAdapter2 = adapter3 instanceof PhonePrefixAdapter ? (PhonePrefixAdapter) adapter3 : null;
                        if (phonePrefixAdapter2 != null) {
                            phonePrefixAdapter2.submitList(matches);
                        }
                        // The dropdown opens only when at least one country matched: three matches
                        // open it, zero close it.
                        phoneNumberInputView.expanded = true ^ matches.isEmpty();
                    }
                    // In both branches the list's visibility follows expanded, and then
                    // updateArrowIcon and notifyChanged run with the new state.
                    ViewUtilsKt2.setVisibleOrGone(recyclerView, phoneNumberInputView.expanded);
                    phoneNumberInputView.updateArrowIcon();
                    phoneNumberInputView.notifyChanged();
                }

// first commit, imports that only the blocks above use (lines 56)
import w00.c0_2;
