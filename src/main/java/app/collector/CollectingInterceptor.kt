/*
 * Passes every request down the chain unchanged and returns the resulting response. The
 * constructor's optional parameters have defaults, and @JvmOverloads lets Java callers pass only a
 * context. Each Builder setter returns the same builder so calls can be chained, and build()
 * constructs the interceptor from the context alone.
 */
package app.collector

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class CollectingInterceptor @JvmOverloads constructor(context: Context, collector: Any?= null, maxContentLength: Any?= null, headersToRedact: Any?= null, alwaysReadResponseBody: Any?= null) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
    class Builder(private val context: Context) {
        fun setCollector(collector: CollectorConfig): Builder {
            return this
        }

        fun setMaxContentLength(maxContentLength: Long): Builder {
            return this
        }

        fun setHeadersToRedact(vararg headerNames: String): Builder {
            return this
        }

        fun setEnabled(enabled: Boolean): Builder {
            return this
        }

        fun build(): CollectingInterceptor {
            return CollectingInterceptor(context)
        }
    }
}
