package feature.stocks.models.response.widget

import rg.b_2
import app.config.WidgetConfig

/**
 * model class used for header section
 * and content section
 * **/
data class RenveMexSection(

    @b_2("widgets")
    val widgetList : List<WidgetConfig>?,

    val sectionId : Int?

)
