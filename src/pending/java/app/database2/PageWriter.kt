package app.database2

import app.database2.actions.ConnectionAction
import app.database2.actions.PivotAction
import dbutil.CoroutineHelper

/**
 * Every default method casts this to PageWriterImpl, so an implementation of any other type throws
 * ClassCastException on the first call.
 */
interface PageWriter {

    suspend fun replacePages(list: List<*>) {
        // The connection action runs and completes before the insert starts, so inserts never
        // interleave with it.
        CoroutineHelper.performSuspending((this as PageWriterImpl).database, false, true, ConnectionAction(22))
        val impl = this as PageWriterImpl
        CoroutineHelper.performSuspending(impl.database, false, true, InsertPagesAction(impl, list, 0))
    }

    // A pivot id of -1 skips the pivot step and only writes the pages.
    suspend fun updatePagesOnPrevious(list: List<*>, pivotId: Long) {
        if (pivotId != -1L) {
            val impl = this as PageWriterImpl
            CoroutineHelper.performSuspending(impl.database, false, true, PivotAction(pivotId, 4))
        }
        (this as PageWriterImpl).insertPages(list)
    }

    // A pivot id of -1 skips the pivot step and only writes the pages.
    suspend fun updatePagesOnNext(list: List<*>, pivotId: Long) {
        if (pivotId != -1L) {
            // The pivot action completes before the new pages are written; the previous-direction
            // path passes 4 instead of 3.
            CoroutineHelper.performSuspending((this as PageWriterImpl).database, false, true, PivotAction(pivotId, 3))
        }
        (this as PageWriterImpl).insertPages(list)
    }

}
