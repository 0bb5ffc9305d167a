/*
 * Declares an empty singleton object that has no members.
 */
package com.dornetec.resplash.util

object TTADUtils2
