/*
 * Carries suspended state for RegionItemsBuilder.buildRegionItems. It holds the request value,
 * three lists, an iterator and two ints. On resume it stores the result and re-enters with null as
 * the first argument, so the state travels only in this object.
 */
package app.league.data;

import be.evvaria.meridianbet.core.usecase.model.GetStandardRegionsValue;

import java.util.Iterator;
import java.util.List;

import app.coroutine.Continuation2;

public final class StandardRegionsContinuation extends Continuation2 {
    public GetStandardRegionsValue L$0;
    public List L$1;
    public List L$2;
    public List L$3;
    public Iterator L$4;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final RegionItemsBuilder owner;

    public StandardRegionsContinuation(RegionItemsBuilder regionItemsBuilder, Continuation2 continuation) {
        super(continuation);
        this.owner = regionItemsBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and leaves its low 31 bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildRegionItems(null, this);
    }
}
