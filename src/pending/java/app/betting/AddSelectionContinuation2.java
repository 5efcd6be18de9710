/*
 * Continuation for a suspended addSelection call on JalveDorInteractor, with fields for a
 * timestamp, an error state and a selection value next to the state flag and the resumed value.
 */
package app.betting;

import app.coroutine.Continuation2;
import app.result.ErrorState;
import app.ticket.JalveDorInteractor;
import be.evvaria.meridianbet.core.usecase.model.AddSelectionValue;

public final class AddSelectionContinuation2 extends Continuation2 {
    public long timestamp;
    public ErrorState selectionValue;
    public AddSelectionValue selection;
    public int signState;
    public final JalveDorInteractor repository;
    public Object result;
    
    public AddSelectionContinuation2(JalveDorInteractor jalveDorInteractor, Continuation2 completion) {
        super(completion);
        this.repository = jalveDorInteractor;
    }

    /**
     * On resume, stores the value, sets bit 31 of signState (e.g. 2 becomes 0x80000002) and
     * re-enters addSelection with a null first argument and this object, returning its result.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call for the state machine
        signState |= 0x80000000;
        return this.repository.addSelection(null, this);
    }
}
