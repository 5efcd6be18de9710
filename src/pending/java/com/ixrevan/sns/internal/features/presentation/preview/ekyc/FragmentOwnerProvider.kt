/*
 * Returns the same wrapped j0_2 instance on every invocation.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import androidx.fragment.app.j0_2

internal class FragmentOwnerProvider(private val fragment: j0_2) : Function0<j0_2> {
    override fun invoke() = fragment
}
