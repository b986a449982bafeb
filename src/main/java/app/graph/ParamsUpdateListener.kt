package app.graph

/**
 * Functional interface, so a lambda can receive each parameter map.
 */
fun interface ParamsUpdateListener {

    fun applyParams(params: Map<String, Any?>)
}
