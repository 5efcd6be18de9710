/*
 * A no-argument Kotlin callback bound to a MissionsShopFragment. caseId 0 asks the host activity
 * to fetch notifications, 1 runs the multiple-preview filter action, and any other value runs the
 * single-preview one.
 */
package app.missions3;

import app.missions.MissionsCtaInvoker;
import app.ui.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0<Unit> {
    // Selects which of the three callbacks this instance performs.
    public final int caseId;
    public final MissionsShopFragment fragment;

    public ActionInvoker(MissionsShopFragment missionsShopFragment, int i) {
        this.caseId = i;
        this.fragment = missionsShopFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int i = this.caseId;
        MissionsShopFragment missionsShopFragment = this.fragment;
        switch (i) {
            case 0:
                BaseActivity baseActivity = missionsShopFragment.getHostActivity();
                // A fragment without a host activity skips the fetch instead of failing.
                if (baseActivity != null) {
                    baseActivity.fetchNotification();
                }
                return Unit.INSTANCE;
            case 1:
                MissionsCtaInvoker missionsCtaInvoker = missionsShopFragment.multiplePreviewFilter;
                // An unset action is skipped; each branch returns Unit whether or not anything
                // ran.
                if (missionsCtaInvoker != null) {
                    missionsCtaInvoker.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                MissionsCtaInvoker missionsCtaInvoker2 = missionsShopFragment.singlePreviewFilter;
                if (missionsCtaInvoker2 != null) {
                    missionsCtaInvoker2.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
