/*
 * Implements XUpdate's IUpdateHttpService on a single OkHttpClient. GET parameters go into the
 * query string, POST parameters into a form body, and downloads are written to a file. All three
 * calls go through enqueue, which runs the request asynchronously. On success it gives the
 * callback the body text or the file path; on failure, the exception.
 */
package com.dornetec.resplash.ui.upgrade

import com.xuexiang.xupdate.proxy.IUpdateHttpService
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * XUpdate's requests and the update download, done with OkHttp. Answers other than 2xx are
 * reported as errors.
 */
class OKHttpUpdateHttpService : IUpdateHttpService {

    private val client = OkHttpClient()

    override fun asyncGet(url: String, params: Map<String, Any>, callback: IUpdateHttpService.Callback) {
        val httpUrl = url.toHttpUrl().newBuilder().apply {
            // Each value becomes text through toString. toHttpUrl throws IllegalArgumentException
            // to the caller if the url cannot be parsed.
            params.forEach { (key, value) -> addQueryParameter(key, value.toString()) }
        }.build()
        enqueue(Request.Builder().url(httpUrl).build(), callback) { it.body!!.string() }
    }

    override fun asyncPost(url: String, params: Map<String, Any>, callback: IUpdateHttpService.Callback) {
        val body = FormBody.Builder().apply {
            params.forEach { (key, value) -> add(key, value.toString()) }
        }.build()
        enqueue(Request.Builder().url(url).post(body).build(), callback) { it.body!!.string() }
    }

    override fun download(url: String, path: String, fileName: String, callback: IUpdateHttpService.Callback) {
        enqueue(Request.Builder().url(url).build(), callback) { response ->
            val file = File(path, fileName)
            // The body stream is copied into the file, overwriting any file of that name. The
            // absolute path is what onSuccess receives.
            file.outputStream().use { response.body!!.byteStream().copyTo(it) }
            file.absolutePath
        }
    }

    private fun enqueue(request: Request, callback: IUpdateHttpService.Callback, read: (Response) -> String) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback.onError(e)
            }

            override fun onResponse(call: Call, response: Response) {
                // response.use closes the response even when read throws. An IOException from the
                // status check, from reading or from writing the file goes to onError, and
                // onSuccess runs only after the response is closed.
                val result = try {
                    response.use {
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                        read(it)
                    }
                } catch (e: IOException) {
                    callback.onError(e)
                    return
                }
                callback.onSuccess(result)
            }
        })
    }
}
