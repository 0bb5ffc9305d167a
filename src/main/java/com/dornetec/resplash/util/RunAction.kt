/*
 * Wraps a function as a callback whose invoke simply forwards to it.
 */
package com.dornetec.resplash.util

class RunAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
