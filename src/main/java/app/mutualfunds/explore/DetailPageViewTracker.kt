/*
 * Forwards a fund detail page view request to the detail fragment's helper as one tag call.
 */
package app.mutualfunds.explore

import feature.mutualfunds.models.request.MFDetailPageViewTrackingRequest
import feature.mutualfunds.ui.newexplore.MutualFundDetailFragment

/**
 * Reports a fund detail page view through the helper of [MutualFundDetailFragment]
 */
internal class DetailPageViewTracker(private val host: MutualFundDetailFragment) :
    Function1<MFDetailPageViewTrackingRequest, Unit> {
    override fun invoke(model: MFDetailPageViewTrackingRequest) {
        host.activityHelper.apply {
            // The ten fields of the request are passed in the order the tag method takes them,
            // with the fund id last.
            tagMfFundDetailsView(
                model.fundName,
                model.fundReturn,
                model.fundRank,
                model.totalFunds,
                model.score,
                model.benchmarkName,
                model.startDate,
                model.fundInvestmentVal,
                model.benchmarkInvestmentVal,
                model.fundId
            )
        }
    }
}
