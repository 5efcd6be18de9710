/*
 * Provides creation extras for view models: the supplied producer's extras if it exists, else the
 * activity's default view-model creation extras.
 */
package be.evvaria.meridianbet.ui

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.activity.ComponentActivity

class HomeActivitySpecialInlinedViewModelsDefaultClosure36(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
