/*
 * Gson models for the response of a mutual fund portfolio list request: a success flag wrapping a
 * data object that carries the fund items, filter chips, a filter card, a toggle, a top card and a
 * tracking navlink. Every property is nullable with a null default, so any key missing from the
 * JSON is read as null and each consumer has to handle that. Where a property has a
 * @SerializedName, that JSON key is what Gson matches; properties without one are matched by their
 * own Kotlin name, so renaming them changes the key they are read from.
 */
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
import com.google.gson.annotations.SerializedName
import ui.filterdetail.FilterDetailWidgetData

/**
 * Top-level envelope; both success and data can be null, so a missing data object is not
 * distinguished from an empty one here.
 */
data class MFMiniAppPortfolioListResponse(
    val success: Boolean? = null,
    val data: MFMiniAppPortfolioData? = null,
) {

    /**
     * The filter_card, filters and toggles keys are read into filter_card, filters and toggle,
     * while funds has no annotation and relies on its property name matching the JSON key.
     */
    data class MFMiniAppPortfolioData(
        val funds: List<MyFundItem>? = null,
        @SerializedName("tracking_navlink")
        val trackingNavlink: Request.Navlink? = null,
        @SerializedName("filter_card")
        val filter_card: FilterCards? = null,
        @SerializedName("filters")
        val filters: List<MyFundFilterItem>? = null,
        @SerializedName("toggles")
        val toggle: Toggle? = null,
        @SerializedName("top_card")
        val topCard : TopCategoriesItemResponse? = null,
    )

    /**
     * Holds formatted display strings next to numeric *Val values read from separate keys. Some
     * Kotlin names differ from their keys: xirrTitle is read from gainPercentageTitle,
     * currentValueDigit from currentValueVal, investedAmountDigit from investedAmountVal and
     * gainPercentageDigit from currentGainVal. The flag and startDate properties have no
     * annotation and match by name.
     */
    data class Fund(

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("image")
        val image: ImageData? = null,

        @SerializedName("rating")
        var rating: Double? = null,

        @SerializedName("fundType")
        var fundType: String? = null,

        @SerializedName("category")
        var category: String? = null,

        @SerializedName("planType")
        var planType: String? = null,

        @SerializedName("risk")
        var risk: String? = null,


        @SerializedName("investedTitle")
        val investedTitle: String? = null,

        @SerializedName("investedAmount")
        val investedAmount: String? = null,


        @SerializedName("currentValueTitle")
        var currentValueTitle: String? = null,

        @SerializedName("currentValue")
        var currentValue: String? = null,


        @SerializedName("currentGainTitle")
        var currentGainTitle: String? = null,

        @SerializedName("currentGain")
        var currentGain: String? = null,

        @SerializedName("gainPercentageTitle")
        var xirrTitle: String? = null,

        @SerializedName("xirr")
        var xirr: Double? = null,

        @SerializedName("schemeCode")
        var schemeCode: String? = null,


        @SerializedName("gainPercentage")
        var gainPercentage: String? = null,

        @SerializedName("gainPercentageColor")
        var gainPercentageColor: String? = null,

        @SerializedName("alert")
        var alert: List<FundAlert>?= null,

        @SerializedName("advisors")
        val advisors: List<String>? = null,

        @SerializedName("jointIcon")
        val jointIcon: ImageData? = null,

        @SerializedName("jointDescription")
        val jointDescription: String? = null,

        @SerializedName("switch_action_required")
        val switchActionRequired: Boolean? = null,

        val flag: String?= null,
        val startDate: String?= null,

        @SerializedName("currentValueVal")
        var currentValueDigit: Double? = null,

        @SerializedName("gainPercentageVal")
        val gainPercentageVal: Double? = null,

        @SerializedName("investedAmountVal")
        val investedAmountDigit: Double? = null,

        @SerializedName("currentGainVal")
        var gainPercentageDigit: Double? = null,

        @SerializedName("event_name")
        val eventName: String? = null,
        @SerializedName("eventProps")
        val eventProps: Map<String, String>? = null,
        @SerializedName("navlink")
        val navlink: Request.Navlink? = null,
    )

    /**
     * One alert shown against a fund, with styling, a title, an optional Cta, account-verification
     * data and analytics event fields. A fund can carry a list of these or null.
     */
    data class FundAlert(

    @SerializedName("image")
    var image: ImageData? = null,
    @SerializedName("backgroundColor")
    var backgroundColor: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("cta")
    var cta: Cta? = null,
    @SerializedName("data")
    val data: VerifyAccountData? = null,
    @SerializedName("event_name")
    val eventName: String? = null,
    @SerializedName("eventProps")
    val eventProps: Map<String, String>? = null,
    )

    /**
     * The enabled flag and the widget data arrive as separate keys, so either can be present
     * without the other.
     */
    data class FilterCards(
        @SerializedName("enabled")
        val enabled: Boolean? = null,
        @SerializedName("data")
        val data: FilterDetailWidgetData? = null,
    )

    data class Toggle (
        val selected: Int? = null,
        val logo: IconData? = null,
        val options: List<ToggleOptions>? = null,
    ) {
        // columnIndex and text are both nullable, so an option can arrive without either value.
        data class ToggleOptions(
            val columnIndex: Int? = null,
            val text: IndTextData? = null
        )
    }
}
