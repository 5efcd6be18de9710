package ui.fenretia

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseModel
import be.evvaria.meridianbet.core.modelui.FenretiaRowUI

/**
 * One row of the Fenretia card form (FenretiaWidget): bound to a FenretiaRowUI, it gives its id
 * and typed value, shows a field error, and reports its edits (OnEditTextChangedFocus) to [event].
 */
abstract class FenretiaBaseWidget(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /** The form's listener; a row sends OnEditTextChangedFocus when it loses focus. */
    var event: ((BaseModel) -> Unit)? = null

    abstract val itemId: String?
    abstract val value: String

    abstract fun bind(row: FenretiaRowUI)
    abstract fun showError(stringRes: Int)
    abstract fun setValue(value: Any)

    /** True while the row shows an error; the pay button then sends nothing. */
    abstract fun getError(): Boolean
}
