package actions

import app.storage.RepositoryBundle
import bundle.BundleReader

/**
 * An action on the repository bundle and its reader; kind tells which (the start-up graph builds
 * kind 6).
 */
class BundleAction(val kind: Int, val bundle: RepositoryBundle, val reader: BundleReader)
