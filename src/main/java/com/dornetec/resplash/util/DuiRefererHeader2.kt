/*
 * Supplies fixed HTTP request headers for Glide image loads: it picks a Host value from the
 * referer string, then adds browser-style Accept, language, encoding and User-Agent values.
 */
package com.dornetec.resplash.util

import com.bumptech.glide.load.model.Headers

class DuiRefererHeader2(private val referer: String?) : Headers {
    override fun getHeaders(): Map<String, String> {
        val headers = hashMapOf<String, String>().apply {
            // Only the first matching substring sets Host, and a null or unmatched referer leaves
            // Host out entirely.
            when {
                referer?.contains("zcool") == true -> put("Host", "img.zcool.cn")
                referer?.contains("duitang") == true -> put(
                    "Host",
                    "c-ssl.duitang.com"
                )
            }
            put("Accept", "*/*")
            put("Accept-Language", "zh-cn")
            put("Connection", "keep-alive")
            put("Accept-Encoding", "gzip,deflate,br")
            put(
                "User-Agent",
                "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/125.0.0.0 Safari/537.36"
            )
        }
        return headers
    }
}
