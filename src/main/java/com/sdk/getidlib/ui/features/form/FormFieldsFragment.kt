/*
 * Shows a form as a list of fields in a RecyclerView driven by FormFieldAdapter and wired to a
 * presenter taken from the SDK's dependency container. setup() builds the adapter, gives the
 * presenter this view and the form id, starts it, then applies theme colors. The presenter pushes
 * fields and dropdown data back through the view methods, and edits flow back through onUpdateData
 * into presenter.formFieldsUpdated. File picking is split across two steps that share
 * currentPosition: getFile records the row and opens a system picker, and the result callback
 * attaches the chosen file to that row if it is small enough.
 */
package com.sdk.getidlib.ui.features.form

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.app.utils.ColorTransparentUtils
import com.sdk.getidlib.app.utils.addTint
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.databinding.FragmentFormFieldsBinding
import com.sdk.getidlib.databinding.RecyclerFormFieldItemBinding
import com.sdk.getidlib.helpers.gone
import com.sdk.getidlib.helpers.visible
import com.sdk.getidlib.internal.CommonUtils
import com.sdk.getidlib.model.app.form.FormField
import com.sdk.getidlib.presentation.features.form.FormFieldsContract
import com.sdk.getidlib.ui.activity.GetIdActivity
import com.sdk.getidlib.ui.common.recycler.CommonVH
import com.sdk.getidlib.ui.common.recycler.RecyclerActionListener
import com.sdk.getidlib.ui.global.BaseFragment
import com.sdk.getidlib.utils.BundleExtractorDelegate
import com.sdk.getidlib.utils.ColorUtils
import com.sdk.getidlib.utils.FilePath
import app.formfields.FormFieldAdapter
import java.io.IOException

class FormFieldsFragment :
    BaseFragment<FragmentFormFieldsBinding, FormFieldsContract.Presenter>(),
    FormFieldsContract.View, RecyclerActionListener {

    companion object {
        /**
         * Both create() and the formTitle delegate use this key, so renaming it on one side only
         * loses the id.
         */
        private const val ARG_FORM_TITLE = "arg_form_id"

        /**
         * The id goes into the fragment arguments rather than a field, so it is still there when
         * the framework recreates the fragment.
         */
        fun create(fieldId: String): FormFieldsFragment {
            val fragment = FormFieldsFragment()
            val args = Bundle()
            args.putString(ARG_FORM_TITLE, fieldId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The container is read on first access, so GetIDSDK.di must be set up before anything touches
     * presenter, or the !! throws.
     */
    override val presenter by lazy { GetIDSDK.di!!.presentation.formFields() }
    /**
     * This is assigned in setViews(), and any view callback that reaches it before setup() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerAdapter: FormFieldAdapter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFormFieldsBinding =
        FragmentFormFieldsBinding::inflate

    // Reads the form id passed to create(), falling back to an empty string
    private val formTitle: String by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(ARG_FORM_TITLE) ?: ""
        // A value of another type under the key fails fast here instead of being turned into a
        // string.
        if (value !is String) {
            throw ClassCastException("Property $ARG_FORM_TITLE has different class type")
        }
        value
    }

    /**
     * A value of -1 means no file pick is pending; getFile sets the row index and a successful
     * attach resets it.
     */
    private var currentPosition = -1
    /**
     * Launchers must be registered before the fragment is started, which a property initializer
     * guarantees.
     */
    private val chooseFileResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    val filePath = FilePath.from(requireContext(), result.data!!.data)
                    // Integer division in whole megabytes: 5,999,999 bytes gives 5 and is
                    // accepted, while 6,000,000 gives 6 and is rejected.
                    val fileSize = filePath.length() / 1000000
                    if (fileSize < 6) {
                        // A result with no pending row is dropped without changing the list.
                        if (currentPosition != -1) {
                            recyclerAdapter.itemList[currentPosition].file = filePath
                            recyclerAdapter.notifyItemChanged(currentPosition)
                            currentPosition = -1
                            onUpdateData()
                        }
                    } else {
                        // The row is redrawn in its previous state, and currentPosition stays set.
                        recyclerAdapter.notifyItemChanged(currentPosition)
                        showToast(Localization.translation(TranslationKey.PROFILEDATA_FORM_FILETOOBIG))
                    }
                } catch (e: IOException) {
                    // Only the log shows a read failure; no row is changed.
                    e.printStackTrace()
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        // The focus listeners are set again on every resume, before the base class resumes.
        handleKeyBoardVisibility()
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        changeToolbarContentColor(ThemeInstance.theme.primaryTextColor)
    }

    override fun onStop() {
        // The toolbar is set transparent on stop, matching the content color set in onStart.
        setToolbarBackgroundColor(R.color.transparentColor)
        super.onStop()
    }

    override fun setup() {
        // The adapter exists and the view is attached before presenter.onStart(), so any
        // showFields or dropdown calls the presenter makes while starting find recyclerAdapter
        // ready.
        setViews()
        presenter.setView(this)
        presenter.setFormTitle(formTitle)
        presenter.onStart()
        setDesign()
        // For right-to-left locales the host must be a GetIdActivity, or the cast throws.
        if(presenter.isRTL()){
            (activity as GetIdActivity).setRTLDirection(presenter.getLocale(), true)
        }
    }

    private fun setViews() {
        recyclerAdapter = FormFieldAdapter(presenter.isRTL())
        recyclerAdapter.formFieldsFragment = this
        with(binding) {
            recyclerView.apply {
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
                adapter = recyclerAdapter
            }

            btnAccept.setOnClickListener {
                presenter.onClickAgree()
            }
        }
    }

    override fun preLoadCountriesToDropDown(countryList: List<String>) {
        // The country names become the adapter's dropdown items.
        recyclerAdapter.items = countryList
    }

    override fun changeAcceptButtonState(isChecked: Boolean) {
        with(binding) {
        }
    }

    override fun setTranslation() {
        with(binding) {
            // The title depends on whether prefill is required. With a consent hint, the hint
            // takes the first subtitle and the normal subheader moves to the second line;
            // otherwise the second line is hidden.
            tvPageTitle.text = if (presenter.isPrefillRequired()) Localization.translation(TranslationKey.PROFILEDATA_FORM_PREFILL_HEADER) else Localization.translation(TranslationKey.PROFILEDATA_FORM_TITLE)
            if(presenter.isConsentHintRequired()){
                tvPageSubtitle.text = Localization.translation(TranslationKey.PROFILEDATA_FORM_SUBHEADER_HINT)
                tvPageSubtitle2.visible()
                tvPageSubtitle2.text = Localization.translation(TranslationKey.PROFILEDATA_FORM_SUBHEADER)
            }else{
                tvPageSubtitle.text = Localization.translation(TranslationKey.PROFILEDATA_FORM_SUBHEADER)
                tvPageSubtitle2.gone()
            }
            btnAccept.text = Localization.translation(TranslationKey.GLOBAL_SHARED_CONTINUE)
        }
    }

    private fun handleKeyBoardVisibility() {
        val newList = listOf (
            binding.editFieldsContainer,
            binding.formContainer
            )
        newList.forEach {
            // Focus moving onto either container closes the soft keyboard.
            it.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    hideKeyboard()
                }
            }
        }

    }

    private fun setDesign() {
        binding.formContainer.setBackgroundColor(ColorUtils.parse(ThemeInstance.theme.primaryBackgroundColor))
        CommonUtils.applyPrimaryTextColor(ThemeInstance, ColorUtils, binding.tvPageTitle)
        CommonUtils.applySecondaryTextColor(ThemeInstance, ColorUtils, binding.tvPageSubtitle)
        CommonUtils.applySecondaryTextColor(ThemeInstance, ColorUtils, binding.tvPageSubtitle2)
        with(binding) {
            btnAccept.setTextColor(ColorUtils.parse(ThemeInstance.theme.primaryButtonTextColor))

            val newDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.sdk_btn_main_bg)
            // The accept button starts tinted in its enabled style, the same as
            // changeAcceptBackground(true).
            newDrawable.addTint(ColorUtils.getHex(ThemeInstance.theme.primaryButtonBackgroundColor), true)
            btnAccept.background = newDrawable
        }
    }

    override fun setAgreeButtonTitle(title: String) {
        binding.btnAccept.text = title
    }

    override fun preLoadSexListToDropDown(sexList: ArrayList<String>) {

    }

    override fun showFields(fields: ArrayList<FormField>) {
        recyclerAdapter.itemList = fields
    }

    private fun changeAcceptBackground(isChecked: Boolean) {
        val newDrawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.sdk_btn_main_bg)
        newDrawable.addTint(
            ColorUtils.getHex(
                ThemeInstance.theme.primaryButtonBackgroundColor
            ), isChecked
        )
        binding.btnAccept.background = newDrawable
    }

    private fun setBtnAcceptTextColor(isChecked: Boolean) {
        // When not checked, the text uses the transparentColor70 variant of the button text color.
        val currentColor =
            if (isChecked) ColorUtils.parse(ThemeInstance.theme.primaryButtonTextColor) else
                ColorTransparentUtils.transparentColor70(
                    ColorUtils.getHex(ThemeInstance.theme.primaryButtonTextColor)
                )
        // The color is applied only while a context is attached.
        context?.let {
            binding.btnAccept.setTextColor(currentColor)
        }
    }

    override fun doValidation() {
        recyclerAdapter.run {
            binding.recyclerView.apply {
                // Only rows with a bound view holder are validated, because
                // findViewHolderForAdapterPosition returns null for off-screen positions. Holders
                // of other types are skipped by the safe casts.
                itemList.forEachIndexed { index, formField ->
                   ((findViewHolderForAdapterPosition(index) as? CommonVH)?.binding as? RecyclerFormFieldItemBinding)?.apply {
                       recyclerAdapter.validateField( editTextField,
                           formField,
                           textInputErrorMessageView,
                           textInputErrorMessageContainer,
                           textInputOutline ,true)
                   }
                }
            }
        }
    }

    override fun onUpdateData() {
        // The whole current list goes to the presenter. This runs after a file is attached and
        // whenever the adapter reports a change.
        presenter.formFieldsUpdated(recyclerAdapter.itemList)

    }

    override fun getFile(position: Int) {
        // The row index is saved so the activity result can find the row to update.
        currentPosition = position
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*|application/pdf"
            val mimeTypes = arrayOf("image/*", "application/pdf")
            // The extra lists the two accepted kinds, images and PDF, for pickers that honor
            // multiple MIME types.
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }
        chooseFileResultLauncher.launch(Intent.createChooser(intent, "Select Picture"))
    }

    override fun onHideKeyboard() {
        hideKeyboard()
    }

}
