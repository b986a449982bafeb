/*
 * Content of the neo action card: five text lines, two CTA buttons, two logos, a footer and one
 * background colour, each nullable. Because NeoCardWidgetConfig only checks this object against
 * null, any code that reads it must cope with every field missing.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class NeoCardWidgetData(
    @SerializedName("title1")
    val title1: IndTextData?,
    @SerializedName("title2")
    val title2: IndTextData?,
    @SerializedName("title3")
    val title3: IndTextData?,
    @SerializedName("title4")
    val title4: IndTextData?,
    @SerializedName("title5")
    val title5: IndTextData?,
    @SerializedName("button1")
    val button1: CtaDetails?,
    @SerializedName("button2")
    val button2: CtaDetails?,
    @SerializedName("logo1")
    val logo1: ImageUrl?,
    @SerializedName("logo2")
    val logo2: ImageUrl?,
    @SerializedName("footer")
    val footer: Footer2?,

    @SerializedName("bgColor")
    val bgColor: String?,
)
