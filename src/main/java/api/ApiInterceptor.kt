package api

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Temporary: the real interceptor comes with a later issue. Until then each kind passes the
 * request on unchanged.
 */
class ApiInterceptor(@Suppress("UNUSED_PARAMETER") kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
