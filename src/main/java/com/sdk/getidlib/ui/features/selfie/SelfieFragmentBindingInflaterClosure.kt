/*
 * Wraps FragmentSelfieBinding.inflate as a function object with the standard (inflater, parent,
 * attachToParent) signature.
 */
package com.sdk.getidlib.ui.features.selfie

import android.view.LayoutInflater
import android.view.ViewGroup

import com.sdk.getidlib.databinding.FragmentSelfieBinding

object SelfieFragmentBindingInflaterClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelfieBinding {

    /**
     * The arguments pass straight through, so attachToParent controls whether the inflated root is
     * added to parent.
     */
    override operator fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) : FragmentSelfieBinding {
        return FragmentSelfieBinding.inflate(inflater, parent, attachToParent)
    }
}
