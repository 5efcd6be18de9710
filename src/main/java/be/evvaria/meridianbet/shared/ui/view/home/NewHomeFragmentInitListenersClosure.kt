/*
 * Gives an app bar a coordinator-layout behavior that changes nothing from the default.
 */
package be.evvaria.meridianbet.shared.ui.view.home

import com.google.android.material.appbar.AppBarLayout

/**
 * Has no body, so every behavior method is inherited unchanged.
 */
class NewHomeFragmentInitListenersClosure : AppBarLayout.Behavior()
