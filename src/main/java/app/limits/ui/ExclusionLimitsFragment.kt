/*
 * Shows the personal-limit and self-exclusion screen as a dialog. Two view models are built lazily
 * through ViewModelLazy, each kept in this fragment's own view model store and produced by
 * ExclusionLimitsViewModelFactory on first access. onCreateView inflates the binding.
 * onViewCreated then posts the self-exclusion trigger, fills the labels with localized text,
 * attaches click and expand listeners told apart by integer kinds, and starts observing the
 * time-frame and save flows. The binding is lateinit, so nothing that touches it may run before
 * onCreateView.
 */
package app.limits.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.base.MainDialogFragment
import app.ui.binding.SelfExclusionLimitsBinding
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import app.viewmodel.LimitAvailabilityViewModel
import app.viewmodel.AccountViewModel as MainViewModel
import be.evvaria.meridianbet.common.R
import observers.observeFlow
import app.limits.ui.ExclusionLimitsViewModelFactory
import app.limits.ui.ExclusionLimitsViewModelFactory as LimitAvailabilityViewModelFactory
import app.limits.ui.ExclusionClickListener as ExclusionLimitsClickListener

class ExclusionLimitsFragment() : ComponentDialogFragment() {

    /**
     * Public field via JvmField; the view model is not created here but on the first read of
     * value.
     */
    @JvmField
    val personalLimitsViewModel: ViewModelLazy<MainViewModel>

    @JvmField
    val exclusionLimitsViewModel: ViewModelLazy<LimitAvailabilityViewModel>

    /**
     * Cleared again by resetSelfExclusionState each time the view is set up.
     */
    var selfExclusionPending: Boolean = false
    var personalLimitsPending: Boolean = false
    // Set once a save result is shown, so later limit data no longer rebuilds the choosers.
    var isMessageShown: Boolean = false

    /**
     * Reading value creates the view model on first call; a fragment's viewModelStore is only
     * available while attached, so calling this before attachment throws.
     */
    fun getExclusionLimitsViewModel(): LimitAvailabilityViewModel = exclusionLimitsViewModel.value

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SelfExclusionLimitsBinding

    init {
        // Both view models are scoped to this fragment.
        val personalLimitsOwner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }
        // The store, factory and extras lambdas all run only when value is first read, not during
        // construction.
        personalLimitsViewModel = ViewModelLazy(
            MainViewModel::class,
            { personalLimitsOwner.value.viewModelStore },
            ExclusionLimitsViewModelFactory(this, personalLimitsOwner),
            {
                (personalLimitsOwner.value as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        )
        // A separate lazy for the second view model, resolving to the same fragment.
        val exclusionLimitsOwner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }
        exclusionLimitsViewModel = ViewModelLazy(
            LimitAvailabilityViewModel::class,
            { exclusionLimitsOwner.value.viewModelStore },
            LimitAvailabilityViewModelFactory(this, exclusionLimitsOwner),
            {
                (exclusionLimitsOwner.value as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies the style when it builds its dialog, so this must happen in
        // onCreate, before that.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = SelfExclusionLimitsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * With selfExclusionNewDesign true, the deactivate and exclusion cards show and the chooser
     * card is hidden; with it false, both cards are GONE and selfExclusionCard keeps its layout
     * visibility.
     */
    private fun resetSelfExclusionState() {
        selfExclusionPending = false
        binding.let { view ->
            view.deactivateTitle.text = getLocalizedString(R.string.self_deactivation_title)
            view.deactivateDesc.text = getLocalizedString(R.string.self_deactivation_desc)
            view.deactivateButton.text = getLocalizedString(R.string.self_deactivation_button)
            view.exclusionTitle.text = getLocalizedString(R.string.self_deactivation_exclusion_title)
            view.exclusionDesc.text = getLocalizedString(R.string.self_deactivation_exclusion_description)
            view.exclusionButton.text = getLocalizedString(R.string.self_deactivation_exclusion_button)
            view.deactivateCard.setVisibleOrGone(getExclusionLimitsViewModel().selfExclusionNewDesign)
            view.exclusionCard.setVisibleOrGone(getExclusionLimitsViewModel().selfExclusionNewDesign)

            // In the new design the chooser stays hidden until exclusionButton swaps it in.
            if (getExclusionLimitsViewModel().selfExclusionNewDesign) {
                view.selfExclusionCard.visibility = View.GONE
            }
        }
    }

    /**
     * The header text view is cast to TextView, so any other view type there throws
     * ClassCastException.
     */
    private fun resetPersonalLimitsState() {
        binding.let { view ->
            (view.header.headerText as TextView).text = getLocalizedString(R.string.personal_limits)
            view.headerItem.textViewTitle.text = getLocalizedString(R.string.personal_limits_exclusion)

            view.saveButton.text = getLocalizedString(R.string.pl_save)
            view.clearAllButton.text = getLocalizedString(R.string.pl_clear_all)
            view.timeOutText.text = getLocalizedString(R.string.pl_time_out)

            view.selfExclusionText.text = getLocalizedString(R.string.pl_self_exclusion)
            view.selfExclusionDesc.text = getLocalizedString(R.string.pl_self_exclusion_description)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // postValue queues the value for the main thread, so it is dispatched after this method
        // and the resets below have run.
        getExclusionLimitsViewModel().selfExclusionsTrigger.postValue(Unit)
        resetSelfExclusionState()
        resetPersonalLimitsState()
        binding.let { v ->
            v.header.backButton.setOnClickListener(ExclusionLimitsClickListener(this, 0))

            val clearAllView = v.headerItem
            clearAllView.cardView.setOnClickListener(ExclusionLimitsClickListener(this, 1))
            // The section starts with the down arrow.
            clearAllView.imageViewArrow.setImageResource(R.drawable.ic_payment_arrow_down)

            v.clearAllButton.setOnClickListener(ExclusionLimitsClickListener(this, 2))

            v.selfExclusionWidget.setExpandListener(LimitEventCallback(this, 3))
            // Each widget gets its expand listener first and only then shows its clickable view.
            v.selfExclusionWidget.showClickableView()

            v.timeOutWidget.setExpandListener(LimitEventCallback(this, 4))
            v.timeOutWidget.showClickableView()

            v.saveButton.setOnClickListener(ExclusionLimitsClickListener(this, 3))

            // The exclusion card of the new design opens the chooser card in its place.
            v.exclusionButton.setOnClickListener {
                // Hiding the exclusion card and showing the chooser happen together, so only one
                // of them is visible afterwards.
                v.exclusionCard.visibility = View.GONE
                v.selfExclusionCard.visibility = View.VISIBLE
            }

            v.deactivateButton.setOnClickListener(ExclusionLimitsClickListener(this, 4))

            // Collection is tied to this fragment; values go to LimitEventCallback kind 5.
            observeFlow(
                this@ExclusionLimitsFragment,
                getExclusionLimitsViewModel().timeFrameSwitchLiveData,
                LimitEventCallback(this@ExclusionLimitsFragment, 5)
            )

            // Two handlers are passed here, LimitEventCallback kinds 6 and 0.
            observeFlow(
                this@ExclusionLimitsFragment,
                getExclusionLimitsViewModel().saveLiveData,
                LimitEventCallback(this@ExclusionLimitsFragment, 6),
                LimitEventCallback(this@ExclusionLimitsFragment, 0)
            )
        }
    }

}
