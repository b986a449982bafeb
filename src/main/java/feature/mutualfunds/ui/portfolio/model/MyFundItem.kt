/*
 * Holds the display data for one fund entry: an icon and title, two single columns, a third column
 * that can hold several column values, joint-holding details, an alert, a button, fix-it sheet
 * data, event tracking fields and sort/filter tags.
 */
package feature.mutualfunds.ui.portfolio.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IconData
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.family.VerifyAccountData
import feature.mutualfunds.models.response.MFMiniAppPortfolioListResponse

/**
 * Only jointDescription, eventName and eventProps lack defaults, so every caller must pass them,
 * though null is accepted. Alert is the one var, so it can be replaced after creation, and equals
 * and hashCode follow its current value.
 */
data class MyFundItem(
    val icon: IconData? = null,
    val title: IndTextData? = null,
    val column1: ColumnData? = null,
    val column2: ColumnData? = null,
    val column3: ColumnDataMultiple? = null,
    val jointIcon: IconData? = null,
    val jointDescription: String?,
    var alert: MFMiniAppPortfolioListResponse.FundAlert? = null,
    val button: CtaDetails? = null,
    val fixItBottomSheetData: VerifyAccountData? = null,

    val eventName: String?,
    val eventProps: Map<String, String>?,
    val sort_filter_tags: Map<String, Any>? = null
) {

    data class ColumnData(
        val titleIcon: IconData? = null,
        val title: IndTextData? = null,
        val subTitle: IndTextData? = null,
        val subTitle2: IndTextData? = null,
        val subTitleIcon: IconData? = null
    )

    /**
     * Both fields default to null, so a bare instance carries no index and no column values.
     */
    data class ColumnDataMultiple(
        val columnIndex: Int? = null,
        val values: List<ColumnData>? = null
    )

    data class SortData(
        val sortKey: String? = null,
        val sortType: String? = null,
        val sortKeyType: String? = null,
        val sortKeyName: String? = null
    )

}
