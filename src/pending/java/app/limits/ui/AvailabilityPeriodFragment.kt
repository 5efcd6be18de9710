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
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import be.evvaria.meridianbet.common.R

import gs.observeData

import app.viewmodel.PersonalLimitsViewModel
import app.viewmodel.SharedLimitsViewModel

import app.header.databinding.HeaderItemBinding

import app.core.providers.OwnerProducer

import app.leftmenu.LazyOwnerAccessor

import app.ui.binding.AvailabilityPeriodLimitsBinding
import app.ui.binding.HeaderBinding

import app.limits.period.AvailabilityPeriodAdapter

import app.session2.LimitsCache

class AvailabilityPeriodFragment : ComponentFragment() {
    lateinit var binding: AvailabilityPeriodLimitsBinding
    val viewModelLazy: ViewModelLazy<PersonalLimitsViewModel>

    init {
        val sharedOwner = FragmentProvider(this, 0)
        // NONE skips locking, so these lazies must only be read from the main thread.
        val mode = LazyThreadSafetyMode.NONE
        val sharedOwnerLazy = lazy(mode, OwnerProducer(sharedOwner, 20))
        // The shared view model is only registered here; the returned lazy is not kept.
        createViewModelLazy(SharedLimitsViewModel::class, LazyOwnerAccessor(sharedOwnerLazy, 14),
                LazyOwnerAccessor(sharedOwnerLazy, 15), DefaultFactoryProvider(this, sharedOwnerLazy))
        val limitsOwner = FragmentProvider(this, 1)
        val limitsOwnerLazy = lazy(mode, OwnerProducer(limitsOwner, 21))
        val storeProducer = LazyOwnerAccessor(limitsOwnerLazy, 16)
        val extrasProducer = LazyOwnerAccessor(limitsOwnerLazy, 17)
        val factoryProducer = AvailabilityFactoryProvider(this, limitsOwnerLazy)
        // The same lazy owner supplies store, extras and factory, so all three resolve from one
        // owner instance.
        viewModelLazy = ViewModelLazy(PersonalLimitsViewModel::class, storeProducer, factoryProducer, extrasProducer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style must be set in onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    // Resolves the required child views by hand and fails with the name of the first missing one.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(co.codemind.meridianbet.pe.R.layout.fragment_availability_period_limits, container, false)
        // missingId is advanced before each lookup so the exception names the first view that was
        // not found.
        var missingId = co.codemind.meridianbet.pe.R.id.header
        val headerView = ViewBindings.findChildViewById<View>(view, co.codemind.meridianbet.pe.R.id.header)
        if (headerView != null) {
            val header = HeaderBinding.bind(headerView)
            missingId = co.codemind.meridianbet.pe.R.id.header_item
            val headerItemView = ViewBindings.findChildViewById<View>(view, co.codemind.meridianbet.pe.R.id.header_item)
            if (headerItemView != null) {
                val headerItem = HeaderItemBinding.bind(headerItemView)
                missingId = co.codemind.meridianbet.pe.R.id.main_scroll
                // The scroll view is only checked for presence; the binding does not keep it.
                if (ViewBindings.findChildViewById<ScrollView>(view, co.codemind.meridianbet.pe.R.id.main_scroll) != null) {
                    missingId = co.codemind.meridianbet.pe.R.id.recycler_view_list
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view,
                            co.codemind.meridianbet.pe.R.id.recycler_view_list)
                    if (recyclerView != null) {
                        missingId = co.codemind.meridianbet.pe.R.id.text_view_description
                        val descriptionView = ViewBindings.findChildViewById<TextView>(view,
                                co.codemind.meridianbet.pe.R.id.text_view_description)
                        if (descriptionView != null) {
                            val layout = view as ConstraintLayout
                            binding = AvailabilityPeriodLimitsBinding(layout, header, headerItem, recyclerView, descriptionView)
                            return layout
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent; the layout is inflated but never returned.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the shared cache here means reopening the screen starts without earlier items.
        LimitsCache.items = emptyList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            header.textViewTitle.text = translate(R.string.personal_limits)
            headerItem.textViewTitle.text = translate(R.string.personal_limits_availability_period)
            textViewDescription.text = translate(R.string.pl_session_availability_period_description)
        }
        binding.run {
            header.closeButton.setOnClickListener(AvailabilityClickListener(this@AvailabilityPeriodFragment, 0))
            headerItem.cardView.setOnClickListener(AvailabilityClickListener(this@AvailabilityPeriodFragment, 1))
            headerItem.imageViewArrow.setImageResource(R.drawable.ic_payment_arrow_down)
        }
        val recyclerView = binding.recyclerViewList
        // The adapter is created only once, so a recreated view keeps an existing one.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = AvailabilityPeriodAdapter(AvailabilityCallback(this, 0))
        }
        val limitsViewModel = viewModelLazy
        // The request is posted before observing; observeData still receives the latest value when
        // it is delivered.
        limitsViewModel.value.availabilityPeriodsRequest.postValue(Unit)
        observeData(limitsViewModel.value.availabilityPeriods, AvailabilityCallback(this, 1))
    }
}
