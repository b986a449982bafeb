package feature.stocks.models.response.widget

import com.google.gson.annotations.SerializedName

/**
 *model class used for RenveMex widget data
 * **/
data class WidgetRenveMexData(

    @SerializedName("content_section")
    val contentSection : RenveMexSection?,

    @SerializedName("header_section")
    val headerSection : RenveMexSection?
)
