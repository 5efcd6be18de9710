package de.zalvenex.emrtd.chipaccess

import de.zalvenex.eid.core.CoreProcessImpl
import de.zalvenex.emrtd.EMRTDCallbackHelper
import de.zalvenex.emrtd.EMRTDContext

/** Wraps relevant parameters from [EMRTDContext] and [CoreProcessImpl.ProcessContext] */
data class ChipAccessContext(
    val emrtdContext: EMRTDContext,
    val processContext: CoreProcessImpl.ProcessContext,
    val callbackHelper: EMRTDCallbackHelper
)
