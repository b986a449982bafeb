/*
 * Fetches style documents from the repository as JSON objects and reads per-router widget style
 * lists from remote config. getStyle starts one async fetch per key on the IO dispatcher, and each
 * fetch goes through awaitFetch. awaitFetch turns a Task into a suspension that resumes with the
 * result, or with null on failure, and reports a success or failure event with its duration.
 * fetchStyles and the runMerge overloads all hand the work to FetchStylesCoroutine, built with
 * this manager. remoteConfig and batchSize are lazy values built from providers that receive this
 * manager.
 */
package app.evvimex

import crash.CrashReporter
import app.evvimex.RemoteConfigProvider
import com.google.android.gms.tasks.Task
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.raltanex.common.model.widget.WidgetStyleItem
import com.raltanex.core.BaseApplication
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import stylesource.FireStoreRepository

class FireStoreManager(
    internal val application: BaseApplication,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    internal val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
) {
    /**
     * Nothing is built until the first `.value` read; getWidgetStyles is that reader in this
     * class.
     */
    internal val remoteConfig = lazy(RemoteConfigProvider(this))
    internal val batchSize = lazy(BatchSizeProvider(this))
    private val fireStoreRepository = FireStoreRepository()

    internal var stylesCacheKey: String? = null
    internal var stylesCache: MutableMap<String, Map<String, JsonObject>>? = null

    val app: BaseApplication get() = application

    val dispatcher: CoroutineDispatcher get() = ioDispatcher

    /**
     * Brings the locally cached style documents up to date with those changed on the server.
     */
    suspend fun fetchAllStyles() = FetchAllStylesContinuation(this).run()

    /**
     * All keys are fetched concurrently, and only keys whose document is a JsonObject appear in
     * the result, so an empty key list gives an empty map. awaitFetch turns a failed fetch into
     * null, so one bad key is dropped instead of failing the whole call. A null [source] is
     * tracked as an empty string.
     */
    suspend fun getStyle(keys: List<String>, source: String? = null, fromApp: Boolean = false): Map<String, JsonObject>? = withContext(ioDispatcher) {
        try {
            coroutineScope { keys.map { localKey ->
                async {
                    val document = awaitFetch(fireStoreRepository.firebase.getDocument(localKey), source.orEmpty())
                    // Example: for keys ["a", "b"], where "b" fails or is not an object, the
                    // result is {"a": document}.
                    if (document is JsonObject) localKey to document else null
                }
            }.awaitAll()
                .filterNotNull()
                .toMap() }
        } catch (e: Exception) {
            // Reached only when something escapes the coroutine scope. The whole call then returns
            // null, after reporting a failure event and recording the exception.
            val reason = "Exception - $e || Reason - ${e.message}"
            val map = mutableMapOf<String, Any>()
            map["reason"] = reason
            map["source"] = source.orEmpty()
            application.trackEventWithDefaults("firestore_fetch_failed", map)
            CrashReporter.getInstance().recordException(e)
            null
        }
    }

    /**
     * getting - name of Router on which widget needs to be displayed
     */
    suspend fun getWidgetStyles(routerName: String?): List<String>? = withContext(ioDispatcher) {
        // An empty string means no usable config, so the call returns null before any parsing.
        val jsonRef = remoteConfig.value.remoteConfig.getString("widget_styles")
        if (jsonRef.isEmpty()) return@withContext null

        val widgetStyleConfig = BaseApplication.JsonSerializerHolder.getJsonParser()
            .parseJsonObject(jsonRef)
            ?: return@withContext null

        // The router name must be a top-level key of the config. For example, "home" with config
        // {"home": {...}} yields that item's styles, while a null name, an empty name or an absent
        // key yields null.
        if (!routerName.isNullOrEmpty() && widgetStyleConfig.has(routerName)) {
            try {
                return@withContext BaseApplication.JsonSerializerHolder.getJsonParser()
                    .fromJsonObject(widgetStyleConfig.getJSONObject(routerName), WidgetStyleItem::class.java)?.styles
            } catch (e: Exception) {
                // A malformed router entry is recorded with the router name and gives null rather
                // than throwing.
                CrashReporter.getInstance().recordException(IllegalArgumentException("Widget style config firebase get key for page $routerName -- $e"))
                return@withContext null
            }
        } else {
            return@withContext null
        }
    }

    /**
     * Never throws for a failed task; failures resume with null. Duration runs from the moment the
     * listener is registered until the task completes. The isActive checks skip resuming a
     * continuation that was already cancelled.
     */
    internal suspend fun <T> awaitFetch(task: Task<T>, source: String): T? = suspendCancellableCoroutine { cont ->
        val startTime = System.currentTimeMillis()
        try {
            task.addOnCompleteListener {
                if (it.isSuccessful) {
                    val value = it.result
                    val duration = System.currentTimeMillis() - startTime
                    val map = mutableMapOf<String, Any>()
                    // Always 1, because each call awaits exactly one task.
                    map["keys_count"] = 1
                    map["source"] = source
                    map["duration"] = duration
                    application.trackEventWithDefaults("firestore_fetch_success", map)

                    // A successful but null result is still passed on as null, and it is also
                    // recorded as an exception.
                    if (it.result == null) {
                        CrashReporter.getInstance().recordException(NullPointerException("Styles returned null source - $source - duration - $duration"))
                    }
                    if (cont.isActive) {
                        cont.resume(value)
                    }
                } else {
                    val exceptionMessage = "Task exception ${it.exception}"
                    val duration = System.currentTimeMillis() - startTime
                    val reason = "Exception - ${it.exception} || Reason - ${it.exception?.message}"
                    val map = mutableMapOf<String, Any>()
                    map["reason"] = reason
                    map["source"] = source
                    map["duration"] = duration
                    application.trackEventWithDefaults("firestore_fetch_failed", map)
                    CrashReporter.getInstance().recordException(IllegalArgumentException("$source - $exceptionMessage"))
                    if (cont.isActive) {
                        cont.resume(null)
                    }
                }
            }
        } catch (e: Exception) {
            // Covers only exceptions thrown while registering the listener, not failures of the
            // task itself.
            val reason = "Exception - $e || Reason - ${e.message}"
            val duration = System.currentTimeMillis() - startTime
            val map = mutableMapOf<String, Any>()
            map["reason"] = reason
            map["source"] = source
            map["duration"] = duration
            application.trackEventWithDefaults("firestore_fetch_failed", map)
            if (cont.isActive) {
                cont.resume(null)
            }
        }
    }

    /**
     * Styles for a page: the page's cached map when it has one, else the style documents for
     * [styleKeys], which then become the page's cached map.
     */
    suspend fun fetchStyles(styleKeys: List<String>?, pageName: String?): Map<String, JsonObject> =
        withContext(ioDispatcher) { FetchStylesCoroutine(false, pageName, styleKeys, this@FireStoreManager).invoke(this) }

    /**
     * Calls fetchStyles, which runs FetchStylesCoroutine with the identifier flag false.
     */
    suspend fun runMerge(styleKeys: List<String>?, pageName: String? = null): Map<String, JsonObject> = fetchStyles(styleKeys, pageName)

    /**
     * Fetches [styleKeys] again; with [forceRefresh] the page cache is skipped.
     */
    suspend fun runMerge(styleKeys: List<String>?, forceRefresh: Boolean): Map<String, JsonObject> = runMerge(null, styleKeys, forceRefresh)

    /**
     * Fetches the style keys a merge left unresolved. With [identifier] they are logged as missing
     * and the page cache is skipped.
     */
    suspend fun runMerge(pageName: String?, styleKeys: List<String>?, identifier: Boolean): Map<String, JsonObject> =
        withContext(ioDispatcher) { FetchStylesCoroutine(identifier, pageName, styleKeys, this@FireStoreManager).invoke(this) }
}
