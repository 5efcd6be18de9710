/*
 * Singleton property reference to SupportDatabase.attachedDbs. Its get casts the receiver, so any
 * other receiver type throws ClassCastException.
 */
package app.db.props

import data.sqlite.SupportDatabase
import kotlin.jvm.internal.PropertyReference1Impl

object AttachedDbsReference : PropertyReference1Impl(
    SupportDatabase::class.java, "attachedDbs", "getAttachedDbs()Ljava/util/List;", 0,
) {
    override fun get(_receiver: Any?): Any? = (_receiver as SupportDatabase).attachedDbs
}
