package com.raltanex.core.rest.data.api

import android.os.Build
import b60.a_2
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.model.IndNetworkingConfig
import com.newrelic.agent.android.NewRelic
import java.security.cert.X509Certificate
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit
import n50.e_2
import n50.n_2
import n50.p_2
import n50.y_2
import s40.l_2
import v60.f_2
import v60.z_2

/**
 * Creates one client lazily on first use and keeps one service instance per interface name for the
 * life of this factory.
 */
open class RetrofitFactory(
    private val context: BaseApplication,
    baseUrl: String,
    private val dnsStrategyId: String? = null,
    private val indNetworkingConfig: IndNetworkingConfig
) {

    private val defaultTimeOut: Long = 40

    private val nullOnEmptyConverterFactory by lazy { NullOnEmptyConverterFactory() }

    private var apiEventsFactory: p_2.c_2 =
        p_2.c_2 { call -> createEventListener(call) }

    private fun createEventListener(call: e_2): p_2 {
        val dnsConfig = indNetworkingConfig.dnsConfig
        val analyticsSampleRate = dnsConfig?.analyticsSampleRate
        val mixpanelConfig = dnsConfig?.analyticsMixpanelConfig
        // With no sample rate configured, every call gets the tracking listener. Otherwise only
        // calls whose drawn value is below the rate are tracked, and the rest get NONE.
        return if (analyticsSampleRate == null || n40.c_2.a.b() < analyticsSampleRate) {
            ApiRequestEventListener(context, indNetworkingConfig.apiGatewayConfig, mixpanelConfig)
        } else {
            p_2.NONE
        }
    }

    private val apiLogLevel = a_2.a_3.NONE

    private val retrofit: z_2 by lazy { createRetrofitInstance(baseUrl) }

    private fun createRetrofitInstance(baseUrl: String): z_2 {
        val okhttp = getOkHttpClientBuilder()
        return z_2.b_2()
            .apply {
                b(baseUrl)
                b = y_2(okhttp)
                getConverterFactory().forEach {
                    a(it)
                }
                getCallAdapterFactory().forEach { factory ->
                    e.add(Objects.requireNonNull(factory, "factory == null"))
                }
            }.c()
    }

    private fun getCertificatePinner(): n50.g_2? {
        try {
            val builder = n50.g_2.a_2()
            indNetworkingConfig.sslPinningConfig?.pinsList?.forEach {
                builder.a(
                    it.domain,
                    *it.pins.toTypedArray()
                )
            }
            // The collected entries pass through toSet, so a pin listed twice for the same domain
            // is registered once.
            return n50.g_2(builder.a.toSet(), null)
        } catch (e: Exception) {
            // Any failure while adding pins is reported and yields null, so the caller skips
            // pinning instead of failing client creation.
            xd.f_2.a()
                .c(IllegalArgumentException("getCertificatePinner() exception -- $e"))
            return null
        }
    }

    private fun isSslPinningEnabled(): Boolean {
        indNetworkingConfig.sslPinningConfig?.run {
            // Pinning counts as enabled only when the flag is set and at least one pin entry
            // exists. A null or empty list leaves it off.
            if (pinningEnabled && !pinsList.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    fun <T> getApiService(apiClass: Class<T>): T {
        // The first request for a class creates the service. Later requests return the cached
        // object, cast unchecked to T.
        return (apiMap[apiClass.name]
            ?: retrofit.b(apiClass).also {
                apiMap[apiClass.name] = it
            }) as T
    }

    private val apiMap = mutableMapOf<String, Any>()

    open fun getCallAdapterFactory(): List<v60.c_2.a_2> {
        return emptyList()
    }

    /**
     * Order matters: the null-on-empty factory comes first so it sees empty bodies before the JSON
     * converter does. A missing parser throws here.
     */
    open fun getConverterFactory(): MutableList<f_2.a_2> {
        return mutableListOf(
            nullOnEmptyConverterFactory,
            w60.a_2(
                BaseApplication.jsonSerializerHolder.jsonParser
                    ?: throw NullPointerException("gson == null")
            )
        )
    }

    open fun getOkHttpClientBuilder(): y_2.a_2 {
        val loggingInterceptor = a_2()
        loggingInterceptor.c_4 = apiLogLevel
        val sslPinningEnabled = isSslPinningEnabled()

        val builder = y_2.a_2()

        // The custom DNS is used only when enabled in config and on API 26 or later. The strategy
        // attribute is set only for a non-blank id.
        if (indNetworkingConfig.dnsConfig?.dnsEnabled == true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dnsStrategyId?.also {
                if (!it.isNullOrBlank()) {
                    NewRelic.setAttribute("dns_strategy_id", it)
                }
            }
            val dns = IndCustomDns(indNetworkingConfig.dnsConfig)
            // Clear derived builder state when the DNS changes
            if (dns != builder.l) builder.z = null
            builder.l = dns
        }

        builder.k = n50.c_2(context.cacheDir)

        if (indNetworkingConfig.dnsConfig?.analyticsEnabled == true) {
            builder.e = apiEventsFactory
        }

        builder.apply {
            c.add(
                TimeoutExtenderInterceptor(
                    indNetworkingConfig.apiTimeoutConfig
                )
            )

            indNetworkingConfig.apiGatewayConfig?.takeIf { it.isEnabled == true }?.also {
                c.add(ApiGatewayInterceptor(it))
            }
            // Redirects are followed only when the gateway config explicitly enables them. A
            // missing config turns them off.
            h = indNetworkingConfig.apiGatewayConfig?.isRedirectsEnabled == true

            val dispatcher = n_2()
            // Per-host request limit, validated before it is applied
            val maxRequestsPerHost = indNetworkingConfig.dnsConfig?.apiRequestConfig?.maxRequestsPerHost ?: 5
            // A value below 1 throws IllegalArgumentException, so a bad config stops client
            // creation rather than stalling requests. It defaults to 5.
            require(maxRequestsPerHost >= 1) { "max < 1: $maxRequestsPerHost" }
            synchronized(dispatcher) {
                dispatcher.b = maxRequestsPerHost
            }
            dispatcher.h()
            dispatcher.j(indNetworkingConfig.dnsConfig?.apiRequestConfig?.maxRequests ?: 64)
            a = dispatcher
            // Defaults keep up to 5 idle connections alive for 5 minutes.
            b = aa.b_2(
                indNetworkingConfig.dnsConfig?.apiRequestConfig?.maxIdleConnections ?: 5,
                indNetworkingConfig.dnsConfig?.apiRequestConfig?.idleConnectionKeepAliveDuration
                    ?: 5L,
                TimeUnit.MINUTES
            )

            if (sslPinningEnabled) {
                c.add(SslErrorsInterceptor(context))
            }

            // Interceptors run in the order added: timeout extender, gateway, SSL errors, logging,
            // then request id. Logging is fixed at NONE.
            c.add(loggingInterceptor)

            val trackerId = context.tracker.identifier
            c.add(UniqueRequestInterceptor(trackerId))

            apply {
                // All four timeouts are read as seconds and fall back to 40. For example, a
                // configured readTimeout of 30 gives a 30-second read timeout.
                v = p50.c_2.b(
                    "timeout",
                    (indNetworkingConfig.dnsConfig?.apiRequestConfig?.callTimeout ?: defaultTimeOut),
                    TimeUnit.SECONDS
                )
                val connectTimeout = indNetworkingConfig.dnsConfig?.apiRequestConfig?.connectTimeout
                    ?: defaultTimeOut

                a(
                    connectTimeout,
                    TimeUnit.SECONDS
                )
                val readTimeout = indNetworkingConfig.dnsConfig?.apiRequestConfig?.readTimeout
                    ?: defaultTimeOut

                c(
                    readTimeout,
                    TimeUnit.SECONDS
                )
                val writeTimeout = indNetworkingConfig.dnsConfig?.apiRequestConfig?.writeTimeout
                    ?: defaultTimeOut

                e(
                    writeTimeout,
                    TimeUnit.SECONDS
                )
            }
            if (sslPinningEnabled) {
                getCertificatePinner()?.also {
                    try {
                        // Clears derived builder state when the pinner changes, as is done for
                        // DNS.
                        if (it != t) z = null
                        t = it
                    } catch (e: Exception) {
                        xd.f_2.a()
                            .c(IllegalArgumentException("Retrofit addCertificatePinner() exception -- $e"))
                    }
                }
            }

            if (indNetworkingConfig.mtlsCertificateConfig?.isEnabled == true) {
                try {
                    // Certificate and private key are joined into one string before parsing. Any
                    // failure is reported, and the client is then built without a client
                    // certificate.
                    val x509KeyPair = c60.b_2.b_3.a(
                        l_2.b(
                            "${indNetworkingConfig.mtlsCertificateConfig.certificate}${indNetworkingConfig.mtlsCertificateConfig.privateKey}"
                        )
                    )
                    val tlsBuilder = c60.a_2.a_3()
                    tlsBuilder.a = x509KeyPair
                    // No extra certificates accompany the key pair.
                    tlsBuilder.b = arrayOf<X509Certificate>()
                    Collections.addAll(tlsBuilder.c, *x50.h_2.a.n().acceptedIssuers)
                    val tlsConfig = tlsBuilder.a()
                    d(
                        tlsConfig.a(),
                        tlsConfig.b
                    )
                } catch (e: Exception) {
                    xd.f_2.a().c(IllegalArgumentException("Retrofit tls exception -- $e"))
                }
            }
        }
        return builder
    }

    fun stopAllCalls() {
        try {
            // Reading retrofit here creates the client if it was not built yet. Errors are
            // reported, not thrown.
            if (retrofit.b is y_2) {
                (retrofit.b as y_2).run { this.a }?.run {
                    this.a()
                }
                return
            }
        } catch (e: Exception) {
            xd.f_2.a()
                .c(IllegalArgumentException("RetrofitFactory stopAll() method -- $e"))
        }
    }
}
