package widgets4

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.otherwidgets.model.QuaroRaWidgetResponse
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails

/**
 * Cta here is com.raltanex.common.model.Cta, a different class from the actioncards Cta used by
 * ActionCard. Every field may be null when its key is missing.
 */
data class DailyActivePotData(
    @SerializedName("pot_image_config") val potImageConfig: PotMandateData? = null,
    @SerializedName("saving_details") val savingDetails: SavingsDetailData? = null,
    @SerializedName("expandable_collapsable_card") val expandableCollapsableDetailCard: DailyActivePotDetailCardData? = null,
    @SerializedName("card_persuasion_bg_color") val cardPersuasionBgColor: String? = null,
    @SerializedName("card_persuasion_list") val cardPersuasionList: List<QuaroRaWidgetResponse>? = null,
    @SerializedName("footer_actions") val footerActions: FooterActionsData? = null,
    @SerializedName("card_bottom_cta") val cardBottomCta: Cta? = null,
    @SerializedName("is_separator_below_card_visible") val isSeparatorBelowCardVisible: Boolean? = null,
    @SerializedName("card_cta1") val cardCta1: CtaDetails? = null,
    @SerializedName("card_cta2") val cardCta2: CtaDetails? = null
)
