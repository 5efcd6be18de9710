package be.evvaria.meridianbet.casino

import app.casino.config.CasinoComponent
import app.ui.base.BaseActivity

/**
 * The casino screen; its class is handed to BuildConfigUtil at start.
 */
class CasinoActivity : BaseActivity() {
    private var injected = false

    /**
     * The guard makes injection run at most once per instance.
     */
    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as CasinoComponent)
        }
    }

    override fun isCasinoActivity(): Boolean = true
}
