package app.data.coroutines

/**
 * What the repository calls of this package return when they hand back Retrofit's response of any
 * body type (network.ApiResult is the same response with its body type named).
 */
typealias ApiResult = retrofit2.Response<*>
