package com.ixrevan.sns.internal.features.presentation.preview.ekyc

/**
 * Maps a key to the trimmed field value, or an empty string when there is none
 */
internal class TrimmedValueMapper(
    private val viewModel: EkycPreviewViewModel
) : (String) -> String {

    /**
     * A missing key and a value of only whitespace both yield an empty string, never null.
     */
    override fun invoke(key: String): String =
        viewModel.fieldValues[key]?.trim().orEmpty()
}
