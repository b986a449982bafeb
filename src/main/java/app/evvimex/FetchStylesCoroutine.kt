/*
 * Resolves a list of style ids to their widget JSON, reading Firestore's local cache first and
 * asking the default source only for the ids the cache lacked. Lookups are batched through
 * GetBatchedDocumentsCoroutine. The manager's stylesCache and stylesCacheKey are shared state that
 * is read before any fetch and written after it, and only when useCache is false.
 */
package app.evvimex

import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Source
import com.google.gson.JsonObject
import com.raltanex.core.BaseApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import logging.Logger
import stylesource.StylesCollectionProvider

class FetchStylesCoroutine(
    private val useCache: Boolean,
    private val page: String?,
    private val styleKeys: List<String>?,
    private val manager: FireStoreManager
) {
    /**
     * Returns a map from document id to its parsed widget_json_data field, or an empty map when no
     * style keys are given.
     */
    suspend operator fun invoke(scope: CoroutineScope): Map<String, JsonObject> {
        val timeReportKeyFetchAllWidgets = "style_missing_fetch"

        val missingStyles = styleKeys
        // The event is logged and tracked only when useCache is true, and a null styleKeys list is
        // reported as the text null.
        if (useCache) {
            Logger.log(timeReportKeyFetchAllWidgets
                + "\npage-" + (page ?: "")
                + "\nmissingStyles-" + missingStyles
            )

            manager.application.trackEventWithDefaults(timeReportKeyFetchAllWidgets, mapOf("page" to (page ?: ""), "missingStyles" to missingStyles.toString()))
        }

        // Each key has its ###platform marker replaced, so header###platform becomes
        // header###android, and the rewritten keys are the ids queried.
        val styles = styleKeys?.map { it.replace("###platform", "###" + "android") }

        // Return cache if available.
        if (!useCache) {
            // Without a page, the lookup uses stylesCacheKey, which names the first page ever
            // stored at the end of this method.
            val styleJson = if (page == null) {
                val key = manager.stylesCacheKey
                if (key != null) manager.stylesCache?.get(key) else null
            } else {
                manager.stylesCache?.get(page)
            }
            // An empty stored map counts as a miss and falls through to a fetch.
            if (!styleJson.isNullOrEmpty()) {
                return styleJson
            }
        }

        val allWidgetsJsonData = mutableMapOf<String, JsonObject>()

        // get all docs with id being in list
        if (styles.isNullOrEmpty()) {
            return allWidgetsJsonData
        }

        val prefs = manager.application.tracker.prefs
        val lastFSFetch = prefs.getLong("lastFireStoreSuccessfulFetch", 0)
        // The current time in seconds is written only when no positive value is stored yet, so an
        // existing timestamp is kept.
        if (lastFSFetch <= 0) {
            val tracker = manager.application.tracker
            tracker.editor.putLong("lastFireStoreSuccessfulFetch", Timestamp.now().seconds).apply()
        }

        // A mutable copy lets ids found by the cache pass be removed before the server pass.
        val style = styles.toMutableList()
        val collection = StylesCollectionProvider.getInstance().getCollection()

        // Cached documents first; ids found there are not requested from the server.
        val batchedResults: List<DocumentSnapshot> = coroutineScope {
            GetBatchedDocumentsCoroutine(collection, Source.CACHE, manager, style).invoke(this)
        }
        batchedResults.forEach {
            // remove drops only one occurrence, so a duplicated id would still be requested from
            // the server.
            style.remove(it.id)
            val jsonData = BaseApplication.instance.gson.toJsonTree(it.data?.get("widget_json_data")).asJsonObject
            allWidgetsJsonData[it.id] = jsonData
        }

        // Only ids absent from the cache reach this pass, and if every id was cached no server
        // query is made.
        if (style.isNotEmpty()) {
            val batchedResults: List<DocumentSnapshot> = coroutineScope {
                GetBatchedDocumentsCoroutine(collection, Source.DEFAULT, manager, style).invoke(this)
            }
            batchedResults.forEach {
                val jsonData = BaseApplication.instance.gson.toJsonTree(it.data?.get("widget_json_data")).asJsonObject
                allWidgetsJsonData[it.id] = jsonData
            }
        }

        if (!useCache) {
            if (!page.isNullOrEmpty()) {
                // The first stored page also becomes stylesCacheKey, so later calls with a null
                // page read this page's styles.
                if (manager.stylesCache == null) {
                    manager.stylesCache = mutableMapOf()
                    manager.stylesCacheKey = page
                }
                manager.stylesCache?.put(page, allWidgetsJsonData)
            }
        }

        return allWidgetsJsonData
    }

}
