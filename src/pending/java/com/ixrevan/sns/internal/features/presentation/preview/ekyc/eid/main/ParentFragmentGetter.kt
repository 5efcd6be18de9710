/*
 * Zero-argument function that returns the fragment it was constructed with on every call.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main

import androidx.fragment.app.Fragment

internal class ParentFragmentGetter(
    private val fragment: Fragment,
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
