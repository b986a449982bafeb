package integrity

import java.io.IOException
import java.util.concurrent.Callable

/**
 * Exchanges a Play Integrity token for an App Check token (Firebase App Check's network call;
 * firebase-appcheck is not served). With no App Check backend to ask, the exchange fails.
 */
class TokenExchangeCall(val provider: IntegrityTokenProvider, val request: TokenExchangeRequest) : Callable<Any?> {
    override fun call(): Any? =
        throw IOException("App Check token exchange is not available: " + request.toJsonString())
}
