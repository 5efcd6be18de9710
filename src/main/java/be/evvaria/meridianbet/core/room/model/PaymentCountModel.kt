/*
 * Room entity for the payment_count table, holding one row per string id with a success flag that
 * defaults to false.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "payment_count")
class PaymentCountModel(
    @PrimaryKey
    var id: String = "",
    var isSuccess: Boolean = false
)
