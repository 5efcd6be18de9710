/*
 * Shows a country list in a full-height bottom sheet and reports one or several picked countries
 * to a listener. A factory puts the mode, the items and the preselection into the fragment
 * arguments and keeps the listener on the instance. onCreate turns the mode into a
 * SelectionStrategy, and onViewCreated builds the CountryAdapter, hands it to that strategy and
 * wires up search, list and confirm button. Each strategy waits for the adapter through a
 * StateFlow and follows its selectedItems. The single strategy reports the first pick at once,
 * while the multi strategy reports on confirm. Typed search text goes through SearchWatcher into
 * the adapter's filter.
 */
package com.ixrevan.sns.internal.features.presentation.country.picker

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.ixrevan.sns.R
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.presentation.base.SNSBaseActivity
import com.ixrevan.sns.core.presentation.base.adapter.decorator.SeparatorItemDecoration
import com.ixrevan.sns.core.presentation.helper.ThemeHelper
import com.ixrevan.sns.core.theme.SNSColorElement
import com.ixrevan.sns.core.theme.SNSTypographyElement
import com.ixrevan.sns.core.widget.SNSTextInputLayout
import com.ixrevan.sns.core.widget.SNSToolbarView
import com.ixrevan.sns.databinding.PickerMultiselectDialogBinding
import com.ixrevan.sns.internal.core.analytics.Screen
import com.ixrevan.sns.internal.core.analytics.analyticsEvent
import com.ixrevan.sns.internal.core.common.AppInfo
import com.ixrevan.sns.internal.core.common.collectIn
import com.ixrevan.sns.internal.core.common.idDocSetType
import com.ixrevan.sns.internal.core.common.observe
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.features.presentation.country.Country
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class CountryPickerDialog : BottomSheetDialogFragment() {

    companion object {

        /**
         * Instance for Multi Select
         */
        fun newInstance(
            items: List<Country>,
            preselectedItems: Set<Country> = setOf(),
            listener: CountryPickerListeners.MultiSelectionListener,
        ): CountryPickerDialog = CountryPickerDialog().apply {
            // The listener is kept as a field, outside the arguments Bundle. onCreate reads it
            // when it builds the strategy, so it has to be set before the fragment is created.
            multiSelectionListener = listener
            arguments = Bundle().apply {
                // The mode is written through SelectionMode's own Parcelable code and read back by
                // the selectionMode getter.
                putParcelable(EXTRA_SELECTION_MODE, SelectionMode.MULTI)
                putParcelableArray(EXTRA_ITEMS, items.toTypedArray())
                putParcelableArray(EXTRA_PRESELECTED_ITEMS, preselectedItems.toTypedArray())
                // Both factories turn sorting on, and isSortEnabled also falls back to true when
                // the key is absent.
                putBoolean(EXTRA_SORT, true)
            }
        }

        /**
         * Instance for Single Select
         */
        fun newInstance(
            items: List<Country>,
            preselectedItems: Set<Country> = setOf(),
            listener: CountryPickerListeners.SingleSelectionListener,
        ): CountryPickerDialog = CountryPickerDialog().apply {
            singleSelectionListener = listener
            arguments = Bundle().apply {
                putParcelable(EXTRA_SELECTION_MODE, SelectionMode.SINGLE)
                putParcelableArray(EXTRA_ITEMS, items.toTypedArray())
                putParcelableArray(EXTRA_PRESELECTED_ITEMS, preselectedItems.toTypedArray())
                putBoolean(EXTRA_SORT, true)
            }
        }

        private const val EXTRA_SELECTION_MODE: String = "extra_selection_mode"
        private const val EXTRA_ITEMS: String = "extra_items"
        private const val EXTRA_PRESELECTED_ITEMS: String = "extra_preselected_items"
        private const val EXTRA_SORT: String = "extra_sort"
    }

    private lateinit var selectionStrategy: SelectionStrategy
    private var multiSelectionListener: CountryPickerListeners.MultiSelectionListener? = null
    private var singleSelectionListener: CountryPickerListeners.SingleSelectionListener? = null

    /**
     * The arguments are re-read on each access. Entries that are not Country are dropped, and a
     * missing array yields an empty list.
     */
    private val items: List<Country>
        get() = requireArguments().getParcelableArray(EXTRA_ITEMS)
            ?.toList()
            ?.mapNotNull { it as? Country }.orEmpty()

    private val preselectedItems: List<Country>
        get() = requireArguments().getParcelableArray(EXTRA_PRESELECTED_ITEMS)
            ?.toList()
            ?.mapNotNull { it as? Country }.orEmpty()

    /**
     * This throws if the arguments carry no mode, for example when the fragment was not built
     * through newInstance.
     */
    private val selectionMode: SelectionMode
        get() = requireArguments().getParcelable(EXTRA_SELECTION_MODE)!!

    private val isSortEnabled: Boolean
        get() = requireArguments().getBoolean(EXTRA_SORT, true)

    /**
     * This is the display height in pixels, read fresh on each access. expandBottomSheet uses it
     * to make the sheet as tall as the screen.
     */
    private val screenHeight: Int
        get() {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

    private var binding: PickerMultiselectDialogBinding? = null
    /**
     * This throws if read before onCreateView has assigned binding.
     */
    private val requireBinding get() = binding!!

    private fun sendScreenAnalytics() {
        // The screen event still goes out when no document type is known, with a fixed fallback
        // label.
        val documentType = idDocSetType() ?: "TYPE_UNKNOWN"
        analyticsEvent()
            .screen(Screen.CountriesScreen, documentType)
            .appeared()
            .withDefaults()
            .build()
            .send()
    }

    /**
     * Cancelling notifies whichever listener was set. Each factory sets exactly one of the two.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        multiSelectionListener?.onDismiss()
        singleSelectionListener?.onDismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        multiSelectionListener?.onDismiss()
        singleSelectionListener?.onDismiss()
    }

    override fun onCreateDialog(
        savedInstanceState: Bundle?,
    ): Dialog = super.onCreateDialog(savedInstanceState).also {
        // The show listener runs once the dialog's views exist, so the design_bottom_sheet lookups
        // in both helpers can find the sheet.
        it.setOnShowListener { di ->
            expandBottomSheet((di as BottomSheetDialog))
            applySheetBackground(di)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PickerMultiselectDialogBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The strategy has to exist before onViewCreated, which reads its config and calls
        // bindItems.
        selectionStrategy = when (selectionMode) {
            SelectionMode.SINGLE -> SingleSelection(singleSelectionListener)
            SelectionMode.MULTI -> MultiSelection(multiSelectionListener)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.toolbar.also {
            setupToolbar(it)
            it.setOnCloseButtonClickListener { dismiss() }
        }
        val editorLayout = requireBinding.editorLayout
        setupSearchField(editorLayout)

        // Preselected countries absent from items are dropped. For example, items {A, B} with
        // preselected {B, C} passes {B}, going by Country equality.
        val adapter = CountryAdapter(
            items,
            preselectedItems.intersect(items.toSet()),
            isSortEnabled,
            selectionStrategy.config.showCheckboxes,
        )
        selectionStrategy.bindItems(adapter)

        val editText = editorLayout.editText
        // Every text change refilters the list through SearchWatcher.
        editText?.addTextChangedListener(SearchWatcher(adapter, editorLayout))

        requireBinding.list.also {
            it.layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false,
            )
            it.setupRecyclerView()
            it.adapter = adapter
        }

        requireBinding.confirmButton.also { btn ->
            btn.setOnClickListener { selectionStrategy.confirm() }
            // The button is enabled only while the result is non-null and non-empty. In single
            // mode getResults is flowOf(null), so the button stays disabled. In multi mode it
            // turns on once at least one country is selected.
            selectionStrategy.getResults().observe(this) { result ->
                btn.isEnabled = !result.isNullOrEmpty()
            }
        }

        sendScreenAnalytics()
    }

    private fun expandBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        // This throws if the dialog has no view with design_bottom_sheet.
        val sheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(sheet)
        // The sheet's height is set to the full screen height. When the layout params are null,
        // null is assigned back and no height is set.
        sheet.layoutParams = sheet.layoutParams?.also {
            it.height = screenHeight
        }
        // Expanding right away skips the collapsed peek state.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun applySheetBackground(bottomSheetDialog: BottomSheetDialog) {
        val sheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!

        // The background changes only when resolveSheetColor returns a color. A
        // MaterialShapeDrawable gets that fill, and the root background is cleared so the fill
        // shows through. Any other background becomes transparent.
        resolveSheetColor(sheet)?.let { colorPrimary ->
            when (val sheetBg = sheet.background) {
                is MaterialShapeDrawable -> {
                    ThemeHelper.currentTheme()
                    sheetBg.fillColor = ColorStateList.valueOf(colorPrimary)
                    requireBinding.root.background = null
                }
                else -> sheet.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    // No sheet color is resolved here, so the default sheet background is kept.
    @ColorInt
    private fun resolveSheetColor(sheet: View): Int? {
        ThemeHelper.currentTheme()
        return null
    }

    private fun setupToolbar(toolBar: SNSToolbarView) {
        val context = requireContext()
        val iconHandler = AppInfo.iconHandler
        // The icon handler may supply a custom close icon, and the bundled drawable is used when
        // it returns null.
        val closeIcon = iconHandler.onResolveIcon(context, SNSIconHandler.SNSCommonIcons.CLOSE.imageName)
            ?: context.resources.getDrawable(R.drawable.sns_ic_close, context.theme)
        toolBar.setCloseButtonDrawable(closeIcon)
    }

    private fun setupSearchField(layout: SNSTextInputLayout) {
        val context = requireContext()
        val iconHandler = AppInfo.iconHandler
        layout.setStartIconDrawable(iconHandler.onResolveIcon(context, SNSIconHandler.SNSCommonIcons.SEARCH.imageName)
            ?: context.resources.getDrawable(R.drawable.sns_ic_search, context.theme))
        ThemeHelper.currentTheme()
        layout.editText?.let {
            ThemeHelper.applySNSTypography(it, SNSTypographyElement.SUBTITLE2, SNSColorElement.FIELD_CONTENT)
        }

        // The hint is filled in asynchronously from dynamic strings. It becomes null when no
        // strings are available.
        lifecycleScope.launch {
            val strings = loadDynamicData()
            layout.editText?.hint = strings?.getStringResource("sns_countries_search_placeholder")
        }
    }

    private fun RecyclerView.setupRecyclerView() {
        ThemeHelper.currentTheme()
        // The separators use the list separator color and height, with a medium margin on both
        // sides.
        val dividerColor = context.getColor(R.color.sns_listSeparator)
        val dividerHeight = resources.getDimensionPixelSize(R.dimen.sns_list_separator_height_default).toFloat()
        val dividerStartMargin = resources.getDimensionPixelSize(R.dimen.sns_margin_medium).toFloat()
        val dividerEndMargin = resources.getDimensionPixelSize(R.dimen.sns_margin_medium).toFloat()
        addItemDecoration(
            SeparatorItemDecoration(
                startMargin = dividerStartMargin,
                endMargin = dividerEndMargin,
                separatorHeight = dividerHeight,
                separatorColor = dividerColor,
            ),
        )
    }

    /**
     * This returns null when the activity is not an SNSBaseActivity, has no dependencies, or the
     * repository yields no strings.
     */
    private suspend fun loadDynamicData(): DynamicRepository.Strings? {
        val activity = requireActivity() as? SNSBaseActivity ?: return null
        val repository = activity.dependencies?.dynamicRepository ?: return null
        return repository.getStrings()?.data
    }

    /**
     * Each mode is handled by a strategy. config decides checkbox visibility, and bindItems
     * receives the adapter once the view is built. getResults drives the confirm button's enabled
     * state, and confirm runs when that button is clicked.
     */
    interface SelectionStrategy {

        data class Config(val showCheckboxes: Boolean)

        val config: Config

        fun bindItems(adapter: CountryAdapter)

        fun confirm()

        fun getResults(): Flow<List<Country>?>
    }

    inner class SingleSelection(
        private val listener: CountryPickerListeners.SingleSelectionListener?,
    ) : SelectionStrategy {

        override val config: SelectionStrategy.Config = SelectionStrategy.Config(false)
        /**
         * The value stays null until bindItems emits, and filterNotNull holds selectedItems at its
         * empty initial value until then. flatMapLatest would switch to a newer adapter's
         * selection if another were emitted.
         */
        private val adapterFlow = MutableStateFlow<CountryAdapter?>(null)
        private val selectedItems: StateFlow<Set<Country>> = adapterFlow
            .filterNotNull()
            .flatMapLatest { it.selectedItems }
            .stateIn(lifecycleScope, SharingStarted.Eagerly, emptySet())

        /**
         * There is nothing to confirm, because picks are reported as soon as they are made.
         */
        override fun confirm() = Unit

        override fun getResults(): Flow<List<Country>?> = flowOf(null)

        override fun bindItems(adapter: CountryAdapter) {
            val dialog = this@CountryPickerDialog
            lifecycleScope.launch {
                adapterFlow.emit(adapter)
                // A single pick is reported right away and closes the picker.
                selectedItems
                    .map { it.firstOrNull() }
                    .filterNotNull()
                    .collectIn(dialog.lifecycleScope) { country ->
                        listener?.onCountryPicked(country)
                        // Each reported pick closes the picker.
                        dialog.dismiss()
                    }
            }
        }
    }

    inner class MultiSelection(
        private val listener: CountryPickerListeners.MultiSelectionListener?,
    ) : SelectionStrategy {

        override val config: SelectionStrategy.Config = SelectionStrategy.Config(true)
        private val adapterFlow = MutableStateFlow<CountryAdapter?>(null)
        private val selectedItems: StateFlow<Set<Country>> = adapterFlow
            .filterNotNull()
            .flatMapLatest { it.selectedItems }
            .stateIn(lifecycleScope, SharingStarted.Eagerly, emptySet())

        /**
         * The listener gets a snapshot list of the current selection, and then the sheet closes.
         */
        override fun confirm() {
            listener?.onItemsSelected(selectedItems.value.toList())
            dismiss()
        }

        override fun getResults(): Flow<List<Country>?> = selectedItems.map { it.toList() }

        override fun bindItems(adapter: CountryAdapter) {
            lifecycleScope.launch { adapterFlow.emit(adapter) }
        }
    }

    /**
     * The end icon shows only while there is text. A cleared or null text filters with an empty
     * string.
     */
    private class SearchWatcher(
        private val adapter: CountryAdapter,
        private val layout: SNSTextInputLayout,
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            layout.isEndIconVisible = !s.isNullOrEmpty()
            adapter.filter(s?.toString().orEmpty())
        }
    }

    /**
     * A mode is parcelled as its name string, and createFromParcel maps it back with valueOf. An
     * unknown name makes valueOf throw, and a null string fails at the !! check.
     */
    enum class SelectionMode : Parcelable {
        SINGLE,
        MULTI,
        ;

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        /**
         * The companion is named CREATOR so that it compiles to the static CREATOR field Android
         * looks up when unparcelling.
         */
        companion object CREATOR : Parcelable.Creator<SelectionMode> {
            override fun createFromParcel(parcel: Parcel): SelectionMode {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SelectionMode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
