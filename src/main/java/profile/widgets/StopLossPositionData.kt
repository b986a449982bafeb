package profile.widgets

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

/**
 * Data object representing each position to be shown in stop loss position widget
 * @property title1 : First title of the position
 * @property title2 : Second title of the position
 *
 * */
data class StopLossPositionData(
    @SerializedName("title1")
    val title1:IndTextData? = null,
    @SerializedName("title2")
    val title2:IndTextData? = null
)
