/*
 * Shows the account menu dialog. Once the view exists it sets the header title, asks the account
 * and verification view models to refresh, and forwards each list of account rows to the list
 * adapter. Tapping a row passes that row's id to the host activity as a non-selectable menu click,
 * then closes the dialog.
 */
package app.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import be.evvaria.meridianbet.common.R
import observers.observe
import androidx.recyclerview.widget.RecyclerView
import app.casino.report.MyAccountRowClicked
import app.ui.binding.AppBarHeaderBinding
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import app.viewmodel.AccountViewModel
import app.viewmodel.VerificationDocumentViewModel
import app.casino.report.MyAccountAdapter
import app.ui.binding.MyAccountBinding

class MyAccountDialog : HiltBaseFragmentF() {
    val accountViewModel : AccountViewModel by viewModels()
    val secondaryViewModel: VerificationDocumentViewModel by viewModels()
    /**
     * Set in onCreateView; reading binding before that throws a NullPointerException from the !!
     * in its getter.
     */
    var _binding: MyAccountBinding? = null
    val binding: MyAccountBinding get() = _binding!!
    var callback: (() -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is stored before the root is returned, so onViewCreated can reach its views
        // through binding.
        MyAccountBinding.inflate(inflater, container).run {
            _binding = this
            return root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding){
            (first as AppBarHeaderBinding).headerText.text = getLocalizedString(R.string.my_account)
            // Both refreshes start before the row observer is registered, so the dialog depends on
            // the observer getting the current value when it attaches, not only later changes.
            accountViewModel.getCashierInformation()
            secondaryViewModel.refreshVerification()

            // The adapter is reached with as?, so rows that arrive while the list has no
            // MyAccountAdapter are dropped without an error.
            observe(accountViewModel.accountRowsLiveData, { rows: List<*> -> ((second as RecyclerView).adapter as? MyAccountAdapter)?.submitList(rows) })

            (second as RecyclerView).run {
                // Adapter is created once; clicking an item hands its row id to the activity's menu and closes this dialog.
                if (adapter == null) adapter = MyAccountAdapter {
                    hostActivity?.onMenuItemClicked(MenuEvent.MenuItemNonSelectableClick((it as MyAccountRowClicked).rowId))
                    dismiss()
                }
            }
            (first as AppBarHeaderBinding).backButton.setOnClickListener {
                dismiss()
            }
        }
    }

}
