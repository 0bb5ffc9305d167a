package com.dornetec.resplash.domain.collection

import androidx.annotation.StringRes
import com.dornetec.resplash.R

/**
 * Collections: only the orders they can be listed in are needed so far (the order dialog of the
 * main screen).
 */
class CollectionDataSource {

    companion object {
        /**
         * Each order pairs a label resource with its string value. The entries keep their ordinal
         * order.
         */
        enum class Order(@StringRes val titleRes: Int, val value: String) {
            LATEST(R.string.order_latest, "latest"),
            HOT(R.string.order_hot, "hot"),
        }
    }
}
