/*
 * Fetches the raw bytes of one e-sign step and writes them into a named file inside the given
 * directory, returning that file on success. All the work runs on Dispatchers.IO; a false result
 * from FileCopier.copy and any thrown exception both become Result.failure.
 */
package com.ixrevan.sns.internal.features.domain.esign

import com.ixrevan.sns.core.data.model.SNSGeneralException
import com.ixrevan.sns.internal.core.common.FileCopier
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream

internal class ESignDocumentDownloadUseCase {

    suspend fun downloadDocument(
        directory: File,
        dataSource: ApplicantDataSource,
        step: Int,
        fileName: String
    ): Result<File> {
        return try {
            withContext(Dispatchers.IO) {
                // Creates any missing directories; an existing file with the same name is
                // overwritten, because FileOutputStream truncates it.
                directory.mkdirs()
                val file = File(directory, fileName)
                val contents = dataSource.fetchStep(step)
                return@withContext if (
                    FileCopier.copy(
                        inputStream = ByteArrayInputStream(contents),
                        outputStream = FileOutputStream(file)
                    )
                ) {
                    Result.success(file)
                } else {
                    Result.failure(SNSGeneralException("Error saving file"))
                }
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
