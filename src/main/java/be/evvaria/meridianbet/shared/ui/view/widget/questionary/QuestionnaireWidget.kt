/*
 * Shows a vertical list of questionnaire items and numbers only the visible ones. populate builds
 * one item view per entry, either a text container or a choice view. Each item's state listener
 * calls renumberItems, so the numbering follows changes in visibility. isAllValid runs validation
 * on every item, and getValues collects one value per item in display order.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.questionary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireItemUI
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireValue
import app.ui.binding.LinearRootBinding
import co.codemind.meridianbet.pe.R
import questionnaire.QuestionnaireItemView
import questionnaire.QuestionChooseView
import questionnaire.TextQuestionContainer

class QuestionnaireWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : LinearLayout(context, attrs, 0) {
    lateinit var binding: LinearRootBinding
    /**
     * Holds the list passed to populate. Assigning it directly does not rebuild the views.
     */
    var items: List<QuestionnaireItemUI> = emptyList()
    companion object{
        // renumberItems starts counting at DEFAULT_INDEX + 1, so the first visible question gets
        // number 1.
        const val DEFAULT_INDEX = 0
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        val inflater = LayoutInflater.from(context)
        val view: View? = inflater.inflate(R.layout.widget_questionary, this, false)
        addView(view)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        binding = LinearRootBinding(view as LinearLayout)
        // The inflated root was added first, so it sits at index 0 and the question views stack
        // vertically beneath it.
        orientation = VERTICAL
        setPadding(0, 0, 0, 0)
    }

    /**
     * Appends views without removing earlier ones. The 1-based positions given at bind time are
     * then replaced by renumberItems, which skips hidden items.
     */
    fun populate(items: List<QuestionnaireItemUI>) {
        this.items = items

        items.forEachIndexed { index, item ->
            val questionIndex = index + 1

            // Both branches pair the view with itself, so the bound view and the added container
            // are the same object.
            val (itemView, itemViewContainer) = when (item.isText) {
                true -> {
                    val view = TextQuestionContainer(context)
                    view to view
                }

                else -> {
                    val view = QuestionChooseView(context, null, 0).apply {
                        selectedAnswer = -1
                    }
                    view to view
                }
            }

            itemView.bindItem(item, questionIndex)
            itemView.setStateListener { renumberItems() }
            addView(itemViewContainer)
        }
        renumberItems()
    }

    /**
     * Counts only visible item views and skips the inflated root and any other child. Example:
     * with three items and the second hidden, the numbers become 1 and 2, and the hidden item
     * keeps its old number.
     */
    fun renumberItems() {
        var questionIndex = DEFAULT_INDEX + 1
        for (i in 0 until childCount) {
            if (getChildAt(i) !is QuestionnaireItemView) continue
            val fragment = getChildAt(i) as QuestionnaireItemView
            if (fragment.isVisible()) {
                fragment.setQuestionNumber(questionIndex)
                questionIndex++
            }
        }
    }

    /**
     * Runs validate on every item even after one fails, and returns false if any call returned
     * false; with no items it returns true.
     */
    fun isAllValid(): Boolean {
        var isValid = true
        for (i in 0 until childCount) {
            val element = getChildAt(i)
            if (element is QuestionnaireItemView) {
                if (element.validate().not()) {
                    isValid = false
                }
                element.validate()
            }
        }
        return isValid
    }

    /**
     * Calls getValue on every item view in child order without checking visibility, so hidden
     * items are included too.
     */
    fun getValues(): List<QuestionnaireValue> {
        val items = mutableListOf<QuestionnaireValue>()
        for (i in 0 until childCount) {
            val element = getChildAt(i)
            if (element is QuestionnaireItemView) {
                items.add(element.getValue())
            }
        }
        return items
    }

}
