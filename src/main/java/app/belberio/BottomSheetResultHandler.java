/*
 * Turns the instant deposit sheet's submit outcome into UI changes, with caseIndex choosing the
 * path. Index 0 takes an ApiResult, stops loading and closes the sheet. Any other index takes a
 * FormErrorBase, stops loading and shows the error while the sheet stays open.
 */
package app.belberio;

import errors.ErrorHandling;
import app.core.model.FormErrorBase;
import payment.response.ApiResult;

import kotlin.jvm.functions.Function1;

public final class BottomSheetResultHandler implements Function1 {
    public final int caseIndex;
    public final InstantDepositSheet owner;

    public BottomSheetResultHandler(InstantDepositSheet owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.caseIndex) {
            case 0:
                // The result is never read; only its arrival matters.
                ApiResult it = (ApiResult) p0;
                InstantDepositSheet instantDepositSheet = this.owner;
                instantDepositSheet.setLoading(false);
                instantDepositSheet.dismiss();
                return kotlin.Unit.INSTANCE;
            // Every index other than 0 lands here, so the argument must be a FormErrorBase or the
            // cast throws ClassCastException.
            default:
                FormErrorBase error = (FormErrorBase) p0;
                InstantDepositSheet instantDepositSheet2 = this.owner;
                instantDepositSheet2.setLoading(false);
                ErrorHandling.showError(instantDepositSheet2, error);
                return kotlin.Unit.INSTANCE;
        }
    }
}
