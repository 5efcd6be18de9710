/*
 * Resumes a suspended DefaultFooterLinks.save call: it stores the value it is given, sets the sign
 * bit of label and calls save again with null and this object.
 */
package app.sync2;

import z00.ContinuationImpl;

public final class SettingsSaveContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final DefaultFooterLinks owner;

    public SettingsSaveContinuation(DefaultFooterLinks owner, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    /**
     * After the flag, label 1 reads -2147483647.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.save(null, this);
        return outcome;
    }
}
