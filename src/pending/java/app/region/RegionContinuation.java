/*
 * Resume point for RegionDisplayMapper.map. On resume it stores the result, sets the label's sign
 * bit and calls owner.map with null and this object.
 */
package app.region;

import z00.Continuation2;

public final class RegionContinuation extends Continuation2 {
    public final RegionDisplayMapper owner;
    public Object result;
    public int label;

    public RegionContinuation(RegionDisplayMapper owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return owner.map(null, this);
    }
}
