/*
 * Models family dashboard content as Gson-mapped fields: a header with icons, a title and a
 * button, a separator colour, member cards with their padding, and a footer call to action.
 */
package app.widget.config2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetConfigSpacingData
import app.creditcard.TitleSubtitleItemsWidgetData

/**
 * The fields are var, so code holding an instance can replace parts in place, and
 * horizontalCardPadding is the only field without a default.
 */
data class FamilyDashboardWidgetData(
    @SerializedName("header") var header: HeaderData? = null,
    @SerializedName("separator_color") var separatorColor: String? = null,
    @SerializedName("horizontal_cards_data") var membersData: TitleSubtitleItemsWidgetData? = null,
    @SerializedName("horizontal_cards_padding") var horizontalCardPadding: WidgetConfigSpacingData,
    @SerializedName("footer") var footer: CtaDetails? = null,
) {
    data class HeaderData(
        @SerializedName("left_icon") val leftIcon: ImageUrl? = null,
        @SerializedName("right_icon") val rightIcon: ImageUrl? = null,
        @SerializedName("title1") val title1: IndTextData? = null,
        @SerializedName("button1") val button1: CtaDetails? = null,
    )
}
