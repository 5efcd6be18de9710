/*
 * Callback that applies verification results to the fragment, with the variant chosen at
 * construction deciding how the argument is read. Variant 0 takes a status object and maps its
 * status text onto the views. Variant 1 shows a form error, and variant 2 ignores its start
 * result. Any other variant hands SDK launch data to the navigation controller. Variants 0 and 1
 * both hide the progress indicator before reporting anything else.
 */
package unico;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.UnicoCheckStatusUI;
import be.evvaria.meridianbet.core.modelui.UnicoDataForSdkUI;

import app.ui.base.MainDialogFragment;

import app.ui.binding.FragmentVerificationBinding;

import app.core.model.FormErrorBase;


import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final /* synthetic */ class UnicoStateHandler implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ UnicoVerificationFragment f$0;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                UnicoCheckStatusUI ui = (UnicoCheckStatusUI) obj;
                String unicoStatus;
                // A null status object or a null status becomes the empty string. That matches no
                // case, so the status views are left unchanged.
                if (ui == null || (unicoStatus = ui.getUnicoStatus()) == null) {
                    unicoStatus = "";
                }
                UnicoVerificationFragment fragment = this.f$0;
                switch (unicoStatus) {
                    // The pending state hides the first section's group and details and styles the
                    // status badge as not verified. It sets these views directly instead of
                    // calling bindVerificationStatus.
                    case "IN_PROGRESS": {
                        FragmentVerificationBinding binding = fragment.binding;
                        ((Group) binding.groupVerification1).setVisibility(View.GONE);
                        ((ConstraintLayout) binding.verificationDetails1).setVisibility(View.GONE);
                        TextView statusText = (TextView) binding.textViewStatus;
                        statusText.setText(fragment.getLocalizedString(R.string.unico_status_pending));
                        statusText.setBackgroundResource(R.drawable.bg_sumsum_not_verified);
                        statusText.setTextColor(fragment.requireContext().getColor(R.color.sumsum_not_verified_color));
                        TextView titleText = binding.textViewSectionTitle;
                        titleText.setText(fragment.getLocalizedString(R.string.unico_verify_your_account));
                        ((ImageView) binding.imageViewVerified).setVisibility(View.GONE);
                        titleText.setTextColor(fragment.requireContext().getColor(R.color.primary_text_color));
                        binding.textViewSection1Desc.setText(fragment.getLocalizedString(R.string.unico_not_verified_description));
                        break;
                    }
                    // NEW and REJECTED render the same unverified state; only APPROVED passes
                    // true.
                    case "NEW":
                        fragment.bindVerificationStatus(false);
                        break;
                    case "REJECTED":
                        fragment.bindVerificationStatus(false);
                        break;
                    case "APPROVED":
                        fragment.bindVerificationStatus(true);
                        break;
                    default:
                        break;
                }
                // Progress is hidden for every status, including unknown or empty ones.
                fragment.setProgressVisible(false);
                // An error message is shown as a toast dialog even after a recognised status has
                // already been bound. The ui null check here guards the second read on the next
                // line.
                if ((ui != null ? ui.getErrorMessage() : null) != null) {
                    String errorMessage = ui.getErrorMessage();
                    fragment.showToastDialog(errorMessage != null ? errorMessage : "", true, null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FormErrorBase error = (FormErrorBase) obj;
                UnicoVerificationFragment fragment = this.f$0;
                fragment.setProgressVisible(false);
                fragment.displayError(error);
                return Unit.INSTANCE;
            }
            case 2:
                // The start result needs no handling here.
                return Unit.INSTANCE;
            default: {
                UnicoDataForSdkUI ui = (UnicoDataForSdkUI) obj;
                // Null data or a missing navigation controller means nothing is launched.
                if (ui != null) {
                    if (this.f$0.navigationController != null) this.f$0.navigationController.launchUnico(ui, false, false, null); // sdk.UnicoSdkHelper's start is MainNavigator.launchUnico
                }
                return Unit.INSTANCE;
            }
        }
    }

    public /* synthetic */ UnicoStateHandler(UnicoVerificationFragment unicoVerificationFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = unicoVerificationFragment;
    }
}
