/*
 * Navigation intent holding a JSON payload and an optional URL; the secondary constructor leaves
 * the URL null.
 */
package app.deeplink

import com.google.gson.JsonObject

data class CallUpdateTransactionApi(val url: String?, val payload: JsonObject) : NavigationIntent {
    constructor(payload: JsonObject) : this(null, payload)
}
