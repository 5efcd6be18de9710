/*
 * Applies verification results to VerificationFragment; the kind fixed at construction chooses the
 * branch. Kind 0 maps a check status to a label and sets the verified or unverified look. Kind 1
 * shows an error, kind 2 launches the SNSMobileSDK flow with an access token, and any other kind
 * asks the view model for a fresh summary. Kinds 0 and 1 both end by hiding the progress view and
 * showing the main layout, so the screen leaves its loading state whether a result or an error
 * arrives.
 */
package app.account.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.common.util.LanguageUtil;
import be.evvaria.meridianbet.core.modelui.SumSumCheckStatusUI;

import app.callbacks.PreferenceDataStore;
import app.core.model.FormErrorBase;
import app.format.TicketFormatUtils;
import app.belberio.EmptyTokenExpirationHandler;
import app.ui.binding.FragmentVerificationBinding;
import app.ui.util.ViewUtilsKt2;

import com.ixrevan.sns.core.SNSMobileSDK;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SumsubStatusHandler implements Function1<Object, Unit> {

 /**
  * Values above 2 all fall to the summary fetch branch.
  */
 public final int kind;

 public final VerificationFragment fragment;

 public SumsubStatusHandler(VerificationFragment verificationFragment, int kind) {
  this.kind = kind;
  this.fragment = verificationFragment;
 }

 @Override
 public final Unit invoke(Object obj) {
  String documentStatusLabel;
  switch (this.kind) {
   case 0: {
    documentStatusLabel = TicketFormatUtils.documentStatusLabel((SumSumCheckStatusUI) obj);
    VerificationFragment verificationFragment = this.fragment;
    // The hash switch only preselects a case; equals confirms the exact label, and a mismatch or
    // any unlisted label changes nothing before the common tail runs.
    switch (documentStatusLabel.hashCode()) {
     case -1224340274:
      if (!documentStatusLabel.equals("RESUBMISSION_REQUESTED")) {
       break;
      }
      // Every listed label other than APPROVED and PENDING gives the unverified state.
      verificationFragment.setVerifiedState(false);
      break;
     case 2242516:
      if (!documentStatusLabel.equals("IDLE")) {
       break;
      }
      verificationFragment.setVerifiedState(false);
      break;
     case 35394935:
      if (!documentStatusLabel.equals("PENDING")) {
       break;
      }
      // PENDING does not call setVerifiedState; it hides the first verification group and its
      // details and shows the pending text with unverified colors and a plain title without the
      // verified icon.
      FragmentVerificationBinding fragmentVerificationBinding = verificationFragment.binding;
      ((Group) fragmentVerificationBinding.groupVerification1).setVisibility(View.GONE);
      ((ConstraintLayout) fragmentVerificationBinding.verificationDetails1).setVisibility(View.GONE);
      TextView statusText = (TextView) fragmentVerificationBinding.textViewStatus;
      statusText.setText(verificationFragment.getLocalizedString(R.string.sumsub_status_pending));
      statusText.setBackgroundResource(R.drawable.bg_sumsum_not_verified);
      statusText.setTextColor(verificationFragment.requireContext().getColor(R.color.sumsum_not_verified_color));
      TextView titleText = fragmentVerificationBinding.textViewSectionTitle;
      titleText.setText(verificationFragment.getLocalizedString(R.string.sumsub_verify_your_account));
      ((ImageView) fragmentVerificationBinding.imageViewVerified).setVisibility(View.GONE);
      titleText.setTextColor(verificationFragment.requireContext().getColor(R.color.primary_text_color));
      fragmentVerificationBinding.textViewSection1Desc.setText(verificationFragment.getLocalizedString(R.string.sumsub_not_verified_description));
      break;
     case 174130302:
      if (!documentStatusLabel.equals("REJECTED")) {
       break;
      }
      verificationFragment.setVerifiedState(false);
      break;
     case 467891175:
      if (!documentStatusLabel.equals("REQUIRES_ACTION")) {
       break;
      }
      verificationFragment.setVerifiedState(false);
      break;
     case 587376231:
      if (!documentStatusLabel.equals("DOCUMENTS_REQUESTED")) {
       break;
      }
      verificationFragment.setVerifiedState(false);
      break;
     case 1967871671:
      if (!documentStatusLabel.equals("APPROVED")) {
       break;
      }
      // Only APPROVED gives the verified state.
      verificationFragment.setVerifiedState(true);
      break;
    }
    FragmentVerificationBinding fragmentVerificationBinding = verificationFragment.binding;
    // Runs for every label, including unmatched ones.
    ViewUtilsKt2.setVisibleOrGone(fragmentVerificationBinding.progress, false);
    ViewUtilsKt2.setVisibleOrGone(fragmentVerificationBinding.mainLayout, true);
    break;
   }
   case 1: {
    FormErrorBase formErrorBase = (FormErrorBase) obj;
    VerificationFragment verificationFragment = this.fragment;
    FragmentVerificationBinding fragmentVerificationBinding = verificationFragment.binding;
    // Leaves the loading state in the same way as kind 0 before the error is displayed.
    ViewUtilsKt2.setVisibleOrGone(fragmentVerificationBinding.progress, false);
    ViewUtilsKt2.setVisibleOrGone(fragmentVerificationBinding.mainLayout, true);
    verificationFragment.displayError(formErrorBase);
    break;
   }
   case 2: {
    String str = (String) obj;
    // A null token does nothing, so the SDK is launched only when a token is present.
    if (str != null) {
     VerificationFragment verificationFragment = this.fragment;
     // The SDK receives the token with its expiration handler, a completion handler bound to this
     // fragment, and a locale built from the selected language string.
     new SNSMobileSDK.Builder(verificationFragment.requireActivity()).withAccessToken(str, new EmptyTokenExpirationHandler(1))
       .withCompleteHandler(new PreferenceDataStore(verificationFragment, 10)).withAutoCloseOnApprove(2)
       .withLocale(new Locale(LanguageUtil.INSTANCE.selectedLanguage())).build().launch();
    }
    break;
   }
   default:
    // Requests a new summary; the result arrives later through kind 0 or kind 1.
    this.fragment.getViewModel().fetchSummary();
    break;
  }
  return Unit.INSTANCE;
 }
}
