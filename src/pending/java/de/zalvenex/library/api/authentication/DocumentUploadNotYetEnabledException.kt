/*
 * Exception whose message comes from the caller, passed in through the constructor.
 */
package de.zalvenex.library.api.authentication

class DocumentUploadNotYetEnabledException(override val message: String) : Exception()
