/*
 * Shows the change-password screen as a dialog-styled fragment: onCreateView inflates the layout
 * and builds a MyAccountBinding from its header and password widget, and onViewCreated wires that
 * binding to the AccountViewModel. PasswordChangeObserver instances, told apart by an index, serve
 * as the widget's listener and as the callback pairs handed to observeResult for two LiveData
 * streams, and a ClickDispatcher handles the back button. The binding is lateinit, so
 * onViewCreated depends on onCreateView having run first, which the fragment lifecycle ensures.
 */
package app.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.ui.binding.AppBarHeaderBinding
import app.ui.binding.MyAccountBinding
import app.ui.click.ClickDispatcher
import observers.observeResult
import app.viewmodel.AccountViewModel
import app.viewmodel.BiometricViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.account.ChangePasswordWidget2
import co.codemind.meridianbet.pe.R.id as Ids

class ChangePasswordFragment : HiltBaseFragmentE() {

    val changePasswordViewModel by viewModels<AccountViewModel>()
    val limitsViewModel by viewModels<BiometricViewModel>()

    lateinit var binding: MyAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate so the no-title style is in place before the dialog and its
        // window are created.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView =
            inflater.inflate(co.codemind.meridianbet.pe.R.layout.fragment_change_password, container, false)

        // Id of the first required child view that could not be found
        var missingId = Ids.cardview_header
        // missingId starts at the header id, so a failed header lookup names cardview_header in
        // the exception; it moves to the widget id only once the header has been found.
        val header = ViewBindings.findChildViewById<View>(rootView, Ids.cardview_header)
        if (header != null) {
            val headerBinding = AppBarHeaderBinding.bind(header)
            val widget =
                ViewBindings.findChildViewById<ChangePasswordWidget2>(rootView, Ids.change_password_widget)
            if (widget != null) {
                // The cast requires the layout root to be a ConstraintLayout; the binding holds
                // the root, the header binding and the widget.
                val layout = rootView as ConstraintLayout
                binding = MyAccountBinding(layout, headerBinding, widget, 0)
                return layout
            }
            missingId = Ids.change_password_widget
        }
        // Reached only when a lookup returned null, so a broken layout fails during inflation with
        // the resource name of the missing view.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.second as ChangePasswordWidget2).bindViews()

        (binding.second as ChangePasswordWidget2).listener =
            PasswordChangeObserver(this, 0)


        // Each observeResult call takes the fragment as owner and two PasswordChangeObserver
        // callbacks; indices 1 to 4 keep all four distinct from the widget listener at index 0.
        observeResult(
            this,
            changePasswordViewModel.liveScoreLiveData,
            PasswordChangeObserver(this, 1),
            PasswordChangeObserver(this, 2)
        )
        observeResult(
            this,
            changePasswordViewModel.chatUserLiveData,
            PasswordChangeObserver(this, 3),
            PasswordChangeObserver(this, 4)
        )


        (binding.first as AppBarHeaderBinding).headerText.setText(getLocalizedString(R.string.change_password))
        changePasswordViewModel.fetchAccount()

        (binding.first as AppBarHeaderBinding).backButton.setOnClickListener(
            ClickDispatcher(this, 22)
        )

    }
}
