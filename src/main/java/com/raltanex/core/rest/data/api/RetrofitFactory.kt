/*
 * Builds a single Retrofit instance, created lazily, whose OkHttp client is set up from
 * IndNetworkingConfig: DNS, cache, analytics listeners, interceptors, redirects, dispatcher
 * limits, connection pool, timeouts, certificate pinning and mutual TLS. Service proxies are
 * created on first request and cached by class name. Subclasses can change the client builder,
 * converter factories and call adapter factories through the open methods, which are read only
 * when that instance is first built. stopAllCalls cancels what is queued or running on the
 * client's dispatcher.
 */
package com.raltanex.core.rest.data.api

import android.os.Build
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.model.IndNetworkingConfig
import com.newrelic.agent.android.NewRelic
import java.security.cert.X509Certificate
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import okhttp3.Cache
import okhttp3.Call
import okhttp3.CertificatePinner
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

open class RetrofitFactory(
    private val context: BaseApplication,
    baseUrl: String,
    private val dnsStrategyId: String? = null,
    private val indNetworkingConfig: IndNetworkingConfig
) {

    /**
     * Fallback, in seconds, for each of the call, connect, read and write timeouts.
     */
    private val defaultTimeOut: Long = 40

    private val nullOnEmptyConverterFactory by lazy { NullOnEmptyConverterFactory() }

    private var apiEventsFactory: EventListener.Factory =
        EventListener.Factory { call -> createEventListener(call) }

    /**
     * Called once per call, so sampling is decided per request.
     */
    private fun createEventListener(call: Call): EventListener {
        val dnsConfig = indNetworkingConfig.dnsConfig
        val analyticsSampleRate = dnsConfig?.analyticsSampleRate
        val mixpanelConfig = dnsConfig?.analyticsMixpanelConfig
        // A null rate means every call is tracked; otherwise nextDouble is in [0, 1), so a rate of
        // 0.25 tracks about a quarter of calls, 0 tracks none and 1 tracks all.
        return if (analyticsSampleRate == null || Random.nextDouble() < analyticsSampleRate) {
            ApiRequestEventListener(context, indNetworkingConfig.apiGatewayConfig, mixpanelConfig)
        } else {
            EventListener.NONE
        }
    }

    /**
     * The logging interceptor is still added, but at this level it logs nothing.
     */
    private val apiLogLevel = HttpLoggingInterceptor.Level.NONE

    /**
     * Built on first use by getApiService or stopAllCalls, so the open methods and the config are
     * read at that point, not in the constructor.
     */
    private val retrofit: Retrofit by lazy { createRetrofitInstance(baseUrl) }

    private fun createRetrofitInstance(baseUrl: String): Retrofit {
        val okhttp = getOkHttpClientBuilder()
        return Retrofit.Builder()
            .apply {
                baseUrl(baseUrl)
                client(okhttp.build())
                // Order matters: Retrofit asks factories in list order, and the null-on-empty
                // factory must come before Gson to wrap it.
                getConverterFactory().forEach {
                    addConverterFactory(it)
                }
                // A subclass that returns a null entry gets a NullPointerException here, when the
                // instance is first built.
                getCallAdapterFactory().forEach { factory ->
                    addCallAdapterFactory(Objects.requireNonNull(factory, "factory == null"))
                }
            }.build()
    }

    private fun getCertificatePinner(): CertificatePinner? {
        try {
            val builder = CertificatePinner.Builder()
            // Each entry pins all of its pins to its domain; with no config or no list, the built
            // pinner is empty.
            indNetworkingConfig.sslPinningConfig?.pinsList?.forEach {
                builder.add(
                    it.domain,
                    *it.pins.toTypedArray()
                )
            }
            return builder.build()
        } catch (e: Exception) {
            xd.f_2.a()
                .c(IllegalArgumentException("getCertificatePinner() exception -- $e"))
            // Any exception while adding pins gives null, and the client is then built without a
            // pinner.
            return null
        }
    }

    /**
     * Pinning needs both the flag and a non-empty pins list.
     */
    private fun isSslPinningEnabled(): Boolean {
        indNetworkingConfig.sslPinningConfig?.run {
            if (pinningEnabled && !pinsList.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    fun <T> getApiService(apiClass: Class<T>): T {
        // The cache key is the class name, so each service interface gets one proxy for the life
        // of this factory.
        return (apiMap[apiClass.name]
            ?: retrofit.create(apiClass).also {
                apiMap[apiClass.name] = it as Any
            }) as T
    }

    private val apiMap = mutableMapOf<String, Any>()

    open fun getCallAdapterFactory(): List<CallAdapter.Factory?> {
        return emptyList()
    }

    /**
     * If the JSON parser has no Gson instance, building Retrofit fails with a
     * NullPointerException.
     */
    open fun getConverterFactory(): MutableList<Converter.Factory> {
        return mutableListOf(
            nullOnEmptyConverterFactory,
            GsonConverterFactory.create(
                BaseApplication.jsonSerializerHolder.jsonParser.getGson()
                    ?: throw NullPointerException("gson == null")
            )
        )
    }

    /**
     * Returns the builder unbuilt so subclasses can add to it; createRetrofitInstance calls build.
     */
    open fun getOkHttpClientBuilder(): OkHttpClient.Builder {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = apiLogLevel
        val sslPinningEnabled = isSslPinningEnabled()

        val builder = OkHttpClient.Builder()

        // The custom DNS is used only when it is enabled in the config and the device runs Android
        // 8.0 (API 26) or later.
        if (indNetworkingConfig.dnsConfig?.dnsEnabled == true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A null or blank strategy id is not sent as an attribute.
            dnsStrategyId?.also {
                if (!it.isNullOrBlank()) {
                    NewRelic.setAttribute("dns_strategy_id", it)
                }
            }
            val dns = IndCustomDns(indNetworkingConfig.dnsConfig)
            // Clear derived builder state when the DNS changes
            builder.dns(dns)
        }

        // The code gives no size for the response cache; 10 MiB is used.
        builder.cache(Cache(context.cacheDir, 10L * 1024 * 1024))

        // Without analytics enabled, the client keeps OkHttp's default no-op listener.
        if (indNetworkingConfig.dnsConfig?.analyticsEnabled == true) {
            builder.eventListenerFactory(apiEventsFactory)
        }

        builder.apply {
            // Application interceptors run in the order they are added, so each later one sees the
            // request as changed by the ones before it.
            addInterceptor(
                TimeoutExtenderInterceptor(
                    indNetworkingConfig.apiTimeoutConfig
                )
            )

            // The gateway interceptor is added only when isEnabled is exactly true.
            indNetworkingConfig.apiGatewayConfig?.takeIf { it.isEnabled == true }?.also {
                addInterceptor(ApiGatewayInterceptor(it))
            }
            // Redirects are off unless the gateway config exists and allows them.
            followRedirects(indNetworkingConfig.apiGatewayConfig?.isRedirectsEnabled == true)

            val dispatcher = Dispatcher()
            // Per-host request limit, validated before it is applied
            val maxRequestsPerHost = indNetworkingConfig.dnsConfig?.apiRequestConfig?.maxRequestsPerHost ?: 5
            // With no request config, at most 5 requests run at once per host and 64 in total.
            dispatcher.maxRequestsPerHost = maxRequestsPerHost
            dispatcher.maxRequests = indNetworkingConfig.dnsConfig?.apiRequestConfig?.maxRequests ?: 64
            dispatcher(dispatcher)
            // Defaults keep up to 5 idle connections, each for 5 minutes.
            connectionPool(ConnectionPool(
                indNetworkingConfig.dnsConfig?.apiRequestConfig?.maxIdleConnections ?: 5,
                indNetworkingConfig.dnsConfig?.apiRequestConfig?.idleConnectionKeepAliveDuration
                    ?: 5L,
                TimeUnit.MINUTES
            ))

            if (sslPinningEnabled) {
                // Added before the logging and request-id interceptors, so it also sees exceptions
                // they pass up.
                addInterceptor(SslErrorsInterceptor(context))
            }

            addInterceptor(loggingInterceptor)

            // Every request is tagged using this device id.
            val trackerId = context.tracker.getUuidDeviceId()
            addInterceptor(UniqueRequestInterceptor(trackerId))

            // The setting app.backend (e.g. http://127.0.0.1:8089) sends the *.example hosts to a backend on this machine.
            System.getProperty("app.backend")?.toHttpUrlOrNull()?.let { backend ->
                addInterceptor { chain ->
                    val url = chain.request().url
                    chain.proceed(if (!url.host.endsWith(".example")) chain.request() else chain.request().newBuilder()
                        .url(url.newBuilder().scheme(backend.scheme).host(backend.host).port(backend.port).build())
                        .header("X-Original-Host", url.host).build())
                }
            }

            apply {
                // The call timeout limits the whole call; with no request config each of the four
                // timeouts is 40 seconds.
                callTimeout(
                    (indNetworkingConfig.dnsConfig?.apiRequestConfig?.callTimeout ?: defaultTimeOut),
                    TimeUnit.SECONDS
                )
                val connectTimeout = indNetworkingConfig.dnsConfig?.apiRequestConfig?.connectTimeout
                    ?: defaultTimeOut

                connectTimeout(
                    connectTimeout,
                    TimeUnit.SECONDS
                )
                val readTimeout = indNetworkingConfig.dnsConfig?.apiRequestConfig?.readTimeout
                    ?: defaultTimeOut

                readTimeout(
                    readTimeout,
                    TimeUnit.SECONDS
                )
                val writeTimeout = indNetworkingConfig.dnsConfig?.apiRequestConfig?.writeTimeout
                    ?: defaultTimeOut

                writeTimeout(
                    writeTimeout,
                    TimeUnit.SECONDS
                )
            }
            // Set only when pinning is enabled and getCertificatePinner returned a pinner; an
            // exception here is reported and the client keeps no pinner.
            if (sslPinningEnabled) {
                getCertificatePinner()?.also {
                    try {
                        certificatePinner(it)
                    } catch (e: Exception) {
                        xd.f_2.a()
                            .c(IllegalArgumentException("Retrofit addCertificatePinner() exception -- $e"))
                    }
                }
            }

            // The certificate and private key are joined into one PEM text, which
            // HeldCertificate.decode needs in order to read both.
            if (indNetworkingConfig.mtlsCertificateConfig?.isEnabled == true) {
                try {
                    val x509KeyPair = HeldCertificate.decode(
                        "${indNetworkingConfig.mtlsCertificateConfig.certificate}${indNetworkingConfig.mtlsCertificateConfig.privateKey}".trimIndent()
                    )
                    val tlsBuilder = HandshakeCertificates.Builder()
                    // The client presents this key pair with no intermediate certificates.
                    tlsBuilder.heldCertificate(x509KeyPair, *arrayOf<X509Certificate>())
                    // Servers are still checked against the platform's trusted certificate
                    // authorities.
                    tlsBuilder.addPlatformTrustedCertificates()
                    val tlsConfig = tlsBuilder.build()
                    sslSocketFactory(
                        tlsConfig.sslSocketFactory(),
                        tlsConfig.trustManager
                    )
                } catch (e: Exception) {
                    // On any failure the client keeps its default socket factory and makes no
                    // client-certificate handshake.
                    xd.f_2.a().c(IllegalArgumentException("Retrofit tls exception -- $e"))
                }
            }
        }
        return builder
    }

    /**
     * Reading retrofit here builds the instance if it was not built yet.
     */
    fun stopAllCalls() {
        try {
            // Only an OkHttp call factory has a dispatcher to cancel; any other factory leaves
            // calls running.
            if (retrofit.callFactory() is OkHttpClient) {
                (retrofit.callFactory() as OkHttpClient).run { this.dispatcher }?.run {
                    // Cancels both queued and running calls; their callbacks get a cancellation
                    // failure.
                    this.cancelAll()
                }
                return
            }
        } catch (e: Exception) {
            xd.f_2.a()
                .c(IllegalArgumentException("RetrofitFactory stopAll() method -- $e"))
        }
    }

    companion object {
        /** [factory]'s event listener for [call], as the merged listener factory asks for it. */
        @JvmStatic
        fun createEventListener(factory: RetrofitFactory, call: Call): EventListener = factory.createEventListener(call)
    }
}
