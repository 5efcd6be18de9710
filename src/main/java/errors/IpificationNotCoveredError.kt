package errors

import app.core.model.FormErrorBase

/**
 * The player's mobile operator is not covered by IPification.
 */
object IpificationNotCoveredError : FormErrorBase()
