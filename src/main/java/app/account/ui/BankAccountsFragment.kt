/*
 * Shows the user's bank accounts in a dialog and lets them attach a verification document to one
 * account. onCreateView binds the layout by hand into a MultiScreenBinding. onViewCreated then
 * fills in localized texts, attaches click listeners and result observers on the
 * VerificationDocumentViewModel, and asks the view model to refresh. updateAccountsUi draws the
 * list from the accounts, hasLoaded, selectedAccount and maxAccounts fields, and it does nothing
 * until accounts and hasLoaded are both set. A file chosen through filePickerLauncher reaches
 * onDocumentPicked, which reads it into a multipart part and hands it, with selectedBankAccountId,
 * to the view model; the list the view model returns replaces the adapter's contents.
 */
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import app.ui.binding.AppBarHeaderBinding
import app.ui.binding.MultiScreenBinding
import co.codemind.meridianbet.pe.R as PeR
import com.google.android.material.card.MaterialCardView
import app.dialog3.LoadingToastDialog
import app.itsme.BaseDialog
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import observers.observeResult
import app.viewmodel.VerificationDocumentViewModel
import app.itsme.BaseDialog as BaseDialogFragment2

class BankAccountsFragment : BaseDialogFragment2() {

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes but not the
     * fragment's removal.
     */
    val viewModel: VerificationDocumentViewModel by viewModels()

    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MultiScreenBinding

    @JvmField
    var selectedIndex: Int = 0
    /**
     * Passed to the adapter on every render and decides whether the verification description is
     * shown; a null account hides it.
     */
    @JvmField
    var selectedAccount: BankAccountUI? = null
    /** The account whose document the file picker is choosing. */
    @JvmField var selectedBankAccountId: Long = -1
    /**
     * Stays null until loaded; while it or accounts is null, updateAccountsUi returns without
     * touching any view.
     */
    @JvmField
    var hasLoaded: Boolean? = null
    /**
     * The list shown in the recycler; each render also copies it into viewModel.bankAccounts.
     */
    @JvmField
    var accounts: List<BankAccountUI>? = null
    /**
     * One dialog instance is reused for every upload; loading is set at construction and its
     * message is filled in onViewCreated.
     */
    val uploadingDialog = LoadingToastDialog().apply { loading = true }
    /**
     * Upper bound for the add-account card: it shows only while the account count is below this,
     * so with the default 0 it stays hidden. With maxAccounts 3, two accounts show the card and
     * three hide it.
     */
    @JvmField
    var maxAccounts: Int = 0

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started; a cancelled pick delivers a null uri.
     */
    @JvmField
    val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> onDocumentPicked(uri) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the title-less DialogShowStyle is in place before the dialog is
        // built.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val rootView: View = inflater.inflate(
            PeR.layout.fragment_bank_accounts, container, false
        )
        // Every view looked up here is required; the first missing one fails with its id.
        var missingId = PeR.id.barrier
        // Any failed lookup leaves the block through return@run and falls through to the throw;
        // only a complete set of views reaches the return of _root.
        run {
            // barrier, image_view_no_data, layout and material_card_accounts are only checked for
            // presence; they are not passed to the binding.
            ViewBindings.findChildViewById<Barrier>(rootView, PeR.id.barrier) ?: return@run
            missingId = PeR.id.cardview_header
            val cardviewHeaderView =
                ViewBindings.findChildViewById<View>(rootView, PeR.id.cardview_header) ?: return@run
            // The header is an included layout, so it gets its own binding built from the found
            // view.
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
            // The layout's root must be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            val _root = rootView as ConstraintLayout
            // The arguments are positional, so their order must match MultiScreenBinding's
            // constructor.
            binding = MultiScreenBinding(_root, cardviewHeader, groupDataVisible, groupNoData, imageAddNewAccount, layoutMain, materialCardAddAccount, progressTwo, recyclerViewBanks, textViewAddNewAccount, textViewAllowedNumberOfAccounts, textViewManageAccountDesc, textViewManageBankAccounts, textViewTitle, textViewTitleDescNoData, textViewTitleNoData, textViewVerificationDescription)
            return _root
        }
        // getResourceName returns the full package:type/name form of the id for the message.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Several binding fields are loosely typed, so each is cast to the view type it holds
        // before its text is set; a wrong cast throws ClassCastException.
        uploadingDialog.message = getLocalizedString(R.string.my_bank_accounts_uploading)
        (binding.inputWidget as AppBarHeaderBinding).headerText.text = getLocalizedString(R.string.my_bank_accounts)
        (binding.dividerOne as TextView).text = getLocalizedString(R.string.ba_bank_accounts_title)
        (binding.extraOne as TextView).text = getLocalizedString(R.string.ba_bank_accounts_title_no_data)
        (binding.dividerTwo as TextView).text = getLocalizedString(R.string.ba_bank_accounts_desc_no_data)
        binding.titleText.text = getLocalizedString(R.string.bank_account_add_new)
        binding.hintText.text = getLocalizedString(R.string.manage_bank_accounts)
        binding.labelText.text = getLocalizedString(R.string.manage_bank_accounts_description)
        binding.subtitleText.text = getLocalizedString(R.string.allowed_number_of_bank_accounts)
        (binding.extraTwo as TextView).text = getLocalizedString(R.string.bank_account_verification_description)
        (binding.inputWidget as AppBarHeaderBinding).backButton.setOnClickListener(ButtonClickListener(this, 1))
        binding.titleText.setOnClickListener(ButtonClickListener(this, 2))
        (binding.iconView as View).setOnClickListener(ButtonClickListener(this, 0))
        // The observers are attached before the refresh and the two requests below, so they are in
        // place for the first results.
        observeResult(viewModel.bankConfigurationState, BankAccountEventHandler(this, 1))
        // For these three states, the two handlers in each pair differ only by the index passed to
        // BankAccountEventHandler.
        observeResult(viewModel.documentsStatus, BankAccountEventHandler(this, 2), BankAccountEventHandler(this, 3))
        observeResult(
            viewModel.uploadDocumentState,
            BankAccountEventHandler(this, 4),
            BankAccountEventHandler(this, 5))
        observeResult(
            viewModel.verificationStatus,
            BankAccountEventHandler(this, 6),
            BankAccountEventHandler(this, 7))
        viewModel.refreshVerification()

        // postValue hands the Unit to the main thread later, so these requests take effect after
        // onViewCreated returns.
        viewModel.bankConfigurationRequest.postValue(Unit)
        viewModel.bankAccountsRefresh.postValue(Unit)
    }

    /**
     * Shows or hides the single uploadingDialog under the tag "uploadingInfo". Any exception is
     * caught and dropped, such as requireActivity failing once the fragment is detached, and the
     * call then does nothing.
     */
    fun showUploadingDialog(show: Boolean) {
        try {
            if (show) {
                uploadingDialog.show(requireActivity().supportFragmentManager, "uploadingInfo")
            } else uploadingDialog.dismiss()
        } catch (e: Exception) {

        }
    }

    fun updateAccountsUi() {
        // Both fields must be non-null before anything is drawn, so whichever arrives first waits
        // for the other.
        if (accounts == null || hasLoaded == null) return

        // The content is revealed and the progress bar hidden only on this path.
        binding.contentLayout.setVisibleOrInvisible(true)
        binding.progressBar.visibility = View.INVISIBLE

        // The adapter is built once and kept; later calls only update its selected account and its
        // list.
        if ((binding.buttonTwo as RecyclerView).adapter == null) {
            (binding.buttonTwo as RecyclerView).adapter =
                BankAccountAdapter(selectedAccount, BankAccountEventHandler(this, 0))
        }
        ((binding.buttonTwo as RecyclerView).adapter as BankAccountAdapter?)?.bankAccount = selectedAccount

        ((binding.buttonTwo as RecyclerView).adapter as BankAccountAdapter?)?.submitList(accounts)

        binding.buttonOne.setVisibleOrGone((accounts?.size ?: 0) < maxAccounts)

        // Because of the early return, accounts is non-null here, so the view model receives the
        // rendered list itself.
        viewModel.bankAccounts = accounts ?: emptyList()

        (binding.extraTwo as View).setVisibleOrGone(selectedAccount?.requestDocumentVerification == true)
    }


    /**
     * The file picker's answer: the chosen file is read into a multipart "file" part and attached
     * to the account in selectedBankAccountId; the list shows it until it is uploaded or cleared.
     */
    fun onDocumentPicked(uri: Uri?) {
        // A cancelled picker yields null, and nothing changes.
        if (uri == null) return
        val context = requireContext()
        val fileName = getFileName(context, uri)
        // The whole file is read into memory and the stream is closed by use; if the resolver
        // returns no stream, bytes stays null.
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
        // A missing type falls back to the generic binary type.
        val type = context.contentResolver.getType(uri) ?: "application/octet-stream"
        // With no bytes the part is null, yet updateFileName is still called. The part is named
        // "file"; a null display name becomes "file" in the part but "" for updateFileName.
        val filePart = bytes?.let {
            MultipartBody.Part.createFormData("file", fileName ?: "file", it.toRequestBody(type.toMediaTypeOrNull()))
        }
        ((binding.buttonTwo as RecyclerView).adapter as BankAccountAdapter?)
            ?.submitList(viewModel.updateFileName(fileName ?: "", selectedBankAccountId, filePart))
    }

    companion object {

        // Falls back to the last path segment when no display name is available.
        @JvmStatic
        fun getFileName(context: Context, uri: Uri): String? {
            // Only content: URIs are queried for a display name; other schemes go straight to the
            // path fallback.
            val result = if (uri.scheme == "content") {
                context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        // getColumnIndex gives -1 when the provider has no DISPLAY_NAME column,
                        // and that case yields null.
                        val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (index >= 0) cursor.getString(index) else null
                    } else {
                        null
                    }
                }
            } else {
                null
            }
            return result ?: uri.path?.substringAfterLast('/')
        }
    }
}
