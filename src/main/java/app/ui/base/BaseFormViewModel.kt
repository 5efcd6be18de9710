package app.ui.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow

/**
 * A form's view model as MainDialogFragment observes it: one stream of BaseUiState.
 */
abstract class BaseFormViewModel : ViewModel() {
    abstract val uiState: Flow<BaseUiState>
}
