package errors

import app.core.model.FormErrorBase

/**
 * Mobile-network (IPification) authentication failed.
 */
object IpificationAuthError : FormErrorBase()
