package app.action

import app.creditcard.StoryData2
import app.widget2.FdCard
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

/**
 * All fields are optional, so a payload missing any key still builds. Only key defaults to an
 * empty string instead of null. Some annotation strings differ from property names (id uses
 * "value", titleRight uses "title_right"), so renaming a property must keep its SerializedName string.
 * isSelected and showSwipeAnimation are var and can change after construction.
 */
data class MyStockItemWidgetConfigData(
        @SerializedName("key") val key: String? = "",
        @SerializedName("isNewLayout") val isNewLayout: Boolean? = null,
        @SerializedName("leftSwipeCta") val leftSwipeCta: Cta? = null,
        @SerializedName("rightSwipeCta") val rightSwipeCta: Cta? = null,
        @SerializedName("ticker") val ticker: String? = null,
        @SerializedName("sortKey") val sortKey: Map<String, String>? =null,
        @SerializedName("title") val title: IndTextData? = null,
        @SerializedName("title_right") val titleRight: IndTextData? = null,
        @SerializedName("subtitle_right") val subtitleRight: IndTextData? = null,
        @SerializedName("logo") val logo: ImageUrl? = null,
        @SerializedName("story_data") val storyData: StoryData2? = null,
        @SerializedName("icon_right") val iconRight: ImageUrl? = null,
        @SerializedName("right_icon_cta") val rightIconCta: Cta? = null,
        @SerializedName("summary") val summary: MyStockItemWidgetSummary? = null,
        @SerializedName("sectionStart") val sectionStart: MyStockItemWidgetSection? = null,
        @SerializedName("sectionMiddle") val sectionMiddle: MyStockItemWidgetSection? = null,
        @SerializedName("sectionEnd") val sectionEnd: List<MyStockItemWidgetSection>? = null,
        @SerializedName("bgColor") val bgColor: String? = null,
        @SerializedName("cta") val cta: CtaDetails? = null,
        @SerializedName("card_config") val cardConfig: WidgetCardData? = null,
        @SerializedName("footer") val footer: FooterData? = null,
        @SerializedName("keepHorizontalPadding") val keepHorizontalPadding: Boolean? = null,
        @SerializedName("show_swipe_animation") var showSwipeAnimation: Boolean? = null,
        @SerializedName("swipeDelay") val swipeDelay: Long? = null,
        @SerializedName("animationCount") val animationCount: Int? = null,
        @SerializedName("index") val index: Int? = null,
        @SerializedName("selected_card_config") val selectedCardConfig: WidgetCardData? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("isSelected") override var isSelected: Boolean? = null,
        @SerializedName("value") override val id: String? = null,
        // Set on the copy shown while the list waits on the tapped item; not part of the payload.
        @Transient val isLoading: Boolean? = null,
        // False on the copies the generic holdings widget lists (ExploreInvestmentWidgetView.showOption).
        @Transient val transactionLabel: Boolean? = null
) : FdCard {
    // A constant, so every instance reports "myStockItemCard" whatever the type field holds.
    override val cardType: String get() = "myStockItemCard"
}
