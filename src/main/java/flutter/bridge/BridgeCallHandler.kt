package flutter.bridge

/**
 * Only readValue may suspend; the other calls are plain functions.
 */
interface BridgeCallHandler {
    suspend fun readValue(type: String): String
    fun openUrl(deeplink: String)
    fun saveData(data: String)
    fun trackEvent(data: String)
    fun openRoute(data: String)
    fun close()
}
