/*
 * Inflates the progress layout into itself at construction, so it holds its content as soon as it
 * exists.
 */
package be.evvaria.meridianbet.shared.ui.view.progress

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import co.codemind.meridianbet.pe.R

class Progress(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs, 0) {
    init {
        inflate(context, R.layout.progress, this)
    }
}
