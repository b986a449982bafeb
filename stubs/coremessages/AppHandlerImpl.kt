// Stand-in for the firebase_core Flutter plugin's per-app handler (FlutterFirebaseCorePlugin; Firebase is not
// served): keeps each app's automatic data collection setting and answers with no value.
package coremessages

open class AppHandlerImpl : CoreApi.AppHandler {
    private val dataCollectionEnabled = LinkedHashMap<String, Boolean>()

    fun setAutomaticDataCollectionEnabled(appName: String, enabled: Boolean, reply: ResultReply) {
        synchronized(dataCollectionEnabled) { dataCollectionEnabled[appName] = enabled }
        reply.success(null)
    }
}
