/*
 * OkHttp interceptor that forwards each request unchanged; the context argument is never stored or
 * used.
 */
package app.network2

import com.raltanex.core.BaseApplication
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class NetworkInterceptor(context: BaseApplication) : Interceptor {
    /**
     * Casting to RealInterceptorChain makes any other Chain implementation fail with
     * ClassCastException.
     */
    override fun intercept(chain: Interceptor.Chain): Response = (chain as RealInterceptorChain).proceed(chain.request())
}
