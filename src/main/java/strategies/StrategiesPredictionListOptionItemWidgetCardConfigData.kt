/*
 * Describes one option card in a prediction list as Gson maps it from JSON: a card config plus its
 * text, icons, divider and footer. Nothing here computes anything, and renderers read the fields
 * directly.
 */
package strategies

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an absent JSON key leaves it null. Note that title7 is typed as a
 * Cta, not as text like the other titles.
 */
data class StrategiesPredictionListOptionItemWidgetCardConfigData(
    @SerializedName("card_config")
    val cardConfig: WidgetCardData?,
    @SerializedName("title2")
    var title2: IndTextData?,
    @SerializedName("title1")
    var title1: IndTextData?,
    @SerializedName("title3")
    var title3: IndTextData?,
    @SerializedName("title4")
    var title4: IndTextData?,
    @SerializedName("title5")
    var title5: IndTextData?,
    @SerializedName("title6")
    var title6: IndTextData?,
    @SerializedName("title7")
    var title7: Cta?,
    @SerializedName("icon1")
    var icon1: ImageUrl?,
    @SerializedName("icon2")
    var icon2: ImageUrl?,
    @SerializedName("divider1BgColor")
    var divider1BgColor: String?,
    @SerializedName("hideDivider")
    var hideDivider: Boolean?,
    @SerializedName("footerSection")
    var footerSection: StrategiesCardItemFooter?
)
