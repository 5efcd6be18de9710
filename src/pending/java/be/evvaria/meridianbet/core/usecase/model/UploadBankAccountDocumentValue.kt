package be.evvaria.meridianbet.core.usecase.model

import upload.GameHistoryFilter

/**
 * file is typed as GameHistoryFilter from the upload package, not java.io.File.
 */
data class UploadBankAccountDocumentValue(val bankAccountId: Long, val file: GameHistoryFilter)
