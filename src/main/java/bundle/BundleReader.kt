package bundle

import app.storage.RepositoryBundle

/**
 * Reads from the repository bundle.
 */
class BundleReader(val bundle: RepositoryBundle)
