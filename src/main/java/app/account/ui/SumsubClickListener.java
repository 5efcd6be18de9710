/*
 * Click handler for the verification screen whose kind picks the action: kinds 0 and 1 each expand
 * or collapse one details section, kind 2 closes the fragment, and any other kind starts a summary
 * fetch. The section toggles keep the fragment flag, the section's visibility and its arrow icon
 * in step.
 */
package app.account.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import be.evvaria.meridianbet.common.R;

import app.ui.binding.FragmentVerificationBinding;
import app.ui.util.ViewUtilsKt2;
import app.viewmodel.LoadingViewModel;
import app.viewmodel.SummaryFetchLambda;

public final class SumsubClickListener implements View.OnClickListener {

 public final int kind;

 public final VerificationFragment fragment;

 public SumsubClickListener(VerificationFragment verificationFragment, int kind) {
  this.kind = kind;
  this.fragment = verificationFragment;
 }

 @Override
 public final void onClick(View view) {
  switch (this.kind) {
   case 0: {
    VerificationFragment verificationFragment = this.fragment;
    // Flips isFirstLoad and uses the new value as the section 1 visibility, e.g. false becomes
    // true, which shows the details with the open arrow.
    boolean expanded = !verificationFragment.isFirstLoad;
    verificationFragment.isFirstLoad = expanded;
    FragmentVerificationBinding fragmentVerificationBinding = verificationFragment.binding;
    ViewUtilsKt2.setVisibleOrGone((ConstraintLayout) fragmentVerificationBinding.verificationDetails1, expanded);
    fragmentVerificationBinding.imageViewVerification1.setImageResource(verificationFragment.isFirstLoad ? R.drawable.ic_arrow_sidebar_open : R.drawable.ic_arrow_sidebar_close);
    break;
   }
   case 1: {
    VerificationFragment verificationFragment = this.fragment;
    // Section 2 works the same way through isVerified.
    boolean expanded = !verificationFragment.isVerified;
    verificationFragment.isVerified = expanded;
    FragmentVerificationBinding fragmentVerificationBinding = verificationFragment.binding;
    ViewUtilsKt2.setVisibleOrGone((ConstraintLayout) fragmentVerificationBinding.verificationDetails2, expanded);
    ((ImageView) fragmentVerificationBinding.imageViewVerification2).setImageResource(verificationFragment.isVerified ? R.drawable.ic_arrow_sidebar_open : R.drawable.ic_arrow_sidebar_close);
    break;
   }
   case 2:
    this.fragment.dismiss();
    break;
   default:
    LoadingViewModel viewModel = this.fragment.getViewModel();
    viewModel.getClass();
    // Runs SummaryFetchLambda as a coroutine in viewModelScope, so it is cancelled when the view
    // model is cleared.
    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SummaryFetchLambda(viewModel, null, 0));
    break;
  }
 }
}
