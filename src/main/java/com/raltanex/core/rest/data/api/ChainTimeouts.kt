package com.raltanex.core.rest.data.api

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor

// OkHttp's Interceptor.Chain timeout overrides under the names this package calls them by.

internal fun Interceptor.Chain.connectTimeout(timeout: Int, unit: TimeUnit): Interceptor.Chain =
    withConnectTimeout(timeout, unit)

internal fun Interceptor.Chain.readTimeout(timeout: Int, unit: TimeUnit): Interceptor.Chain =
    withReadTimeout(timeout, unit)

internal fun Interceptor.Chain.writeTimeout(timeout: Int, unit: TimeUnit): Interceptor.Chain =
    withWriteTimeout(timeout, unit)
