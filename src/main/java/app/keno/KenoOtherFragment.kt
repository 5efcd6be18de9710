/*
 * Shows the keno web view header above a list of selections, with a back arrow that returns to the
 * previous screen. onCreateView checks for the header and the RecyclerView, wraps them in a
 * MyAccountBinding and throws if one is missing. onViewCreated sets the header text and observes
 * two KenoViewModel LiveData streams with MatchListObserver callbacks before requesting the balls.
 * It then attaches a SelectionAdapter if the list has none, and loads and sizes the keno page the
 * same way as the number-selection screen.
 */
package app.keno

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.betting.actions.SelectionAdapter
import app.core.delegates.observeLiveDataWithCallback
import app.ui.binding.MyAccountBinding
import app.ui.binding.StandardEventHeaderBinding
import app.ui.util.getScreenWidth
import app.ui.util.setVisibleOrGone
import app.viewmodel.JalveDorViewModel
import app.viewmodel.KenoViewModel
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.common.util.ThemeUtil
import co.codemind.meridianbet.pe.R
import android.webkit.WebView
import android.widget.TextView
import unnamed.CollectionUtils
import web.WebViewLoader

class KenoOtherFragment : HiltActivityBase() {

    lateinit var binding: MyAccountBinding

    /**
     * viewModels returns a Lazy, so the view model is created on the first access to .value.
     */
    @JvmField val keno_viewModel = viewModels<KenoViewModel>()
    @JvmField val ticketViewModel = viewModels<JalveDorViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_keno_other, container, false)
        // Set to keno_header first; it changes to the RecyclerView's id only after the header was
        // found, so the exception names whichever view was missing.
        var missingId = R.id.keno_header
        val headerView = ViewBindings.findChildViewById<View>(view, R.id.keno_header)
        if (headerView != null) {
            val header = StandardEventHeaderBinding.bind(headerView)
            val recyclerView =
                ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view_selections)
            if (recyclerView != null) {
                // The layout's root must be a ConstraintLayout, or this cast throws.
                val rootView = view as ConstraintLayout
                binding = MyAccountBinding(rootView, header, recyclerView, 2)
                return rootView
            }
            missingId = R.id.recycler_view_selections
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ((binding.first as StandardEventHeaderBinding).numbersText as TextView).text =
            getLocalizedString(be.evvaria.meridianbet.common.R.string.meridianbet_numbers)

        (binding.first as StandardEventHeaderBinding).backArrow.setVisibleOrGone(true)
        // The observers are registered before loadKenoBalls is called. Indices 0 and 1 tell the
        // MatchListObserver instances apart, and the adapter gets index 2.
        observeLiveDataWithCallback(keno_viewModel.value.tournamentsResult, MatchListObserver(this, 0))
        observeLiveDataWithCallback(keno_viewModel.value.gamesLiveData, MatchListObserver(this, 1))
        keno_viewModel.value.loadKenoBalls()

        (binding.second as RecyclerView).itemAnimator = null

        // The adapter is set only when the list has none, so an existing adapter is never
        // replaced.
        if (((binding.second as RecyclerView).adapter == null)) {
            (binding.second as RecyclerView).adapter = SelectionAdapter(false, false, MatchListObserver(this, 2))
        }

        // Builds the keno URL as on the number-selection screen: LOCALE is replaced by the
        // selected language and "dark" or "light" is appended.
        val mode = if (context?.let { ThemeUtil.isNM(it) } == true) "dark" else "light"
        val config = com.bumptech.glide.RegistrationConfigHolder.config
            ?: throw RuntimeException("Configuration fail!")
        val url = config.kenoUrl?.replace("LOCALE", LanguageUtil.selectedLanguage())
        val urlAddMode = CollectionUtils.concat(url, mode)
        WebViewLoader((binding.first as StandardEventHeaderBinding).kenoWebView as WebView, urlAddMode)
        val mWidth: Int = activity.getScreenWidth()
        val cardHolderLayoutParams =
            ((binding.first as StandardEventHeaderBinding).cardHolder as View).layoutParams
        // The card holder's height is the screen width divided by 1.63, truncated. For example, a
        // width of 720 gives 441.
        cardHolderLayoutParams.height = (mWidth / 1.63).toInt()
        ((binding.first as StandardEventHeaderBinding).cardHolder as View).layoutParams = cardHolderLayoutParams

        (binding.first as StandardEventHeaderBinding).backArrow.setOnClickListener {
            // With no attached activity, the safe call makes the back arrow do nothing.
            activity?.onBackPressed()
        }
    }

}
