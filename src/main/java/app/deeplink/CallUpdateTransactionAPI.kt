package app.deeplink

import com.google.gson.k_2

/**
 * Secondary constructor below builds this with a null url, so handlers must allow it.
 */
data class CallUpdateTransactionApi(val url: String?, val payload: k_2) : NavigationIntent {
    /**
     * Builds the intent with only a payload, leaving url null.
     */
    constructor(payload: k_2) : this(null, payload)
}
