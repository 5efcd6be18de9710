/*
 * Lets the user pick a country and one of the documents the presenter offers for it, then go on
 * with the continue button. setup builds the rows in code and then calls presenter.setView and
 * onStart, so the presenter fills them only after they exist. The presenter then drives the
 * screen: showDropDownView stores the current country, setCountriesDropDown lists the countries
 * and preselects that one, and showDocumentList redraws the document choices. User choices go back
 * to the presenter as country keys and document titles.
 */
package com.sdk.getidlib.ui.features.document_type

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.databinding.FragmentChoosingDocumentTypeBinding
import com.sdk.getidlib.model.entity.countries.Document
import com.sdk.getidlib.presentation.features.document_type.ChoosingDocumentTypeContract
import com.sdk.getidlib.ui.global.BaseFragment

/**
 * The country and document-type chooser (Screens.ChooseDocumentType): a country list, the documents the flow accepts
 * for the chosen country, and the button that goes on to the document photo. Its layout binds only its root, so the
 * rows are made here.
 */
class ChoosingDocumentTypeFragment :
    BaseFragment<FragmentChoosingDocumentTypeBinding, ChoosingDocumentTypeContract.Presenter>(),
    ChoosingDocumentTypeContract.View {

    /**
     * The SDK's DI container must be set before this property is first read, since !! throws on
     * null.
     */
    override val presenter: ChoosingDocumentTypeContract.Presenter by lazy { GetIDSDK.di!!.presentation.choosingDocumentType() }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentChoosingDocumentTypeBinding =
        FragmentChoosingDocumentTypeBinding::inflate

    private lateinit var countries: Spinner
    private lateinit var documents: RadioGroup
    private lateinit var accept: Button
    /**
     * The untranslated country values, in the spinner's order, so a position maps back to the
     * value the presenter gave.
     */
    private var countryKeys: List<String> = emptyList()
    /**
     * Set by showDropDownView; it is compared against displayed names both for the preselection
     * and to skip re-reporting the country already shown.
     */
    private var shownCountry: String? = null

    override fun setup() {
        // The bound layout has only its root, so the spinner, radio group and button are stacked
        // in a vertical column added to it.
        val column = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        countries = Spinner(requireContext())
        documents = RadioGroup(requireContext())
        accept = Button(requireContext()).apply { setOnClickListener { presenter.onClickAgree() } }
        column.addView(countries)
        column.addView(documents)
        column.addView(accept)
        binding.root.addView(column, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        setTranslation()
        if (presenter.isRTL()) binding.root.layoutDirection = View.LAYOUT_DIRECTION_RTL
        // The view must be bound before onStart, because onStart leads to the callbacks below that
        // use countries, documents and accept.
        presenter.setView(this)
        presenter.onStart()
    }

    override fun setTranslation() {
        // BaseFragment.onViewCreated calls setTranslation before setup, when accept does not exist
        // yet; the guard skips that first call and setup calls it again.
        if (::accept.isInitialized) accept.text = Localization.translation(TranslationKey.GLOBAL_SHARED_CONTINUE)
    }

    override fun changeAcceptButtonState(isActive: Boolean) {
        accept.isEnabled = isActive
    }

    override fun showDropDownView(currentCountry: String) {
        shownCountry = currentCountry
    }

    override fun setCountriesDropDown(countryList: List<String>) {
        countryKeys = countryList
        val names = countryList.map { Localization.translatedCountry(it) ?: it }
        countries.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, names)
        // If shownCountry is not among the names, indexOf gives -1 and the first country is
        // selected; false selects without animation.
        countries.setSelection(names.indexOf(shownCountry).coerceAtLeast(0), false)
        countries.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Example: keys ["de","fr"], names ["Germany","France"], shownCountry "France"
                // selects position 1; picking "Germany" sends "de", while a selection of "France"
                // sends nothing.
                if (names[position] != shownCountry) presenter.selectedCountry(countryKeys[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun showDocumentList(documentList: ArrayList<Document>, selectedDocument: Document) {
        // Every call rebuilds the group, so a new list fully replaces the old buttons.
        documents.removeAllViews()
        documentList.forEach { document ->
            documents.addView(RadioButton(requireContext()).apply {
                text = document.title
                // Documents are matched by title, so the one whose title equals the selected
                // document's title starts checked.
                isChecked = document.title == selectedDocument.title
                setOnClickListener { presenter.selectedDocument(document.title) }
            })
        }
    }
}
