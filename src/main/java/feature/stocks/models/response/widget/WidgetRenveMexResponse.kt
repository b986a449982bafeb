package feature.stocks.models.response.widget

/**
 * model class used in RenveMex widget response
 * **/
data class WidgetRenveMexResponse(
    val data : WidgetRenveMexData?
)
