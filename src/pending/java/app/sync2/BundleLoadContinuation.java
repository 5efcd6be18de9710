/*
 * Resumes a suspended EntryStore.replaceEntries call: invokeSuspend stores the value it is given,
 * sets the sign bit of label and calls replaceEntries again with null and itself.
 */
package app.sync2;

import z00.ContinuationImpl;

public final class BundleLoadContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final EntryStore owner;

    /**
     * The caller's continuation goes to the superclass.
     */
    public BundleLoadContinuation(EntryStore owner, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.replaceEntries(null, this);
        return outcome;
    }
}
