/*
 * Puts an address data form in front of the photo preview for a proof-of-address document. When
 * the first preview event arrives, fireEvent diverts it to launchDataForm. That method loads
 * address fields into a saved-state cache and publishes them as one form screen through
 * formStateFlow; if nothing loads, the preview is shown as usual. Edits reach the cache through
 * onValueChanged. sendAddressData validates the cache, then either republishes the form with
 * errors or submits the fields and fires the preview. The address check in onDataLoaded decides
 * whether onFormCompleted submits the document or returns to the preview.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.poa

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.presentation.base.BaseEvents.ScreenEvent
import com.ixrevan.sns.internal.core.common.CommonConfig
import com.ixrevan.sns.internal.core.presentation.form.FormActions
import com.ixrevan.sns.internal.core.presentation.form.FormDataProvider
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.screen.base.SavedStateDelegate
import com.ixrevan.sns.internal.features.data.model.common.AddressFieldValue
import com.ixrevan.sns.internal.features.data.model.common.AppConfig
import com.ixrevan.sns.internal.features.data.model.common.Applicant
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.model.common.DynamicFormField
import com.ixrevan.sns.internal.features.data.model.common.FormItemMapper
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.features.data.repository.extensions.DocumentExtensionsRepository
import com.ixrevan.sns.internal.features.domain.DocumentSidenessResolver
import com.ixrevan.sns.internal.features.domain.DocumentUseCase
import com.ixrevan.sns.internal.features.domain.PreviewAnalyzerUseCase
import com.ixrevan.sns.internal.features.domain.PreviewRepositoryUseCase
import com.ixrevan.sns.internal.features.domain.AddressCheckUseCase
import com.ixrevan.sns.internal.features.domain.AddressStorageUseCase
import com.ixrevan.sns.internal.features.domain.geo.AddressDataSubmitter
import com.ixrevan.sns.internal.features.domain.geo.AddressFormSource
import com.ixrevan.sns.internal.features.domain.preview.NfcMrtdChecker
import com.ixrevan.sns.internal.features.presentation.preview.PreviewEvents.PreviewEvent
import com.ixrevan.sns.internal.features.presentation.preview.photo.SNSPreviewPhotoDocumentViewModel
import com.ixrevan.sns.internal.features.presentation.utils.ValueFormatter
import com.ixrevan.sns.internal.log.AppLoggers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ProofOfAddressViewModel(
    document: Document,
    stateHandle: SavedStateHandle,
    docUseCase: DocumentUseCase,
    commonRepository: CommonRepository,
    dynamicRepository: DynamicRepository,
    docExtensionsRepository: DocumentExtensionsRepository,
    commonConfig: CommonConfig,
    analyzeUseCase: PreviewAnalyzerUseCase,
    documentSidenessResolver: DocumentSidenessResolver,
    previewRepositoryUseCase: PreviewRepositoryUseCase,
    nfcMrtdChecker: NfcMrtdChecker,
    private val addressFormSource: AddressFormSource,
    private val addressDataSubmitter: AddressDataSubmitter,
    private val addressCheckUseCase: AddressCheckUseCase,
    addressStorageUseCase: AddressStorageUseCase,
) : SNSPreviewPhotoDocumentViewModel(
    document,
    stateHandle,
    commonRepository,
    dynamicRepository,
    docExtensionsRepository,
    docUseCase,
    commonConfig,
    analyzeUseCase,
    documentSidenessResolver,
    addressStorageUseCase,
    previewRepositoryUseCase,
    nfcMrtdChecker,
), FormActions {

    companion object {
        private const val LOG_TAG = "SNSProofOfAddress"
    }

    /**
     * Kept in the SavedStateHandle so entered values survive recreation. The data provider,
     * onValueChanged, validation and submission all read this list.
     */
    private var addressDataCache: List<DynamicFormField> by SavedStateDelegate(stateHandle, "addressDataCache", emptyList<DynamicFormField>())

    /**
     * Saved state too, so the form is offered at most once for a saved state. fireEvent clears it
     * before it launches the form.
     */
    var checkDataForm: Boolean by SavedStateDelegate(stateHandle, "checkDataForm", true)

    private val formValueProvider = object : FormDataProvider {
        // Ignores screenId and returns the value of the first cached field whose name value equals
        // id, or null when none matches.
        override fun getFieldValue(screenId: String?, id: String?): String? {
            return addressDataCache.firstOrNull {
                it.item.name?.value == id
            }?.value
        }
    }
    private val formStateFlow = MutableStateFlow(FormActions.FormItemsUpdate.empty())

    /**
     * Stays true unless onDataLoaded gets a non-null verified flag, so a failed check leaves the
     * document on the submit path.
     */
    private var addressVerified: Boolean = true

    /**
     * Holds the latest submission so that a repeated call cancels the earlier one before starting
     * again.
     */
    private var sendAddressDataJob: Job? = null

    data class ShowDataFormEvent(
        val btnPositive: CharSequence?,
    ): ScreenEvent

    init {
        AppLoggers.i(LOG_TAG, "Proof of Address document is created")
    }

    private fun showDataForm() {
        // Calls the base fireEvent directly so the override below cannot intercept this preview
        // event.
        super.fireEvent(PreviewEvent(document))
    }

    override fun fireEvent(event: ScreenEvent) {
        when {
            // Only the first PreviewEvent is diverted; clearing the flag first lets later preview
            // events pass straight to the base class.
            event is PreviewEvent && checkDataForm -> {
                checkDataForm = false
                launchDataForm(event)
            }
            else -> super.fireEvent(event)
        }
    }

    fun launchDataForm(event: PreviewEvent) {
        viewModelScope.launch {
            // A failed or empty load forwards the original event, so the user sees the preview
            // without a form.
            if (!loadAddressItems()) {
                super.fireEvent(event)
                return@launch
            }
            val dataFormAction = getString("sns_data_action_submit")
            // The label for the positive button comes from the "sns_data_action_submit" string
            // key.
            super.fireEvent(ShowDataFormEvent(dataFormAction))
        }
    }

    fun sendAddressData() {
        AppLoggers.withTag(LOG_TAG).d("SNSProofOfAddressViewModel", "sendAddressData: $addressDataCache")
        sendAddressDataJob?.cancel()
        sendAddressDataJob = viewModelScope.launch(Dispatchers.IO) {
            val fields = addressDataCache
            // Passing true runs validation, so each AddressFieldValue carries either an error
            // message or null.
            val mappedFields = mapToFields(fields, true)
            when {
                mappedFields.any { it.error != null } -> {
                    val messages = mappedFields.mapNotNull { field -> field.error?.let { message -> field.item.name to message } }
                    AppLoggers.withTag(LOG_TAG).d("SNSProofOfAddressViewModel", "Address data form contains errors: ${messages.joinToString()}.")
                    // Republishes the form with the error texts attached; nothing is submitted and
                    // the preview is not fired.
                    buildFormSections(mappedFields)
                }
                else -> {
                    addressDataSubmitter.submit(fields)

                    // Runs only after submit returns, so the preview follows the stored address
                    // data.
                    showDataForm()
                }
            }
        }
    }

    /**
     * Used as the key for loading this document's address fields.
     */
    override val documentType: String get() = document.type.value

    private suspend fun loadAddressItems(): Boolean {
        // A failed load is treated the same as an empty result.
        val addressItems = addressFormSource.load(documentType).getOrNull() ?: emptyList()
        AppLoggers.withTag(LOG_TAG).d("SNSProofOfAddressViewModel", "addressItems: $addressItems")
        if (addressItems.isEmpty()) return false
        // The cache is filled before publishing, so the data provider and onValueChanged can find
        // the fields once the form is shown.
        addressDataCache = addressItems
        buildFormSections(mapToFields(addressItems, false))
        return true
    }

    override suspend fun onPrepare() {
        super.onPrepare()
        loadContent()
    }

    override fun onValueChanged(item: FormItem, value: String?) {
        val items = addressDataCache.toMutableList()
        // Matches the field's name value against the form item's field id; an unknown id changes
        // nothing. The edited copy is appended at the end, so a rebuild after failed validation
        // lists that field last.
        val field = items.firstOrNull { it.item.name?.value == item.field.id } ?: return
        items.remove(field)
        items.add(field.copy(value = value.orEmpty()))
        addressDataCache = items
    }

    override fun getDataProvider(): FormDataProvider = formValueProvider

    override fun getFormState(): StateFlow<FormActions.FormItemsUpdate> = formStateFlow

    // Unverified addresses do not go on to submission.
    override suspend fun onFormCompleted() {
        if (addressVerified) {
            submitDocument()
        } else {
            showPreview()
        }
    }

    override suspend fun onDataLoaded(applicant: Applicant?, config: AppConfig?) {
        // A failed check or a null verified flag keeps the current value. The check runs before
        // the base class handles the loaded data.
        addressCheckUseCase.check().getOrNull()
            ?.verified?.let { addressVerified = it }
        super.onDataLoaded(applicant, config)
    }

    /**
     * Builds string keys from each field's name value. For a field named "city", the keys are
     * "sns_data_field_city" for the label and "sns_data_field_city_placeholder" for the hint.
     * Validation uses the fetched strings and runs only when bSubmit is true; otherwise the error
     * is null.
     */
    private suspend fun mapToFields(addressFields: List<DynamicFormField>, bSubmit: Boolean): List<AddressFieldValue> {
        val fields = getStrings()
        return addressFields.map { field ->
            val strFieldId = field.item.name?.value
            AddressFieldValue(
                field.item,
                field.value,
                getString("sns_data_field_$strFieldId"),
                getString("sns_data_field_${strFieldId}_placeholder"),
                if (bSubmit) ValueFormatter.validate(field.item, field.value, fields) else null,
            )
        }
    }

    private suspend fun buildFormSections(addressFieldValues: List<AddressFieldValue>) {
        // Replaces all screens with a single screen with id 0 and resets screenIndex to 0. Fields
        // for which FormItemMapper returns null are dropped from the screen.
        formStateFlow.update { formItemsUpdate ->
            formItemsUpdate.copy(
                screenIndex = 0,
                screens = listOf(
                    FormActions.FormScreenModel(
                        id = 0,
                        title = getString("sns_poa_form_title"),
                        subTitle = getString("sns_poa_form_subtitle"),
                        items = addressFieldValues.mapNotNull { field ->
                            FormItemMapper.toFormItem(
                                field,
                                country,
                                countries,
                                getConfig()?.options.orEmpty()
                            )
                        }
                    )
                )
            )
        }
    }

}
