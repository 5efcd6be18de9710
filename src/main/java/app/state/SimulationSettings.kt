package app.state

/**
 * The speed the express-betting simulation runs at: 0 NORMAL, 2 INSTANT, any other value FAST.
 * Nothing in this version changes it, so simulations run at the JVM default 0 (NORMAL).
 */
object SimulationSettings {
    @JvmStatic
    var speed: Int = 0
}
