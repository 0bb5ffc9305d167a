/*
 * Holds one purchasable product's billing details, plus a flag saying whether it can currently be
 * bought.
 */
package com.dornetec.resplash.data.billing.model

data class AugmentedSkuDetails(
    val canPurchase: Boolean,
    val sku: String,
    val type: String?,
    val title: String?,
    val description: String?,
    val price: String?,
    val priceAmountMicros: Long?,
    val originalJson: String?
)
