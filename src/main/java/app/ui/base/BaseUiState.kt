package app.ui.base

import app.core.model.FormErrorBase
import payment.response.ApiResult

/**
 * The states a form screen's request goes through, as MainDialogFragment.observeState shows them:
 * loading, a result (none means the limits dialog comes next), an error (showError asks for it to
 * be shown as a toast) or a message that there is nothing to show.
 */
sealed class BaseUiState {
    object Idle : BaseUiState()
    object Loading : BaseUiState()
    data class Success(val data: ApiResult?) : BaseUiState()
    data class Error(val error: FormErrorBase, val showError: Boolean = false) : BaseUiState()
    data class NoData(val message: String) : BaseUiState()
}
