/*
 * Shows a five-step onboarding hint over the ticket simulation, one step at a time, with Next and
 * Close buttons. onFinishInflate inflates and binds the layout, wires both buttons to
 * OnboardingHintClickListener instances, builds the steps from NameResolver aliases and passes
 * them to setSteps. setSteps resets the index and calls showCurrent, which redraws the step
 * counter, texts and Next label from steps and currentIndex. These two, and onFinish, are public
 * JVM fields, so code outside can change them; showCurrent must run again after such a change for
 * the view to match.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import app.jalvedor.listeners.OnboardingHintClickListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import app.jalvedor.listeners.OnboardingHintStep
import app.ui.binding.OnboardingHintBinding
import app.format.NameResolver
import app.ui.util.setVisibleOrGone

class OnboardingHintSimulationWidget(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private lateinit var binding: OnboardingHintBinding

    private val translator: Function1<Int, Any?> = NameResolver.translator(context)

    @JvmField var steps: List<OnboardingHintStep> = emptyList()
    @JvmField var currentIndex = 0

    @JvmField var onFinish: Function0<*>? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // bind must run first, since binding is lateinit and any access before it is assigned
        // throws.
        bind()
        // An empty click listener makes the root clickable, so it consumes taps on the hint
        // instead of passing them to views underneath.
        binding.root.setOnClickListener { }
        // The last index is size − 1: with five steps, currentIndex runs 0 to 4, and Next on
        // step 4 finishes instead of advancing.
        binding.btnNext.setOnClickListener(OnboardingHintClickListener(this, 1))
        binding.btnClose.setOnClickListener(OnboardingHintClickListener(this, 0))

        // The translator returns Any?, so this cast throws if the result is not a CharSequence.
        binding.btnClose.text = translator.invoke(R.string.fb_simulation_close) as CharSequence

        val ls = mutableListOf<OnboardingHintStep>()

        ls.add(
            OnboardingHintStep(
                header = NameResolver.resolveAlias("fb_simulation_header_1"),
                title = NameResolver.resolveAlias("fb_simulation_title_1"),
                description = NameResolver.resolveAlias("fb_simulation_desc_1")
            )
        )
        // Steps 2 to 5 have an empty title, so showCurrent hides the title view for them.
        ls.add(
            OnboardingHintStep(
                header = NameResolver.resolveAlias("fb_simulation_header_2"),
                title = "",
                description = NameResolver.resolveAlias("fb_simulation_desc_2")
            )
        )
        ls.add(
            OnboardingHintStep(
                header = NameResolver.resolveAlias("fb_simulation_header_3"),
                title = "",
                description = NameResolver.resolveAlias("fb_simulation_desc_3")
            )
        )
        ls.add(
            OnboardingHintStep(
                header = NameResolver.resolveAlias("fb_simulation_header_4"),
                title = "",
                description = NameResolver.resolveAlias("fb_simulation_desc_4")
            )
        )
        ls.add(
            OnboardingHintStep(
                header = NameResolver.resolveAlias("fb_simulation_header_5"),
                title = "",
                description = NameResolver.resolveAlias("fb_simulation_desc_5")
            )
        )

        // Runs on every inflation, so the widget always starts at the first of these five steps.
        setSteps(ls)
    }

    private fun bind() {
        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot is false, so the layout's params are built for this parent while the view
        // is added manually below and the binding wraps that child.
        val view = layoutInflater.inflate(
            co.codemind.meridianbet.pe.R.layout.widget_ticket_simulation_onboarding_hint,
            this,
            false
        )
        addView(view)
        binding = OnboardingHintBinding.bind(view)
    }

    fun setListener(onFinish: Function0<*>?) {
        this.onFinish = onFinish
    }

    fun setSteps(steps: List<OnboardingHintStep>) {
        this.steps = steps
        // initialStep is 0, so any new list starts at its first entry.
        this.currentIndex = initialStep
        showCurrent()
    }

    fun showCurrent() {
        val binding = this.binding
        // With no steps, the texts already shown are left as they are, and steps[currentIndex] is
        // never read.
        if (steps.isEmpty()) return
        val total = steps.size
        // currentIndex must be between 0 and size − 1 here; setSteps guarantees 0, and any other
        // writer of the public field must stay in range.
        val step = steps[currentIndex]

        // For example, header "Tip" at currentIndex 2 of 5 shows "Tip 3/5".
        binding.tvStep.text = "${step.header} ${currentIndex + 1}/${total}"
        binding.tvTitle.text = step.title
        binding.tvTitle.setVisibleOrGone(step.title.isNotEmpty())
        binding.tvDesc.text = step.description
        // The label switches to the try text only when currentIndex equals total − 1; with a
        // single step it shows on the first screen.
        binding.btnNext.text = if (currentIndex == total - 1) {
            translator.invoke(R.string.fb_simulation_try) as CharSequence
        } else {
            translator.invoke(R.string.fb_simulation_next) as CharSequence
        }
    }

    companion object {
        const val initialStep = 0
    }
}
