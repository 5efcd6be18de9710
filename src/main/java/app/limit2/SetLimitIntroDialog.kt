/*
 * Shows a limits dialog with two panes: an intro pane with cancel and set buttons, and a set-limit
 * pane holding a SetLimitMainWidget. onCreateView inflates the layout and builds the binding only
 * after every required child is found. onViewCreated then sets the localized texts, wires the
 * buttons and the widget, calls checkAll on the lazily created view model and observes its
 * results. The set button moves to the set-limit pane (stage 2), success dismisses the dialog, and
 * either error returns to the intro pane (stage 1) and clears loading.
 */
package app.limit2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBindings

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.widget.limit.SetLimitMainWidget

import co.codemind.meridianbet.pe.R as AppR

import app.ui.binding.InAppUpdateDialogBinding
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import app.viewmodel.LimitAvailabilityViewModel

import observers.observeData

class SetLimitIntroDialog : InjectedFragment() {

    /**
     * Assigned only in onCreateView; reading it before then, or after that method threw, fails
     * with UninitializedPropertyAccessException.
     */
    lateinit var binding: InAppUpdateDialogBinding

    /**
     * Holds 1 while the intro pane shows and 2 after the set button opens the set-limit pane; both
     * error observers set it back to 1.
     */
    var stage = 1

    // Store, extras and factory are all taken from the lazily resolved owner (this dialog)
    @Suppress("UNCHECKED_CAST")
    val viewModel: LimitAvailabilityViewModel by run {
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        // NONE skips synchronization; the owner is resolved on the first supplier call and then
        // shared by all three suppliers.
        val lazyOwner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        // Kind 0 is even and within 0..28, so the first supplier yields the ViewModelStore; kind 1
        // is odd, so the last one yields the owner's default CreationExtras.
        ViewModelLazy(
            LimitAvailabilityViewModel::class,
            ViewModelOwnerSupplier(lazyOwner, 0) as () -> ViewModelStore,
            ViewModelFactorySupplier(this, lazyOwner),
            ViewModelOwnerSupplier(lazyOwner, 1) as () -> CreationExtras,
        )
    }

    /**
     * True shows the progress bar and hides the set button; false reverses both.
     */
    fun setLoading(loading: Boolean) {
        (binding.remindLaterButton as Button).setVisibleOrInvisible(!loading)
        (binding.progressBar as ProgressBar).setVisibleOrInvisible(loading)
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after every dismissal, including the one from the cancel button and the one from
        // the success observer.
        dismissQueuedDialog("DIALOG_LIMITS")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is called in onCreate because a dialog style only applies if it is set before the
        // dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false, so the container only supplies layout parameters and the returned
        // view is attached later.
        val root = inflater.inflate(AppR.layout.dialog_set_limit_intro, container, false)

        // Every required child must exist; otherwise the first missing id is reported
        var missingId = AppR.id.barrier
        // missingId is moved forward before each lookup, so a failed lookup leaves it on that id;
        // for example, if button_progress is absent, the chain falls through with missingId =
        // button_progress.
        if (ViewBindings.findChildViewById<Barrier>(root, AppR.id.barrier) != null) {
            missingId = AppR.id.button_cancel
            val cancelButton = ViewBindings.findChildViewById<Button>(root, AppR.id.button_cancel)
            if (cancelButton != null) {
                missingId = AppR.id.button_progress
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(root, AppR.id.button_progress)
                if (progressBar != null) {
                    missingId = AppR.id.button_set
                    val setButton = ViewBindings.findChildViewById<Button>(root, AppR.id.button_set)
                    if (setButton != null) {
                        missingId = AppR.id.content_intro_layout
                        val introLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, AppR.id.content_intro_layout)
                        if (introLayout != null) {
                            missingId = AppR.id.content_set_limit
                            val setLimitLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, AppR.id.content_set_limit)
                            if (setLimitLayout != null) {
                                missingId = AppR.id.image_view_icon
                                // The icon, the scroll view and the barrier are only checked for
                                // presence and are not passed into the binding.
                                if (ViewBindings.findChildViewById<ImageView>(root, AppR.id.image_view_icon) != null) {
                                    missingId = AppR.id.scroll
                                    if (ViewBindings.findChildViewById<NestedScrollView>(root, AppR.id.scroll) != null) {
                                        missingId = AppR.id.set_limit_main_widget
                                        val widget = ViewBindings.findChildViewById<SetLimitMainWidget>(root, AppR.id.set_limit_main_widget)
                                        if (widget != null) {
                                            missingId = AppR.id.text_view_header
                                            val headerText = ViewBindings.findChildViewById<TextView>(root, AppR.id.text_view_header)
                                            if (headerText != null) {
                                                missingId = AppR.id.text_view_message
                                                val messageText = ViewBindings.findChildViewById<TextView>(root, AppR.id.text_view_message)
                                                if (messageText != null) {
                                                    missingId = AppR.id.view_header
                                                    val headerView = ViewBindings.findChildViewById<View>(root, AppR.id.view_header)
                                                    if (headerView != null) {
                                                        // The inflated root must itself be a
                                                        // ConstraintLayout, or this cast throws
                                                        // ClassCastException.
                                                        val layoutRoot = root as ConstraintLayout
                                                        binding = InAppUpdateDialogBinding(
                                                            layoutRoot, cancelButton, progressBar, setButton,
                                                            introLayout, setLimitLayout, widget, headerText,
                                                            messageText, headerView,
                                                        )
                                                        return layoutRoot
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name, so the message names the exact
        // missing view.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Binding fields are used by their own names, which map to different ids: installButton is the
     * cancel button, remindLaterButton the set button, releaseNotesText the limit widget, updateText
 * the message, updateButton the intro content and noMemoryText the set-limit content.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView, so binding is set; each new view gets its own listeners and
        // observers.
        super.onViewCreated(view, savedInstanceState)
        (binding.progressText as TextView).text = getLocalizedString(R.string.pl_set_limit_header)
        (binding.updateText as TextView).text = getLocalizedString(R.string.pl_set_limit_description)
        (binding.installButton as Button).text = getLocalizedString(R.string.pl_cancel)
        (binding.remindLaterButton as Button).text = getLocalizedString(R.string.limit_set)
        (binding.releaseNotesText as SetLimitMainWidget).setListener {
            // The widget callback only turns loading on; only the second callback of either error
            // observer turns it off.
            setLoading(true)
        }

        (binding.installButton as Button).setOnClickListener {
            // This goes through the overridden dismiss, so dismissQueuedDialog also runs.
            dismiss()
        }
        (binding.remindLaterButton as Button).setOnClickListener {
            // Switching panes here does not call the view model.
            stage = 2
            (binding.updateButton as ConstraintLayout).setVisibleOrGone(false)
            (binding.noMemoryText as ConstraintLayout).setVisibleOrGone(true)
        }
        // checkAll runs on every view creation, before the three observers below are registered.
        viewModel.checkAll()

        observeData(
            viewModel.successLiveData,
            {
                dismiss()
            },
            {
            },
        )
        observeData(
            viewModel.errorLiveData,
            {
                (binding.updateButton as ConstraintLayout).setVisibleOrGone(true)
                (binding.noMemoryText as ConstraintLayout).setVisibleOrGone(false)
                // Returns to the intro pane and resets stage, so the pane and the marker agree.
                stage = 1
            },
            {
                // The second callback clears loading, which shows the set button again.
                setLoading(false)
            },
        )
        observeData(
            viewModel.timeErrorLiveData,
            {
                (binding.updateButton as ConstraintLayout).setVisibleOrGone(true)
                (binding.noMemoryText as ConstraintLayout).setVisibleOrGone(false)
                // Time errors are handled the same way as general errors.
                stage = 1
            },
            {
                setLoading(false)
            },
        )
    }
}
