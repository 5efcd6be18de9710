/*
 * Wraps a fixed fragment as a function returning it on each call.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd

import androidx.fragment.app.Fragment

internal class HostFragmentProvider(val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
