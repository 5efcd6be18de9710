package be.evvaria.meridianbet.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.casino.providers.CasinoProvidersSection
import app.ui.base.BaseActivity
import app.viewmodel.MenuViewModel
import co.codemind.meridianbet.pe.R
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * The launcher activity: lays out the toolbar and the three containers that MainNavigator fills,
 * opens the home screen and starts the delayed version check.
 */
class HomeActivity : BaseActivity() {

    private val menuViewModel: MenuViewModel by ViewModelLazy(
        MenuViewModel::class,
        HomeActivitySpecialInlinedViewModelsDefaultClosure2(this),
        HomeActivitySpecialInlinedViewModelsDefaultClosure(this),
        HomeActivitySpecialInlinedViewModelsDefaultClosure3(null, this)
    )

    override fun inject() {
        (generatedComponent() as HomeActivity_GeneratedInjector).injectHomeActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        view = window.decorView
        mainContent = R.id.main_content
        leftContent = R.id.left_content
        rightContent = R.id.right_content
        // initBase registers the result launchers and builds the navigator from the ids above.
        initBase()
        initLauncher()
        initMonri()
        initDataFromPushNotification()
        initDeepLink()
        initHomeObserver()
        mNavigationController.showHome()
        loadedMainScreen = true
        checkShouldOpenDeepLink()
        lifecycleScope.launch(block = HomeActivityOnCreateClosure(WeakReference(this)))
    }

    /**
     * The home's and the sections' pollers (HomeCollapsingFragment, EventDataSource) may only run
     * while this activity is in the foreground; the flag is raised before the fragments start, so
     * the home's first load sees it.
     */
    override fun onStart() {
        CasinoProvidersSection.isActive = true
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        CasinoProvidersSection.isActive = false
    }

    /**
     * Each menu delivered refreshes the navigation half a second later.
     */
    fun initHomeObserver() {
        menuViewModel.menuLiveData.observe(this, HomeActivitySamAndroidxLifecycleObserverClosure0 {
            lifecycleScope.launch(block = HomeActivityInitHomeObserverClosure5x1(this))
        })
        menuViewModel.loadMenu()
    }
}
