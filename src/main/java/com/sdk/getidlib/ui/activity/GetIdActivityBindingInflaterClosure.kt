/*
 * Supplies a reusable function object that inflates the activity's view binding from the given
 * layout inflater.
 */
package com.sdk.getidlib.ui.activity

import android.view.LayoutInflater

import com.sdk.getidlib.databinding.ActivityGetidBinding

internal object GetIdActivityBindingInflaterClosure : (LayoutInflater) -> ActivityGetidBinding {
    override fun invoke(inflater: LayoutInflater): ActivityGetidBinding = ActivityGetidBinding.inflate(inflater)
}
