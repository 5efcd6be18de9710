/*
 * A Kotlin one-argument callback bound to a MissionShopDialog that reacts to the outcome of an
 * award purchase. caseId 0 receives the bought award, switches the dialog to its content view and
 * notifies onBuy. It then copies the mission's name and image onto the award and, for casino
 * awards, closes the dialog and passes the award to purchaseAction. Any other caseId receives a
 * form error, shows its message when it is an API error, and swaps the buttons for the error
 * group.
 */
package app.missions3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.core.model.ApiError;
import app.core.model.FormErrorBase;
import app.ui.binding.DialogMissionShopBinding;
import app.ui.util.ViewUtilsKt2;

import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsPerTypeUI;
import be.evvaria.meridianbet.core.modelui.missions.MissionBuyAwardUI;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import network.error.ErrorResponse;

public final class MissionStateAction implements Function1 {
    // Selects which of the two callbacks this instance performs.
    public final int caseId;
    public final MissionShopDialog dialog;

    public MissionStateAction(MissionShopDialog missionShopDialog, int i) {
        this.caseId = i;
        this.dialog = missionShopDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Function0 function0;
        String errorCode;
        switch (this.caseId) {
            case 0:
                MissionBuyAwardUI missionBuyAwardUI = (MissionBuyAwardUI) obj;
                MissionShopDialog missionShopDialog = this.dialog;
                MissionAwardsPerTypeUI missionAwardsPerTypeUI = missionShopDialog.mission;
                DialogMissionShopBinding exclusionBinding = missionShopDialog.binding;
                // Content stays visible while the title and action button are hidden, so only the
                // result is shown.
                ViewUtilsKt2.setVisibleOrGone((Group) exclusionBinding.contentGroup, true);
                exclusionBinding.title.setVisibility(View.GONE);
                ((Button) exclusionBinding.actionButton).setVisibility(View.GONE);
                function0 = missionShopDialog.onBuy;
                if (function0 != null) {
                    function0.invoke();
                }
                // A null award still gets the view changes and the onBuy call above; only the
                // copying and the casino branch are skipped.
                if (missionBuyAwardUI != null) {
                    missionBuyAwardUI.setMissionAwardName(missionAwardsPerTypeUI.getTitle());
                }
                if (missionBuyAwardUI != null) {
                    missionBuyAwardUI.setImageUrl(missionAwardsPerTypeUI.getImageUrl());
                }
                if (missionBuyAwardUI != null && missionBuyAwardUI.isAwardCasinoType()) {
                    // Dismissed before purchaseAction runs, so the follow-up happens with the
                    // dialog already closed.
                    missionShopDialog.dismiss();
                    missionShopDialog.purchaseAction.invoke(missionBuyAwardUI);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                FormErrorBase formErrorBase = (FormErrorBase) obj;
                MissionShopDialog missionShopDialog2 = this.dialog;
                // Other error types leave messageView unchanged but still reach the error group
                // below.
                if (formErrorBase instanceof ApiError) {
                    ErrorResponse errorResponse2 = ((ApiError) formErrorBase).getErrorResponse();
                    Collection errorMessages = errorResponse2.getErrorMessages();
                    // The first listed message wins, and a null first entry becomes empty text;
                    // with no messages at all, the response's error code is shown instead.
                    if (errorMessages != null && !errorMessages.isEmpty()) {
                        ArrayList errorMessages2 = errorResponse2.getErrorMessages();
                        errorCode = errorMessages2 != null ? (String) errorMessages2.get(0) : "";
                        if (errorCode == null) {
                            errorCode = "";
                        }
                    } else {
                        errorCode = errorResponse2.getErrorCode();
                    }
                    missionShopDialog2.binding.messageView.setText(errorCode);
                }
                // Both the action button and the button group are hidden, so no buy control stays
                // next to the error.
                ViewUtilsKt2.setVisibleOrGone((Group) missionShopDialog2.binding.errorGroup, true);
                ((Button) missionShopDialog2.binding.actionButton).setVisibility(View.GONE);
                ((Group) missionShopDialog2.binding.buttonGroup).setVisibility(View.GONE);
                return Unit.INSTANCE;
        }
    }
}
