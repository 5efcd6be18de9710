/*
 * A stateless function object that inflates the liveness fragment's binding. It passes the
 * inflater, the optional parent and the attach flag unchanged to FragmentLivenessBinding.inflate.
 */
package com.sdk.getidlib.ui.features.liveness

import android.view.LayoutInflater
import android.view.ViewGroup

import com.sdk.getidlib.databinding.FragmentLivenessBinding

internal object LivenessFragmentBindingInflaterClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentLivenessBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentLivenessBinding {
        return FragmentLivenessBinding.inflate(inflater, parent, attachToParent)
    }
}
