package be.evvaria.meridianbet.ui

import androidx.activity.ComponentActivity

/**
 * Falls back to the activity's own creation extras only when no producer was supplied or the
 * producer returned null.
 */
class HomeActivitySpecialInlinedViewModelsDefaultClosure36(private val extrasProducer: e10.a_2<h6.c_2>?, private val activity: ComponentActivity) : e10.a_2<h6.c_2> {
    override fun invoke(): h6.c_2 {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
