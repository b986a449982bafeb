/*
 * Builds the navigation event for a data-broadcasting CTA. Widget values gathered by the store are
 * merged over the CTA's broadcast params, the CTA is copied with those params, and tracking events
 * are attached. Both the store callback and the last step write viewModel.navigateTo.
 */
package app.widgetslist

import com.raltanex.common.model.Cta
import app.widget.state.TrackEventNew
import app.widget.state.TrackEventOld
import app.widget.state.WidgetsListNavigateTo

/** Collects widget data for the CTA request, merges it into the broadcast params and posts the navigation event. */
suspend fun dataBroadcastCoroutine(
    cta: Cta?,
    viewModel: WidgetsListViewModel,
    widgets: List<Any>,
) {
    // Any tracking event the store reports during collection is posted as its own navigation
    // value.
    val result = viewModel.store
        .collectWidgetData(cta?.request?.data, widgets) { eventName, eventProps ->
            viewModel.navigateTo.value =
                WidgetsListNavigateTo(
                    trackEvent = TrackEventNew(eventName = eventName, eventProps = eventProps?.let { HashMap(it) }),
                )
        }
    val requestData = HashMap<String, String>()
    cta?.broadcast?.params?.forEach {
        requestData[it.key] = it.value
    }
    // Params are copied first so a collected value with the same key overwrites them, e.g. param
    // id=1 and result id=2 give id=2; null values are skipped and never clear a param.
    result?.forEach {
        if (it.value != null) {
            requestData[it.key] = it.value.toString()
        }
    }
    // If the CTA has no broadcast, the merged map is dropped.
    val updatedCta =
        cta?.copy(
            broadcast = cta.broadcast?.copy(params = requestData),
        )
    // build trackEventNew
    val trackEventNew =
        if (cta != null && cta.updateEventProps == true) {
            // The store builds the click event from the collected result only when
            // updateEventProps is true.
            @Suppress("UNCHECKED_CAST")
            viewModel.store.buildClickEvent(cta, result as HashMap<String, Any>?)
        } else {
            TrackEventNew(
                eventName = cta?.clickEventName,
                eventProps = cta?.clickEventProps?.let { HashMap(it) },
            )
        }
    val trackEventOld =
        TrackEventOld(
            eventName = cta?.eventName,
            eventProps = cta?.eventProps?.let { HashMap(it) },
        )
    // The final write carries the updated CTA and replaces any event posted by the callback.
    viewModel.navigateTo.value =
        WidgetsListNavigateTo(
            broadcastData = true,
            trackEventOld = trackEventOld,
            trackEvent = trackEventNew,
            updatedAmbientCta = updatedCta,
        )
}
