package feature.stocks.models.response.widget

import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

/**
 * model class used for header section
 * and content section
 * **/
data class RenveMexSection(

    @SerializedName("widgets")
    val widgetList : List<WidgetConfig>?,

    val sectionId : Int?

)
