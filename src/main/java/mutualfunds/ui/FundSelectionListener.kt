/*
 * Callback for a chosen category fund, with its description and optional share data.
 */
package mutualfunds.ui

import com.raltanex.common.investments.model.CategoryDescriptionData
import feature.mutualfunds.models.funddetails.ShareData

interface FundSelectionListener {
    fun onCategoryFundSelected(
        categoryDescriptionDetails: CategoryDescriptionData,
        shareData: ShareData?
    )
}
