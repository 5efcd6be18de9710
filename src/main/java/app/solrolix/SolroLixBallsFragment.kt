/*
 * Bottom sheet that shows the numbers in balls and lets the user pick one. onCreateView inflates
 * the layout and builds the binding by finding each required child. onViewCreated then fills the
 * texts, hands balls to the list adapter and wires the buttons. Tapping a number stores its index,
 * confirm reports that index to ballsListener and closes the sheet, and cancel only closes it.
 * balls and ballsListener must be set before the view is created, because balls is submitted once.
 */
package app.solrolix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R as CommonR
import co.codemind.meridianbet.pe.R
import solrolix.ui.DrawNumberAdapter
import solrolix.ui.OnSubmitChooseDrawsDialog
import app.format.NameResolver
import app.ui.binding.MultiLayoutBinding

class SolroLixBallsFragment : HiltBottomSheetFragment() {
    /**
     * Assigned only when every required child is found; onViewCreated reads it.
     */
    private lateinit var binding: MultiLayoutBinding

    /**
     * Stays -1 until a pick; indexOf takes the first match, so with balls [3, 7, 7] tapping 7
     * stores 1.
     */
    @JvmField var selectedIndex: Int = -1
    /**
     * Fields are plain JVM fields, so callers set them directly before showing the sheet.
     */
    @JvmField var balls: List<Int> = listOf()
    @JvmField var ballsListener: MainObserver? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.widget_lucky_six_balls, container, false)
        // missingId is set before each lookup, so the exception names the first child not found,
        // such as separator when only it is absent.
        var missingId = R.id.button_cancel
        val cancelButton = ViewBindings.findChildViewById<Button>(view, R.id.button_cancel)
        if (cancelButton != null) {
            missingId = R.id.button_confirm
            val confirmButton = ViewBindings.findChildViewById<Button>(view, R.id.button_confirm)
            if (confirmButton != null) {
                val root = view as ConstraintLayout
                missingId = R.id.recycler_view_balls
                val ballsView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view_balls)
                if (ballsView != null) {
                    missingId = R.id.separator
                    val separator = ViewBindings.findChildViewById<View>(view, R.id.separator)
                    if (separator != null) {
                        missingId = R.id.text_view_text
                        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_text)
                        if (textView != null) {
                            missingId = R.id.text_view_title
                            val titleTextView = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_title)
                            if (titleTextView != null) {
                                binding = MultiLayoutBinding(
                                    root, cancelButton, confirmButton, ballsView, separator, textView, titleTextView, 17
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // The callback gets the tapped number, which is mapped back to its position in balls.
        val adapter = DrawNumberAdapter {
            selectedIndex = balls.indexOf(it)
        }
        adapter.submitList(balls)
        binding.apply {
            (actionView as TextView).text = NameResolver.resolveResourceName(CommonR.string.label_alert, context)
            titleView.text = NameResolver.resolveResourceName(CommonR.string.lucky_six_dialog_text, context)
            (buttonView as Button).text = NameResolver.resolveResourceName(CommonR.string.button_cancel, context)
            (iconView as Button).text = NameResolver.resolveResourceName(CommonR.string.label_confirm, context)
            (headerView as RecyclerView).adapter = adapter
            (buttonView as Button).setOnClickListener { dismiss() }
            (iconView as Button).setOnClickListener {
                // Confirm does nothing until a number has been picked; it then reports the pick's index.
                if (selectedIndex != -1) {
                    // With no listener set, the pick is dropped but the sheet still closes.
                    ballsListener?.invoke(OnSubmitChooseDrawsDialog(selectedIndex))
                    dismiss()
                }
            }
        }
    }
}
