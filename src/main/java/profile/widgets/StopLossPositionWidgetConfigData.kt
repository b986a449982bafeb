package profile.widgets

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl

/**
 * Data object Containing Stop Loss Position Widget Data
 * @property position1 : StopLossPositionData Object Representing the First Position in widget
 * @property position2 : StopLossPositionData Object Representing the Second Position in widget
 * @property position3 : StopLossPositionData Object Representing the Third Position in widget
 * @property upIndicator : UpIndicatorText Object Representing the up indicator
 * @property downIndicator: UpIndicatorText Object Representing the down indicator
 * @property bgImage : ImageUrl Object Representing Background image of Widget
 *
 * */
data class StopLossPositionWidgetConfigData(
    @SerializedName("position1")
    val position1:StopLossPositionData? = null,
    @SerializedName("position2")
    val position2:StopLossPositionData? = null,
    @SerializedName("position3")
    val position3:StopLossPositionData? = null,
    @SerializedName("upIndicator")
    val upIndicator:UpIndicatorText? = null,
    @SerializedName("downIndicator")
    val downIndicator:UpIndicatorText ? = null,
    @SerializedName("bgImage")
    val bgImage:ImageUrl? = null
)
