/*
 * Subclasses Kodein's TypeReference with Any; suppressions allow extending a non-public supertype.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.kodein.types

import org.kodein.type.TypeReference

class AnyTypeTokenP() : TypeReference<Any>()
