/*
 * Suspending client for the flow backend. Each call takes a Token and returns a Result that pairs
 * a success value with a call-specific error, covering events, file, selfie and document uploads,
 * and application verification.
 */
package com.sdk.getidlib.internal

interface FlowAPIClient {
	suspend fun sendEvent(
		event: Event,
		token: Token
	): Result<Nothing?, SendEventError>

	suspend fun uploadFile(
		file: ByteArray,
		fileType: FileType,
		token: Token
	): Result<String, UploadFileError>

	suspend fun uploadSelfie(
		selfie: ByteArray,
		token: Token
	): Result<UploadedSelfie, UploadFileError>

	suspend fun uploadDocument(
		document: DocumentToUpload,
		token: Token
	): Result<UploadedDocument, out UploadFileError>

	suspend fun verifyApplication(
		application: Application,
		token: Token
	): Result<String, VerifyApplicationError>
}
