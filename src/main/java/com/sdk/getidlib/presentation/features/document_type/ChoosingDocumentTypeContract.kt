/*
 * Declares the document type screen. The presenter takes the chosen country and document by name,
 * and the view shows the country dropdown, the document list with its selection, and the accept
 * button state.
 */
package com.sdk.getidlib.presentation.features.document_type

import com.sdk.getidlib.model.entity.countries.Document
import com.sdk.getidlib.presentation.global.BaseContract

interface ChoosingDocumentTypeContract {
    interface View : BaseContract.View {
        fun changeAcceptButtonState(isActive: Boolean)
        fun showDropDownView(currentCountry: String)
        fun showDocumentList(documentList: ArrayList<Document>, selectedDocument: Document)
        fun setCountriesDropDown(countryList: List<String>)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun selectedCountry(countryName: String)
        fun selectedDocument(documentName: String)
        fun isRTL(): Boolean
    }
}
