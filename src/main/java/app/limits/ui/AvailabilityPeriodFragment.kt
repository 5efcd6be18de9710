/*
 * Shows the availability-period limits in a styled dialog. It binds the required child views by
 * hand, fills the header and description texts, and lists the periods in a RecyclerView whose data
 * comes from an observer on the limits view model. Both view model lazies resolve their owner to
 * this fragment, so those view models live in its own store. onViewCreated depends on onCreateView
 * having set the binding first.
 */
package app.limits.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import be.evvaria.meridianbet.common.R

import observers.observeData

import app.viewmodel.LimitAvailabilityViewModel as PersonalLimitsViewModel
import app.viewmodel.AccountViewModel

import app.header.databinding.HeaderItemBinding

import app.ui.binding.AvailabilityPeriodLimitsBinding
import app.ui.binding.AppBarHeaderBinding as HeaderBinding

import app.limits.period.LimitPeriodAdapter

import app.session2.SportsListCache
import app.limits.ui.DefaultFactoryProvider
import app.limits.ui.DefaultFactoryProvider as AvailabilityFactoryProvider

class AvailabilityPeriodFragment : ComponentFragment() {
    /**
     * Set only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AvailabilityPeriodLimitsBinding
    val viewModelLazy: ViewModelLazy<PersonalLimitsViewModel>

    init {
        // NONE skips locking, so each lazy below must be read from only one thread at a time.
        val mode = LazyThreadSafetyMode.NONE
        val sharedOwnerLazy: Lazy<ViewModelStoreOwner> = lazy(mode) { this }
        // The shared view model is only registered here; the returned lazy is not kept.
        createViewModelLazy(AccountViewModel::class, { sharedOwnerLazy.value.viewModelStore },
                { (sharedOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
                DefaultFactoryProvider(this, sharedOwnerLazy))
        // Resolves to this fragment itself, so the limits view model is scoped to this fragment's
        // own store rather than to its activity or a parent.
        val limitsOwnerLazy: Lazy<ViewModelStoreOwner> = lazy(mode) { this }
        val storeProducer = { limitsOwnerLazy.value.viewModelStore }
        // Falls back to CreationExtras.Empty when the owner offers no default extras.
        val extrasProducer = { (limitsOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
        val factoryProducer = AvailabilityFactoryProvider(this, limitsOwnerLazy)
        // Nothing is created here; the view model is built on the first read of value, which
        // onViewCreated performs.
        viewModelLazy = ViewModelLazy(PersonalLimitsViewModel::class, storeProducer, factoryProducer, extrasProducer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it is called in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    // Resolves the required child views by hand and fails with the name of the first missing one.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(co.codemind.meridianbet.pe.R.layout.fragment_availability_period_limits, container, false)
        // Each step sets missingId before its own lookup, so a failure names the first view not
        // found. For example, with header and header_item present but main_scroll absent, the
        // message names main_scroll.
        var missingId = co.codemind.meridianbet.pe.R.id.header
        val headerView = ViewBindings.findChildViewById<View>(view, co.codemind.meridianbet.pe.R.id.header)
        if (headerView != null) {
            val header = HeaderBinding.bind(headerView)
            missingId = co.codemind.meridianbet.pe.R.id.header_item
            val headerItemView = ViewBindings.findChildViewById<View>(view, co.codemind.meridianbet.pe.R.id.header_item)
            if (headerItemView != null) {
                val headerItem = HeaderItemBinding.bind(headerItemView)
                missingId = co.codemind.meridianbet.pe.R.id.main_scroll
                // The scroll view is only checked for presence; it is not kept in the binding.
                if (ViewBindings.findChildViewById<ScrollView>(view, co.codemind.meridianbet.pe.R.id.main_scroll) != null) {
                    missingId = co.codemind.meridianbet.pe.R.id.recycler_view_list
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view,
                            co.codemind.meridianbet.pe.R.id.recycler_view_list)
                    if (recyclerView != null) {
                        missingId = co.codemind.meridianbet.pe.R.id.text_view_description
                        val descriptionView = ViewBindings.findChildViewById<TextView>(view,
                                co.codemind.meridianbet.pe.R.id.text_view_description)
                        if (descriptionView != null) {
                            // Throws ClassCastException if the layout's root is not a
                            // ConstraintLayout.
                            val layout = view as ConstraintLayout
                            binding = AvailabilityPeriodLimitsBinding(layout, header, headerItem, recyclerView, descriptionView)
                            return layout
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaves the shared cache empty each time this fragment is destroyed, so later readers of
        // SportsListCache.items see no items.
        SportsListCache.items = emptyList<Any?>()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            header.headerText.text = getLocalizedString(R.string.personal_limits)
            headerItem.textViewTitle.text = getLocalizedString(R.string.personal_limits_availability_period)
            textViewDescription.text = getLocalizedString(R.string.pl_session_availability_period_description)
        }
        binding.run {
            // The back button and the header card both close the dialog.
            header.backButton.setOnClickListener { dismiss() }
            headerItem.cardView.setOnClickListener { dismiss() }
            headerItem.imageViewArrow.setImageResource(R.drawable.ic_payment_arrow_down)
        }
        val recyclerView = binding.recyclerViewList
        // Keeps any adapter already attached and creates one only when the list has none.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = LimitPeriodAdapter(DialogResultHandler(this, 0))
        }
        val limitsViewModel = viewModelLazy
        // The first read of value creates the view model, and postValue hands Unit to
        // availabilityPeriodsRequest asynchronously on the main thread.
        limitsViewModel.value.availabilityPeriodsRequest.postValue(Unit)
        // Results of availabilityPeriods go to a DialogResultHandler for this fragment with case
        // 1, while the adapter's handler uses case 0.
        observeData(limitsViewModel.value.availabilityPeriods, DialogResultHandler(this, 1))
    }
}
