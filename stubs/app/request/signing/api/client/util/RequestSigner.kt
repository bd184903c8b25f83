// Stand-in for the request-signing client's RequestSigner (not served; the app holds no key for it): sets X-Request-Signature to the SHA-256 hex digest of "METHOD URL" of the request being built.
package request.signing.api.client.util

import java.security.MessageDigest
import okhttp3.Request

object RequestSigner {

    const val HEADER = "X-Request-Signature"

    @JvmStatic
    fun sign(builder: Request.Builder): Request.Builder {
        val request = builder.build()
        val digest = MessageDigest.getInstance("SHA-256")
            .digest("${request.method()} ${request.url()}".toByteArray(Charsets.UTF_8))
        return builder.header(HEADER, digest.joinToString("") { "%02x".format(it) })
    }
}
