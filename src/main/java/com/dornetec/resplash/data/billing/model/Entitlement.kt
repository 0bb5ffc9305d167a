/*
 * Room entity base for entitlements, each defaulting to id 1, that says whether buying is allowed.
 */
package com.dornetec.resplash.data.billing.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
abstract class Entitlement {
    @PrimaryKey
    var id = 1

    abstract fun mayPurchase(): Boolean
}
