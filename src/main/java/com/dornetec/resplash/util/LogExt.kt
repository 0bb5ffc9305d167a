/*
 * Extension functions that let any object write to android.util.Log at the debug, error, info,
 * verbose, warn and wtf levels, each tagged with the receiver's simple class name, so callers
 * never pass a tag. Every helper is an expression body that forwards straight to the matching Log
 * call and returns its int result.
 */
package com.dornetec.resplash.util

import android.util.Log

fun Any.debug(message: String) =
        Log.d(this.javaClass.simpleName, message)

fun Any.debug(message: String, tr: Throwable) =
        Log.d(this.javaClass.simpleName, message, tr)

fun Any.error(message: String) =
        Log.e(this.javaClass.simpleName, message)

fun Any.error(message: String, tr: Throwable) =
        Log.e(this.javaClass.simpleName, message, tr)

fun Any.info(message: String) =
        Log.i(this.javaClass.simpleName, message)

fun Any.info(message: String, tr: Throwable) =
        Log.i(this.javaClass.simpleName, message, tr)

fun Any.verbose(message: String) =
        Log.v(this.javaClass.simpleName, message)

fun Any.verbose(message: String, tr: Throwable) =
        Log.v(this.javaClass.simpleName, message, tr)

fun Any.warn(message: String) =
        Log.w(this.javaClass.simpleName, message)

fun Any.warn(message: String, tr: Throwable) =
        Log.w(this.javaClass.simpleName, message, tr)

/**
 * Logs only the throwable, with no message text; the wtf overload taking just a throwable does the
 * same.
 */
fun Any.warn(tr: Throwable) =
        Log.w(this.javaClass.simpleName, tr)

fun Any.wtf(message: String) =
        Log.wtf(this.javaClass.simpleName, message)

fun Any.wtf(message: String, tr: Throwable) =
        Log.wtf(this.javaClass.simpleName, message, tr)

fun Any.wtf(tr: Throwable) =
        Log.wtf(this.javaClass.simpleName, tr)
