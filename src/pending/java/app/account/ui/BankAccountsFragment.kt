package app.account.ui

import adapters.BankAccountAdapter
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.h1_2
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import app.ui.binding.AppBarHeaderBinding
import app.ui.binding.MultiScreenBinding
import callbacks.ResultCallback
import co.codemind.meridianbet.pe.R as PeR
import com.google.android.material.card.MaterialCardView
import app.dialog3.InfoDialog
import extensions.setVisibleOrGone
import extensions.setVisibleOrInvisible
import app.stream.ticket.ObjectDispatcher
import observers.observeResult
import app.viewmodel.VerificationDocumentViewModel

/**
 * Dialog for choosing among the user's bank accounts and showing how many more may be added,
 * backed by VerificationDocumentViewModel.
 */
class BankAccountsFragment : BaseDialogFragment2() {

    val viewModel: VerificationDocumentViewModel by viewModels()

    lateinit var binding: MultiScreenBinding

    var selectedIndex: Int = 0
    var selectedAccount: BankAccountUI? = null
    /**
     * Stays null until the first load completes; updateAccountsUi does nothing while this or
     * accounts is null.
     */
    var hasLoaded: Boolean? = null
    var accounts: List<BankAccountUI>? = null
    val uploadingDialog = InfoDialog()
    var maxAccounts: Int = 0

    /**
     * Registered as a property initializer so the launcher exists before the fragment reaches
     * STARTED, which registerForActivityResult requires.
     */
    val filePickerLauncher =
        registerForActivityResult(h1_2(2), ObjectDispatcher(this, 13))
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView: View = inflater.inflate(
            PeR.layout.fragment_bank_accounts, container, false
        )
        // Every view looked up here is required; the first missing one fails with its id.
        var missingId = PeR.id.barrier
        // Each lookup sets missingId first, so an early return@run leaves it naming the view that
        // was absent.
        run {
            ViewBindings.findChildViewById<Barrier>(rootView, PeR.id.barrier) ?: return@run
            missingId = PeR.id.cardview_header
            val cardviewHeaderView =
                ViewBindings.findChildViewById<View>(rootView, PeR.id.cardview_header) ?: return@run
            val cardviewHeader = AppBarHeaderBinding.bind(cardviewHeaderView)
            missingId = PeR.id.group_data_visible
            val groupDataVisible =
                ViewBindings.findChildViewById<Group>(rootView, PeR.id.group_data_visible) ?: return@run
            missingId = PeR.id.group_no_data
            val groupNoData =
                ViewBindings.findChildViewById<Group>(rootView, PeR.id.group_no_data) ?: return@run
            missingId = PeR.id.image_add_new_account
            val imageAddNewAccount =
                ViewBindings.findChildViewById<ImageView>(rootView, PeR.id.image_add_new_account) ?: return@run
            missingId = PeR.id.image_view_no_data
            ViewBindings.findChildViewById<ImageView>(rootView, PeR.id.image_view_no_data) ?: return@run
            missingId = PeR.id.layout
            ViewBindings.findChildViewById<NestedScrollView>(rootView, PeR.id.layout) ?: return@run
            missingId = PeR.id.layout_main
            val layoutMain =
                ViewBindings.findChildViewById<ConstraintLayout>(rootView, PeR.id.layout_main) ?: return@run
            missingId = PeR.id.material_card_accounts
            ViewBindings.findChildViewById<MaterialCardView>(rootView, PeR.id.material_card_accounts) ?: return@run
            missingId = PeR.id.material_card_add_account
            val materialCardAddAccount =
                ViewBindings.findChildViewById<MaterialCardView>(rootView, PeR.id.material_card_add_account) ?: return@run
            missingId = PeR.id.progress
            val progressTwo =
                ViewBindings.findChildViewById<ProgressBar>(rootView, PeR.id.progress) ?: return@run
            missingId = PeR.id.recycler_view_banks
            val recyclerViewBanks =
                ViewBindings.findChildViewById<RecyclerView>(rootView, PeR.id.recycler_view_banks) ?: return@run
            missingId = PeR.id.text_view_add_new_account
            val textViewAddNewAccount =
                ViewBindings.findChildViewById<TextView>(rootView, PeR.id.text_view_add_new_account) ?: return@run
            missingId = PeR.id.text_view_allowed_number_of_accounts
            val textViewAllowedNumberOfAccounts =
                ViewBindings.findChildViewById<TextView>(rootView, PeR.id.text_view_allowed_number_of_accounts) ?: return@run
            missingId = PeR.id.text_view_manage_account_desc
            val textViewManageAccountDesc =
                ViewBindings.findChildViewById<TextView>(rootView, PeR.id.text_view_manage_account_desc) ?: return@run
            missingId = PeR.id.text_view_manage_bank_accounts
            val textViewManageBankAccounts =
                ViewBindings.findChildViewById<TextView>(rootView, PeR.id.text_view_manage_bank_accounts) ?: return@run
            missingId = PeR.id.text_view_title
            val textViewTitle =
                ViewBindings.findChildViewById<TextView>(rootView, PeR.id.text_view_title) ?: return@run
            missingId = PeR.id.text_view_title_desc_no_data
            val textViewTitleDescNoData =
                ViewBindings.findChildViewById<TextView>(rootView, PeR.id.text_view_title_desc_no_data) ?: return@run
            missingId = PeR.id.text_view_title_no_data
            val textViewTitleNoData =
                ViewBindings.findChildViewById<TextView>(rootView, PeR.id.text_view_title_no_data) ?: return@run
            missingId = PeR.id.text_view_verification_description
            val textViewVerificationDescription =
                ViewBindings.findChildViewById<TextView>(rootView, PeR.id.text_view_verification_description) ?: return@run
            // Cast holds because the layout's root is a ConstraintLayout; a different root type
            // throws ClassCastException here.
            val _root = rootView as ConstraintLayout
            binding = MultiScreenBinding(_root, cardviewHeader, groupDataVisible, groupNoData, imageAddNewAccount, layoutMain, materialCardAddAccount, progressTwo, recyclerViewBanks, textViewAddNewAccount, textViewAllowedNumberOfAccounts, textViewManageAccountDesc, textViewManageBankAccounts, textViewTitle, textViewTitleDescNoData, textViewTitleNoData, textViewVerificationDescription)
            return _root
        }
        // Reached only when a lookup returned null, turning the id into a readable resource name
        // for the exception.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uploadingDialog.message = getLocalizedString(R.string.my_bank_accounts_uploading)
        binding.inputWidget.headerText.text = getLocalizedString(R.string.my_bank_accounts)
        binding.dividerOne.text = getLocalizedString(R.string.ba_bank_accounts_title)
        binding.extraOne.text = getLocalizedString(R.string.ba_bank_accounts_title_no_data)
        binding.dividerTwo.text = getLocalizedString(R.string.ba_bank_accounts_desc_no_data)
        binding.titleText.text = getLocalizedString(R.string.bank_account_add_new)
        binding.hintText.text = getLocalizedString(R.string.manage_bank_accounts)
        binding.labelText.text = getLocalizedString(R.string.manage_bank_accounts_description)
        binding.subtitleText.text = getLocalizedString(R.string.allowed_number_of_bank_accounts)
        binding.extraTwo.text = getLocalizedString(R.string.bank_account_verification_description)
        binding.inputWidget.backButton.setOnClickListener(ButtonClickListener(this, 1))
        binding.titleText.setOnClickListener(ButtonClickListener(this, 2))
        binding.iconView.setOnClickListener(ButtonClickListener(this, 0))
        observeResult(viewModel.fileNameLive, BankAccountEventHandler(this, 1))
        observeResult(viewModel.selectedAccount, BankAccountEventHandler(this, 2))
        observeResult(viewModel.errorState, ResultCallback(7), BankAccountEventHandler(this, 3))
        observeResult(
            viewModel.filesState,
            BankAccountEventHandler(this, 4),
            BankAccountEventHandler(this, 5))
        observeResult(
            viewModel.selectionState,
            BankAccountEventHandler(this, 6),
            BankAccountEventHandler(this, 7))
        // Observers are attached before the refresh so its results are not missed.
        viewModel.refreshVerification()

        // Posting Unit triggers the view model to re-emit the file name and selected account to
        // the observers registered above.
        viewModel.fileNameState.postValue(Unit)
        viewModel.selectedAccountId.postValue(Unit)
    }

    /**
     * Exceptions are swallowed so that showing or dismissing after the fragment state is saved, or
     * dismissing a dialog never shown, does not crash.
     */
    fun showUploadingDialog(show: Boolean) {
        try {
            if (show) {
                uploadingDialog.show(requireActivity().supportFragmentManager, "uploadingInfo")
            } else uploadingDialog.dismiss()
        } catch (e: Exception) {

        }
    }

    /**
     * Safe to call repeatedly; the adapter is created once and later calls only update its
     * selection and list.
     */
    fun updateAccountsUi() {
        // Both accounts and the loaded flag must be set; whichever arrives second performs the
        // render.
        if (accounts == null || hasLoaded == null) return

        binding.contentLayout.setVisibleOrInvisible(true)
        binding.progressBar.visibility = View.INVISIBLE

        if (binding.buttonTwo.adapter == null) {
            binding.buttonTwo.adapter =
                BankAccountAdapter(selectedAccount, BankAccountEventHandler(this, 0))
        }
        (binding.buttonTwo.adapter as BankAccountAdapter?)?.bankAccount = selectedAccount

        (binding.buttonTwo.adapter as BankAccountAdapter?)?.submitList(accounts)

        // The add-account entry shows only below the limit; with maxAccounts 3, two accounts show
        // it and three hide it. A maxAccounts of 0 always hides it.
        binding.buttonOne.setVisibleOrGone((accounts?.size ?: 0) < maxAccounts)

        // A null list is stored as empty so the view model never holds null.
        viewModel.accountList = accounts ?: emptyList()

        // Shown only when the selected account exists and explicitly asks for document
        // verification.
        binding.extraTwo.setVisibleOrGone(selectedAccount?.requestDocumentVerification == true)
    }


    companion object {

        // Falls back to the last path segment when no display name is available.
        fun getFileName(context: Context, uri: Uri): String? {
            // Only content URIs are queried for a display name; file and other schemes go straight
            // to the path fallback.
            val result = if (uri.scheme == "content") {
                // use closes the cursor even when reading throws; a null cursor falls through to
                // the fallback.
                context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        // getColumnIndex returns -1 when the provider has no DISPLAY_NAME column,
                        // so that case is treated as no name.
                        if (index >= 0) cursor.getString(index) else null
                    } else {
                        null
                    }
                }
            } else {
                null
            }
            // Returns null only when no name was found and the URI has no path; "/docs/scan.pdf"
            // yields "scan.pdf".
            return result ?: uri.path?.substringAfterLast('/')
        }
    }
}
