/*
 * Room entity that wraps a billing Purchase and copies its token and first product id into their
 * own columns, with an index on the token column.
 */
package com.dornetec.resplash.data.billing.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.android.billingclient.api.Purchase

@Entity(indices = [Index(value = ["purchaseToken"])])
class CachedPurchase(data: Purchase) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    val data: Purchase

    val purchaseToken: String?
    val sku: String?

    override fun equals(other: Any?): Boolean {
        // Matches another cached entry, or a bare Purchase, by the wrapped data, so it agrees with
        // hashCode.
        return if (other is CachedPurchase) {
            data == other.data
        } else if (other is Purchase) {
            data == other
        } else {
            false
        }
    }

    override fun hashCode(): Int = data.hashCode()

    init {
        this.data = data
        purchaseToken = data.purchaseToken
        sku = data.skus.firstOrNull()
    }
}
