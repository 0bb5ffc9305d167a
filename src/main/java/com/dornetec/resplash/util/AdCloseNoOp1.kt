/*
 * A shared singleton callback of type () -> Unit whose invoke does nothing.
 */
package com.dornetec.resplash.util

object AdCloseNoOp1 : () -> Unit {
    override fun invoke() {
    }
}
