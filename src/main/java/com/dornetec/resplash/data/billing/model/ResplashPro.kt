/*
 * Entitlement for the Pro upgrade, which can be bought only while not already owned.
 */
package com.dornetec.resplash.data.billing.model

data class ResplashPro(val entitled: Boolean) : Entitlement() {

    override fun mayPurchase(): Boolean {
        return !entitled
    }
}
