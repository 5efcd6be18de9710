/*
 * Shows a progress layout: once XML inflation completes, it inflates progress_layout into itself
 * and wraps that layout's root in a binding.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.RootOnlyBinding
import co.codemind.meridianbet.pe.R

class ProgressWheel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {
    lateinit var binding: RootOnlyBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        val inflater = LayoutInflater.from(context)
        val view: View? = inflater.inflate(R.layout.progress_layout, this, false)
        addView(view)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The inflated root is cast to ConstraintLayout, so progress_layout must have one as its
        // root element.
        binding = RootOnlyBinding(view as ConstraintLayout)
    }
}
