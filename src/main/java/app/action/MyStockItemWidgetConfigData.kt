package app.action

import app.creditcard.StoryData2
import app.widget2.FdCard
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import rg.b_2

/**
 * All fields are optional, so a payload missing any key still builds. Only key defaults to an
 * empty string instead of null. Some annotation strings differ from property names (id uses
 * "value", titleRight uses "title_right"), so renaming a property must keep its b_2 string.
 * isSelected and showSwipeAnimation are var and can change after construction.
 */
data class MyStockItemWidgetConfigData(
        @b_2("key") val key: String? = "",
        @b_2("isNewLayout") val isNewLayout: Boolean? = null,
        @b_2("leftSwipeCta") val leftSwipeCta: Cta? = null,
        @b_2("rightSwipeCta") val rightSwipeCta: Cta? = null,
        @b_2("ticker") val ticker: String? = null,
        @b_2("sortKey") val sortKey: Map<String, String>? =null,
        @b_2("title") val title: IndTextData? = null,
        @b_2("title_right") val titleRight: IndTextData? = null,
        @b_2("subtitle_right") val subtitleRight: IndTextData? = null,
        @b_2("logo") val logo: ImageUrl? = null,
        @b_2("story_data") val storyData: StoryData2? = null,
        @b_2("icon_right") val iconRight: ImageUrl? = null,
        @b_2("right_icon_cta") val rightIconCta: Cta? = null,
        @b_2("summary") val summary: MyStockItemWidgetSummary? = null,
        @b_2("sectionStart") val sectionStart: MyStockItemWidgetSection? = null,
        @b_2("sectionMiddle") val sectionMiddle: MyStockItemWidgetSection? = null,
        @b_2("sectionEnd") val sectionEnd: List<MyStockItemWidgetSection>? = null,
        @b_2("bgColor") val bgColor: String? = null,
        @b_2("cta") val cta: CtaDetails? = null,
        @b_2("card_config") val cardConfig: WidgetCardData? = null,
        @b_2("footer") val footer: FooterData? = null,
        @b_2("keepHorizontalPadding") val keepHorizontalPadding: Boolean? = null,
        @b_2("show_swipe_animation") var showSwipeAnimation: Boolean? = null,
        @b_2("swipeDelay") val swipeDelay: Long? = null,
        @b_2("animationCount") val animationCount: Int? = null,
        @b_2("index") val index: Int? = null,
        @b_2("selected_card_config") val selectedCardConfig: WidgetCardData? = null,
        @b_2("type") val type: String? = null,
        @b_2("isSelected") override var isSelected: Boolean? = null,
        @b_2("value") override val id: String? = null,
        // Set on the copy shown while the list waits on the tapped item; not part of the payload.
        @Transient val isLoading: Boolean? = null,
        // False on the copies the generic holdings widget lists (ExploreInvestmentWidgetView.showOption).
        @Transient val transactionLabel: Boolean? = null
) : FdCard {
    // A constant, so every instance reports "myStockItemCard" whatever the type field holds.
    override val cardType: String get() = "myStockItemCard"
}
