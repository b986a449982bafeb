/*
 * Defines the rows of the bond explore list as a sealed hierarchy, each tied to the layout id that
 * the adapter switches on as its view type. Its DiffUtil callback tells the adapter which rows to
 * keep, move or rebind. Bonds and recent searches are identified by ISIN, and subtitles by their
 * text.
 */
package feature.bonds.ui.explore.list

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil

import app.cards.TypedItem

import `in`.raltanex.R

sealed class BondListItem(@LayoutRes viewType: Int) : TypedItem(viewType) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BondListItem>() {
            // When the subtypes differ, the check falls back to comparing view types. A Bond and a
            // Subtitle therefore never match, while the single RecentSearchHeader object always
            // matches itself.
            override fun areItemsTheSame(oldItem: BondListItem, newItem: BondListItem): Boolean {
                return if (oldItem is Subtitle && newItem is Subtitle) {
                    // A subtitle that changes from "25 bonds" to "35 bonds" counts as a different
                    // item, so its row is replaced rather than rebound.
                    oldItem.title == newItem.title
                } else if (oldItem is Bond && newItem is Bond) {
                    oldItem.isin == newItem.isin
                } else if (oldItem is RecentSearchData && newItem is RecentSearchData) {
                    oldItem.isin == newItem.isin
                } else {
                    oldItem.viewType == newItem.viewType
                }
            }

            override fun areContentsTheSame(oldItem: BondListItem, newItem: BondListItem): Boolean {
                return if (oldItem is Subtitle && newItem is Subtitle) {
                    oldItem.title == newItem.title
                } else if (oldItem is Bond && newItem is Bond) {
                    // Data class equality compares every field, so any changed value rebinds the
                    // row.
                    oldItem == newItem
                } else if (oldItem is RecentSearchData && newItem is RecentSearchData) {
                    oldItem == newItem
                } else {
                    oldItem.viewType == newItem.viewType
                }
            }
        }
    }

    data class Subtitle(val title: String) : BondListItem(R.layout.list_subtitle)
    data class Bond(
        val isin: String,
        val name: String,
        val rating: String,
        val score: Float,
        val currentYtm: String,
        val faceValue: String,
        val lastTradeDate: String?,
        val timeTillMaturity: String
    ) : BondListItem(R.layout.layout_explore_bond_item)

    object RecentSearchHeader : BondListItem(R.layout.layout_recent_search_header)
    data class RecentSearchData(val name: String, val isin: String) : BondListItem(R.layout.layout_recent_search_item)
}
