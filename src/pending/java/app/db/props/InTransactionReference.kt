/*
 * Singleton one-argument function reference to SupportDatabase.inTransaction, usable wherever a
 * (SupportDatabase) -> Boolean is expected.
 */
package app.db.props

import data.sqlite.SupportDatabase
import kotlin.jvm.internal.FunctionReferenceImpl

object InTransactionReference : FunctionReferenceImpl(
    1,
    SupportDatabase::class.java,
    "inTransaction",
    "inTransaction()Z",
    0
), (SupportDatabase) -> Boolean {
    override fun invoke(_receiver: SupportDatabase): Boolean = _receiver.inTransaction()
}
