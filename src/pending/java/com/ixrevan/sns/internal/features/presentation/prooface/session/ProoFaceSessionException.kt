package com.ixrevan.sns.internal.features.presentation.prooface.session

import com.ixrevan.sns.core.data.model.SNSGeneralException

/**
 * Exception for ProoFace session failures.
 */
internal class ProoFaceSessionException(
    message: String? = null,
    code: String? = null,
    cause: Throwable? = null
) : SNSGeneralException(message, code, cause);
