/*
 * Models the rows of an explore-bond detail list as a sealed set of data-class variants, each
 * holding the display values for one section and passing its own layout resource to TypedItem. The
 * companion DIFF_CALLBACK lets a DiffUtil-backed adapter match rows across submitted lists.
 * areItemsTheSame pairs two items of the same variant by one key field, and areContentsTheSame
 * then compares whole data-class values to decide whether a matched row needs rebinding.
 */
package feature.bonds.ui.explore.detail

import androidx.recyclerview.widget.DiffUtil
import app.cards.TypedItem
import `in`.raltanex.R

/**
 * The layout argument is the resource each variant binds to. A new variant needs branches in both
 * callback methods, or its pairs fall through to the viewType comparison.
 */
sealed class ExploreBondDetailItem(layout: Int) : TypedItem(layout) {
    data class Title(val name: String, val category: String, val rating: String, val score: Float,
                     val tags: List<String>) : ExploreBondDetailItem(R.layout.bond_detail_title)

    data class BasicInformation(val currentYtm: String, val faceValue: String, val lastTradeDate: String?) :
        ExploreBondDetailItem(R.layout.layout_bond_detail_basic_info)

    data class BondInvestmentDetails(val natureOfBonds: String, val natureOfBondsDescription: String,
                                     val couponRate: String, val couponRateDescription: String, val tenure: String,
                                     val tenureDescription: String, val couponStructure: String,
                                     val couponStructureDescription: String,
                                     val paymentTerm: String, val paymentTermDescription: String,
                                     val nextPaymentDate: String, val nextPaymentDateDescription: String,
                                     val issueDate: String, val issueDateDescription: String,
                                     val maturityDate: String, val maturityDateDescription: String,
                                     val displayCalculator: Boolean
    ) : ExploreBondDetailItem(R.layout.layout_bond_investment_details)

    /**
     * This variant has no single key field, so the callback identifies it by full data-class
     * equality.
     */
    data class CallAndPutDescription(val callDescription: String, val putDescription: String) : ExploreBondDetailItem(
        R.layout.layout_bond_detail_call_put_info)

    data class ParentInfo(val parentCompany: String, val totalBonds: String?) :
        ExploreBondDetailItem(R.layout.layout_bond_detail_parent_info)

    /**
     * Identity is the title alone, so flipping showAction on "Similar bonds" keeps the same row
     * and only rebinds it.
     */
    data class Subtitle(val title: String, val showAction: Boolean) : ExploreBondDetailItem(R.layout.list_subtitle)

    data class SimilarBond(val isin: String,
                           val name: String,
                           val rating: String,
                           val score: Float,
                           val currentYtm: String,
                           val faceValue: String,
                           val lastTradeDate: String?,
                           val timeTillMaturity: String
    ) : ExploreBondDetailItem(R.layout.layout_explore_bond_item)

    companion object {
        // Each branch matches only when both items are the same variant. Mixed-variant pairs reach
        // the else branch.
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ExploreBondDetailItem>() {
            override fun areItemsTheSame(
                oldItem: ExploreBondDetailItem,
                newItem: ExploreBondDetailItem
            ): Boolean {
                // A changed key means a different item. For example, a BasicInformation whose
                // currentYtm changes is removed and reinserted rather than updated in place.
                return when {
                    oldItem is Subtitle && newItem is Subtitle -> oldItem.title == newItem.title
                    oldItem is Title && newItem is Title -> oldItem.name == newItem.name
                    oldItem is BasicInformation && newItem is BasicInformation -> oldItem.currentYtm == newItem.currentYtm
                    oldItem is BondInvestmentDetails && newItem is BondInvestmentDetails -> oldItem.natureOfBonds == newItem.natureOfBonds
                    // The ISIN keys each similar bond, so a reordered list moves its rows instead
                    // of rebinding every position.
                    oldItem is SimilarBond && newItem is SimilarBond -> oldItem.isin == newItem.isin
                    oldItem is ParentInfo && newItem is ParentInfo -> oldItem.parentCompany == newItem.parentCompany
                    // Because identity already uses every field, a changed call or put text counts
                    // as a new item, and its contents check always passes.
                    oldItem is CallAndPutDescription && newItem is CallAndPutDescription -> oldItem == newItem // data class
                    else -> oldItem.viewType == newItem.viewType
                }
            }

            override fun areContentsTheSame(
                oldItem: ExploreBondDetailItem,
                newItem: ExploreBondDetailItem
            ): Boolean {
                // DiffUtil calls this only for pairs that areItemsTheSame accepted. Data-class
                // equality compares every constructor property, including the tags list and the
                // Float score.
                return when {
                    oldItem is Subtitle && newItem is Subtitle -> oldItem == newItem // data class
                    oldItem is Title && newItem is Title -> oldItem == newItem // data class
                    oldItem is BasicInformation && newItem is BasicInformation -> oldItem == newItem // data class
                    oldItem is BondInvestmentDetails && newItem is BondInvestmentDetails -> oldItem == newItem // data class
                    oldItem is SimilarBond && newItem is SimilarBond -> oldItem == newItem // data class
                    oldItem is ParentInfo && newItem is ParentInfo -> oldItem == newItem // data class
                    oldItem is CallAndPutDescription && newItem is CallAndPutDescription -> oldItem == newItem // data class
                    else -> oldItem.viewType == newItem.viewType
                }
            }
        }
    }
}
