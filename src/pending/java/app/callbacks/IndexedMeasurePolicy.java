/*
 * A Compose measure policy that measures a list of children with an ItemMeasurer and lays them out
 * at the size it reports. Every kind does the same three steps: read the visible state, call
 * performMeasure with the constraints, layout direction and a JackpotViewModelState, then read the
 * content state. Kinds differ only in the index handed to the ListBindingAction that places the
 * children. That index equals the kind for 0 to 18 and is 19 otherwise.
 */
package app.callbacks;

import constraints.ItemMeasurer;
import constraints.JackpotViewModelState;

import java.util.List;

import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;

import runtime.MutableState;

public final class IndexedMeasurePolicy implements MeasurePolicy {
    /**
     * Chooses the index given to ListBindingAction. Any value outside 0 to 18, negative ones
     * included, falls to the default and yields 19.
     */
    public final int kind;
    /**
     * Read in measure only for the read itself: the value is discarded, but a state read during
     * measurement is recorded by Compose's snapshot system, so changing it re-runs measure.
     */
    public final MutableState $visible$delegate;
    /**
     * Used twice per pass: first to measure, then passed to ListBindingAction, so placement uses
     * the same measurer.
     */
    public final ItemMeasurer $layoutEngine;
    /**
     * Passed unchanged to every performMeasure call.
     */
    public final JackpotViewModelState $layoutParams;
    /**
     * Read after the measurement, again only so that changes to it trigger a new measure pass.
     */
    public final MutableState $content$delegate;

    /**
     * The kind comes last in the parameter list, though it is the first field.
     */
    public IndexedMeasurePolicy(MutableState visible, ItemMeasurer layoutEngine, JackpotViewModelState layoutParams, MutableState content, int i) {
        this.kind = i;
        this.$visible$delegate = visible;
        this.$layoutEngine = layoutEngine;
        this.$layoutParams = layoutParams;
        this.$content$delegate = content;
    }

    // The measured size is packed: width in the high 32 bits, height in the low 32 bits
    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        // j is the constraints value received by measure; it goes to performMeasure unchanged,
        // together with the scope's layout direction.
        switch (this.kind) {
            case 0:
                // The visible read comes before measuring and the content read after. Keep both
                // reads, since dropping them stops the layout from reacting to those states.
                this.$visible$delegate.getValue();
                long f = this.$layoutEngine.performMeasure(j, measureScope.getLayoutDirection(), this.$layoutParams, list);
                this.$content$delegate.getValue();
                // Worked example: if performMeasure returns (300L << 32) | 120, then f >> 32 gives
                // width 300 and f & 4294967295L keeps the low 32 bits, giving height 120. A low
                // half at or above 2^31 turns negative after the int cast.
                return MeasureScope.layout(measureScope, (int) (f >> 32), (int) (f & 4294967295L), new ListBindingAction(this.$layoutEngine, list, 0));
            case 1:
                this.$visible$delegate.getValue();
                long f2 = this.$layoutEngine.performMeasure(j, measureScope.getLayoutDirection(), this.$layoutParams, list);
                this.$content$delegate.getValue();
                // Kinds 1 to 18 repeat kind 0 exactly, except that the placement action receives
                // the kind as its index.
                return MeasureScope.layout(measureScope, (int) (f2 >> 32), (int) (f2 & 4294967295L), new ListBindingAction(this.$layoutEngine, list, 1));
            case 2:
                this.$visible$delegate.getValue();
                long f3 = this.$layoutEngine.performMeasure(j, measureScope.getLayoutDirection(), this.$layoutParams, list);
                this.$content$delegate.getValue();
                // The size computation is the same for every kind, so the kind affects only
                // placement, never the measured size.
                return MeasureScope.layout(measureScope, (int) (f3 >> 32), (int) (f3 & 4294967295L), new ListBindingAction(this.$layoutEngine, list, 2));
            case 3:
                this.$visible$delegate.getValue();
                long f4 = this.$layoutEngine.performMeasure(j, measureScope.getLayoutDirection(), this.$layoutParams, list);
                this.$content$delegate.getValue();
                return MeasureScope.layout(measureScope, (int) (f4 >> 32), (int) (f4 & 4294967295L), new ListBindingAction(this.$layoutEngine, list, 3));
            case 4:
                this.$visible$delegate.getValue();
                long f5 = this.$layoutEngine.performMeasure(j, measureScope.getLayoutDirection(), this.$layoutParams, list);
                this.$content$delegate.getValue();
                return MeasureScope.layout(measureScope, (int) (f5 >> 32), (int) (f5 & 4294967295L), new ListBindingAction(this.$layoutEngine, list, 4));
            case 5:
                this.$visible$delegate.getValue();
                long f6 = this.$layoutEngine.performMeasure(j, measureScope.getLayoutDirection(), this.$layoutParams, list);
                this.$content$delegate.getValue();
                // Each case names its own long (f2, f3 and so on) because locals in an unbraced
                // switch share one scope in Java.
                return MeasureScope.layout(measureScope, (int) (f6 >> 32), (int) (f6 & 4294967295L), new ListBindingAction(this.$layoutEngine, list, 5));
            case 6:
                this.$visible$delegate.getValue();
                long f7 = this.$layoutEngine.performMeasure(j, measureScope.getLayoutDirection(), this.$layoutParams, list);
                this.$content$delegate.getValue();
                return MeasureScope.layout(measureScope, (int) (f7 >> 32), (int) (f7 & 4294967295L), new ListBindingAction(this.$layoutEngine, list, 6));
            case 7:
                this.$visible$delegate.getValue();
                long f8 = this.$layoutEngine.performMeasure(j, measureScope.getLayoutDirection(), this.$layoutParams, list);
                this.$content$delegate.getValue();
                return MeasureScope.layout(measureScope, (int) (f8 >> 32), (int) (f8 & 4294967295L), new ListBindingAction(this.$layoutEngine, list, 7));
            case 8:
                this.$visible$delegate.getValue();
                long f9 = this.$layoutEngine.performMeasure(j, measureScope.getLayoutDirection(), this.$layoutParams, list);
                this.$content$delegate.getValue();
                // Placement receives index 8 together with the same child list that was just
                // measured.
                return MeasureScope.layout(measureScope, (int) (f9 >> 32), (int) (f9 & 4294967295L), new ListBindingAction(this.$layoutEngine, list, 8));
            case 9:
                this.$visible$delegate.getValue();
                long f10 = this.$layoutEngine.performMeasure(j, measureScope.getLayoutDirection(), this.$layoutParams, list);
                this.$content$delegate.getValue();
                return MeasureScope.layout(measureScope, (int) (f10 >> 32), (int) (f10 & 4294967295L), new ListBindingAction(this.$layoutEngine, list, 9));
            case 10:
                this.$visible$delegate.getValue();
                long f11 = this.$layoutEngine.performMeasure(j, measureScope.getLayoutDirection(), this.$layoutParams, list);
                this.$content$delegate.getValue();
                return MeasureScope.layout(measureScope, (int) (f11 >> 32), (int) (f11 & 4294967295L), new ListBindingAction(this.$layoutEngine, list, 10));
            case 11:
                this.$visible$delegate.getValue();
                long f12 = this.$layoutEngine.performMeasure(j, measureScope.getLayoutDirection(), this.$layoutParams, list);
                this.$content$delegate.getValue();
                return MeasureScope.layout(measureScope, (int) (f12 >> 32), (int) (f12 & 4294967295L), new ListBindingAction(this.$layoutEngine, list, 11));
            case 12:
                this.$visible$delegate.getValue();
                long f13 = this.$layoutEngine.performMeasure(j, measureScope.getLayoutDirection(), this.$layoutParams, list);
                this.$content$delegate.getValue();
                return MeasureScope.layout(measureScope, (int) (f13 >> 32), (int) (f13 & 4294967295L), new ListBindingAction(this.$layoutEngine, list, 12));
            case 13:
                this.$visible$delegate.getValue();
                long f14 = this.$layoutEngine.performMeasure(j, measureScope.getLayoutDirection(), this.$layoutParams, list);
                this.$content$delegate.getValue();
                return MeasureScope.layout(measureScope, (int) (f14 >> 32), (int) (f14 & 4294967295L), new ListBindingAction(this.$layoutEngine, list, 13));
            case 14:
                this.$visible$delegate.getValue();
                long f15 = this.$layoutEngine.performMeasure(j, measureScope.getLayoutDirection(), this.$layoutParams, list);
                this.$content$delegate.getValue();
                return MeasureScope.layout(measureScope, (int) (f15 >> 32), (int) (f15 & 4294967295L), new ListBindingAction(this.$layoutEngine, list, 14));
            case 15:
                this.$visible$delegate.getValue();
                long f16 = this.$layoutEngine.performMeasure(j, measureScope.getLayoutDirection(), this.$layoutParams, list);
                this.$content$delegate.getValue();
                // The layout size is exactly what performMeasure returned; nothing here re-applies
                // the constraints.
                return MeasureScope.layout(measureScope, (int) (f16 >> 32), (int) (f16 & 4294967295L), new ListBindingAction(this.$layoutEngine, list, 15));
            case 16:
                this.$visible$delegate.getValue();
                long f17 = this.$layoutEngine.performMeasure(j, measureScope.getLayoutDirection(), this.$layoutParams, list);
                this.$content$delegate.getValue();
                return MeasureScope.layout(measureScope, (int) (f17 >> 32), (int) (f17 & 4294967295L), new ListBindingAction(this.$layoutEngine, list, 16));
            case 17:
                this.$visible$delegate.getValue();
                long f18 = this.$layoutEngine.performMeasure(j, measureScope.getLayoutDirection(), this.$layoutParams, list);
                this.$content$delegate.getValue();
                return MeasureScope.layout(measureScope, (int) (f18 >> 32), (int) (f18 & 4294967295L), new ListBindingAction(this.$layoutEngine, list, 17));
            case 18:
                this.$visible$delegate.getValue();
                long f19 = this.$layoutEngine.performMeasure(j, measureScope.getLayoutDirection(), this.$layoutParams, list);
                this.$content$delegate.getValue();
                return MeasureScope.layout(measureScope, (int) (f19 >> 32), (int) (f19 & 4294967295L), new ListBindingAction(this.$layoutEngine, list, 18));
            // Handles kind 19 and every kind not listed, so a kind of 25 or -1 still places with
            // index 19.
            default:
                this.$visible$delegate.getValue();
                long f20 = this.$layoutEngine.performMeasure(j, measureScope.getLayoutDirection(), this.$layoutParams, list);
                this.$content$delegate.getValue();
                return MeasureScope.layout(measureScope, (int) (f20 >> 32), (int) (f20 & 4294967295L), new ListBindingAction(this.$layoutEngine, list, 19));
        }
    }
}
