package de.zalvenex.library.api.authentication

import de.zalvenex.library.api.defectfields.DefectFields.Companion.RequiredFields
import de.zalvenex.library.network.BackendCommunicator

/**
 * Class to hold information about backendSessionConfig, defect Fields and a possibly determinedDocumentTypeFromEid
 */
data class SessionData(var backendSessionConfig: BackendCommunicator.BackendSessionConfig? = null,
                       var defectFieldsDetected: RequiredFields = RequiredFields.NONE,
                       var determinedDocumentTypeFromEid: String? = null)
