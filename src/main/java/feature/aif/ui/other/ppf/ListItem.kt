/*
 * Models each row the other-asset list can show as one sealed type, so a when over ListItem must
 * handle every variant. Each subclass fixes its layout resource in the constructor, so the row
 * type and the layout it needs always travel together. Being data classes, rows compare by
 * content.
 */
package feature.aif.ui.other.ppf

import app.cards.HorizontalSmallCardData
import app.cards.PermissionViewData
import app.cards.PieChartData
import dashboard.card.DynamicCard
import feature.aif.model.other.Projection
import feature.aif.model.other.Transaction
import `in`.raltanex.R
import transaction2.FinancialYear

sealed class ListItem(val layoutRes: Int) {

    data class DynamicCardItem(val data: DynamicCard) : ListItem(R.layout.item_card_dynamic_card)
    data class PieChartItem(val data: PieChartData) : ListItem(R.layout.item_pie_chart)
    data class PermissionDisabledItem(val data: PermissionViewData) : ListItem(R.layout.item_permission_disabled)
    data class SubtitleItem(val subtitle: String) : ListItem(R.layout.list_subtitle)
    data class RefreshingDataItem(val data: HorizontalSmallCardData) : ListItem(R.layout.item_dashboard_small_card_horizontal)
    data class TabsItem(val currentPos: Int, val list: List<String>) : ListItem(R.layout.item_other_asset_tabs)
    data class FilterTypeItem(val current: FinancialYear, val map: Map<String, FinancialYear>) : ListItem(R.layout.item_other_asset_filter)
    data class ProjectionItem(val data: Projection) : ListItem(R.layout.item_other_asset_projection)
    /**
     * isRecurring and showDelete are per-row flags kept apart from the Transaction itself, and
     * editEvent may be null.
     */
    data class TransactionItem2(val data: Transaction,val isRecurring:Boolean, val editEvent:Pair<String, String>?,val showDelete: Boolean) : ListItem(
        R.layout.item_other_investment)
    data class EmptyStateItem(val description: String, val ctaText: String?, val tag: String?, val drawableRes: Int) :
        ListItem(R.layout.item_other_asset_empty_state)
}
