package app.toggles

import analytics.AnalyticsHelper
import android.os.Bundle
import feature.bonds.ui.explore.detail.BondDetailExploreActivity
import feature.bonds.ui.explore.detail.BondDetailUiState
import app.common.format.capitalizeWords
import app.resource.UiState

/*
Displays a list of all the bonds issued by the company that this
current bond is issued by. The CIN code of the company is passed
in the arguments of the bond list.
 */
internal class CompanyBondsAction(private val activity: BondDetailExploreActivity) : Function0<Unit> {
    override fun invoke() {
        // Tracked on every call, even while details are still null and no list opens.
        AnalyticsHelper.track(activity, "Bond details More bonds from parent", arrayOf(), false)
        activity.viewModel.apply {
            if (details != null) {
                // The "company" type together with the issuer's CIN limits the list to that
                // company's bonds.
                val arguments = Bundle().apply {
                    putString("type" , "company")
                    putString("title", "Bonds issued by ${details?.companyInfo?.name?.capitalizeWords()}")
                    putString("cin", details?.companyInfo?.cin)
                }
                mutableDetailResult.setValue(UiState.Success(BondDetailUiState.BondListState(arguments)))
            }
        }
    }
}
