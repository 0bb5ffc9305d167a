/*
 * Room converter that stores a Purchase as its original JSON and signature joined by a pipe. It
 * rebuilds the Purchase by splitting on that pipe.
 */
package com.dornetec.resplash.data.billing.model

import androidx.room.TypeConverter
import com.android.billingclient.api.Purchase

class PurchaseTypeConverter {

    @TypeConverter
    fun toString(purchase: Purchase): String {
        return "${purchase.originalJson}|${purchase.signature}"
    }

    @TypeConverter
    fun toPurchase(data: String): Purchase {
        val s = data.split('|')
        return Purchase(s[0], s[1])
    }
}
