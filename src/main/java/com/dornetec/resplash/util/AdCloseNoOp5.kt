/*
 * A singleton () -> Unit object whose invoke has an empty body.
 */
package com.dornetec.resplash.util

object AdCloseNoOp5 : () -> Unit {
    override fun invoke() {
    }
}
