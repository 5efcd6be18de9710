/*
 * Zero-argument callback that calls RefreshTarget.refresh on the stored target and returns
 * Unit.INSTANCE; kinds 0 and 1 and any other value all make that same call.
 */
package app.casino.ui4;

import lambdas.Function0;

import refresh.RefreshTarget;

import core.Unit;

public final class RefreshAction implements Function0 {
    public final int kind;
    /**
     * Passed as it is to RefreshTarget.refresh on every invoke.
     */
    public final RefreshTarget target;

    public RefreshAction(RefreshTarget target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                RefreshTarget.refresh(this.target);
                break;
            case 1:
                RefreshTarget.refresh(this.target);
                break;
            default:
                RefreshTarget.refresh(this.target);
                break;
        }
        return Unit.INSTANCE;
    }
}
