/*
 * Builds a fast-registration panel whose button follows a consent checkbox and reports user
 * actions as FastRegisterEvent values through the event callback. onFinishInflate inflates the
 * layout, fills each label once from the translator and wires the clicks. setListener only stores
 * the callback. setLoading swaps the button for a progress indicator and reads binding, so it must
 * not run before inflation.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.fastregister

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.format.NameResolver
import app.ui.binding.WidgetYettelRegistrationBinding
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import app.verification.ui.FastRegisterEvent
import app.verification.ui.OnYettelTerms
import app.verification.ui.TermsClickEvent
import be.evvaria.meridianbet.common.R

class YettelWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet,
) : ConstraintLayout(context, attrs, 0) {
    private lateinit var binding: WidgetYettelRegistrationBinding
    val translator = NameResolver.translator(context)

    @JvmField var event: ((FastRegisterEvent) -> Unit)? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // With attachToParent false the layout root is not attached by inflate; addView then makes
        // it a child of this view.
        binding = WidgetYettelRegistrationBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        binding.title.text = translator.invoke(R.string.yettel_title)
        binding.description.text = translator.invoke(R.string.yettel_desc)
        binding.acceptTerms.text = translator.invoke(R.string.yettel_terms)
        binding.button.text = translator.invoke(R.string.button_yettel)
        binding.orRegister.text = translator.invoke(R.string.button_or_register_with_form)
        // The button is enabled only while the box is checked; its state before the first change
        // comes from the layout.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            binding.button.isEnabled = isChecked
        }
        binding.button.setOnClickListener {
            event?.invoke(TermsClickEvent.INSTANCE)
        }
        binding.acceptTerms.setOnClickListener {
            event?.invoke(OnYettelTerms(translator.invoke(R.string.yettel_terms_description)))
        }
    }

    fun setListener(event: (FastRegisterEvent) -> Unit) {
        this.event = event
    }

    fun setLoading(loading: Boolean) {
        binding.progress.setVisibleOrGone(loading)
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift while
        // the progress shows.
        binding.button.setVisibleOrInvisible(!loading)
    }
}
