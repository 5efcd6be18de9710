/*
 * The activity builds its view binding, sends the host's extras to the presenter in a fixed order
 * and registers itself as the router's navigator before starting the presenter, so the first
 * screen the presenter opens has somewhere to go. As navigator it puts each screen's fragment into
 * the container. A fragment is either pushed with a back stack entry named by its screen key or
 * put in place without one, and the activity finishes when the chain ends. Back presses, from the
 * system or from the toolbar button, go to the shown fragment while the back stack has entries and
 * to the presenter otherwise.
 */
package com.sdk.getidlib.ui.activity

import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.sdk.getidlib.app.navigation.FlowRouter
import com.sdk.getidlib.app.navigation.SupportAppScreen
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.databinding.ActivityGetidBinding
import com.sdk.getidlib.helpers.getEmpty
import com.sdk.getidlib.model.app.auth.AcceptableDocuments
import com.sdk.getidlib.model.app.auth.Label
import com.sdk.getidlib.model.app.auth.ProfileData
import com.sdk.getidlib.model.entity.configuration.Logo
import com.sdk.getidlib.presentation.activity.GetIdContract
import com.sdk.getidlib.ui.common.ActionBarMode
import com.sdk.getidlib.ui.global.BaseFragment
import com.sdk.getidlib.utils.ColorUtils

import java.util.Locale

/**
 * The SDK's one activity (GetIDSDK.startVerificationFlow starts it with the host app's session in
 * its extras): a toolbar over a container in which the flow's screens follow one another.
 */
class GetIdActivity : AppCompatActivity(), GetIdContract.View, FlowRouter.Navigator {

    /**
     * Set in onCreate only after the SDK check. Every view method reads it, so none may run before
     * then.
     */
    private lateinit var binding: ActivityGetidBinding

    /** The selfie screen's starting sheet was shown in this flow (it shows once). */
    var selfieStartingInfoShown = false
    private val presenter: GetIdContract.Presenter by lazy(GetIdActivityPresenterClosure2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (GetIDSDK.di == null) {
            // The flow was closed (or never started): nothing to show.
            finish()
            // Returns before the binding is built, the presenter is touched or the navigator is
            // set.
            return
        }
        binding = GetIdActivityBindingInflaterClosure(layoutInflater)
        setContentView(binding.root)
        // The toolbar button goes through the same dispatcher, so it takes the callback below.
        binding.ibBackButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val current = supportFragmentManager.findFragmentById(binding.container.id) as? BaseFragment<*, *>
                // The fragment handles back only while the back stack has entries. Otherwise the
                // presenter gets the count plus one, so on the first screen it gets 1 and cancels
                // the flow.
                if (current != null && supportFragmentManager.backStackEntryCount > 0) current.onBackPressed()
                else presenter.backPressed(supportFragmentManager.backStackEntryCount + 1)
            }
        })
        with(presenter) {
            // The view is attached first because later calls, such as a failing load, finish
            // through it.
            setView(this@GetIdActivity)
            init(this@GetIdActivity)
            val extras = intent.extras
            // Each missing extra becomes an empty string, which setData treats as not given.
            setData(
                extras?.getString("token") ?: String.getEmpty(),
                extras?.getString("api_key") ?: String.getEmpty(),
                extras?.getString("customer_id") ?: String.getEmpty(),
                extras?.getString("url") ?: String.getEmpty(),
                extras?.getString("flow_name") ?: String.getEmpty(),
                extras?.getString("locale") ?: String.getEmpty(),
                extras?.getString("dictionary") ?: String.getEmpty()
            )
            // The optional extras are applied only when present, and profile data is merged into
            // the extensions before the metadata label's.
            extras?.getString("externalId")?.let { setExternalId(it) }
            extras?.getParcelable<ProfileData>("profile_data")?.let { setProfileData(it) }
            extras?.getParcelable<AcceptableDocuments>("acceptable_documents")?.let { setAcceptableDocumentsByClient(it) }
            extras?.getParcelable<Label>("metadata")?.let { setMetadataLabel(it) }
            // The device id is ANDROID_ID, or empty when the system returns none.
            addMetadata(
                "3.2.10",
                Locale.getDefault(),
                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: String.getEmpty()
            )
        }
        // The navigator is set before onStart so the presenter's first replaceScreen has a target.
        GetIDSDK.di?.ciceroneNavigation?.router()?.setNavigator(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        // Cleared before the activity is destroyed so the router stops pointing at it.
        GetIDSDK.di?.ciceroneNavigation?.router()?.setNavigator(null)
        super.onDestroy()
    }

    // FlowRouter.Navigator

    override fun navigateTo(screen: SupportAppScreen) {
        // A screen without a fragment is opened as an activity when it gives an intent, and it
        // gets no back stack entry.
        val fragment = screen.fragment
        if (fragment == null) {
            screen.getActivityIntent(this)?.let { startActivity(it) }
            return
        }
        // Each pushed screen gets a back stack entry named by its key, which backTo pops to by
        // name.
        supportFragmentManager.beginTransaction()
            .replace(binding.container.id, fragment, screen.screenKey)
            .addToBackStack(screen.screenKey)
            .commit()
    }

    override fun replaceScreen(screen: SupportAppScreen) {
        // A screen without a fragment falls back to navigateTo. Otherwise the fragment replaces
        // the current one without a back stack entry, so back cannot return to the screen it
        // replaced.
        val fragment = screen.fragment ?: return navigateTo(screen)
        supportFragmentManager.beginTransaction()
            .replace(binding.container.id, fragment, screen.screenKey)
            .commit()
    }

    override fun backTo(screen: SupportAppScreen?) {
        // Null clears the whole stack. Otherwise the entries above the named one are popped and
        // the named one stays, since the flag is 0.
        if (screen == null) clearFragmentManager()
        else supportFragmentManager.popBackStack(screen.screenKey, 0)
    }

    override fun exit() {
        // Pops one screen while any are stacked, and finishes the activity on a screen that has
        // none.
        if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack()
        else finish()
    }

    override fun finishChain() {
        finish()
    }

    // GetIdContract.View

    override fun clearFragmentManager() {
        // With a null name and the inclusive flag, every back stack entry is popped.
        supportFragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun hideToolbarMode() {
        // INVISIBLE keeps the toolbar's space, unlike GONE in goneToolbarMode.
        binding.toolbar.visibility = View.INVISIBLE
    }

    override fun backToolbarMode() {
        binding.toolbar.visibility = View.VISIBLE
        binding.ibBackButton.visibility = View.VISIBLE
    }

    override fun plusToolbarMode() = backToolbarMode()

    override fun doneToolbarMode() {
        binding.toolbar.visibility = View.VISIBLE
        // The toolbar stays, but without its back button.
        binding.ibBackButton.visibility = View.GONE
    }

    override fun goneToolbarMode() {
        binding.toolbar.visibility = View.GONE
    }

    override fun setBaseColors(
        primaryBackgroundColor: String,
        primaryTextColor: String,
        accentColor: String,
        primaryButtonBackgroundColor: String
    ) {
        binding.rootLayout.setBackgroundColor(ColorUtils.parse(primaryBackgroundColor))
        binding.tvToolbarTitle.setTextColor(ColorUtils.parse(primaryTextColor))
    }

    override fun onClickActionMenu() {}

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
        // The overlay is shown and hidden together with the progress bar.
        binding.loadingClickBlockingOverlay.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
        binding.loadingClickBlockingOverlay.visibility = View.GONE
    }

    override fun changeToolbarMode(mode: ActionBarMode) {
        // The mode goes through the presenter, which calls back the matching toolbar method here.
        presenter.changeToolbarMode(mode)
    }

    override fun changeToolbarTitle(title: String) {
        binding.tvToolbarTitle.text = title
    }

    override fun changeToolbarContentColor(color: String) {
        binding.tvToolbarTitle.setTextColor(ColorUtils.parse(color))
        // The title and the back icon take the same colour.
        binding.ibBackButton.setColorFilter(ColorUtils.parse(color))
    }

    override fun setLogo(logo: Logo?) {
        // The logo is shown unless it is null or hidden; its image is not set here.
        binding.ivLogoImageView.visibility = if (logo == null || logo.isHidden) View.GONE else View.VISIBLE
    }

    fun setLogoImageView(imageView: ImageView) {
        // Copies the logo's visibility at the time of the call, and later changes are not
        // followed.
        imageView.visibility = binding.ivLogoImageView.visibility
    }

    fun setToolbarBackgroundColor(@ColorRes color: Int) {
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, color))
    }

    fun setRTLDirection(locale: Locale?, isRtl: Boolean) {
        // The direction follows isRtl alone.
        binding.rootLayout.layoutDirection = if (isRtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }
}
