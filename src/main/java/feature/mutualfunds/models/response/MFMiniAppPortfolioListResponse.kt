package feature.mutualfunds.models.response

import app.creditcard.TopCategoriesItemResponse
import com.raltanex.common.actioncards.Cta
import com.raltanex.common.model.IconData
import com.raltanex.common.model.ImageData
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.Request
import com.raltanex.common.model.family.VerifyAccountData
import feature.mutualfunds.ui.portfolio.model.MyFundFilterItem
import feature.mutualfunds.ui.portfolio.model.MyFundItem
import rg.b_2
import ui.filterdetail.FilterDetailWidgetData

/**
 * Every field is nullable with a null default, so a payload missing any key still parses. Callers
 * must null-check both success and data before use.
 */
data class MFMiniAppPortfolioListResponse(
    val success: Boolean? = null,
    val data: MFMiniAppPortfolioData? = null,
) {

    data class MFMiniAppPortfolioData(
        val funds: List<MyFundItem>? = null,
        @b_2("tracking_navlink")
        val trackingNavlink: Request.Navlink? = null,
        @b_2("filter_card")
        val filter_card: FilterCards? = null,
        @b_2("filters")
        val filters: List<MyFundFilterItem>? = null,
        @b_2("toggles")
        val toggle: Toggle? = null,
        @b_2("top_card")
        val topCard : TopCategoriesItemResponse? = null,
    )

    /**
     * Most amounts arrive twice: a display String (investedAmount, currentValue) and a Double from
     * the matching "...Val" key. Read the Double fields for numeric work; each stays null when its
     * key is absent.
     */
    data class Fund(

        @b_2("name")
        var name: String? = null,

        @b_2("image")
        val image: ImageData? = null,

        @b_2("rating")
        var rating: Double? = null,

        @b_2("fundType")
        var fundType: String? = null,

        @b_2("category")
        var category: String? = null,

        @b_2("planType")
        var planType: String? = null,

        @b_2("risk")
        var risk: String? = null,


        @b_2("investedTitle")
        val investedTitle: String? = null,

        @b_2("investedAmount")
        val investedAmount: String? = null,


        @b_2("currentValueTitle")
        var currentValueTitle: String? = null,

        @b_2("currentValue")
        var currentValue: String? = null,


        @b_2("currentGainTitle")
        var currentGainTitle: String? = null,

        @b_2("currentGain")
        var currentGain: String? = null,

        @b_2("gainPercentageTitle")
        var xirrTitle: String? = null,

        @b_2("xirr")
        var xirr: Double? = null,

        @b_2("schemeCode")
        var schemeCode: String? = null,


        @b_2("gainPercentage")
        var gainPercentage: String? = null,

        @b_2("gainPercentageColor")
        var gainPercentageColor: String? = null,

        @b_2("alert")
        var alert: List<FundAlert>?= null,

        @b_2("advisors")
        val advisors: List<String>? = null,

        @b_2("jointIcon")
        val jointIcon: ImageData? = null,

        @b_2("jointDescription")
        val jointDescription: String? = null,

        @b_2("switch_action_required")
        val switchActionRequired: Boolean? = null,

        val flag: String?= null,
        val startDate: String?= null,

        @b_2("currentValueVal")
        var currentValueDigit: Double? = null,

        @b_2("gainPercentageVal")
        val gainPercentageVal: Double? = null,

        @b_2("investedAmountVal")
        val investedAmountDigit: Double? = null,

        @b_2("currentGainVal")
        var gainPercentageDigit: Double? = null,

        @b_2("event_name")
        val eventName: String? = null,
        @b_2("eventProps")
        val eventProps: Map<String, String>? = null,
        @b_2("navlink")
        val navlink: Request.Navlink? = null,
    )

    /**
     * Most fields are var, so an alert can be changed after parsing. copy() is shallow, so copies
     * share the same cta and data objects.
     */
    data class FundAlert(

    @b_2("image")
    var image: ImageData? = null,
    @b_2("backgroundColor")
    var backgroundColor: String? = null,
    @b_2("title")
    var title: String? = null,
    @b_2("cta")
    var cta: Cta? = null,
    @b_2("data")
    val data: VerifyAccountData? = null,
    @b_2("event_name")
    val eventName: String? = null,
    @b_2("eventProps")
    val eventProps: Map<String, String>? = null,
    )

    /**
     * enabled and data are parsed independently. data can be present while enabled is false or
     * null.
     */
    data class FilterCards(
        @b_2("enabled")
        val enabled: Boolean? = null,
        @b_2("data")
        val data: FilterDetailWidgetData? = null,
    )

    /**
     * Nothing here ties selected to an entry in options. Look the option up defensively, since
     * either side may be null or out of range.
     */
    data class Toggle (
        val selected: Int? = null,
        val logo: IconData? = null,
        val options: List<ToggleOptions>? = null,
    ) {
        data class ToggleOptions(
            val columnIndex: Int? = null,
            val text: IndTextData? = null
        )
    }
}
