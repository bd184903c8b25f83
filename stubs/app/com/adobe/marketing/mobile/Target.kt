// Stand-in for the Adobe mobile SDK's Target extension (not served): answers each request with the content the backend stand-in serves at GET {contentUrl}target/{mbox} (404, an error or no contentUrl: the request's default content).
package com.adobe.marketing.mobile

import android.util.Log
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

/**
 * Requests are answered one after another on a background thread, as the SDK does; the callers
 * move the results to their own threads (coroutines, Rx observeOn).
 */
object Target {

    private const val TAG = "Target"

    /** Base URL of the content source, e.g. "http://127.0.0.1:8080/". Null: every request gets its default content. */
    @JvmStatic
    @Volatile
    var contentUrl: String? = null

    @Volatile
    private var thirdParty: String? = null

    val thirdPartyId: String? get() = thirdParty

    private val worker = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "target-content").apply { isDaemon = true }
    }

    fun retrieveLocationContent(requests: List<TargetRequest>, parameters: TargetParameters?) {
        val base = contentUrl
        worker.execute {
            for (request in requests) {
                val content = base?.let { fetch(it, request.mboxName) } ?: request.defaultContent
                try {
                    request.contentCallback?.call(content)
                } catch (e: RuntimeException) {
                    // One failing callback must not keep the other requests from being answered.
                    Log.w(TAG, "callback for mbox ${request.mboxName} failed", e)
                }
            }
        }
    }

    fun setThirdPartyId(thirdPartyId: String?) {
        thirdParty = thirdPartyId
    }

    /** Forgets the visitor's experience, the third-party id included. */
    fun resetExperience() {
        thirdParty = null
    }

    /** The content held for [mbox], or null when there is none or it can't be had. */
    private fun fetch(base: String, mbox: String): String? {
        val segment = URLEncoder.encode(mbox, "UTF-8").replace("+", "%20")
        return try {
            val connection = URL(base.trimEnd('/') + "/target/" + segment).openConnection() as HttpURLConnection
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            try {
                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }.takeIf { it.isNotEmpty() }
                } else {
                    null
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            Log.w(TAG, "no content for mbox $mbox", e)
            null
        }
    }
}
