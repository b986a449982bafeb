/*
 * Collects values from the passed widgets, emits click tracking events, then refreshes the widget
 * list with those values as string parameters instead of launching the CTA. Events are set through
 * value directly, with no thread switch, so the caller must already be on a thread that allows it.
 * Footer checkbox state is merged after the collected data, and the refresh is tagged "cta" with
 * the CTA's delay and loader flag.
 */
package app.widgetslist

import app.widget.state.TrackEventNew
import app.widget.state.TrackEventOld
import app.widget.state.WidgetsListNavigateTo
import app.widget2.CheckboxTitleWidgetConfig
import app.widget2.WelneZoWidgetConfig
import app.widget2.NominationItemWidgetConfig
import com.raltanex.common.model.Cta

suspend fun WidgetsListViewModel.extractDataAndRefreshCall(cta: Cta?, it: List<Any>) {
    // Uses store rather than lazyStore, and only the passed list; pending requests are not added
    // here.
    val data = store.collectWidgetData(cta?.request?.data, it,
        callback = { eventName, properties ->
            ctaResultEvent.value = WidgetsListNavigateTo(
                trackEventNew = TrackEventNew(eventName, properties?.toMap())
            )
        }
    )

    ctaResultEvent.value = WidgetsListNavigateTo(
        trackEventOld = TrackEventOld(cta?.eventName, cta?.eventProps?.toMap()),
        trackEventNew = if (cta?.updateEventProps == true && cta != null) {
            @Suppress("UNCHECKED_CAST")
            lazyStore.buildClickEvent(cta, data as HashMap<String, Any>?)
        } else {
            TrackEventNew(cta?.clickEventName, cta?.clickEventProps?.toMap())
        }
    )
    // A missing CTA or showLoader means no loader.
    val showLoader = cta?.showLoader ?: false
    val footerWidgetParams = hashMapOf<String, String?>()
    // Only a WelneZoWidgetConfig footer contributes, and only through a checkbox with an apiKey,
    // as "true" or "false".
    when (val footerData = footerWidgetState.value) {
        is WelneZoWidgetConfig -> {
            when (val checkboxData = footerData.welneZoWidgetData?.checkbox) {
                is CheckboxTitleWidgetConfig -> {
                    checkboxData.widgetProperties?.let {
                        it.apiKey?.let { key -> footerWidgetParams[key] = it.isSelected.toString() }
                    }
                }
                is NominationItemWidgetConfig -> {
                    checkboxData.nominationItemData?.let {
                        it.apiKey?.let { key -> footerWidgetParams[key] = it.isSelected.toString() }
                    }
                }
            }
        }
    }

    // Only entries with a value are sent; footer values override collected ones
    val params = HashMap<String, String>().apply {
        data?.forEach { (key, value) -> if (value != null) put(key, value.toString()) }
        // Worked case: data {a=1, b=null} and footer {a="true"} give {a="true"}, because b is
        // dropped and the footer write replaces a.
        footerWidgetParams.forEach { (key, value) -> if (value != null) put(key, value) }
    }

    // delayMs is null when there is no CTA.
    refreshWidgets(
        extraParams = params,
        delayMs = cta?.delayMillis,
        showLoading = showLoader,
        currentList = it,
        eHeader = "cta"
    )
}
