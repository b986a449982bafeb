/*
 * Describes the masthead payload parsed by Gson: two cards, up to three tab names, a background
 * colour string, action cards, a portfolio summary, a pot image configuration, a navigation
 * section, an animation popup and a redirection navlink.
 */
package feature.rewards.valretra.model

import com.raltanex.common.model.Request
import com.raltanex.common.model.dashboard.PortfolioDetailResponse
import com.raltanex.common.model.widget.NavWidgetData
import feature.rewards.model.ActionCard
import com.google.gson.annotations.SerializedName
import widgets4.PotMandateData

/**
 * Both defaultSelected, a string, and defaultSelectedTab, an Int, are carried, and nothing here
 * ties them together. Every field is nullable with a null default, so readers must handle any of
 * them missing.
 */
data class ValreTraMastheadResponse(
    @SerializedName("card1") val card1: MastHeadCardData? = null,
    @SerializedName("card2") val card2: MastHeadCardData? = null,
    @SerializedName("tab1_name") val tab1Name: String? = null,
    @SerializedName("tab2_name") val tab2Name: String? = null,
    @SerializedName("tab3_name") val tab3Name: String? = null,
    @SerializedName("bg_color1") val bgColor1: String? = null,
    @SerializedName("default_selected") val defaultSelected: String? = null,
    @SerializedName("action_cards") val actionCards: List<ActionCard>? = null,
    @SerializedName("summary_details") val summaryDetails: PortfolioDetailResponse? = null,
    @SerializedName("pot_image_config") val pot_image_config: PotMandateData? = null,
    @SerializedName("nav_section") val navSection: NavWidgetData? = null,
    @SerializedName("animation_popup") val animationPopup: AnimationPopupData? = null,
    @SerializedName("redirection_navlink") val redirectionNavlink: Request.Navlink? = null,
    @SerializedName("default_selected_tab") val defaultSelectedTab: Int? = null
)
