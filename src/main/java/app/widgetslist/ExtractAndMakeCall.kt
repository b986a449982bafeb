/*
 * Collects values from the given widgets and any pending requests, posts click tracking events,
 * then launches the CTA with the collected values as its request data. Events raised during
 * collection use postValue; the main click event is set on the main thread; the launch happens
 * only when a CTA exists.
 */
package app.widgetslist

import app.livedata.GsonHelper
import app.widget.state.TrackEventNew
import app.widget.state.TrackEventOld
import app.widget.state.WidgetsListNavigateTo
import com.raltanex.common.model.Cta
import com.raltanex.core.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun WidgetsListViewModel.extractDataAndMakeCall(it: List<Any>, cta: Cta?, screenRefresh: Boolean) {
    val widgetList = it.toMutableList()
    // Pending request values are appended, so they are collected in the same pass as the on-screen
    // widgets.
    widgetList.addAll(pendingRequests.values)
    val data = lazyStore.collectWidgetData(cta?.request?.data, widgetList,
        callback = { eventName, properties ->
            ctaResultEvent.postValue(
                WidgetsListNavigateTo(
                    trackEventNew = TrackEventNew(eventName, properties?.toMap())
                )
            )
        }
    )
    // Setting value directly must run on the main thread, unlike the postValue used in the
    // collection callback.
    withContext(Dispatchers.Main) {
        ctaResultEvent.value = WidgetsListNavigateTo(
            trackEventOld = TrackEventOld(cta?.eventName, cta?.eventProps?.toMap()),
            trackEventNew = if (cta?.updateEventProps == true && cta != null) {
                @Suppress("UNCHECKED_CAST")
                lazyStore.buildClickEvent(cta, data as HashMap<String, Any>?)
            } else {
                TrackEventNew(cta?.clickEventName, cta?.clickEventProps?.toMap())
            }
        )
    }
    // Tracking events are emitted even without a CTA; only the launch needs one.
    if (cta == null) return
    // The collected map is serialized and parsed back into a JSONObject; a null parse result
    // becomes an empty JSONObject, and a null cta.request stays null.
    launchCta(
        cta = cta.copy(
            request = cta.request?.copy(
                data = BaseApplication.Instances.jsonParser.toJson(data)
                    .let { GsonHelper.parseJsonObject(it) }
                    ?: JSONObject()
            )
        ),
        null,
        screenRefresh
    )
}
