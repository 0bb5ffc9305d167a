package com.dornetec.resplash

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import resplash.stub.StubServer

/**
 * The stand-in backend on the port of BuildConfig.API_BASE_URL, started once for the test JVM.
 */
object TestServer {
    /**
     * Taken from the app's base URL, so the app's requests reach this server with no other setup.
     */
    private val port = java.net.URI(BuildConfig.API_BASE_URL).port
    /**
     * Started when the object is first touched, so once per JVM; ensureStarted only forces that.
     */
    var server: StubServer = StubServer.start(port)
        private set

    fun ensureStarted() = server

    fun stop() = server.stop()

    fun restart() {
        server = StubServer.start(port)
    }
}

/**
 * Runs the main looper until [done] holds, letting background work (Retrofit on Dispatchers.IO)
 * finish; fails after [timeoutMs].
 */
fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        // The sleep lets background threads work and post their results before the next idle.
        Thread.sleep(20)
    }
}
