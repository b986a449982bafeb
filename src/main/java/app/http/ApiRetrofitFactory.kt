/*
 * Configures the app's Retrofit stack on top of RetrofitFactory. The parent receives a fixed base
 * URL, the DNS set name and the networking config. The overrides replace the call adapter with
 * this app's own and add header, error, auth, network and gzip interceptors to the parent's OkHttp
 * builder.
 */
package app.http

import app.network2.NetworkInterceptor
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.api.RetrofitFactory
import com.raltanex.core.rest.data.model.IndNetworkingConfig
import net.torvotec.GzipDecompressInterceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter

class ApiRetrofitFactory(
    private val context: BaseApplication,
    dnsSetName: String?, config: IndNetworkingConfig
    ) : RetrofitFactory(
        context,
        // The build meta is queried before the fixed base URL is handed to the parent
        BaseApplication.Instances.getAppBuildMeta().isDebug().let { "https://api.example/" },
        dnsSetName,
        config
    ) {

    override fun getCallAdapterFactory(): List<CallAdapter.Factory?> {
        // Only one call adapter factory is returned, so every service call goes through
        // NetworkResponseAdapterFactory.
        return listOf<CallAdapter.Factory>(NetworkResponseAdapterFactory(context))
    }

    override fun getOkHttpClientBuilder(): OkHttpClient.Builder {
        val okHttpClientBuilder = super.getOkHttpClientBuilder()
        // The build meta is queried here, its result is not used
        BaseApplication.Instances.getAppBuildMeta().isLoggingEnabled()
        // OkHttp runs application interceptors in the order they are added for requests and in
        // reverse for responses, so the gzip interceptor handles a response first and the header
        // interceptor handles it last.
        okHttpClientBuilder
                .addInterceptor(HeaderInterceptor(context))
                .addInterceptor(ErrorResponseInterceptor(context))
                .addInterceptor(AuthInterceptor(context, BaseApplication.Instances.getTokenManager()))
                .addInterceptor(NetworkInterceptor(context))
                .addInterceptor(GzipDecompressInterceptor);
        return okHttpClientBuilder
    }
}
