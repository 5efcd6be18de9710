/*
 * Singleton property reference to SupportDatabase.isWriteAheadLoggingEnabled. Its get casts the
 * receiver and returns the Boolean typed as Any?.
 */
package app.db.props

import data.sqlite.SupportDatabase
import kotlin.jvm.internal.PropertyReference1Impl

object WriteAheadLoggingReference : PropertyReference1Impl(
    SupportDatabase::class.java,
    "isWriteAheadLoggingEnabled",
    "isWriteAheadLoggingEnabled()Z",
    0
) {
    override fun get(_receiver: Any?): Any? = (_receiver as SupportDatabase).isWriteAheadLoggingEnabled
}
