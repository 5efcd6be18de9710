/*
 * Decides whether an address flow should be shown. It depends on prefilled data, a feature flag,
 * the flow type and how many items the list holds.
 */
package com.ixrevan.sns.internal.features.presentation.utils;

import androidx.fragment.app.g0;

import com.ixrevan.sns.core.data.model.FlowType;
import com.ixrevan.sns.internal.features.data.model.common.AddressSubmission;
import com.ixrevan.sns.internal.ff.FeatureFlags;

import java.util.List;

public abstract class StepVisibilityUtils {
    public static final boolean hasPrefilledData(AddressSubmission addressSubmission) {
        // An enabled prefill flag counts as prefilled data even when the submission has none.
        return addressSubmission.getPrefilledData() != null || FeatureFlags.instance.getPrefillFlag().isEnabled();
    }

    public static final boolean shouldShowFlow(AddressSubmission addressSubmission, FlowType flowType, List list) {
        // Prefilled data, or a null or empty list, hides the flow before the flow type is looked
        // at.
        if (hasPrefilledData(addressSubmission) || list == null || list.isEmpty()) {
            return false;
        }
        int size = list.size();
        // Standalone and action flows need more than one item, a module needs at least one.
        switch (flowType) {
            case Standalone:
            case Actions:
                // For example, a Standalone flow with one item is hidden and one with two is
                // shown.
                return size > 1;
            case Module:
                return size > 0;
            default:
                // Any FlowType value not handled above throws.
                throw new g0(0);
        }
    }
}
