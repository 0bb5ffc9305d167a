package com.dornetec.resplash.ui.pay.alipay

/**
 * The result map Alipay's payV2 returns: "resultStatus" ("9000" is paid) and "result" (the signed
 * order result). A missing key reads as an empty string.
 */
class PayResult(rawResult: Map<String?, String?>) {
    /**
     * The status is a string, so compare it to "9000" as text.
     */
    val resultStatus: String = rawResult["resultStatus"] ?: ""
    val result: String = rawResult["result"] ?: ""
}
