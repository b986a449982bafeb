// Stand-in for the firebase_core Flutter plugin (FlutterFirebaseCorePlugin; the Flutter embedding and
// Firebase are not served): initializeApp records the app under its name and answers with its name and options.
package core

open class CorePlugin : CoreMessages.HostApi {
    private val apps = LinkedHashMap<String, CoreMessages.AppOptions>()

    fun initializeApp(appName: String, options: CoreMessages.AppOptions, result: InitializeResult) {
        synchronized(apps) { apps[appName] = options }
        result.success(
            mapOf(
                "name" to appName,
                "options" to mapOf(
                    "apiKey" to options.apiKey,
                    "appId" to options.appId,
                    "messagingSenderId" to options.messagingSenderId,
                    "projectId" to options.projectId
                )
            )
        )
    }
}
