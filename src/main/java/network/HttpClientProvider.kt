package network

import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

/**
 * Hands out the app's one OkHttpClient. When the system property `backend.url` is set (e.g.
 * http://127.0.0.1:8089), every request goes to that base URL instead, keeping its path and query.
 */
object HttpClientProvider {
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request()
                val base = System.getProperty("backend.url")?.takeIf { it.isNotBlank() }?.toHttpUrl()
                if (base == null) chain.proceed(request)
                else chain.proceed(request.newBuilder()
                    .url(request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build())
                    .build())
            }
            .build()
    }

    @JvmStatic
    fun get(): OkHttpClient = client
}
