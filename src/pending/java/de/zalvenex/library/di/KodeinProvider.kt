/*
 * Declares how the dependency container is built from the library config and core callback, and
 * how extra modules are added later.
 */
package de.zalvenex.library.di

import de.zalvenex.library.api.ZalvenexAuthenticationLibraryConfig
import de.zalvenex.library.core.CoreCommunicatorCallback
import app.kodein.types.c5_2
import app.kodein.types.d5_2

interface KodeinProvider {

  fun setup(aalConfig: ZalvenexAuthenticationLibraryConfig, coreCommunicatorCallback: CoreCommunicatorCallback): d5_2
  fun extendWithModules(vararg modules: c5_2)

}
