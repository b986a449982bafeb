package feature.stocks.models.response.widget

import rg.b_2

/**
 *model class used for RenveMex widget data
 * **/
data class WidgetRenveMexData(

    @b_2("content_section")
    val contentSection : RenveMexSection?,

    @b_2("header_section")
    val headerSection : RenveMexSection?
)
