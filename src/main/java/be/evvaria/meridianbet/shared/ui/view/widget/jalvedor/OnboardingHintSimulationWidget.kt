package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import app.jalvedor.listeners.OnboardingHintStep
import app.ui.binding.OnboardingHintBinding
import app.format.NameResolver
import app.ui.util.setVisibleOrGone

/**
 * Fixed five-step hint walkthrough. Next advances, and on the last step Next or Close calls the
 * finish listener.
 */
class OnboardingHintSimulationWidget(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private lateinit var binding: OnboardingHintBinding

    private val translator: Function1<Int, Any?> = NameResolver.translator(context)

    private var steps: List<OnboardingHintStep> = emptyList()
    private var currentStep = 0

    private var finishListener: Function0<*>? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Must run first, because binding is lateinit and everything below uses it.
        bind()
        // An empty listener makes the root clickable, so taps are consumed instead of reaching
        // views underneath.
        binding.root.setOnClickListener { }
        binding.btnNext.setOnClickListener {
            // The last index is size − 1: with five steps, currentStep runs 0 to 4, and Next on
            // step 4 finishes instead of advancing.
            if (currentStep < steps.size - 1) {
                currentStep++
                showCurrentStep()
            } else {
                finishListener?.invoke()
            }
        }
        binding.btnClose.setOnClickListener {
            finishListener?.invoke()
        }

        binding.btnClose.text = translator.invoke(R.string.fb_simulation_close) as CharSequence

        val ls = mutableListOf<OnboardingHintStep>()

        ls.add(
            OnboardingHintStep(
                header = NameResolver.resolveAlias("fb_simulation_header_1"),
                title = NameResolver.resolveAlias("fb_simulation_title_1"),
                description = NameResolver.resolveAlias("fb_simulation_desc_1")
            )
        )
        // Steps 2 to 5 have an empty title, so showCurrentStep hides the title view for them.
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

        setSteps(ls)
    }

    private fun bind() {
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(
            co.codemind.meridianbet.pe.R.layout.widget_ticket_simulation_onboarding_hint,
            this,
            false
        )
        addView(view)
        binding = OnboardingHintBinding.bind(view)
    }

    fun setListener(onFinish: Function0<*>?) {
        finishListener = onFinish
    }

    fun setSteps(steps: List<OnboardingHintStep>) {
        this.steps = steps
        // Any new list restarts from the first step.
        this.currentStep = initialStep
        showCurrentStep()
    }

    private fun showCurrentStep() {
        val binding = this.binding
        // With no steps, the texts already shown are left as they are, and steps[currentStep] is
        // never read.
        if (steps.isEmpty()) return
        val total = steps.size
        val step = steps[currentStep]

        // For example, header "Tip" at currentStep 2 of 5 shows "Tip 3/5".
        binding.tvStep.text = "${step.header} ${currentStep + 1}/${total}"
        binding.tvTitle.text = step.title
        binding.tvTitle.setVisibleOrGone(step.title.isNotEmpty())
        binding.tvDesc.text = step.description
        // The last step shows the "try" label instead of "next".
        binding.btnNext.text = if (currentStep == total - 1) {
            translator.invoke(R.string.fb_simulation_try) as CharSequence
        } else {
            translator.invoke(R.string.fb_simulation_next) as CharSequence
        }
    }

    companion object {
        const val initialStep = 0
    }
}
