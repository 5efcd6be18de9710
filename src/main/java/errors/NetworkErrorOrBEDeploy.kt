package errors

import app.core.model.FormErrorBase

/**
 * The backend could not be reached, either offline or during a deploy.
 */
object NetworkErrorOrBEDeploy : FormErrorBase()
