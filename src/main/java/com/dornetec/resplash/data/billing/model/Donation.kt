/*
 * Entitlement for a donation at a given level, which can always be bought again.
 */
package com.dornetec.resplash.data.billing.model

data class Donation(val level: Int) : Entitlement() {

    override fun mayPurchase(): Boolean {
        return true
    }
}
