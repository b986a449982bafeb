package app.widgetslist

import com.raltanex.core.BaseApplication
import app.config.WidgetConfig
import app.widget2.SelfieWidgetConfig

/** Replaces the matching selfie widget with a deep copy carrying the new uploaded state values. */
fun selfieWidgetCoroutine(
    widgets: List<Any>,
    viewModel: WidgetsListViewModel,
    selfieWidget: SelfieWidgetConfig,
    title: String,
    subtitle: String,
    buttonText: String,
) {
    // A null copy from the JSON round trip drops that widget from the list, because mapNotNull
    // discards nulls.
    val updated = widgets.mapNotNull { widget ->
        when {
            widget is SelfieWidgetConfig && widget.id == selfieWidget.id -> {
                // Deep copy through a JSON round trip
                val copy = BaseApplication.jsonParser.gson
                    .toJson(selfieWidget)
                    .let { BaseApplication.jsonParser.parseObject(WidgetConfig::class.java, it) as? SelfieWidgetConfig }
                // Only the copy is changed, so the passed-in selfieWidget and the current list
                // items keep their old values.
                copy?.selfieWidgetData?.uploadedState?.apply {
                    filePath = title
                    metaInfo1 = subtitle
                    metaInfo2 = buttonText
                }
                copy
            }
            else -> widget
        }
    }
    // A new list is assigned, so observers see a fresh value.
    viewModel.listState.value = updated
}
