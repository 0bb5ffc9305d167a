package com.dornetec.resplash.util

import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object TBKSignUtil {

    /**
     * Signs a Taobao open platform request: the parameters sorted by name and joined as
     * name+value, then HMAC-MD5 keyed with [secret] for "hmac", or MD5 of secret+text+secret
     * otherwise; upper-case hex. Parameters with an empty name or value are left out.
     */
    fun signTopRequest(params: HashMap<String, String>, secret: String, signMethod: String): String? {
        val text = params.toSortedMap()
            .filter { it.key.isNotEmpty() && it.value.isNotEmpty() }
            .entries.joinToString("") { it.key + it.value }
        val bytes = if (signMethod == "hmac") {
            Mac.getInstance("HmacMD5").run {
                init(SecretKeySpec(secret.toByteArray(), "HmacMD5"))
                doFinal(text.toByteArray())
            }
        } else {
            MessageDigest.getInstance("MD5").digest((secret + text + secret).toByteArray())
        }
        return bytes.joinToString("") { "%02X".format(it) }
    }

    /**
     * Lower-case hex MD5 of [url]; the same URL always gives the same name.
     */
    fun urlMd5Encode(url: String): String =
        MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }

    fun passwordMd5Encode(password: String): String =
        com.dornetec.resplash.util.passwordMd5Encode(password)
}
