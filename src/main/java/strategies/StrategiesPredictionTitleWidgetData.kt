/*
 * Holds the prediction title widget's payload as Gson maps it, pairing two image Ctas with two
 * text titles and an optional ribbon. Any absent key leaves its field null.
 */
package strategies

import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class StrategiesPredictionTitleWidgetData (
    @SerializedName("image1Cta")
    var image1Cta: Cta?,
    @SerializedName("image2Cta")
    var image2Cta: Cta?,
    @SerializedName("title1")
    var title1: IndTextData?,
    @SerializedName("title2")
    val title2: IndTextData?,
    @SerializedName("ribbonText")
    val ribbonText: RibbonTextData?,
)
