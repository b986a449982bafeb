/*
 * Mutable holder of values about a viewed fund detail page, filled field by field after the
 * no-argument constructor.
 */
package feature.mutualfunds.models.request

class MFDetailPageViewTrackingRequest {
    var fundId: Int? = null
    var fundName: String? = null
    var fundRank: Int = 0
    var totalFunds: Int = 0
    var fundReturn: String=""
    var score: String=""
    var benchmarkName: String=""
    var startDate: String = ""
    var fundInvestmentVal: String = ""
    var benchmarkInvestmentVal: String = ""
}
