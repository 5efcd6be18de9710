/*
 * Singleton property reference to SupportDatabase.path. Its get casts the receiver, so any other
 * type throws ClassCastException.
 */
package app.db.props

import data.sqlite.SupportDatabase
import kotlin.jvm.internal.PropertyReference1Impl

object PathReference : PropertyReference1Impl(
    SupportDatabase::class.java,
    "path",
    "getPath()Ljava/lang/String;",
    0,
) {
    override fun get(_receiver: Any?): Any? = (_receiver as SupportDatabase).path
}
