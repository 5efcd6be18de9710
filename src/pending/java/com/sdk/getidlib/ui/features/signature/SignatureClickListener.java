/*
 * Handles two signature-screen buttons by calling static SignatureFragment handlers with the
 * stored binding and fragment. The constructor used fixes which handler runs.
 */
package com.sdk.getidlib.ui.features.signature;

import android.view.View;

import com.sdk.getidlib.databinding.FragmentSignatureBinding;

public final class SignatureClickListener implements View.OnClickListener {
    public final int actionId;
    public final FragmentSignatureBinding binding;
    public final SignatureFragment fragment;

    /**
     * The argument order (binding, fragment) sets actionId 0, which routes to onClearClicked.
     */
    public SignatureClickListener(FragmentSignatureBinding binding, SignatureFragment fragment) {
        this.actionId = 0;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                SignatureFragment.onClearClicked(this.binding, this.fragment, view);
                return;
            default:
                SignatureFragment.onLooksGoodClicked(this.binding, this.fragment, view);
                return;
        }
    }

    /**
     * The argument order (fragment, binding) sets actionId 1, which routes to onLooksGoodClicked.
     * Swapping the arguments at a call site swaps the action.
     */
    public SignatureClickListener(SignatureFragment fragment, FragmentSignatureBinding binding) {
        this.actionId = 1;
        this.fragment = fragment;
        this.binding = binding;
    }
}
