/*
 * Shows a dialog-styled fragment without a title that fills its header, loads account data and
 * lists it in a RecyclerView. The view model is resolved lazily through settingsOwner, which feeds
 * the store, factory and extras producers. onCreateView must run before onViewCreated, since both
 * dereference binding with !!.
 */
package app.lazyinit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

import be.evvaria.meridianbet.common.R

import app.casino.report.MyAccountAdapter
import observers.observeLiveData
import app.limit2.ViewModelOwnerSupplier
import app.ui.binding.MyAccountBinding
import app.ui.click.ClickDispatcher
import app.viewmodel.AccountViewModel
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AppBarHeaderBinding

class PersonalLimitsDialog : BaseHiltFragment() {

    var binding: MyAccountBinding? = null

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the owner is resolved once on first main-thread
     * access and shared by all three producers.
     */
    private val settingsOwner = lazy(
        LazyThreadSafetyMode.NONE,
        StoreOwnerInitializer(FragmentProviderLambda(this, 0), 0)
    )
    @Suppress("UNCHECKED_CAST")
    private val settingsViewModel: AccountViewModel by ViewModelLazy(
        viewModelClass = AccountViewModel::class,
        storeProducer = ViewModelOwnerSupplier(settingsOwner, 28) as () -> ViewModelStore,
        factoryProducer = OwnerFactoryLookupAlt(this, settingsOwner) as () -> ViewModelProvider.Factory,
        extrasProducer = ViewModelOwnerSupplier(settingsOwner, 29) as () -> CreationExtras
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MyAccountBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding!!.first as AppBarHeaderBinding).headerText.text = getLocalizedString(R.string.personal_limits_title)

        // Loading starts before the observer attaches; LiveData then hands the latest value to the
        // observer when it becomes active.
        settingsViewModel.loadAccountData()

        observeLiveData(this, settingsViewModel.languageLiveData, LimitsMenuAction(this, 1))

        // The adapter is set only when none exists, so an adapter already on the same RecyclerView
        // is kept.
        if ((binding!!.second as RecyclerView).adapter == null) {
            (binding!!.second as RecyclerView).adapter = MyAccountAdapter(LimitsMenuAction(this, 0))
        }

        (binding!!.first as AppBarHeaderBinding).backButton.setOnClickListener(ClickDispatcher(this, 29))
    }
}
