package flutter.bridge

/**
 * Only makeGetCall may suspend; the other calls are plain functions.
 */
interface BridgeCallHandler {
    suspend fun makeGetCall(payload: String): String
    fun navigateFromDashboard(navLink: String)
    fun shareToExternalApp(data: String)
    fun onLog(data: String)
    fun onRoute(navLink: String)
    fun onPop()
}
