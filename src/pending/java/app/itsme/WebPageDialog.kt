/*
 * Shows web content in a dialog. onCreateView inflates DialogShowUrlBinding and returns its root.
 * onViewCreated resets and configures the WebView and hands page events to DialogWebViewClient. It
 * then observes the view model's details stream with two WebPageCallback handlers, requests those
 * details on the IO dispatcher, wires the close icon and shows the progress indicator.
 */
package app.itsme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.header.databinding.DialogShowUrlBinding
import app.ui.click2.ClickActionListener
import app.ui.hilt.DialogWebViewClient
import app.ui.util.setVisibleOrInvisible
import app.viewmodel.StateViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.progress.Progress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import observers.observe

class WebPageDialog() : HiltWebViewFragment() {
    private val webViewModel: StateViewModel by viewModels()
    /**
     * Set in onCreateView and read throughout onViewCreated, so it must not be used before the
     * view exists.
     */
    lateinit var binding: DialogShowUrlBinding
    var registrationCallback: RegistrationEventHandler2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogShowUrlBinding.inflate(inflater, container)
        return binding.rootLayout as ConstraintLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            with(webView as WebView) {
                // clearCache(true) also deletes cached files on disk; together with clearHistory
                // it keeps pages from an earlier opening from reappearing.
                clearCache(true)
                clearHistory()
                // Overview mode with a wide viewport makes a page load zoomed out to fit the
                // screen width.
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                settings.javaScriptEnabled = true
                settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                settings.builtInZoomControls = true
                settings.javaScriptCanOpenWindowsAutomatically = true
                settings.allowContentAccess = true
                settings.allowFileAccess = true
                settings.databaseEnabled = true
                settings.domStorageEnabled = true
                settings.loadsImagesAutomatically = true
                settings.setNeedInitialFocus(true)

                webViewClient = DialogWebViewClient(this@WebPageDialog, 10)
            }

            // Observation is registered before the request is launched; the numbers 0 and 1 choose
            // what each handler does.
            observe(this@WebPageDialog, webViewModel.detailsLiveData, WebPageCallback(this@WebPageDialog, 0), WebPageCallback(this@WebPageDialog, 1))
            val viewModel = webViewModel
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.getServicesDetails()
            }
            (closeButton as ImageView).setOnClickListener(ClickActionListener(this@WebPageDialog, 23))
            // The progress indicator is shown as soon as the view is set up, before any details
            // arrive.
            setVisibleOrInvisible(progressBar as Progress, true)
        }

    }

    /**
     * Overrides the base class hook by simply dismissing the dialog.
     */
    override fun closeDialog() {
        this.dismiss()
    }
}
