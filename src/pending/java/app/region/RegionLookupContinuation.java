/*
 * Resume point for a RegionDisplayMapper.map call that also has fields for a code string and a
 * GetRegionValue. Resuming stores the result, sets the label's sign bit and calls owner.map with
 * null and itself.
 */
package app.region;

import be.evvaria.meridianbet.core.usecase.model.GetRegionValue;

import z00.Continuation2;

public final class RegionLookupContinuation extends Continuation2 {
    public final RegionDisplayMapper owner;
    public String code;
    public GetRegionValue region;
    public Object result;
    public int label;

    public RegionLookupContinuation(RegionDisplayMapper owner, Continuation2 continuation2) {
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
