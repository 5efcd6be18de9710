/*
 * Groups a file name, a bank account list, a chosen account id and an optional OkHttp multipart
 * part.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.modelui.BankAccountUI
import okhttp3.MultipartBody

data class ChooseVerificationDocumentValue(
    val fileName: String,
    val list: List<BankAccountUI>,
    val bankAccountId: Long,
    val file: MultipartBody.Part?
)
