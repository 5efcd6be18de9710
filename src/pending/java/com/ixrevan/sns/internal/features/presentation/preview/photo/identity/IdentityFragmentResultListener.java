/*
 * Adapts a fragment result callback to one of two static handlers on EidMainFragment, chosen by
 * the type given at construction.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.identity;

import android.os.Bundle;

import androidx.fragment.app.u1_2;

public final class IdentityFragmentResultListener implements u1_2 {
    public final int type;
    public final EidMainFragment owner;

    public IdentityFragmentResultListener(
        EidMainFragment owner,
        int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void f(Bundle result, String requestKey) {
        // Type 0 goes to the fragment-result handler; every other value, not just 1, goes to the
        // child-fragment handler.
        switch (this.type) {
            case 0:
                EidMainFragment.onFragmentResult(this.owner, requestKey, result);
                return;
            default:
                EidMainFragment.onChildFragmentResult(this.owner, requestKey, result);
                return;
        }
    }
}
