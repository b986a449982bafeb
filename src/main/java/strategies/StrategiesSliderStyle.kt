/*
 * Gives the slider's track and thumb colours and sizes as Gson reads them. Colours are strings,
 * while radius and stroke width are integers whose units are not defined here.
 */
package strategies

import com.google.gson.annotations.SerializedName

data class StrategiesSliderStyle(
    @SerializedName("trackColor")
    val trackColor: String? ,
    @SerializedName("thumbColor")
    val thumbColor: String? ,
    @SerializedName("thumbRadius")
    val thumbRadius: Int? ,
    @SerializedName("thumbStrokeColor")
    val thumbStrokeColor: String? ,
    @SerializedName("thumbStrokeWidth")
    val thumbStrokeWidth: Int?
)
