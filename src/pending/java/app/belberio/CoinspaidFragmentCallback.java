/*
 * Provides the Function1 callbacks that a CryptoDepositDetailsFragment uses, chosen by action
 * code. Code 0 takes the selected payment method, stores it on the fragment, fills in labels and
 * the provider row, starts a provider-details request and loads the deposit instruction into a
 * WebView. Code 1 takes the provider details, stores the address as the fragment's pending text,
 * shows the address, tag, minimum amount and currency, and draws the address as a QR bitmap. Any
 * other code opens the given URL string in a WebDialog; code 0 gives the instruction loader an
 * instance of that kind.
 */
package app.belberio;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import app.ui.binding.MultiScreenBinding;
import app.ui.binding.RegionRowBinding;
import app.ui.callback.ActionCallback;
import app.ui.hilt2.WebDialog;
import app.ui.util.HtmlContentLoader;
import app.ui.util.ViewUtilsKt2;
import app.viewmodel.CoinspaidContinuation;
import app.viewmodel.PaymentViewModel;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.common.util.LanguageUtil;
import be.evvaria.meridianbet.core.modelui.GetCoinspaidProviderDetailsUI;
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI;

import qrcode.QrCodeEncoderBuilder;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class CoinspaidFragmentCallback implements Function1 {
    // Selects which of the fragment's callbacks this instance runs.
    public final int action;

    public final CryptoDepositDetailsFragment fragment;

    public CoinspaidFragmentCallback(CryptoDepositDetailsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0: {
                PaymentMethodUI paymentMethodUI = (PaymentMethodUI) obj;
                CryptoDepositDetailsFragment fragment = this.fragment;
                // Stored first, because code 1 later reads the minimum amount and currency from
                // fragment.paymentMethod.
                fragment.paymentMethod = paymentMethodUI;
                MultiScreenBinding multiScreenBinding = fragment.binding;
                RegionRowBinding regionRowBinding = (RegionRowBinding) multiScreenBinding.inputWidget;
                TextView labelText = multiScreenBinding.labelText;
                HashMap<String, Object> clientParameters;
                Object infoText;
                if (paymentMethodUI != null && (clientParameters = paymentMethodUI.getPaymentClientParameters()) != null) {
                    // The key ends with the selected language code, so the client parameters can
                    // hold a different info text for each language.
                    infoText = clientParameters.get("crypto_address_info_text_" + LanguageUtil.INSTANCE.selectedLanguage());
                } else {
                    infoText = null;
                }
                // When the method, its parameters or the key is missing, String.valueOf shows the
                // text "null".
                labelText.setText(String.valueOf(infoText));
                ux.w_2.d().e(fragment.providerImage).c(regionRowBinding.secondaryImage, null);
                regionRowBinding.titleText.setText(fragment.displayName);
                multiScreenBinding.titleText.setText(fragment.getLocalizedString(R.string.coinspaid_crypto_address_label));
                ((TextView) multiScreenBinding.extraOne).setText(fragment.getLocalizedString(R.string.coinspaid_crypto_tag_label));
                multiScreenBinding.hintText.setText(fragment.getLocalizedString(R.string.min_amount));
                ((TextView) multiScreenBinding.dividerTwo).setText(fragment.getLocalizedString(R.string.crypto_tag_mandatory_description));
                // paymentViewModel is a Lazy held by the fragment; getValue returns its instance.
                PaymentViewModel paymentViewModel = (PaymentViewModel) fragment.paymentViewModel.getValue();
                String paymentProviderId;
                // A missing provider id, account id or payment method id is replaced with an empty
                // string before the request.
                if (paymentMethodUI == null || (paymentProviderId = paymentMethodUI.getPaymentProviderId()) == null) {
                    paymentProviderId = "";
                }
                String accountId;
                if (paymentMethodUI == null || (accountId = paymentMethodUI.getAccountId()) == null) {
                    accountId = "";
                }
                String paymentMethodId = fragment.paymentMethodId;
                String uuid = paymentMethodId == null ? "" : paymentMethodId;
                paymentViewModel.getClass();
                // The CoinspaidContinuation carries the three ids and is passed along with the
                // view model's scope and its IO dispatcher.
                t30.g0.u(ViewModelKt.getViewModelScope(paymentViewModel), paymentViewModel.ioDispatcher, null,
                        new CoinspaidContinuation(paymentViewModel, paymentProviderId, accountId, uuid, null, 1), 2);
                // The instruction WebView is made visible only when a method is present; with a
                // null method its visibility stays as it was.
                if (paymentMethodUI != null) {
                    String instruction = paymentMethodUI.getInstruction("DEPOSIT");
                    ViewUtilsKt2.setVisibleOrGone((WebView) fragment.binding.buttonTwo, true);
                    Context context = fragment.getContext();
                    WebView webView = (WebView) fragment.binding.buttonTwo;
                    // The loader gets a callback with code 2, which falls into the default branch
                    // and so expects a URL string.
                    CoinspaidFragmentCallback callback = new CoinspaidFragmentCallback(fragment, 2);
                    fy.n_2 contextWrapper = (fy.n_2) context;
                    new HtmlContentLoader(contextWrapper, webView, instruction, callback);
                }
                return w00.c0_2.a;
            }
            case 1: {
                GetCoinspaidProviderDetailsUI getCoinspaidProviderDetailsUI = (GetCoinspaidProviderDetailsUI) obj;
                Bitmap bitmap = null;
                String address = getCoinspaidProviderDetailsUI != null ? getCoinspaidProviderDetailsUI.getAddress() : null;
                CryptoDepositDetailsFragment fragment = this.fragment;
                // The pending text is set even when the details are null, so a null result clears
                // the address used for copying and the QR code.
                fragment.pendingText = address;
                // With null details, none of the views below change and they keep their earlier
                // content.
                if (getCoinspaidProviderDetailsUI != null) {
                    MultiScreenBinding multiScreenBinding2 = fragment.binding;
                    multiScreenBinding2.subtitleText.setText(getCoinspaidProviderDetailsUI.getAddress());
                    ((TextView) multiScreenBinding2.extraTwo).setText(getCoinspaidProviderDetailsUI.getTag());
                    PaymentMethodUI loggedMethod = fragment.paymentMethod;
                    HashMap<String, Object> loggedParameters;
                    Object loggedMinAmount;
                    if (loggedMethod != null && (loggedParameters = loggedMethod.getPaymentClientParameters()) != null) {
                        loggedMinAmount = loggedParameters.get("minCryptoAmount");
                    } else {
                        loggedMinAmount = null;
                    }
                    // Writes the minimum crypto amount to the debug log under the tag TEST_.
                    Log.d("TEST_", String.valueOf(loggedMinAmount));
                    TextView dividerOne = (TextView) multiScreenBinding2.dividerOne;
                    PaymentMethodUI amountMethod = fragment.paymentMethod;
                    HashMap<String, Object> amountParameters;
                    Object minAmount;
                    // The same lookup is repeated here to get the minimum amount for display.
                    if (amountMethod != null && (amountParameters = amountMethod.getPaymentClientParameters()) != null) {
                        minAmount = amountParameters.get("minCryptoAmount");
                    } else {
                        minAmount = null;
                    }
                    PaymentMethodUI currencyMethod = fragment.paymentMethod;
                    HashMap<String, Object> currencyParameters;
                    Object currency;
                    if (currencyMethod != null && (currencyParameters = currencyMethod.getPaymentClientParameters()) != null) {
                        currency = currencyParameters.get("cryptoCurrency");
                    } else {
                        currency = null;
                    }
                    // Concatenation prints a missing value as null; for example, a minimum of 0.01
                    // with no currency shows "0.01 null".
                    dividerOne.setText(minAmount + " " + currency);
                    Group groupOne = (Group) multiScreenBinding2.groupOne;
                    String tag = getCoinspaidProviderDetailsUI.getTag();
                    // The tag group is shown whenever the tag is non-null, including an empty tag.
                    ViewUtilsKt2.setVisibleOrGone(groupOne, tag != null);
                    ImageView imageView = (ImageView) multiScreenBinding2.contentLayout;
                    Context context = fragment.getContext();
                    // Without a context the QR step is skipped, bitmap stays null, and the image
                    // view is cleared.
                    if (context != null) {
                        // A null pending text becomes "null", four characters, so it is still
                        // passed on as QR content.
                        String valueOf = String.valueOf(fragment.pendingText);
                        QrCodeEncoderBuilder qrCodeEncoderBuilder = new QrCodeEncoderBuilder();
                        // These starting values are overwritten below with resource colors, which
                        // are the ones the bitmap uses.
                        qrCodeEncoderBuilder.codeColor = -1;
                        qrCodeEncoderBuilder.backgroundColor = -16777216;
                        qrCodeEncoderBuilder.content = null;
                        qrCodeEncoderBuilder.hasContent = false;
                        qrCodeEncoderBuilder.format = qt.a_2.QR_CODE;
                        // Empty text leaves content null, and the next line then makes hasContent
                        // false.
                        if (valueOf.length() > 0) {
                            qrCodeEncoderBuilder.content = valueOf;
                        }
                        String content = (String) qrCodeEncoderBuilder.content;
                        qrCodeEncoderBuilder.hasContent = content != null && content.length() > 0;
                        qrCodeEncoderBuilder.backgroundColor = context.getColor(R.color.qr_code_background);
                        qrCodeEncoderBuilder.codeColor = context.getColor(R.color.black);
                        try {
                            // Lets the encoder's checked exception be caught below.
                            if (false) {
                                throw (qt.r_2) null;
                            }
                            // If build throws the encoder's exception, bitmap stays null and the
                            // image view is cleared.
                            bitmap = qrCodeEncoderBuilder.build();
                        } catch (qt.r_2 unused) {
                        }
                    }
                    imageView.setImageBitmap(bitmap);
                }
                return w00.c0_2.a;
            }
            default: {
                // The argument must be a String; when the fragment has no activity, nothing opens.
                String str4 = (String) obj;
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    HashMap headers = new HashMap<>();
                    WebDialog webDialog = new WebDialog();
                    // The string is loaded as a URL, not as HTML, with no toolbar, no full screen,
                    // no POST data and an empty header map.
                    webDialog.url = str4;
                    webDialog.title = null;
                    webDialog.isHtmlContent = false;
                    webDialog.fullScreen = false;
                    webDialog.showToolbar = false;
                    webDialog.postData = null;
                    webDialog.onLoaded = null;
                    webDialog.headers = headers;
                    webDialog.onClose = new ActionCallback(activity, 9);
                    // Shown through the activity's fragment manager under the tag
                    // ShowHtmlUrlDialog, not through the fragment's own child manager.
                    webDialog.show(activity.getSupportFragmentManager(), "ShowHtmlUrlDialog");
                }
                return w00.c0_2.a;
            }
        }
    }
}
