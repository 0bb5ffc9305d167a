package com.dornetec.resplash.util

import android.view.View
import android.widget.TextView
import okio.internal.commonToUtf8String
import java.security.MessageDigest

/**
 * Null or blank text hides the view as GONE, so it takes no layout space. The text is still
 * assigned.
 */
fun TextView.setTextAndVisibility(text: String?) {
    this.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    this.text = text
}

// Hashes the password twice with MD5 and returns the digest bytes in array string form.
fun passwordMd5Encode(password: String): String {
    val instance = MessageDigest.getInstance("MD5")
    // The second digest hashes the 16-byte result of the first. digest resets the instance after
    // each call, so one instance serves both.
    val passwordTwo = instance.digest(instance.digest(password.toByteArray()))
    passwordTwo.contentToString()
    passwordTwo.commonToUtf8String()
    // Yields signed decimal bytes such as "[12, -3, ...]", not a hex string.
    return passwordTwo.contentToString()
}
