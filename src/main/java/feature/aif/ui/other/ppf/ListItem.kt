package feature.aif.ui.other.ppf

import app.cards.HorizontalSmallCardData
import app.cards.PermissionViewData
import app.cards.PieChartData
import dashboard.card.DynamicCard
import feature.aif.model.other.Projection
import feature.aif.model.other.Transaction
import `in`.raltanex.R
import transaction2.FinancialYear

/**
 * Each subtype fixes the layout it is drawn with; no two subtypes share a layout.
 */
sealed class ListItem(val layoutRes: Int) {

    data class DynamicCardView(val data: DynamicCard) : ListItem(R.layout.item_card_dynamic_card)
    data class PieChart(val data: PieChartData) : ListItem(R.layout.item_pie_chart)
    data class PermissionDisabled(val data: PermissionViewData) : ListItem(R.layout.item_permission_disabled)
    data class Subtitle(val subtitle: String) : ListItem(R.layout.list_subtitle)
    data class RefreshingData(val data: HorizontalSmallCardData) : ListItem(R.layout.item_dashboard_small_card_horizontal)
    data class Tabs(val list: List<String>,val currentPos:Int) : ListItem(R.layout.item_other_asset_tabs)
    /**
     * Holds the selected year together with every choice, keyed by label.
     */
    data class FilterType(val current: FinancialYear, val map: Map<String, FinancialYear>) : ListItem(R.layout.item_other_asset_filter)
    data class ProjectionView(val data: Projection) : ListItem(R.layout.item_other_asset_projection)
    /**
     * editEvent is null when no edit event is attached; showDelete controls the delete action.
     */
    data class TransactionItem(val data: Transaction,val isRecurring:Boolean, val editEvent:Pair<String, String>?,val showDelete: Boolean) : ListItem(
        R.layout.item_other_investment)
    /**
     * ctaText and tag may be null.
     */
    data class EmptyState(val description: String, val ctaText: String?, val tag: String?, val drawableRes: Int) :
        ListItem(R.layout.item_other_asset_empty_state)
}
