/*
 * Dialog fragment that lists donations in a RecyclerView under a header bar. onCreateView inflates
 * the layout, binds its three required views into binding, and fails fast when one is absent.
 * onViewCreated then uses that binding to set the adapter, the localized texts and the back-button
 * listener. It also observes firstLiveData of the DataViewModel from viewModelLazy and launches
 * SuspendActionContinuation on the IO dispatcher. So binding must be set before onViewCreated
 * runs, and the view model is first touched there.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.donation.ui.DonationAdapter
import app.header.databinding.DialogShowUrlBinding
import app.producers.LazyFactoryProvider
import app.ui.binding.AppBarHeaderBinding
import app.ui.click.ClickDispatcher
import app.viewmodel.DataViewModel
import app.viewmodel.SuspendActionContinuation
import app.withdraw.ViewModelStoreSupplier
import be.evvaria.meridianbet.common.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DonationsFragment: InjectedDialogFragment() {
    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogShowUrlBinding

    // View model owner is resolved lazily; the factory falls back to the fragment's default one
    val viewModelLazy: ViewModelLazy<DataViewModel> = kotlin.run {
        val ownerProducer = LazyFactoryProvider(this, 11)
        // NONE mode does no locking, so this lazy is meant to be read from one thread only.
        val lazyOwner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE, LazyFactoryProvider(ownerProducer, 12))
        // The same lazyOwner instance is handed to the store, factory and extras producers, so
        // they share one resolution of the owner.
        ViewModelLazy(
            DataViewModel::class,
            ViewModelStoreSupplier(lazyOwner, 16) as () -> androidx.lifecycle.ViewModelStore,
            DefaultFactoryLambda(this, lazyOwner),
            ViewModelStoreSupplier(lazyOwner, 17) as () -> androidx.lifecycle.viewmodel.CreationExtras
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(co.codemind.meridianbet.pe.R.layout.fragment_donations, container, false)
        // id always holds the view currently being looked up, so the exception below names the
        // first one missing; for example, a missing recycler leaves id at recycler_view_donations.
        var id = co.codemind.meridianbet.pe.R.id.header
        val header: View? = ViewBindings.findChildViewById(rootView, co.codemind.meridianbet.pe.R.id.header)

        if (header != null) {
            val bind = AppBarHeaderBinding.bind(header)
            id = co.codemind.meridianbet.pe.R.id.recycler_view_donations
            val recyclerDonations: RecyclerView? =
                ViewBindings.findChildViewById(rootView, co.codemind.meridianbet.pe.R.id.recycler_view_donations)

            if (recyclerDonations != null) {
                id = co.codemind.meridianbet.pe.R.id.text_view_choose_donation
                val tvChooseAction: TextView? =
                    ViewBindings.findChildViewById(rootView, co.codemind.meridianbet.pe.R.id.text_view_choose_donation)
                if (tvChooseAction != null) {
                    // This cast throws ClassCastException if the layout root is not a
                    // ConstraintLayout.
                    val layout = rootView as ConstraintLayout
                    // onViewCreated reads these back as webView (the recycler), btnClose (the
                    // choose-action text) and progressBarWebView (the header binding).
                    this.binding = DialogShowUrlBinding(layout, bind, recyclerDonations, tvChooseAction, 3)
                    return layout
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        val resourceName = rootView.getResources().getResourceName(id)
        val msg = StringBuilder().append("Missing required view with ID: ").append(resourceName).toString()
        throw NullPointerException(msg)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerDonations = (binding.webView) as RecyclerView
        val currentAdapter = recyclerDonations.adapter
        // Keeps an adapter that is already attached instead of replacing it.
        if (currentAdapter == null) {
            val eventHandler = FragmentEventHandler(this, 0)
            val adapter = DonationAdapter(eventHandler)
            val recyclerDonations2 = binding.webView as RecyclerView
            recyclerDonations2.adapter = adapter
        }
        this.binding.let {
            val viewBinding = this.binding
            val tvChooseAction = viewBinding.btnClose as TextView
            val chooseAction = getLocalizedString(R.string.label_choose_action_donate_funds)
            tvChooseAction.setText(chooseAction)
            val header = viewBinding.progressBarWebView as AppBarHeaderBinding
            val headerText = header.headerText
            headerText.setText(getLocalizedString(R.string.label_donate_funds))
            val clickListener = ClickDispatcher(
                this,
                20
            )
            (this.binding.progressBarWebView as AppBarHeaderBinding).backButton.setOnClickListener(clickListener)
        }
        // The first .value access creates or fetches the DataViewModel through the lazy owner and
        // the factory.
        val firstLiveData = this.viewModelLazy.value.firstLiveData

        val eventHandler2 = FragmentEventHandler(this, 1)

        val observer = FunctionObserver(eventHandler2, 1)

        // Observing with the view lifecycle stops updates once the view is destroyed, even though
        // the fragment itself may live on.
        val lifecycleOwner = getViewLifecycleOwner()

        firstLiveData.observe(lifecycleOwner, observer)
        val viewModel = this.viewModelLazy.value
        // The work runs on the IO dispatcher inside viewModelScope, so it is cancelled when the
        // view model is cleared, not when the view goes away.
        viewModel.viewModelScope.launch(Dispatchers.IO, block = SuspendActionContinuation(viewModel, null, 12))
    }
}
