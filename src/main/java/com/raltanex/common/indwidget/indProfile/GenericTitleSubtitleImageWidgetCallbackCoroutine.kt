package com.raltanex.common.indwidget.indProfile

// Work of the coroutine launched from the view's callback
internal suspend fun GenericTitleSubtitleImageWidgetView.bindReceivedData() {
    // A null receivedData is treated as an empty map, so bindTexts always receives a map.
    val data : Map<String, Any?> = receivedData ?: emptyMap()
    bindTexts(data)
}
