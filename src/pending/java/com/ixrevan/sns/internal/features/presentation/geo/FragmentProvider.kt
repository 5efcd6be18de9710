/*
 * Exposes one fixed Fragment as a no-argument function that returns the same instance on every
 * call.
 */
package com.ixrevan.sns.internal.features.presentation.geo

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

internal class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke() = fragment

}
