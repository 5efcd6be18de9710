/*
 * A row view that, once inflated from XML, inflates its own row layout into itself and keeps the
 * binding; bindRow then fills the icon, the translated title and description, and a number.
 * onFinishInflate must have run before bindRow.
 */
package be.evvaria.meridianbet.shared.ui.view.missions.refer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import binding.ReferAFriendRowViewModel
import co.codemind.meridianbet.pe.R
import app.format.NameResolver

class WidgetReferAFriendRow : ConstraintLayout {

    // Turns a string resource id into its translated text
    val translator: (Int) -> String = NameResolver.translator(context)

    private var _binding: ReferAFriendRowViewModel? = null
    /**
     * Throws a NullPointerException if read before onFinishInflate has set _binding.
     */
    private val binding: ReferAFriendRowViewModel
        get() = _binding!!

    constructor(context: Context, attrs: AttributeSet): super(context, attrs, 0)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // attachToRoot is false, so the next line adds the inflated root as a child of this
        // layout.
        val view = LayoutInflater.from(context).inflate(R.layout.row_refer_a_friend,this, false)
        addView(view)

        _binding = ReferAFriendRowViewModel.bind(view)
    }

    fun bindRow(iconResId: Int, titleResId: Int, descriptionResId: Int, number: Int){
        binding.apply {
            imageViewIcon.setImageResource(iconResId)
            textViewTitle.text = translator(titleResId)
            textViewDescription.text = translator(descriptionResId)
            textViewNumber.text = number.toString()
        }
    }

}
