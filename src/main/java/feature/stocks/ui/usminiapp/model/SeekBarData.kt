/*
 * Describes a seekbar with two parallel sets of settings, one in dollars and one in rupees. Each
 * set has a low and a high bound, a default value and a step size. There is also a hide flag and
 * two extra title texts.
 */
package feature.stocks.ui.usminiapp.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

/**
 * No check ties default, bounds and step together here, and any absent key stays null.
 */
data class SeekBarData(

    @SerializedName("hide_seekbar")
    val hideSeekbar: Boolean? = null,

    @SerializedName("dollar_low")
    val dollarLow: SeekbarItemData? = null,

    @SerializedName("dollar_high")
    val dollarHigh: SeekbarItemData? = null,

    @SerializedName("dollar_default_value")
    val dollarDefaultValue: Double? = null,

    @SerializedName("dollar_step_size")
    val dollarStepSize: Double? = null,


    @SerializedName("rupee_low")
    val rupeeLow: SeekbarItemData? = null,

    @SerializedName("rupee_high")
    val rupeeHigh: SeekbarItemData? = null,

    @SerializedName("rupee_default_value")
    val rupeeDefaultValue: Double? = null,

    @SerializedName("rupee_step_size")
    val rupeeStepSize: Double? = null,

    @SerializedName("title2")
    val title2: IndTextData? = null,

    @SerializedName("title3")
    val title3: IndTextData? = null,

    )
