package lobby

import app.storage.DependencyBundle
import app.storage.InitialConfigLoader

/**
 * A casino lobby action; kind tells which (the start-up graph builds kind 10).
 */
class LobbyAction(val kind: Int, val bundle: DependencyBundle, val configLoader: InitialConfigLoader)
