/*
 * Error routes for the deep-link router. Every constant opens CoreActivity, and getRouteInfo wraps
 * that class in a RouteInfo.
 */
package com.raltanex.core.deeplink.route.impl

import androidx.annotation.Keep
import app.resource.CoreActivity
import deeplink.route2.RouteHolder
import deeplink.route2.RouteInfo

@Keep
enum class ErrorRouteEnum(
    private val cls: Class<*>
) : RouteHolder {

    NOT_SUPPORTED(CoreActivity::class.java),

    NULL(CoreActivity::class.java),

    NO_INTERNET_CONNECTION(CoreActivity::class.java);

    override fun getRouteInfo() = RouteInfo(cls)
}
