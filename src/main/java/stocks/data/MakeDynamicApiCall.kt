/*
 * Routes a server-driven CTA request to a repository call, first by HTTP method, then by type,
 * then by whether widget styles exist for the key. POST payload entries are copied into a map
 * before dispatch, and queryData reaches only the typed POST calls. Unstyled calls run inside
 * RemoteSource.safeApiCall. Styled ones run in a coroutineScope through helpers that get
 * fireStoreMgr, key and the styles.
 */
package stocks.data

import com.raltanex.common.model.Cta
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import crash.CrashReporter
import app.evvimex.FireStoreManager
import kotlinx.coroutines.coroutineScope

suspend fun StocksRepository.makeDynamicApiCall(
    fireStoreMgr: FireStoreManager?, key: String, cta: Cta,
    type: String, queryData: HashMap<String, Any>
): Result<Any> {
    // This is null when fireStoreMgr is null, so every style-dependent branch then takes the plain
    // safeApiCall path.
    val widgetStyle = fireStoreMgr?.getWidgetStyles(key)
    // The comparison ignores case. A null request or method never matches, so such CTAs fall
    // through to the GET handling at the end.
    if (cta.request?.method.equals("post", true)) {
        val url = cta.request?.url ?: ""
        val data = cta.request?.data
        val hashMap = HashMap<String, Any>()
        if (data != null) {
            try {
                // Each payload key is copied into hashMap. If reading fails partway, the error is
                // reported and the keys copied so far are still sent.
                val keys = data.keys()
                while (keys?.hasNext() == true) {
                    val key1 = keys.next()
                    val element = data.get(key1)
                    hashMap[key1] = element
                }
            } catch (e: java.lang.Exception) {
                CrashReporter.getInstance().recordException(IllegalArgumentException("Dynamic api payload parsing exception -- $e"))
            }
        }
        // Only the first matching type is used. A POST with any other type is decided by the
        // widget styles alone.
        if (type == "place_stock_order")
            return RemoteSource.safeApiCall {
                dynamicApiPostFourth(url, queryData, hashMap)
            }
        else if (type == "order_field_dynamic_change")
            return RemoteSource.safeApiCall {
                dynamicApiPostSixth(url, queryData, hashMap)
            }
        else if (type == "get_pan_mismatch_bottomSheet")
            return RemoteSource.safeApiCall {
                dynamicApiPostThird(url, queryData, hashMap)
            }
        else if (type == "tpin_prompt") {
            return RemoteSource.safeApiCall {
                dynamicApiPostFifth(url, queryData, hashMap)
            }
        } else if (type == "pan_mismatch_update") {
            return RemoteSource.safeApiCall {
                MakeDynamicApiCallPost(this@makeDynamicApiCall, url, queryData, hashMap)()
            }
        } else if (widgetStyle.isNullOrEmpty()) {
            return RemoteSource.safeApiCall {
                DynamicApiCallPost(this@makeDynamicApiCall, url, cta)()
            }
        } else {
            return coroutineScope {
                dynamicApiCallPost2(
                    fireStoreMgr,
                    key,
                    this@makeDynamicApiCall,
                    url,
                    cta,
                    widgetStyle
                )
            }
        }
    }
    // This branch is reached only when the method is not POST. It ignores type and queryData.
    if (cta.request?.method.equals("delete", true)) {
        val url = cta.request?.url ?: ""
        if (widgetStyle.isNullOrEmpty()) {
            return RemoteSource.safeApiCall {
                deleteDynamicApiCall(url)
            }
        } else {
            return coroutineScope {
                deleteDynamicApiCall(
                    fireStoreMgr,
                    this@makeDynamicApiCall,
                    key,
                    url,
                    widgetStyle
                )
            }
        }
    }
    // Any other method, including a missing request, is treated as GET. A missing URL becomes an
    // empty string.
    val url = cta.request?.url ?: ""
    // returns_bottomsheet skips the widget-style check entirely.
    if (type == "returns_bottomsheet") {
        return RemoteSource.safeApiCall {
            getDynamicApiCall(url)
        }
    } else if (widgetStyle.isNullOrEmpty()) {
        return RemoteSource.safeApiCall {
            getDynamicApiCallStep(url)
        }
    } else {
        return coroutineScope {
            with(MakeDynamicApiCallGet(fireStoreMgr, key, this@makeDynamicApiCall, url, widgetStyle)) {
                invoke()
            }
        }
    }
}
