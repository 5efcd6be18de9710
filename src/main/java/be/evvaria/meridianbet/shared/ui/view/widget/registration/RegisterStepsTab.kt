/*
 * A three-step header for registration that colours and styles each step by whether it is valid,
 * selected or neither. Steps are numbered 1 to 3. stepValidity and selectedPage hold the state,
 * and updateStepStyles repaints all three steps from them. setSteps sets the titles, hides the
 * steps beyond the list length and installs the callback that each step's click listener calls
 * with its number. binding is only set in onFinishInflate, so setting selectedPage or calling
 * setSteps before inflation fails on the uninitialized binding.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.registration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import bindings.RegisterStepsBinding
import app.ui.util.setVisibleOrGone

class RegisterStepsTab(context: Context, attrs: AttributeSet?) : ConstraintLayout(
    context, attrs, 0
) {
    private lateinit var binding: RegisterStepsBinding
    var stepCallback: ((Int) -> Unit)? = null
    /**
     * Changing this map does not repaint the steps. Call updateStepStyles or set selectedPage
     * afterwards.
     */
    val stepValidity = hashMapOf(1 to false, 2 to false, 3 to false)
    var selectedPage = 1
        set(value) {
            field = value
            updateStepStyles()
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val binding = RegisterStepsBinding.inflate(LayoutInflater.from(context), this, true)
        this.binding = binding
        binding.step1.setOnClickListener {
            stepCallback?.invoke(1)
        }
        binding.step2.setOnClickListener {
            stepCallback?.invoke(2)
        }
        binding.step3.setOnClickListener {
            stepCallback?.invoke(3)
        }
    }

    /**
     * Validity takes precedence over selection, so a selected step 2 that is valid gets the valid
     * colour. The result is a colour resource id, resolved by the caller.
     */
    fun getStepBackgroundColor(page: Int): Int {
        return if (stepValidity[page] == true) {
            R.color.reg_step_bg_valid
        } else if (selectedPage == page) {
            R.color.reg_step_bg_selected
        } else {
            R.color.reg_step_bg_not_selected
        }
    }

    fun getStepTextStyle(page: Int): Int {
        return if (stepValidity[page] == true) {
            R.style.TextViewStep_Valid
        } else if (selectedPage == page) {
            R.style.TextViewStep_Selected
        } else {
            R.style.TextViewStep_NotSelected
        }
    }

    fun setSteps(chapterList: ArrayList<String>, clickListener: ((Int) -> Unit)?) {
        stepCallback = clickListener

        // Example: a list of two titles shows steps 1 and 2 and hides step 3. Titles after the
        // third are ignored. An empty list hides steps 2 and 3 and leaves the step 1 text
        // unchanged.
        binding.step2.setVisibleOrGone(chapterList.size > 1)
        binding.step3.setVisibleOrGone(chapterList.size > 2)

        chapterList.forEachIndexed { index, title ->
            when (index) {
                0 -> {
                    binding.step1.text = title
                }

                1 -> {
                    binding.step2.text = title
                }

                2 -> {
                    binding.step3.text = title
                }
            }
        }
        updateStepStyles()
    }

    fun updateStepStyles() {
        binding.step1.setTextAppearance(getStepTextStyle(1))
        binding.step1.setBackgroundColor(context.getColor(getStepBackgroundColor(1)))

        binding.step2.setTextAppearance(getStepTextStyle(2))
        binding.step2.setBackgroundColor(context.getColor(getStepBackgroundColor(2)))

        binding.step3.setTextAppearance(getStepTextStyle(3))
        binding.step3.setBackgroundColor(context.getColor(getStepBackgroundColor(3)))
    }
}
